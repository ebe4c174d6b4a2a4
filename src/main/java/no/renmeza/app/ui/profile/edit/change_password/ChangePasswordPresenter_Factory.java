/*
 * Builds ChangePasswordPresenter objects for Dagger. get passes the stored providers to
 * provideInstance, which constructs the presenter with its no-argument constructor and then sets
 * its preference helper and data manager through BasePresenter_MembersInjector.
 */
package no.renmeza.app.ui.profile.edit.change_password;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ChangePasswordPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ChangePasswordPresenter get() {
    // Nothing is cached here, so each call yields a new presenter and a fresh get on both
    // providers.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static ChangePasswordPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Construction comes before injection, so the two base fields are still unset while the
    // constructor runs.
    ChangePasswordPresenter instance = new ChangePasswordPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ChangePasswordPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips injection and leaves both base presenter fields unset.
   */
  public static ChangePasswordPresenter newChangePasswordPresenter() {
    return new ChangePasswordPresenter();
  }
}
