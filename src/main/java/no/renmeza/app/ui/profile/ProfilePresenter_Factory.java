/*
 * Builds ProfilePresenter objects for Dagger. get() creates one with the no-argument constructor,
 * then sets its preferences helper and data manager fields through BasePresenter_MembersInjector.
 * Because these fields are filled after construction, neither is set yet while the
 * ProfilePresenter constructor runs.
 */
package no.renmeza.app.ui.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ProfilePresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Delegates to the static path, so a factory object and a direct provideInstance call build
    // presenters the same way.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Each call returns a new instance and calls get() once on each provider, preferences helper
   * first and data manager second.
   */
  public static ProfilePresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    ProfilePresenter instance = new ProfilePresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ProfilePresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new ProfilePresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /** Proxies {@link ProfilePresenter#ProfilePresenter()}. */
  public static ProfilePresenter newProfilePresenter() {
    // The returned presenter has neither field set; injecting them is left to the caller.
    return new ProfilePresenter();
  }
}
