/*
 * Creates LoginPresenter instances. provideInstance constructs one with no arguments and then sets
 * the BasePresenter preference helper and data manager from their providers, in that order.
 */
package no.renmeza.app.ui.login;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public LoginPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Holds no instance between calls, so each get() yields a separate presenter and queries both
    // providers again.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static LoginPresenter provideInstance(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Dependencies are set after construction, so the presenter has no preference helper or data
    // manager until the two calls below finish.
    LoginPresenter instance = new LoginPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new LoginPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips both field assignments, so the returned presenter lacks what provideInstance would have
   * set.
   */
  public static LoginPresenter newLoginPresenter() {
    return new LoginPresenter();
  }
}
