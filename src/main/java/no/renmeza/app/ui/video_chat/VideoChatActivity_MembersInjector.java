/*
 * Fills the fields of an already constructed VideoChatActivity from seven providers, one per
 * dependency. The providers are stored at construction, either directly or through the static
 * create method. Each injectMembers call asks every provider for a get() value, so whether the
 * activity receives shared or new objects depends on how each provider is scoped. The two fragment
 * injectors are set first through the DaggerAppCompatActivity helpers. The presenter, event bus,
 * error manager, data manager and preferences helper follow through the BaseActivity helpers.
 */
package no.renmeza.app.ui.video_chat;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.util.RxEventBus;

public final class VideoChatActivity_MembersInjector implements MembersInjector<VideoChatActivity> {
  /**
   * Supplies the injector that dispatches to androidx support fragments; the next field supplies
   * the one for the older android.app.Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Its get() result becomes the activity's presenter through the BaseActivity helper.
   */
  private final Provider<VideoChatPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Stores the providers without calling them, so no dependency is requested until injectMembers
   * runs.
   */
  public VideoChatActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VideoChatPresenter> presenterProvider,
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
   * Same as calling the constructor, but returns the MembersInjector interface so callers need not
   * hold the concrete type.
   */
  public static MembersInjector<VideoChatActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<VideoChatPresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new VideoChatActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        dataManagerProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(VideoChatActivity instance) {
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
  }
}
