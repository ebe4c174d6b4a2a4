/*
 * Builds FavoritesPresenter objects by calling the no-argument constructor and then setting the
 * preferences and data manager fields inherited from the base presenter through the shared
 * BasePresenter_MembersInjector setters. get() defers to provideInstance, so each call yields a
 * fresh presenter with both fields filled.
 */
package no.renmeza.app.ui.favorites.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FavoritesPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavoritesPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static FavoritesPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    FavoritesPresenter instance = new FavoritesPresenter();
    // Injection happens only after construction, so the presenter's constructor cannot rely on
    // either field being set yet.
    BasePresenter_MembersInjector.injectPreferenceHelper(instance,
        preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static FavoritesPresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FavoritesPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter with neither dependency set; the caller has to inject preferences and data
   * manager before use, for instance with FavoritesPresenter_MembersInjector.
   */
  public static FavoritesPresenter newFavoritesPresenter() {
    return new FavoritesPresenter();
  }
}
