/*
 * Wires a per-activity graph that injects MainActivity and DonateDialogFragment with a preference
 * manager, a billing helper and a utility. The Builder collects an IabModule and a
 * PersistenceComponent, and build checks that both are present. The constructor's initialize then
 * turns them into providers, once. The preference manager and application context are fetched from
 * the persistence component on every get. The helper and utility are wrapped in ScopedProvider, so
 * one component instance hands out a single one of each. The two inject methods only delegate to
 * the matching members injector.
 */
package com.elsavo.searchbubble.di.components;

import android.content.Context;

import com.elsavo.searchbubble.activities.MainActivity;
import com.elsavo.searchbubble.activities.MainActivity_MembersInjector;
import com.elsavo.searchbubble.di.modules.IabModule;
import com.elsavo.searchbubble.di.modules.IabModule_ProvideIabHelperFactory;
import com.elsavo.searchbubble.di.modules.IabModule_ProvideIabUtilFactory;
import com.elsavo.searchbubble.fragments.DonateDialogFragment;
import com.elsavo.searchbubble.fragments.DonateDialogFragment_MembersInjector;
import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.others.IabUtil;
import com.elsavo.searchbubble.others.iabutils.IabHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerIabComponent implements IabComponent {
  private Provider<MyPreferenceManager> myPreferenceManagerProvider;
  private Provider<Context> applicationContextProvider;
  private Provider<IabHelper> provideIabHelperProvider;
  private Provider<IabUtil> provideIabUtilProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<DonateDialogFragment> donateDialogFragmentMembersInjector;

  private DaggerIabComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: applicationContextProvider must be assigned before the helper factory
   * reads it, and all providers must exist before the two members injectors are built, or they
   * would capture null.
   */
  private void initialize(final Builder builder) {
    // This provider does not cache. Each get asks the persistence component again, which returns
    // its own scoped instance, and a null answer becomes an exception rather than being injected.
    this.myPreferenceManagerProvider =
        new Factory<MyPreferenceManager>() {
          @Override
          public MyPreferenceManager get() {
            MyPreferenceManager provided = builder.persistenceComponent.myPreferenceManager();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    this.applicationContextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.persistenceComponent.applicationContext();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };
    // ScopedProvider keeps the first value it creates, so a MainActivity and a
    // DonateDialogFragment injected by the same component share one helper; a new component
    // creates a new one.
    this.provideIabHelperProvider =
        ScopedProvider.create(
            IabModule_ProvideIabHelperFactory.create(builder.iabModule, applicationContextProvider));
    this.provideIabUtilProvider =
        ScopedProvider.create(IabModule_ProvideIabUtilFactory.create(builder.iabModule));
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            myPreferenceManagerProvider,
            provideIabHelperProvider,
            provideIabUtilProvider);
    this.donateDialogFragmentMembersInjector =
        DonateDialogFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            myPreferenceManagerProvider,
            provideIabHelperProvider,
            provideIabUtilProvider);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DonateDialogFragment fragment) {
    donateDialogFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both settings are required. Unlike the persistence builder, no default module is created here,
   * so build throws IllegalStateException if either setter was skipped.
   */
  public static final class Builder {
    private IabModule iabModule;
    private PersistenceComponent persistenceComponent;

    private Builder() {}

    public IabComponent build() {
      if (iabModule == null) {
        throw new IllegalStateException("iabModule must be set");
      }
      if (persistenceComponent == null) {
        throw new IllegalStateException("persistenceComponent must be set");
      }
      return new DaggerIabComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException rather than leaving the field unset
     * until build.
     */
    public Builder iabModule(IabModule iabModule) {
      if (iabModule == null) {
        throw new NullPointerException("iabModule");
      }
      this.iabModule = iabModule;
      return this;
    }

    public Builder persistenceComponent(PersistenceComponent persistenceComponent) {
      if (persistenceComponent == null) {
        throw new NullPointerException("persistenceComponent");
      }
      this.persistenceComponent = persistenceComponent;
      return this;
    }
  }
}
