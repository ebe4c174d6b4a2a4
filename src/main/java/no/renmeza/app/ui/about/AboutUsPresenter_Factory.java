/*
 * Creates AboutUsPresenter objects for Dagger. provideInstance calls the no-argument constructor,
 * then sets the PreferencesHelper and DataManager fields that BasePresenter declares. get()
 * repeats this on each call, so every call yields a new, fully injected presenter.
 */
package no.renmeza.app.ui.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AboutUsPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AboutUsPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static AboutUsPresenter provideInstance(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Construction and field setting are separate steps, so both fields are still unset while the
    // constructor runs and cannot be relied on there.
    AboutUsPresenter instance = new AboutUsPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AboutUsPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * This returns a bare presenter without its BasePresenter fields. Those fields must be injected,
   * for example through AboutUsPresenter_MembersInjector, before the presenter is used.
   */
  public static AboutUsPresenter newAboutUsPresenter() {
    return new AboutUsPresenter();
  }
}
