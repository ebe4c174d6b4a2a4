/*
 * Sets the PreferencesHelper and DataManager fields on an AboutUsPresenter that already exists,
 * for objects Dagger did not construct itself. It writes the same two BasePresenter fields that
 * AboutUsPresenter_Factory sets after construction, using one Provider for each.
 */
package no.renmeza.app.ui.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public AboutUsPresenter_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new AboutUsPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Each call resolves both Providers anew. The preferences helper is set before the data manager,
   * so a failure in the second Provider leaves only the first field set.
   */
  @Override
  public void injectMembers(AboutUsPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
