/*
 * Builds PrivacyPresenter objects for Dagger. get() creates one with the no-argument constructor,
 * then sets its preferences helper and data manager fields through BasePresenter_MembersInjector.
 * Because these fields are filled after construction, neither is set yet while the
 * PrivacyPresenter constructor runs.
 */
package no.renmeza.app.ui.privacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PrivacyPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PrivacyPresenter get() {
    // Delegates to the static path, so a factory object and a direct provideInstance call build
    // presenters the same way.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Each call returns a new instance and calls get() once on each provider, preferences helper
   * first and data manager second.
   */
  public static PrivacyPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    PrivacyPresenter instance = new PrivacyPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static PrivacyPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new PrivacyPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /** Proxies {@link PrivacyPresenter#PrivacyPresenter()}. */
  public static PrivacyPresenter newPrivacyPresenter() {
    // The returned presenter has neither field set; injecting them is left to the caller.
    return new PrivacyPresenter();
  }
}
