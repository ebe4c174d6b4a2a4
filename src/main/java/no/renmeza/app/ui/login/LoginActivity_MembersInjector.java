/*
 * Fills the dependency fields of an existing LoginActivity from seven providers stored at
 * construction. Each injectMembers call takes one value from every provider, in a fixed order. The
 * DaggerAppCompatActivity fragment injectors come first, then the BaseActivity fields: presenter,
 * event bus, error manager, data manager and preferences helper. Until injectMembers runs on an
 * activity, none of those fields holds a value from these providers.
 */
package no.renmeza.app.ui.login;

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

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * This provider is for androidx fragments; the next one is for platform android.app.Fragment.
   * Both are set on every activity this injector handles.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * A LoginPresenter provider, whose value is written into the presenter field that BaseActivity
   * declares.
   */
  private final Provider<LoginPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginPresenter> presenterProvider, Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider, Provider<DataManager> dataManagerProvider,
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
   * Wraps the constructor and exposes only the MembersInjector interface. The providers are stored
   * as given, without null checks.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<LoginPresenter> presenterProvider, Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new LoginActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Values are fetched lazily, one get() per provider per call. An exception from any provider
    // aborts the rest, leaving the activity partly filled.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Whether the activity gets a new or a shared LoginPresenter depends on the provider.
    // LoginPresenter_Factory returns a new one on every get().
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
