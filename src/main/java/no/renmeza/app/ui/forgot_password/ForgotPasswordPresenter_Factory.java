/*
 * Builds ForgotPasswordPresenter instances. get() delegates to provideInstance, which calls the
 * no-argument constructor and then sets the two BasePresenter fields from their providers,
 * preference helper first and data manager second.
 */
package no.renmeza.app.ui.forgot_password;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ForgotPasswordPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Nothing here caches the result, so every call returns a new presenter with its own calls to
    // both providers.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static ForgotPasswordPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // The constructor takes no arguments, so the presenter's dependencies stay unset until the two
    // calls below assign them.
    ForgotPasswordPresenter instance = new ForgotPasswordPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPasswordPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter whose two BasePresenter fields have not been set by this method, so the
   * caller must supply those dependencies separately.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter() {
    return new ForgotPasswordPresenter();
  }
}
