/*
 * Declares the app-scoped component, built from PersistenceModule and ContextModule, that injects
 * two fragments, two services and a boot receiver. Its two provision methods, myPreferenceManager
 * and applicationContext, are how a dependent component such as IabComponent reaches those
 * bindings. Removing either would leave that component unable to supply them.
 */
package com.elsavo.searchbubble.di.components;

import android.content.Context;

import com.elsavo.searchbubble.di.modules.ContextModule;
import com.elsavo.searchbubble.di.modules.PersistenceModule;
import com.elsavo.searchbubble.di.scopes.PerApp;
import com.elsavo.searchbubble.fragments.RateDialogFragment;
import com.elsavo.searchbubble.fragments.SettingsFragment;
import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.receivers.BootCompletedBroadcastReceiver;
import com.elsavo.searchbubble.services.ClipboardService;
import com.elsavo.searchbubble.services.FloatingBubbleService;

import dagger.Component;

@PerApp
@Component(
    modules = {PersistenceModule.class, ContextModule.class})
public interface PersistenceComponent {
  void inject(SettingsFragment settingsFragment);

  void inject(RateDialogFragment rateDialogFragment);

  void inject(FloatingBubbleService floatingBubbleService);

  void inject(ClipboardService clipboardService);

  void inject(BootCompletedBroadcastReceiver bootCompletedBroadcastReceiver);

  MyPreferenceManager myPreferenceManager();

  Context applicationContext();
}
