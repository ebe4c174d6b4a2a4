/*
 * Injects every dependency field of a UserProfileActivity. The constructor stores nine providers,
 * and injectMembers asks each once per call. The first seven values go through the
 * DaggerAppCompatActivity and BaseActivity helpers in the same order used for TermsActivity. The
 * photos pager adapter and permissions checker are then written straight onto the activity's own
 * fields by the two static inject methods in this class.
 */
package no.renmeza.app.ui.user_profile;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

/**
 * The seven base injections are shared with other BaseActivity subclasses; the adapter and
 * permissions checker are specific to this activity.
 */
public final class UserProfileActivity_MembersInjector implements MembersInjector<UserProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Its value is stored through BaseActivity's injectPresenter, so the presenter sits in the base
   * class rather than in UserProfileActivity.
   */
  private final Provider<UserProfilePresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Its value is written to UserProfileActivity.adapter by injectAdapter below.
   */
  private final Provider<UserProfilePhotosPagerAdapter> adapterProvider;

  /**
   * Its value is written to UserProfileActivity.permissionChecker by injectPermissionChecker
   * below.
   */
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
    // Only the providers are kept; nothing is resolved until injectMembers is called.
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
    // Arguments are passed through positionally, so their order must match the constructor's
    // parameter list.
    return new UserProfileActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider, adapterProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Base-class fields are set before the activity's own fields. If any get() throws, the fields
    // after it, including adapter and permissionChecker, stay unset.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // Whether each activity gets its own adapter or checker depends on the scoping of these
    // providers, since get() is called once per injection.
    injectAdapter(instance, adapterProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Writes the field directly, which works only while adapter stays non-private and reachable from
   * this package. Being static, it lets other code set the field without a provider.
   */
  public static void injectAdapter(UserProfileActivity instance,
      UserProfilePhotosPagerAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Same direct write as injectAdapter, so permissionChecker must also stay accessible from this
   * package.
   */
  public static void injectPermissionChecker(UserProfileActivity instance,
      PermissionsChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
