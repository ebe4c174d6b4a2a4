/*
 * Builds SearchPeoplePresenter objects for Dagger. get forwards to the static provideInstance,
 * which calls the no-argument constructor and then sets the preferences helper and data manager
 * through the BasePresenter injector. Each of the two providers is read once for every presenter
 * made.
 */
package no.renmeza.app.ui.search_people;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SearchPeoplePresenter_Factory implements Factory<SearchPeoplePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SearchPeoplePresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPeoplePresenter get() {
    // A new presenter is returned on every call, since provideInstance always constructs one.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static SearchPeoplePresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Injection happens after the constructor returns, so the constructor cannot yet see the
    // preferences helper or data manager.
    SearchPeoplePresenter instance = new SearchPeoplePresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static SearchPeoplePresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SearchPeoplePresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /** Proxies {@link SearchPeoplePresenter#SearchPeoplePresenter()}. */
  public static SearchPeoplePresenter newSearchPeoplePresenter() {
    // Returns a presenter whose two injected fields have not been set, unlike provideInstance.
    return new SearchPeoplePresenter();
  }
}
