/*
 * Sets the PreferencesHelper and DataManager fields declared on BasePresenter for a
 * NoLocationPermissionPresenter that has already been constructed. Each injectMembers call pulls
 * one value from each stored provider. These are the same two steps that
 * NoLocationPermissionPresenter_Factory runs after construction, here applied to presenters
 * created some other way, such as through newNoLocationPermissionPresenter.
 */
package no.renmeza.app.ui.no_location_permission;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class NoLocationPermissionPresenter_MembersInjector implements MembersInjector<NoLocationPermissionPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NoLocationPermissionPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<NoLocationPermissionPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NoLocationPermissionPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(NoLocationPermissionPresenter instance) {
    // The preference helper is set before the data manager, the same order the factory uses. Both
    // values come from get() at call time, so repeated injection can replace the fields.
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
