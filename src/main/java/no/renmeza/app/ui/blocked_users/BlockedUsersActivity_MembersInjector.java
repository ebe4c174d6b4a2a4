/*
 * Injects a BlockedUsersActivity with everything a BaseActivity needs, plus a BlockedUsersAdapter.
 * It holds eight providers. injectMembers sets the two DaggerAppCompatActivity fragment injectors,
 * then the five BaseActivity fields through BaseActivity_MembersInjector's static setters, with
 * BlockedUsersPresenter as the presenter, and finally the adapter field on the activity. A field
 * added to BaseActivity is set here only if this sequence gains a matching call.
 */
package no.renmeza.app.ui.blocked_users;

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

public final class BlockedUsersActivity_MembersInjector implements MembersInjector<BlockedUsersActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Concrete presenter type. Passing it to BaseActivity_MembersInjector.injectPresenter compiles
   * only if BlockedUsersPresenter fits the presenter type that BlockedUsersActivity declares
   * through BaseActivity.
   */
  private final Provider<BlockedUsersPresenter> presenterProvider;

  private final Provider<RxEventBus> mRxEventBusProvider;

  private final Provider<ErrorManager> mErrorManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * Provider for the list adapter, the one dependency here that BaseActivity_MembersInjector does
   * not take.
   */
  private final Provider<BlockedUsersAdapter> adapterProvider;

  public BlockedUsersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BlockedUsersPresenter> presenterProvider, Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BlockedUsersAdapter> adapterProvider) {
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
   * Takes the same seven providers as BaseActivity_MembersInjector.create, in the same order, with
   * the adapter provider appended last.
   */
  public static MembersInjector<BlockedUsersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<BlockedUsersPresenter> presenterProvider, Provider<RxEventBus> mRxEventBusProvider,
      Provider<ErrorManager> mErrorManagerProvider, Provider<DataManager> dataManagerProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<BlockedUsersAdapter> adapterProvider) {
    return new BlockedUsersActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, presenterProvider, mRxEventBusProvider, mErrorManagerProvider, dataManagerProvider, preferencesHelperProvider, adapterProvider);
  }

  /**
   * Base-class fields are assigned before the subclass field, so the adapter is the last value
   * set.
   */
  @Override
  public void injectMembers(BlockedUsersActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
    BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
    BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so the adapter can be set on its own without the other seven providers.
   */
  public static void injectAdapter(BlockedUsersActivity instance, BlockedUsersAdapter adapter) {
    instance.adapter = adapter;
  }
}
