/*
 * Sets the two BasePresenter fields, preference helper then data manager, on a
 * SearchSettingsPresenter that already exists. It reads each provider once per injectMembers call.
 * The field work matches provideInstance in SearchSettingsPresenter_Factory, but no object is
 * constructed, and create is a static shorthand for the constructor.
 */
package no.renmeza.app.ui.search_settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SearchSettingsPresenter_MembersInjector
    implements MembersInjector<SearchSettingsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SearchSettingsPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchSettingsPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SearchSettingsPresenter_MembersInjector(
        preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites both fields with whatever the providers
   * return at that time.
   */
  @Override
  public void injectMembers(SearchSettingsPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
