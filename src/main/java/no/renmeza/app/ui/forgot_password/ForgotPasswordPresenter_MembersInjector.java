/*
 * Sets the two dependency fields declared by BasePresenter on an existing ForgotPasswordPresenter.
 * It uses the same BasePresenter_MembersInjector calls, in the same order, as
 * ForgotPasswordPresenter_Factory.provideInstance. This lets it complete a presenter built without
 * injection, such as one returned by newForgotPasswordPresenter.
 */
package no.renmeza.app.ui.forgot_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ForgotPasswordPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ForgotPasswordPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    // Running this on a presenter that already came from provideInstance overwrites both fields
    // with whatever the providers return now.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
