/*
 * Provides one MyPreferenceManager per PerApp-scoped component, built from whatever Context the
 * graph binds, such as ContextModule's.
 */
package com.elsavo.searchbubble.di.modules;

import android.content.Context;

import com.elsavo.searchbubble.di.scopes.PerApp;
import com.elsavo.searchbubble.models.MyPreferenceManager;

import dagger.Provides;

@dagger.Module
public class PersistenceModule {

    @PerApp
    @Provides
    public MyPreferenceManager provideMyPreferenceManager(Context context) {
        return new MyPreferenceManager(context);
    }

}
