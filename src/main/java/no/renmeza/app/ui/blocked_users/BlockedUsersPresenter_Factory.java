/*
 * Constructs BlockedUsersPresenter objects and fills in the preference helper and data manager
 * from stored providers, using BasePresenter_MembersInjector's static setters. get delegates to
 * provideInstance, so every request yields a new presenter. create builds a factory around the two
 * providers, and newBlockedUsersPresenter returns a presenter with neither field set.
 */
package no.renmeza.app.ui.blocked_users;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class BlockedUsersPresenter_Factory implements Factory<BlockedUsersPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BlockedUsersPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BlockedUsersPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * The presenter is constructed before either field is assigned here, so its constructor cannot
   * rely on these injected values.
   */
  public static BlockedUsersPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    BlockedUsersPresenter instance = new BlockedUsersPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static BlockedUsersPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BlockedUsersPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Bypasses the providers, leaving both base fields at whatever value construction gives them.
   */
  public static BlockedUsersPresenter newBlockedUsersPresenter() {
    return new BlockedUsersPresenter();
  }
}
