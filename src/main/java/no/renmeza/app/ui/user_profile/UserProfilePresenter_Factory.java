/*
 * Builds UserProfilePresenter objects for the object graph. provideInstance calls the no-argument
 * constructor, then sets the preferences helper and data manager through the BasePresenter helper.
 * get simply delegates to provideInstance with the stored providers. newUserProfilePresenter
 * returns a presenter on which this class has set no field.
 */
package no.renmeza.app.ui.user_profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class UserProfilePresenter_Factory implements Factory<UserProfilePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public UserProfilePresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserProfilePresenter get() {
    // Every call yields a new presenter; any sharing comes only from how this factory is wrapped
    // or scoped elsewhere.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static UserProfilePresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Fields are set only after construction, so the presenter's constructor must not read the
    // preferences helper or data manager.
    UserProfilePresenter instance = new UserProfilePresenter();
    // The preferences helper is set before the data manager; if its provider throws, the data
    // manager is never fetched.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static UserProfilePresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new UserProfilePresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * No injection happens here; the caller must supply both BasePresenter fields, for example with
   * UserProfilePresenter_MembersInjector.
   */
  public static UserProfilePresenter newUserProfilePresenter() {
    return new UserProfilePresenter();
  }
}
