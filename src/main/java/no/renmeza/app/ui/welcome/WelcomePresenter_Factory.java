/*
 * Supplies WelcomePresenter instances. get delegates to provideInstance, which builds a presenter
 * with its no-argument constructor and then sets the preference helper and data manager through
 * the base presenter helper. newWelcomePresenter returns a bare presenter with neither field set.
 */
package no.renmeza.app.ui.welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Every get builds a fresh presenter and also pulls fresh values from both providers.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static WelcomePresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    // The constructor takes no arguments, so both dependencies are set as fields only after the
    // object exists.
    WelcomePresenter instance = new WelcomePresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static WelcomePresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Leaves both fields unset, so the caller must inject them before the presenter uses them.
   */
  public static WelcomePresenter newWelcomePresenter() {
    return new WelcomePresenter();
  }
}
