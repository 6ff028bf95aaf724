package com.elsavo.searchbubble.di.modules;

import com.elsavo.searchbubble.others.IabUtil;

import dagger.internal.Factory;

/**
 * Builds an IabUtil on each get(); scoping, if any, is applied by whoever wraps this factory.
 */
public final class IabModule_ProvideIabUtilFactory implements Factory<IabUtil> {
  private final IabModule module;

  public IabModule_ProvideIabUtilFactory(IabModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public IabUtil get() {  
    IabUtil provided = module.provideIabUtil();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IabUtil> create(IabModule module) {  
    return new IabModule_ProvideIabUtilFactory(module);
  }
}
