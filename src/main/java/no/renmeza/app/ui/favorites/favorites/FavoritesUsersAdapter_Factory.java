/*
 * Creates the favorites list adapter by constructor injection, passing it the preference helper
 * taken from the stored provider. Each get builds a new adapter.
 */
package no.renmeza.app.ui.favorites.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;

public final class FavoritesUsersAdapter_Factory implements Factory<FavoritesUsersAdapter> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public FavoritesUsersAdapter_Factory(Provider<PreferencesHelper> preferencesHelperProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public FavoritesUsersAdapter get() {
    return provideInstance(preferencesHelperProvider);
  }

  public static FavoritesUsersAdapter provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    // The helper is fetched from the provider when the adapter is built, not when the factory is
    // made.
    return new FavoritesUsersAdapter(preferencesHelperProvider.get());
  }

  public static FavoritesUsersAdapter_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new FavoritesUsersAdapter_Factory(preferencesHelperProvider);
  }

  /**
   * Takes an already resolved helper instead of a provider, and skips the provider lookup
   * entirely.
   */
  public static FavoritesUsersAdapter newFavoritesUsersAdapter(
      PreferencesHelper preferencesHelper) {
    return new FavoritesUsersAdapter(preferencesHelper);
  }
}
