/*
 * Hands the Context given at construction to the Dagger graph. Its binding is scoped with PerApp,
 * so one component returns that same instance each time.
 */
package com.elsavo.searchbubble.di.modules;

import android.content.Context;

import com.elsavo.searchbubble.di.scopes.PerApp;

import dagger.Provides;

@dagger.Module
public class ContextModule {

    private final Context applicationContext;

    public ContextModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    @PerApp
    @Provides
    public Context provideApplicationContext() {
        return applicationContext;
    }
}
