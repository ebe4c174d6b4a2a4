/*
 * Fills the injectable fields of a RegisterActivity that already exists, taking each dependency
 * from its own javax.inject Provider. The seven providers are given once, through the constructor
 * or create, and kept for the injector's lifetime. injectMembers then calls get() on each provider
 * and hands the value to the static setters of DaggerAppCompatActivity_MembersInjector and
 * BaseActivity_MembersInjector. The only object created here is the injector itself, so whether a
 * field gets a new or a shared object depends on the provider supplied.
 */
package no.renmeza.app.ui.register;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.util.RxEventBus;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  /**
   * Two fragment injectors are kept, one for AndroidX fragments and one for the framework
   * android.app.Fragment type. injectMembers calls get() on both, so both must be supplied.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<RegisterPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * No argument is checked for null. A null provider is accepted here and only fails with a
   * NullPointerException when injectMembers calls its get().
   */
  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<RegisterPresenter> presenterProvider,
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
   * Static equivalent of the constructor, taking the providers in the same order and returning the
   * injector typed as MembersInjector<RegisterActivity>.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<RegisterPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new RegisterActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Every call resolves each provider once, in a fixed order: the two fragment injectors first,
    // then the presenter, event bus, error manager, data manager and preferences helper. If one
    // get() throws, the fields after it stay unset.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    no.renmeza.app.ui.base.view.BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
