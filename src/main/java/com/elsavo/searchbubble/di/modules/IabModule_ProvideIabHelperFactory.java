/*
 * Dagger Factory that produces an IabHelper on each get by pulling a Context from its provider and
 * passing it to IabModule.provideIabHelper.
 */
package com.elsavo.searchbubble.di.modules;

import android.content.Context;

import com.elsavo.searchbubble.others.iabutils.IabHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IabModule_ProvideIabHelperFactory implements Factory<IabHelper> {
  private final IabModule module;
  private final Provider<Context> applicationContextProvider;

  public IabModule_ProvideIabHelperFactory(IabModule module, Provider<Context> applicationContextProvider) {  
    // These checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert applicationContextProvider != null;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public IabHelper get() {  
    // Nothing is cached here; each get calls the module again.
    IabHelper provided = module.provideIabHelper(applicationContextProvider.get());
    // A null from the module fails here instead of reaching injected fields.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IabHelper> create(IabModule module, Provider<Context> applicationContextProvider) {  
    return new IabModule_ProvideIabHelperFactory(module, applicationContextProvider);
  }
}
