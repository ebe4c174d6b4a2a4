/*
 * Fills the injected fields of an AboutUsActivity after Android creates it, because activities
 * cannot receive dependencies through a constructor. It holds one Provider per field, and
 * injectMembers resolves each Provider and writes the result through the static injectors of the
 * superclasses that declare the fields. The two fragment injectors from the
 * DaggerAppCompatActivity layer come first. Then come the presenter, event bus, error manager,
 * data manager and preferences helper from the BaseActivity layer. injectMembers sets no field
 * declared on AboutUsActivity itself.
 */
package no.renmeza.app.ui.about;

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

public final class AboutUsActivity_MembersInjector implements MembersInjector<AboutUsActivity> {
  /**
   * This is the injector for androidx fragments. It is stored on the activity so that fragments
   * attached to it can request injection.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * This is the injector for framework android.app.Fragment instances. It is kept apart from the
   * androidx one because the two fragment types are distinct classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Each injectMembers call asks this Provider for a presenter, so whether activities share a
   * presenter depends on how that binding is scoped.
   */
  private final Provider<AboutUsPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public AboutUsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AboutUsPresenter> presenterProvider,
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
   * This does the same as the constructor. It keeps the Providers unresolved, so no dependency is
   * built until injectMembers runs.
   */
  public static MembersInjector<AboutUsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AboutUsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AboutUsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // Superclass fields are set before subclass ones, following Dagger's rule of injecting the
    // most general class first. If a Provider throws, injection stops and every later field stays
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The activity receives whatever instance each Provider returns. An unscoped binding may
    // therefore build a new object for every injected activity.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
  }
}
