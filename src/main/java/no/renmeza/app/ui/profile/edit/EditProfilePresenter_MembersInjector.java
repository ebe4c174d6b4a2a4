/*
 * Sets the two BasePresenter fields on an EditProfilePresenter that already exists, taking one
 * value from each provider per injectMembers call.
 */
package no.renmeza.app.ui.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class EditProfilePresenter_MembersInjector implements MembersInjector<EditProfilePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  /**
   * Only stores the providers. get is not called until injectMembers runs.
   */
  public EditProfilePresenter_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new EditProfilePresenter_MembersInjector(
        preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // Uses the same setters, in the same order, as EditProfilePresenter_Factory.provideInstance,
    // so both paths leave a presenter with the same two fields set. Calling injectMembers again
    // replaces both fields with newly requested values.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
