/*
 * Builds the wiring step for the notification settings screen. Seven providers are stored at
 * construction, and each call to injectMembers pulls one value from every provider and hands it to
 * the static setters of DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector.
 * The two fragment injectors from the Dagger Android base are set first, then the five fields
 * declared through BaseActivity. Nothing is read back, so the instance is only fully wired once
 * injectMembers returns.
 */
package no.renmeza.app.ui.profile.notifications;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.util.RxEventBus;

/**
 * Holds no state besides its providers, so one injector can wire any number of activity instances
 * in turn.
 */
public final class NotificationSettingsActivity_MembersInjector implements MembersInjector<NotificationSettingsActivity> {
  /**
   * Supplies the injector for androidx fragments; the next field covers the older android.app
   * fragments, so both fragment kinds the activity may host are served.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Typed to the concrete presenter, although the setter that receives it belongs to
   * BaseActivity_MembersInjector.
   */
  private final Provider<NotificationSettingsPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Every parameter has a distinct type, so passing the seven providers in the wrong order fails
   * to compile rather than crossing values.
   */
  public NotificationSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NotificationSettingsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider, Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mErrorManagerProvider = mErrorManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Only delegates to the constructor with the same argument order; it exists so callers can
   * obtain the injector through a static method.
   */
  public static MembersInjector<NotificationSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NotificationSettingsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider, Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NotificationSettingsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  /**
   * Calls get() once on each provider per invocation, so whether an activity receives a shared or
   * a fresh value is decided by the provider, not here.
   */
  @Override
  public void injectMembers(NotificationSettingsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The presenter, event bus, error manager, data manager and preferences helper are set through
    // BaseActivity_MembersInjector, after the framework injectors are in place.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
