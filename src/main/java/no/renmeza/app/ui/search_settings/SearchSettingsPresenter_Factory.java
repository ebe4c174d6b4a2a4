/*
 * Builds a SearchSettingsPresenter by calling its no-argument constructor and then setting two
 * BasePresenter fields, the preference helper and the data manager, from stored providers. get
 * delegates to the static provideInstance, so both paths build a presenter the same way, and each
 * call constructs a new presenter object.
 */
package no.renmeza.app.ui.search_settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SearchSettingsPresenter_Factory implements Factory<SearchSettingsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SearchSettingsPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchSettingsPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Providers are read only after construction, preference helper first and data manager second.
   */
  public static SearchSettingsPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    SearchSettingsPresenter instance = new SearchSettingsPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(
        instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static SearchSettingsPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SearchSettingsPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter with neither BasePresenter field set; a caller that uses it still has to
   * supply those fields, for example through SearchSettingsPresenter_MembersInjector.
   */
  public static SearchSettingsPresenter newSearchSettingsPresenter() {
    return new SearchSettingsPresenter();
  }
}
