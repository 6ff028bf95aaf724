package com.elsavo.searchbubble;

import android.app.Application;

import com.elsavo.searchbubble.di.components.DaggerPersistenceComponent;
import com.elsavo.searchbubble.di.components.PersistenceComponent;
import com.elsavo.searchbubble.di.modules.ContextModule;

/**
 * Builds the app's PersistenceComponent once and hands it to whatever injects from it.
 */
public class MyApplication extends Application {

    private PersistenceComponent persistenceComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        persistenceComponent = DaggerPersistenceComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
    }

    public PersistenceComponent getPersistenceComponent() {
        return persistenceComponent;
    }
}
