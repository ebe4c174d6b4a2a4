/*
 * Sets the preferences helper and data manager on a SearchPeoplePresenter that has already been
 * constructed. The BasePresenter helpers used are the same ones the factory's provideInstance
 * uses, but no object is created here.
 */
package no.renmeza.app.ui.search_people;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

/**
 * Stores nothing but the two final providers, so the same injector can be used on many presenters.
 */
public final class SearchPeoplePresenter_MembersInjector
    implements MembersInjector<SearchPeoplePresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SearchPeoplePresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SearchPeoplePresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SearchPeoplePresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SearchPeoplePresenter instance) {
    // Each provider's get runs once per call, so injecting the same presenter twice pulls new
    // values from both providers.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
