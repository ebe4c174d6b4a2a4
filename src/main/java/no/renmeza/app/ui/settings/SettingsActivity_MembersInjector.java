/*
 * Sets the injectable fields of a SettingsActivity from seven stored providers, following the same
 * pattern as the search settings injector but with the presenter typed as SettingsPresenter. The
 * constructor and create only keep the providers. injectMembers resolves each provider once and
 * hands the value to a static setter. The two fragment dispatcher fields of the Dagger support
 * activity base are set before the five fields declared in BaseActivity.
 */
package no.renmeza.app.ui.settings;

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

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Injector for androidx fragments hosted by this activity; the following field does the same for
   * platform android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Provider of the settings screen presenter; its type decides which presenter binding the graph
   * supplies to BaseActivity's presenter field.
   */
  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Plain assignments, with no get calls; the dependencies are not created until injectMembers
    // runs.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mErrorManagerProvider = mErrorManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static shorthand that forwards all seven providers, in order, to the constructor.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        dataManagerProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Every get call here happens each time injectMembers runs. Re-injecting the same activity
    // replaces all seven fields with whatever the providers return at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The five BaseActivity setters run in a fixed order, presenter first and preferences helper
    // last, each taking its matching provider's current value.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
  }
}
