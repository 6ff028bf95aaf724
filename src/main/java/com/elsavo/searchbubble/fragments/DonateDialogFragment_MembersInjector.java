/*
 * Fills the injectable fields of a DonateDialogFragment. It first runs the DialogFragment
 * supertype injector, then assigns a MyPreferenceManager, an IabHelper and an IabUtil, each taken
 * from its own Provider at injection time. The constructor and create only store the four
 * collaborators; nothing is resolved until injectMembers is called.
 */
package com.elsavo.searchbubble.fragments;

import android.app.DialogFragment;

import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.others.IabUtil;
import com.elsavo.searchbubble.others.iabutils.IabHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateDialogFragment_MembersInjector implements MembersInjector<DonateDialogFragment> {
  /**
   * Runs first in injectMembers so inherited members are set before this class's own fields.
   */
  private final MembersInjector<DialogFragment> supertypeInjector;
  private final Provider<MyPreferenceManager> myPreferenceManagerProvider;
  private final Provider<IabHelper> mHelperProvider;
  private final Provider<IabUtil> iabUtilProvider;

  public DonateDialogFragment_MembersInjector(MembersInjector<DialogFragment> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider, Provider<IabHelper> mHelperProvider, Provider<IabUtil> iabUtilProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert myPreferenceManagerProvider != null;
    this.myPreferenceManagerProvider = myPreferenceManagerProvider;
    assert mHelperProvider != null;
    this.mHelperProvider = mHelperProvider;
    assert iabUtilProvider != null;
    this.iabUtilProvider = iabUtilProvider;
  }

  @Override
  public void injectMembers(DonateDialogFragment instance) {  
    // A null fragment fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.myPreferenceManager = myPreferenceManagerProvider.get();
    // Each get runs at injection time, so how many IabHelper instances exist depends on the
    // Provider passed in, not on this class.
    instance.mHelper = mHelperProvider.get();
    instance.iabUtil = iabUtilProvider.get();
  }

  public static MembersInjector<DonateDialogFragment> create(MembersInjector<DialogFragment> supertypeInjector, Provider<MyPreferenceManager> myPreferenceManagerProvider, Provider<IabHelper> mHelperProvider, Provider<IabUtil> iabUtilProvider) {  
    return new DonateDialogFragment_MembersInjector(supertypeInjector, myPreferenceManagerProvider, mHelperProvider, iabUtilProvider);
  }
}
