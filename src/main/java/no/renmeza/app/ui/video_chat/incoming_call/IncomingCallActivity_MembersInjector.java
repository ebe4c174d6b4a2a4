/*
 * Fills the fields of an existing IncomingCallActivity from eight providers. It follows the same
 * sequence as the video chat activity's injector: the two fragment injectors through the
 * DaggerAppCompatActivity helpers, then the presenter, event bus, error manager, data manager and
 * preferences helper through the BaseActivity helpers. It adds one step of its own, the permission
 * checker, which the static injectPermissionChecker assigns last. Providers are stored at
 * construction or through create and are queried only inside injectMembers, once each per call.
 */
package no.renmeza.app.ui.video_chat.incoming_call;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.util.PermissionsChecker;
import no.renmeza.app.util.RxEventBus;

public final class IncomingCallActivity_MembersInjector implements MembersInjector<IncomingCallActivity> {
  /**
   * Supplies the androidx fragment injector; the next field supplies the android.app.Fragment one.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Supplies an IncomingCallPresenter, which the BaseActivity helper stores as the activity's
   * presenter.
   */
  private final Provider<IncomingCallPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * This is the only dependency set by a helper in this class rather than by a base-class helper.
   */
  private final Provider<PermissionsChecker> permissionCheckerProvider;

  /**
   * Keeps all eight providers without invoking any of them.
   */
  public IncomingCallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IncomingCallPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsChecker> permissionCheckerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mErrorManagerProvider = mErrorManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<IncomingCallActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IncomingCallPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<PermissionsChecker> permissionCheckerProvider) {
    return new IncomingCallActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        dataManagerProvider,
        preferencesHelperProvider,
        permissionCheckerProvider);
  }

  @Override
  public void injectMembers(IncomingCallActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPresenter(
        instance, presenterProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMRxEventBus(
        instance, mRxEventBusProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMErrorManager(
        instance, mErrorManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectDataManager(
        instance, dataManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * Writes the field directly, so permissionChecker has to be visible from this package. It can be
   * called on its own to set or replace the checker, and a null argument is stored as is.
   */
  public static void injectPermissionChecker(
      IncomingCallActivity instance, PermissionsChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
