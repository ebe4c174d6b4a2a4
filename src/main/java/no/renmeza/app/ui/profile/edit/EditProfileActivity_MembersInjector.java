/*
 * Fills the dependency fields of an EditProfileActivity for Dagger. Eight providers are captured
 * at construction, and injectMembers takes one object from each and hands it to the setter that
 * owns the matching field. The first two values go through DaggerAppCompatActivity_MembersInjector
 * and the next five through BaseActivity_MembersInjector. The last is written directly by
 * injectAdapter. Each injectMembers call asks every provider again, so whether the activity
 * receives a shared or a fresh object depends on how that provider is scoped.
 */
package no.renmeza.app.ui.profile.edit;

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

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * Supplies the dispatcher for androidx Fragment injection, which is set on the activity through
   * the dagger.android support setter.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the matching dispatcher for platform android.app.Fragment objects.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<EditProfilePresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * This is the only provider whose value this class stores itself, through injectAdapter rather
   * than a supertype setter.
   */
  private final Provider<EditProfilePhotosAdapter> adapterProvider;

  /**
   * Only stores the providers and never calls get, so nothing is built until injectMembers runs.
   */
  public EditProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditProfilePresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EditProfilePhotosAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.mRxEventBusProvider = mRxEventBusProvider;
    this.mErrorManagerProvider = mErrorManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static entry point that passes its arguments to the constructor in the same order and returns
   * the MembersInjector interface type.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<EditProfilePresenter> presenterProvider,
      Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<EditProfilePhotosAdapter> adapterProvider) {
    return new EditProfileActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        presenterProvider,
        mRxEventBusProvider,
        mErrorManagerProvider,
        dataManagerProvider,
        preferencesHelperProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // Supertype fields are set first: the fragment injectors from the dagger.android support
    // activity, then the fields declared on the base activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    // The adapter is set last. No provider result is checked for null, so whatever each get
    // returns is stored as it is.
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Public and static, so other code can set the field without building this injector. It writes
   * the package-visible adapter field directly, which only compiles while that field stays
   * non-private in this package.
   */
  public static void injectAdapter(EditProfileActivity instance,
      EditProfilePhotosAdapter adapter) {
    instance.adapter = adapter;
  }
}
