/*
 * Builds favorites-screen presenters for Dagger. The presenter is made with its no-argument
 * constructor, then its preference helper and data manager are set through the base presenter's
 * field injector. Both providers are stored at construction and read again on every get, so each
 * call yields a fresh presenter holding whatever the providers return at that moment.
 */
package no.renmeza.app.ui.favorites.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class FavoritesFragmentPresenter_Factory implements Factory<FavoritesFragmentPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public FavoritesFragmentPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FavoritesFragmentPresenter get() {
    // Each call builds a new presenter; nothing is cached here, so any sharing has to come from
    // whatever wraps this factory.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static FavoritesFragmentPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // The constructor takes no arguments, so both dependencies arrive afterwards as field writes,
    // and the presenter is not fully set up until the two lines below have run.
    FavoritesFragmentPresenter instance = new FavoritesFragmentPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static FavoritesFragmentPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new FavoritesFragmentPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Returns a presenter with neither base field set; the caller must inject both before the
   * presenter is used.
   */
  public static FavoritesFragmentPresenter newFavoritesFragmentPresenter() {
    return new FavoritesFragmentPresenter();
  }
}
