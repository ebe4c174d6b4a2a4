/*
 * Builds FavoritesPresenter objects. get delegates to the static provideInstance, which calls the
 * no-argument constructor and then sets the preference helper and data manager through
 * BasePresenter_MembersInjector. Each get call therefore returns a new presenter with both fields
 * set. newFavoritesPresenter, by contrast, returns one with neither field set.
 */
package no.renmeza.app.ui.favorites;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
    private final Provider<PreferencesHelper> preferenceHelperProvider;

    private final Provider<DataManager> dataManagerProvider;

    public FavoritesPresenter_Factory(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FavoritesPresenter get() {
        return provideInstance(preferenceHelperProvider, dataManagerProvider);
    }

    /**
     * The constructor runs before any injection, so neither field is available inside the
     * FavoritesPresenter constructor. The preference helper is set before the data manager.
     */
    public static FavoritesPresenter provideInstance(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        FavoritesPresenter instance = new FavoritesPresenter();
        BasePresenter_MembersInjector.injectPreferenceHelper(
                instance, preferenceHelperProvider.get());
        BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    public static FavoritesPresenter_Factory create(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        return new FavoritesPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
    }

    /**
     * A bare constructor call: the returned presenter still lacks both fields until something like
     * FavoritesPresenter_MembersInjector fills them.
     */
    public static FavoritesPresenter newFavoritesPresenter() {
        return new FavoritesPresenter();
    }
}
