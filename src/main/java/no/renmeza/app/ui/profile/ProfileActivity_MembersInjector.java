/*
 * Fills the fields of an existing ProfileActivity through Dagger member injection, taking one
 * value from each of seven providers stored at construction. injectMembers first sets the two
 * fragment injectors that DaggerAppCompatActivity declares. It then sets the presenter, event bus,
 * error manager, data manager and preferences helper that BaseActivity declares. The activity must
 * already exist, because this class only assigns fields and never constructs one.
 */
package no.renmeza.app.ui.profile;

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

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  /**
   * Supplies the injector for androidx fragments, while the next field supplies the one for the
   * platform android.app.Fragment type; DaggerAppCompatActivity_MembersInjector has a setter for
   * each, so both are needed.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Typed to ProfilePresenter, so the presenter handed to BaseActivity's presenter field is always
   * the profile screen's own presenter.
   */
  private final Provider<ProfilePresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public ProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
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
   * Forwards to the constructor with the same parameter order: DaggerAppCompatActivity fields
   * first, then BaseActivity fields, matching the order used in injectMembers.
   */
  public static MembersInjector<ProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ProfilePresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ProfileActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        dataManagerProvider,
        preferencesHelperProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // get() is called on every injection, so each call of injectMembers asks every provider again;
    // whether that yields a new object or a shared one depends on how the binding behind the
    // provider is scoped.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // BaseActivity's fields are set only after both fragment injectors; the presenter comes first,
    // then the event bus, error manager, data manager and preferences helper.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(
        instance, preferencesHelperProvider.get());
  }
}
