/*
 * Creates UserProfilePresenter objects in two steps: plain construction, then assignment of the
 * preferences and data manager fields inherited from the base presenter through
 * BasePresenter_MembersInjector. It follows the same pattern as the favorites presenter factory,
 * and the resulting type is what UserProfileActivity_MembersInjector stores as the activity's
 * presenter.
 */
package no.renmeza.app.ui.search_people.user_profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UserProfilePresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserProfilePresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static UserProfilePresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    UserProfilePresenter instance = new UserProfilePresenter();
    // The constructor has already run with both inherited fields unset, so nothing in it may use
    // them.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance,
        preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static UserProfilePresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UserProfilePresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips field injection; the returned presenter lacks preferences and data manager until
   * UserProfilePresenter_MembersInjector or the same base setters fill them.
   */
  public static UserProfilePresenter newUserProfilePresenter() {
    return new UserProfilePresenter();
  }
}
