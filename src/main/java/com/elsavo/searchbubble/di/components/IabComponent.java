/*
 * Declares an activity-scoped component that uses IabModule, reads its other bindings only from
 * what PersistenceComponent exposes, and injects MainActivity and DonateDialogFragment.
 */
package com.elsavo.searchbubble.di.components;

import com.elsavo.searchbubble.activities.MainActivity;
import com.elsavo.searchbubble.di.modules.IabModule;
import com.elsavo.searchbubble.di.scopes.PerActivity;
import com.elsavo.searchbubble.fragments.DonateDialogFragment;

import dagger.Component;

@PerActivity
@Component(
    modules = IabModule.class,
    dependencies = PersistenceComponent.class)
public interface IabComponent {

    void inject(MainActivity mainActivity);
    void inject(DonateDialogFragment donateDialogFragment);
}
