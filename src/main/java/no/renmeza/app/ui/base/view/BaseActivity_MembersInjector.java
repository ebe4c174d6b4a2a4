/*
 * Sets every injected field of a BaseActivity. It first fills the two fragment injectors used by
 * DaggerAppCompatActivity, then the presenter, event bus, error manager, data manager and
 * preferences helper declared on BaseActivity. The constructor and create take seven providers in
 * one fixed order, and injectMembers pulls from each in turn. Each static inject method assigns
 * one field, so injectors of concrete activities, such as the blocked-users one, call these
 * methods directly instead of wrapping this class.
 */
package no.renmeza.app.ui.base.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.ui.base.presenter.BasePresenter;
import no.renmeza.app.util.RxEventBus;

/**
 * The bound on P ties the presenter provider's type to the presenter type the activity declares. A
 * provider for an unrelated presenter is rejected at compile time.
 */
public final class BaseActivity_MembersInjector<P extends BasePresenter<?>> implements MembersInjector<BaseActivity<P>> {
  /**
   * Support-library fragment injector. It goes to DaggerAppCompatActivity's own setter rather than
   * to a BaseActivity field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Platform android.app.Fragment injector, kept apart from the support one because the two
   * Fragment classes are unrelated types.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<P> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<P> presenterProvider, Provider<RxEventBus> mRxEventBusProvider,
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
   * Returns the MembersInjector interface type, so callers depend only on that interface.
   */
  public static <P extends BasePresenter<?>> MembersInjector<BaseActivity<P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<P> presenterProvider, Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new BaseActivity_MembersInjector<P>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  /**
   * Superclass fragment injectors are set before the BaseActivity fields, and each provider is
   * queried exactly once per call.
   */
  @Override
  public void injectMembers(BaseActivity<P> instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMRxEventBus(instance, mRxEventBusProvider.get());
    injectMErrorManager(instance, mErrorManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }

  /**
   * Static so that subclass injectors can assign the presenter without creating this injector.
   */
  public static <P extends BasePresenter<?>> void injectPresenter(BaseActivity<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends BasePresenter<?>> void injectMRxEventBus(BaseActivity<P> instance,
      RxEventBus mRxEventBus) {
    instance.mRxEventBus = mRxEventBus;
  }

  public static <P extends BasePresenter<?>> void injectMErrorManager(BaseActivity<P> instance,
      ErrorManager mErrorManager) {
    instance.mErrorManager = mErrorManager;
  }

  public static <P extends BasePresenter<?>> void injectDataManager(BaseActivity<P> instance,
      DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static <P extends BasePresenter<?>> void injectPreferencesHelper(BaseActivity<P> instance,
      PreferencesHelper preferencesHelper) {
    instance.preferencesHelper = preferencesHelper;
  }
}
