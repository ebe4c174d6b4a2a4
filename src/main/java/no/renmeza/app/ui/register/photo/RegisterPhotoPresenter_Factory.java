/*
 * Produces RegisterPhotoPresenter instances. get() forwards to provideInstance, which constructs
 * the presenter and then assigns its preferences helper and data manager via
 * BasePresenter_MembersInjector.
 */
package no.renmeza.app.ui.register.photo;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class RegisterPhotoPresenter_Factory implements Factory<RegisterPhotoPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterPhotoPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPhotoPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Static, so it can be used without a factory instance. Each call creates a new presenter and
   * resolves both providers once, setting the helper before the data manager.
   */
  public static RegisterPhotoPresenter provideInstance(Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    RegisterPhotoPresenter instance = new RegisterPhotoPresenter();
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static RegisterPhotoPresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider, Provider<DataManager> dataManagerProvider) {
    return new RegisterPhotoPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Creates a presenter whose preferences helper and data manager are both unset. It has to be
   * injected before use, for instance by RegisterPhotoPresenter_MembersInjector.
   */
  public static RegisterPhotoPresenter newRegisterPhotoPresenter() {
    return new RegisterPhotoPresenter();
  }
}
