/*
 * Sets the preference helper and data manager on a WelcomePresenter that was built elsewhere. It
 * fills the same two fields that WelcomePresenter_Factory.provideInstance fills after
 * construction.
 */
package no.renmeza.app.ui.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class WelcomePresenter_MembersInjector implements MembersInjector<WelcomePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WelcomePresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(WelcomePresenter instance) {
    // Values are taken from the providers at injection time, so each call can set different
    // instances when the providers are unscoped.
    BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
