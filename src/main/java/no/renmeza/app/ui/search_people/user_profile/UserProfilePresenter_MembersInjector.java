/*
 * Sets the inherited preferences and data manager fields on a UserProfilePresenter that already
 * exists, delegating each assignment to BasePresenter_MembersInjector. It performs the same two
 * steps that UserProfilePresenter_Factory.provideInstance runs after construction, so both routes
 * leave the presenter in the same state.
 */
package no.renmeza.app.ui.search_people.user_profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class UserProfilePresenter_MembersInjector implements MembersInjector<UserProfilePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UserProfilePresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<UserProfilePresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UserProfilePresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(UserProfilePresenter instance) {
    // Every call overwrites both fields with values from new provider reads, so injecting twice
    // replaces the earlier instances.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance,
        preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
