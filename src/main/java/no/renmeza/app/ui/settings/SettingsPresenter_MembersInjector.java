/*
 * Sets the two BasePresenter fields, preference helper then data manager, on a SettingsPresenter
 * that already exists. It reads each provider once per injectMembers call. The field work matches
 * provideInstance in SettingsPresenter_Factory, but no object is constructed, and create is a
 * static shorthand for the constructor.
 */
package no.renmeza.app.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SettingsPresenter_MembersInjector
    implements MembersInjector<SettingsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SettingsPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SettingsPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SettingsPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites both fields with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(SettingsPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
