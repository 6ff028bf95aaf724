/*
 * Injects a SettingsFragment. The PreferenceFragment supertype injector runs first, then
 * myPreferenceManager is assigned from its Provider. The constructor and create only store both
 * collaborators; resolution waits for injectMembers.
 */
package com.elsavo.searchbubble.fragments;

import android.preference.PreferenceFragment;

import com.elsavo.searchbubble.models.MyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final MembersInjector<PreferenceFragment> supertypeInjector;
  private final Provider<MyPreferenceManager> myPreferenceManagerProvider;

  public SettingsFragment_MembersInjector(MembersInjector<PreferenceFragment> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    // These null checks take effect only when assertions are enabled in the JVM.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myPreferenceManagerProvider != null;
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(SettingsFragment instance) {  
    // A null target is refused before the supertype injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call to injectMembers asks the provider again; whether the same MyPreferenceManager
    // comes back depends on how that Provider is scoped.
    instance.myPreferenceManager = myPreferenceManagerProvider.get();
  }

  public static MembersInjector<SettingsFragment> create(MembersInjector<PreferenceFragment> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    return new SettingsFragment_MembersInjector(supertypeInjector, myPreferenceManagerProvider);
  }
}
