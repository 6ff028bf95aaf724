package com.elsavo.searchbubble.receivers;

import android.content.BroadcastReceiver;

import com.elsavo.searchbubble.models.MyPreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills BootCompletedBroadcastReceiver's preference manager after running the BroadcastReceiver
 * injector.
 */
public final class BootCompletedBroadcastReceiver_MembersInjector implements MembersInjector<BootCompletedBroadcastReceiver> {
  private final MembersInjector<BroadcastReceiver> supertypeInjector;
  private final Provider<MyPreferenceManager> myPreferenceManagerProvider;

  public BootCompletedBroadcastReceiver_MembersInjector(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myPreferenceManagerProvider != null;
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
  }

  @Override
  public void injectMembers(BootCompletedBroadcastReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.myPreferenceManager = myPreferenceManagerProvider.get();
  }

  public static MembersInjector<BootCompletedBroadcastReceiver> create(MembersInjector<BroadcastReceiver> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider) {  
    return new BootCompletedBroadcastReceiver_MembersInjector(supertypeInjector, myPreferenceManagerProvider);
  }
}
