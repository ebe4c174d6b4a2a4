/*
 * Injects the preference helper and data manager into an existing ChangePasswordPresenter, pulling
 * a value from each provider on every injectMembers call.
 */
package no.renmeza.app.ui.profile.edit.change_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the providers. Neither one is queried until injectMembers runs.
   */
  public ChangePasswordPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ChangePasswordPresenter_MembersInjector(
        preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Uses the same setters, in the same order, as
    // ChangePasswordPresenter_Factory.provideInstance, so a presenter from either path ends up
    // with the same two fields set. A second injectMembers call replaces both fields with newly
    // requested values.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
