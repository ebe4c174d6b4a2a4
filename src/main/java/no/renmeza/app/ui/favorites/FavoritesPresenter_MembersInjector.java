/*
 * Sets the preference helper and data manager on a FavoritesPresenter that already exists. It uses
 * the same two BasePresenter_MembersInjector setters, in the same order, as
 * FavoritesPresenter_Factory.provideInstance. Both providers are kept from construction and
 * queried once each per injectMembers call.
 */
package no.renmeza.app.ui.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class FavoritesPresenter_MembersInjector
        implements MembersInjector<FavoritesPresenter> {
    private final Provider<PreferencesHelper> preferenceHelperProvider;

    private final Provider<DataManager> dataManagerProvider;

    public FavoritesPresenter_MembersInjector(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<FavoritesPresenter> create(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        return new FavoritesPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
    }

    /**
     * A second call on the same presenter fetches fresh values from both providers and passes them
     * to the setters again.
     */
    @Override
    public void injectMembers(FavoritesPresenter instance) {
        BasePresenter_MembersInjector.injectPreferenceHelper(
                instance, preferenceHelperProvider.get());
        BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
