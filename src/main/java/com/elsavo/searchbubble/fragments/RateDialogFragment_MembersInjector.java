/*
 * Injects a RateDialogFragment by running the DialogFragment supertype injector and then setting
 * its myPreferenceManager field from a Provider. Construction only stores the two collaborators;
 * values are fetched when injectMembers runs.
 */
package com.elsavo.searchbubble.fragments;

import android.app.DialogFragment;

import com.elsavo.searchbubble.models.MyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateDialogFragment_MembersInjector implements MembersInjector<RateDialogFragment> {
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<MyPreferenceManager> myPreferenceManagerProvider;

  public RateDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    // Assertions guard these arguments only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myPreferenceManagerProvider != null;
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(RateDialogFragment instance) {  
    // Rejects null before any injection, so neither supertype nor field work happens on it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters: inherited members first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.myPreferenceManager = myPreferenceManagerProvider.get();
  }

  public static MembersInjector<RateDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    return new RateDialogFragment_MembersInjector(supertypeInjector, myPreferenceManagerProvider);
  }
}
