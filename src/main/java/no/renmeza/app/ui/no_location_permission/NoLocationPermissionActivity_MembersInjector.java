/*
 * Fills the injectable fields of a NoLocationPermissionActivity that already exists, following
 * Dagger's MembersInjector contract. Seven providers are held from construction. Each
 * injectMembers call asks every provider for one value and hands it to the field setters of
 * DaggerAppCompatActivity and then of BaseActivity. The caller creates the activity first and must
 * run injectMembers before the activity reads any of these fields, since nothing here happens on
 * construction.
 */
package no.renmeza.app.ui.no_location_permission;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.util.RxEventBus;

/**
 * Its only state is the seven final provider references, so one injector can serve any number of
 * activity instances. Values are pulled at injection time and never cached here.
 */
public final class NoLocationPermissionActivity_MembersInjector implements MembersInjector<NoLocationPermissionActivity> {
  /**
   * There are two fragment injector providers, one typed to androidx Fragment and one to
   * android.app.Fragment, and each feeds its own DaggerAppCompatActivity setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * The provider yields the screen-specific NoLocationPermissionPresenter, which the BaseActivity
   * presenter setter stores in the base class field.
   */
  private final Provider<NoLocationPermissionPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public NoLocationPermissionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NoLocationPermissionPresenter> presenterProvider,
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
   * A static entry point that only wraps the constructor with the same seven providers in the same
   * order, and returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<NoLocationPermissionActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<NoLocationPermissionPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new NoLocationPermissionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(NoLocationPermissionActivity instance) {
    // The DaggerAppCompatActivity fields are set before the BaseActivity ones. Because get() runs
    // here on every call, a provider that builds new objects gives each injected activity its own
    // instance.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The next five setters each write one BaseActivity field with the value returned by the
    // matching provider. This method does no null checks of its own.
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
