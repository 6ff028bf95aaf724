/*
 * Dagger module that builds an IabHelper from the graph's Context plus the key string passed to
 * the constructor, and a fresh IabUtil. Both bindings are PerActivity, so each component with that
 * scope keeps one of each.
 */
package com.elsavo.searchbubble.di.modules;

import android.content.Context;

import com.elsavo.searchbubble.di.scopes.PerActivity;
import com.elsavo.searchbubble.others.IabUtil;
import com.elsavo.searchbubble.others.iabutils.IabHelper;

import dagger.Provides;

@dagger.Module
public class IabModule {

    private final String base64EncodedPublicKey;

    public IabModule(String base64EncodedPublicKey) {
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    @PerActivity
    @Provides
    public IabHelper provideIabHelper(Context applicationContext) {
        return new IabHelper(applicationContext, base64EncodedPublicKey);
    }

    @PerActivity
    @Provides
    public IabUtil provideIabUtil() {
        return new IabUtil();
    }
}
