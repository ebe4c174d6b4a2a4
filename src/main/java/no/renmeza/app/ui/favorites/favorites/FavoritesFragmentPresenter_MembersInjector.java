/*
 * Sets the preference helper and data manager on a favorites presenter that already exists. It
 * uses the same base-presenter field writes that the factory applies after construction, so both
 * paths leave the presenter in the same state.
 */
package no.renmeza.app.ui.favorites.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class FavoritesFragmentPresenter_MembersInjector implements MembersInjector<FavoritesFragmentPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FavoritesFragmentPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FavoritesFragmentPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FavoritesFragmentPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FavoritesFragmentPresenter instance) {
    // Every injectMembers call pulls a new value from both providers and overwrites any value
    // already on the instance. The preference helper is written before the data manager, in the
    // same order as the factory.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
