/*
 * Builds RegisterSocialPresenter objects for Dagger. get delegates to the static provideInstance,
 * which runs the no-argument constructor and then sets the preferences helper and data manager
 * through the BasePresenter injector. One value is pulled from each of the two providers for every
 * presenter built.
 */
package no.renmeza.app.ui.register.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class RegisterSocialPresenter_Factory implements Factory<RegisterSocialPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterSocialPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterSocialPresenter get() {
    // Every call returns a new presenter, because provideInstance always runs the constructor.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static RegisterSocialPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Both fields are set only after construction, so the constructor cannot use the preferences
    // helper or data manager.
    RegisterSocialPresenter instance = new RegisterSocialPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static RegisterSocialPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterSocialPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /** Proxies {@link RegisterSocialPresenter#RegisterSocialPresenter()}. */
  public static RegisterSocialPresenter newRegisterSocialPresenter() {
    // Unlike provideInstance, this leaves both injected fields unset.
    return new RegisterSocialPresenter();
  }
}
