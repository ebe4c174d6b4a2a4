/*
 * Injects the preference helper and data manager into a BlockedUsersPresenter that already exists.
 * It reuses the BasePresenter_MembersInjector setters because those are the only two fields this
 * injector sets.
 */
package no.renmeza.app.ui.blocked_users;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class BlockedUsersPresenter_MembersInjector implements MembersInjector<BlockedUsersPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public BlockedUsersPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns the MembersInjector interface type rather than this class.
   */
  public static MembersInjector<BlockedUsersPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new BlockedUsersPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Both providers are read on every call, so a second call replaces the values from the first.
   */
  @Override
  public void injectMembers(BlockedUsersPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
