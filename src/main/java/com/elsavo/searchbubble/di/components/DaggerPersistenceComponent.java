/*
 * Builds the app-level graph that holds one application Context and one MyPreferenceManager, and
 * injects the preference manager into two fragments, two services and a boot receiver. The Builder
 * takes a required ContextModule and an optional PersistenceModule. initialize wraps both module
 * factories in ScopedProvider, so every get on one component returns the same instance. The inject
 * methods only delegate to per-type members injectors. myPreferenceManager and applicationContext
 * expose those same cached objects to dependent components such as DaggerIabComponent.
 */
package com.elsavo.searchbubble.di.components;

import android.content.Context;

import com.elsavo.searchbubble.di.modules.ContextModule;
import com.elsavo.searchbubble.di.modules.ContextModule_ProvideApplicationContextFactory;
import com.elsavo.searchbubble.di.modules.PersistenceModule;
import com.elsavo.searchbubble.di.modules.PersistenceModule_ProvideMyPreferenceManagerFactory;
import com.elsavo.searchbubble.fragments.RateDialogFragment;
import com.elsavo.searchbubble.fragments.RateDialogFragment_MembersInjector;
import com.elsavo.searchbubble.fragments.SettingsFragment;
import com.elsavo.searchbubble.fragments.SettingsFragment_MembersInjector;
import com.elsavo.searchbubble.models.MyPreferenceManager;
import com.elsavo.searchbubble.receivers.BootCompletedBroadcastReceiver;
import com.elsavo.searchbubble.receivers.BootCompletedBroadcastReceiver_MembersInjector;
import com.elsavo.searchbubble.services.ClipboardService;
import com.elsavo.searchbubble.services.ClipboardService_MembersInjector;
import com.elsavo.searchbubble.services.FloatingBubbleService;
import com.elsavo.searchbubble.services.FloatingBubbleService_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPersistenceComponent implements PersistenceComponent {
  /**
   * This provider is shared by all five members injectors and by myPreferenceManager, so every
   * target injected by this component gets the same instance.
   */
  private Provider<MyPreferenceManager> provideMyPreferenceManagerProvider;
  private Provider<Context> provideApplicationContextProvider;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<RateDialogFragment> rateDialogFragmentMembersInjector;
  private MembersInjector<FloatingBubbleService> floatingBubbleServiceMembersInjector;
  private MembersInjector<ClipboardService> clipboardServiceMembersInjector;
  private MembersInjector<BootCompletedBroadcastReceiver>
      bootCompletedBroadcastReceiverMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build after its checks have
   * passed.
   */
  private DaggerPersistenceComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context provider is created first because the preference manager factory takes it as an
   * argument; swapping the two statements would pass null into that factory.
   */
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        ScopedProvider.create(
            ContextModule_ProvideApplicationContextFactory.create(builder.contextModule));
    this.provideMyPreferenceManagerProvider =
        ScopedProvider.create(
            PersistenceModule_ProvideMyPreferenceManagerFactory.create(
                builder.persistenceModule, provideApplicationContextProvider));
    // Each injector gets a no-op supertype injector, so nothing is injected for the target's
    // superclass.
    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideMyPreferenceManagerProvider);
    this.rateDialogFragmentMembersInjector =
        RateDialogFragment_MembersInjector.create(
            MembersInjectors.noOp(), provideMyPreferenceManagerProvider);
    this.floatingBubbleServiceMembersInjector =
        FloatingBubbleService_MembersInjector.create(
            MembersInjectors.noOp(), provideMyPreferenceManagerProvider);
    this.clipboardServiceMembersInjector =
        ClipboardService_MembersInjector.create(
            MembersInjectors.noOp(), provideMyPreferenceManagerProvider);
    this.bootCompletedBroadcastReceiverMembersInjector =
        BootCompletedBroadcastReceiver_MembersInjector.create(
            MembersInjectors.noOp(), provideMyPreferenceManagerProvider);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RateDialogFragment fragment) {
    rateDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(FloatingBubbleService service) {
    floatingBubbleServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ClipboardService service) {
    clipboardServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(BootCompletedBroadcastReceiver broadcastReceiver) {
    bootCompletedBroadcastReceiverMembersInjector.injectMembers(broadcastReceiver);
  }

  /**
   * Dependent components call this on each of their own gets; the scoped provider makes repeated
   * calls return the object created on the first call.
   */
  @Override
  public MyPreferenceManager myPreferenceManager() {
    return provideMyPreferenceManagerProvider.get();
  }

  @Override
  public Context applicationContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private PersistenceModule persistenceModule;
    private ContextModule contextModule;

    private Builder() {}

    /**
     * A missing PersistenceModule is created with its no-argument constructor. A ContextModule has
     * no default and must be supplied, so build throws IllegalStateException without it.
     */
    public PersistenceComponent build() {
      if (persistenceModule == null) {
        this.persistenceModule = new PersistenceModule();
      }
      if (contextModule == null) {
        throw new IllegalStateException("contextModule must be set");
      }
      return new DaggerPersistenceComponent(this);
    }

    /**
     * This setter is optional, but null is rejected at once instead of being treated as "use the
     * default".
     */
    public Builder persistenceModule(PersistenceModule persistenceModule) {
      if (persistenceModule == null) {
        throw new NullPointerException("persistenceModule");
      }
      this.persistenceModule = persistenceModule;
      return this;
    }

    /**
     * Must be called before build; it supplies the Context that the scoped context provider
     * caches.
     */
    public Builder contextModule(ContextModule contextModule) {
      if (contextModule == null) {
        throw new NullPointerException("contextModule");
      }
      this.contextModule = contextModule;
      return this;
    }
  }
}
