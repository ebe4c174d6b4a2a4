/*
 * Builds SubscriptionPresenter objects. get delegates to provideInstance, which calls the
 * no-argument constructor and then sets the preferences helper and data manager through the base
 * presenter's setters. A new presenter comes from every get call, while the two dependencies are
 * whatever their providers return, whether shared or new.
 */
package no.renmeza.app.ui.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SubscriptionPresenter_Factory implements Factory<SubscriptionPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SubscriptionPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static SubscriptionPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // The two dependencies are set after construction, so they are not yet available while the
    // constructor runs.
    SubscriptionPresenter instance = new SubscriptionPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static SubscriptionPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SubscriptionPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter with no dependencies set. It has to be injected afterwards, for example
   * through SubscriptionPresenter_MembersInjector.
   */
  public static SubscriptionPresenter newSubscriptionPresenter() {
    return new SubscriptionPresenter();
  }
}
