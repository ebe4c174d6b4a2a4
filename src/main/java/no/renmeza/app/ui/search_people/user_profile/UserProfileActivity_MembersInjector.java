/*
 * Populates a UserProfileActivity after it has been created, setting nine dependencies in a fixed
 * order: the two fragment injectors belonging to DaggerAppCompatActivity, then five BaseActivity
 * fields, then this activity's own pager adapter and permission checker. Inherited fields are
 * written through the static setters of the parent classes' injectors, while the two fields
 * declared on this activity are written directly by injectAdapter and injectPermissionChecker.
 * create() only stores the nine providers; all provider reads happen inside injectMembers, once
 * per field per call.
 */
package no.renmeza.app.ui.search_people.user_profile;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  /**
   * Injector for androidx support fragments hosted by this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for the older framework android.app.Fragment type; the fully qualified name keeps it
   * apart from the imported androidx Fragment.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<UserProfilePhotosPagerAdapter> adapterProvider;

  private final Provider<PermissionsChecker> permissionCheckerProvider;

  public UserProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserProfilePresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserProfilePhotosPagerAdapter> adapterProvider,
      Provider<PermissionsChecker> permissionCheckerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mErrorManagerProvider = mErrorManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.adapterProvider = adapterProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<UserProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<UserProfilePresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<UserProfilePhotosPagerAdapter> adapterProvider,
      Provider<PermissionsChecker> permissionCheckerProvider) {
    return new UserProfileActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider, adapterProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Parent-class fields are filled first, DaggerAppCompatActivity's before BaseActivity's, so
    // superclass state is in place before the subclass's own fields are set.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // These five setters target fields declared on BaseActivity rather than on this activity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // Whether get() returns a new or a shared adapter and checker depends on how the providers are
    // scoped; the activity keeps whatever instance it is handed.
    injectAdapter(instance, adapterProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private and must be reachable from this
   * package.
   */
  public static void injectAdapter(UserProfileActivity instance,
      UserProfilePhotosPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Public and static, so it can set the checker on an instance without building the whole
   * injector.
   */
  public static void injectPermissionChecker(UserProfileActivity instance,
      PermissionsChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
