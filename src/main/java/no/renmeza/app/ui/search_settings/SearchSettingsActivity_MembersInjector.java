/*
 * Sets the injectable fields of a SearchSettingsActivity from seven providers held by one
 * immutable injector object. The graph obtains the injector through create and then calls
 * injectMembers on an activity instance. No dependency is resolved until that call, because the
 * constructor only stores providers. Fields declared by the Dagger support activity base are set
 * first, then those declared in BaseActivity, including a presenter whose provider is typed as
 * SearchSettingsPresenter.
 */
package no.renmeza.app.ui.search_settings;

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

public final class SearchSettingsActivity_MembersInjector implements MembersInjector<SearchSettingsActivity> {
  /**
   * Dispatcher for androidx fragments; the next field serves platform android.app fragments, so
   * fragments of either kind attached to this activity can be injected.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Narrowed to the screen-specific presenter type, so the activity receives a
   * SearchSettingsPresenter rather than any other presenter bound in the graph.
   */
  private final Provider<SearchSettingsPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public SearchSettingsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SearchSettingsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // Only stores references; no get call happens here, so building the injector creates none of
    // the dependencies.
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mErrorManagerProvider = mErrorManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  /**
   * Static entry point with the same parameters in the same order as the constructor, and the same
   * result as calling the constructor directly.
   */
  public static MembersInjector<SearchSettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<SearchSettingsPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new SearchSettingsActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        dataManagerProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(SearchSettingsActivity instance) {
    // Each provider's get runs once per injectMembers call, at injection time. Injecting two
    // activities therefore asks every provider twice, and whether they share objects depends on
    // how each binding is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // BaseActivity fields come after the Dagger base fields, and each setter receives exactly the
    // value its matching provider returns.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
  }
}
