package com.elsavo.searchbubble.services;

import android.app.Service;

import com.elsavo.searchbubble.models.MyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills ClipboardService's preference manager after running the Service injector.
 */
public final class ClipboardService_MembersInjector implements MembersInjector<ClipboardService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<MyPreferenceManager> myPreferenceManagerProvider;

  public ClipboardService_MembersInjector(MembersInjector<Service> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myPreferenceManagerProvider != null;
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(ClipboardService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.myPreferenceManager = myPreferenceManagerProvider.get();
  }

  public static MembersInjector<ClipboardService> create(MembersInjector<Service> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    return new ClipboardService_MembersInjector(supertypeInjector, myPreferenceManagerProvider);
  }
}
