/*
 * Builds NoLocationPermissionPresenter objects for Dagger. get delegates to provideInstance, which
 * calls the no-argument constructor and then sets the PreferencesHelper and DataManager fields on
 * BasePresenter from the two stored providers. Each get call therefore returns a new presenter
 * with dependencies fetched at that moment.
 */
package no.renmeza.app.ui.no_location_permission;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class NoLocationPermissionPresenter_Factory implements Factory<NoLocationPermissionPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NoLocationPermissionPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NoLocationPermissionPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * This is static, so a caller holding providers can build a presenter without a factory object.
   * The fields are set only after the constructor returns, so the constructor cannot see either of
   * them.
   */
  public static NoLocationPermissionPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    NoLocationPermissionPresenter instance = new NoLocationPermissionPresenter();
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static NoLocationPermissionPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NoLocationPermissionPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a bare presenter with neither BasePresenter field set. The caller must inject them
   * afterwards, for example through NoLocationPermissionPresenter_MembersInjector.
   */
  public static NoLocationPermissionPresenter newNoLocationPermissionPresenter() {
    return new NoLocationPermissionPresenter();
  }
}
