/*
 * Builds EditProfilePresenter objects for Dagger. get passes the stored providers to
 * provideInstance, which calls the no-argument constructor and then sets the preference helper and
 * data manager fields through BasePresenter_MembersInjector.
 */
package no.renmeza.app.ui.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public EditProfilePresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // No presenter is cached here, so each get call builds a new presenter and asks both providers
    // again.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static EditProfilePresenter provideInstance(Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    EditProfilePresenter instance = new EditProfilePresenter();
    // The fields are set after construction, so neither is available while the presenter's
    // constructor runs.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static EditProfilePresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new EditProfilePresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips injection, leaving both base presenter fields at their defaults.
   */
  public static EditProfilePresenter newEditProfilePresenter() {
    return new EditProfilePresenter();
  }
}
