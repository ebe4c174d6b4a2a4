/*
 * Sets the preference helper and data manager on a ChatPresenter that already exists. It uses the
 * same two BasePresenter_MembersInjector setters, in the same order, as
 * ChatPresenter_Factory.provideInstance. The providers are kept from construction and queried once
 * each per injectMembers call.
 */
package no.renmeza.app.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
    private final Provider<PreferencesHelper> preferenceHelperProvider;

    private final Provider<DataManager> dataManagerProvider;

    public ChatPresenter_MembersInjector(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    public static MembersInjector<ChatPresenter> create(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        return new ChatPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
    }

    /**
     * Calling this again on the same presenter requests new values from both providers and passes
     * them to the setters a second time.
     */
    @Override
    public void injectMembers(ChatPresenter instance) {
        BasePresenter_MembersInjector.injectPreferenceHelper(
                instance, preferenceHelperProvider.get());
        BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    }
}
