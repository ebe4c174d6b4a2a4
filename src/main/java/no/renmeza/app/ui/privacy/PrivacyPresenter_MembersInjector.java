/*
 * Sets the preferences helper and data manager fields on a PrivacyPresenter that already exists,
 * using the same two BasePresenter_MembersInjector calls as PrivacyPresenter_Factory but
 * constructing nothing.
 */
package no.renmeza.app.ui.privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class PrivacyPresenter_MembersInjector implements MembersInjector<PrivacyPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public PrivacyPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<PrivacyPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new PrivacyPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
