/*
 * Fills the injectable fields of a MainActivity from three providers, after first letting a
 * supertype injector handle the AppCompatActivity part. A component builds one instance through
 * create and then calls injectMembers for each activity, so each field receives whatever its
 * provider's get returns at that moment.
 */
package com.elsavo.searchbubble.activities;

import android.support.v7.app.AppCompatActivity;

import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.others.IabUtil;
import com.elsavo.searchbubble.others.iabutils.IabHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<MyPreferenceManager> myPreferenceManagerProvider;
  private final Provider<IabHelper> mHelperProvider;
  private final Provider<IabUtil> iabUtilProvider;

  public MainActivity_MembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<MyPreferenceManager> myPreferenceManagerProvider,
      Provider<IabHelper> mHelperProvider,
      Provider<IabUtil> iabUtilProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and shows up later as a NullPointerException inside injectMembers.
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
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs before the fields are assigned, so fields declared higher in the
    // hierarchy are set before this class's own; the components in this program pass a no-op here.
    supertypeInjector.injectMembers(instance);
    instance.myPreferenceManager = myPreferenceManagerProvider.get();
    instance.mHelper = mHelperProvider.get();
    instance.iabUtil = iabUtilProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<MyPreferenceManager> myPreferenceManagerProvider,
      Provider<IabHelper> mHelperProvider,
      Provider<IabUtil> iabUtilProvider) {
    return new MainActivity_MembersInjector(
        supertypeInjector, myPreferenceManagerProvider, mHelperProvider, iabUtilProvider);
  }
}
