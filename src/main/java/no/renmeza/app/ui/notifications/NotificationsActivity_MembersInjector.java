/*
 * Fills the injectable fields of a NotificationsActivity that already exists, following Dagger's
 * MembersInjector contract. The constructor stores seven providers. Each injectMembers call
 * fetches one value from every provider and passes the values to the DaggerAppCompatActivity
 * setters first and the BaseActivity setters second. Injection must be run before the activity
 * uses any of these fields, because nothing here happens when the activity is built.
 */
package no.renmeza.app.ui.notifications;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.util.RxEventBus;

/**
 * Apart from the seven final provider references it keeps no state, so a single injector can be
 * reused for many activity instances.
 */
public final class NotificationsActivity_MembersInjector implements MembersInjector<NotificationsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This provider is typed to android.app.Fragment, unlike the androidx one above it, and goes to
   * its own setter.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The provider yields a NotificationsPresenter, which the BaseActivity presenter setter stores
   * in the base class field.
   */
  private final Provider<NotificationsPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NotificationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NotificationsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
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
   * A static wrapper around the constructor that takes the same seven providers in the same order
   * and returns the interface type.
   */
  public static MembersInjector<NotificationsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NotificationsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NotificationsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(NotificationsActivity instance) {
    // Both fragment injectors are set first. Calling get() here, not in the constructor, means
    // each injected activity receives whatever the provider produces at that moment.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The five setters that follow each fill one BaseActivity field straight from its provider. No
    // value is checked for null at this point.
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
