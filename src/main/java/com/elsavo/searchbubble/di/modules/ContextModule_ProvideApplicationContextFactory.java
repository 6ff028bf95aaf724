package com.elsavo.searchbubble.di.modules;

import android.content.Context;

import dagger.internal.Factory;

/**
 * Hands out the module's Context on each get(); scoping, if any, is applied by whoever wraps this
 * factory.
 */
public final class ContextModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ProvideApplicationContextFactory(ContextModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {  
    Context provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ContextModule module) {  
    return new ContextModule_ProvideApplicationContextFactory(module);
  }
}
