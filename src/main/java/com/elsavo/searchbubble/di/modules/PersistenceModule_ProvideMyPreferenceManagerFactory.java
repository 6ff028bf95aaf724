package com.elsavo.searchbubble.di.modules;

import android.content.Context;

import com.elsavo.searchbubble.models.MyPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MyPreferenceManager on each get(); scoping, if any, is applied by whoever wraps this
 * factory.
 */
public final class PersistenceModule_ProvideMyPreferenceManagerFactory implements Factory<MyPreferenceManager> {
  private final PersistenceModule module;
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideMyPreferenceManagerFactory(PersistenceModule module, Provider<Context> contextProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MyPreferenceManager get() {  
    MyPreferenceManager provided = module.provideMyPreferenceManager(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MyPreferenceManager> create(PersistenceModule module, Provider<Context> contextProvider) {  
    return new PersistenceModule_ProvideMyPreferenceManagerFactory(module, contextProvider);
  }
}
