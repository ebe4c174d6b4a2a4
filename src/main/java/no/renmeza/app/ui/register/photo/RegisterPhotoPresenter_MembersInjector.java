/*
 * Assigns the preferences helper and data manager of a RegisterPhotoPresenter that already exists,
 * resolving the two providers captured at construction. These are the same two steps
 * RegisterPhotoPresenter_Factory.provideInstance performs after creating a presenter, so this
 * covers instances built some other way.
 */
package no.renmeza.app.ui.register.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;

public final class RegisterPhotoPresenter_MembersInjector implements MembersInjector<RegisterPhotoPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public RegisterPhotoPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<RegisterPhotoPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new RegisterPhotoPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPhotoPresenter instance) {
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
