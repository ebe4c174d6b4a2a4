/*
 * Fills the preferences and data manager fields of an already created FavoritesPresenter, reusing
 * the base presenter's static setters so this class holds no assignment logic of its own. create()
 * only stores the providers; each injectMembers call reads both providers and overwrites whatever
 * the fields held before.
 */
package no.renmeza.app.ui.favorites.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class FavoritesPresenter_MembersInjector implements MembersInjector<FavoritesPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FavoritesPresenter_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<FavoritesPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FavoritesPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(FavoritesPresenter instance) {
    // Preferences are set before the data manager, and both values come from fresh provider reads
    // on every call.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance,
        preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
