/*
 * Builds SplashPresenter objects. get delegates to provideInstance, which calls the no-argument
 * constructor and then sets the preferences helper and data manager through the base presenter's
 * setters. Every get call creates a new presenter; only the two dependencies may be shared,
 * depending on what their providers return.
 */
package no.renmeza.app.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SplashPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static SplashPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // The dependencies are set after construction, so code running inside the constructor cannot
    // yet see them.
    SplashPresenter instance = new SplashPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SplashPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter with neither dependency set. Callers must inject it afterwards, for
   * example with SplashPresenter_MembersInjector.
   */
  public static SplashPresenter newSplashPresenter() {
    return new SplashPresenter();
  }
}
