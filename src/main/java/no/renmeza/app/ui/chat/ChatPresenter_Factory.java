/*
 * Builds ChatPresenter objects. get delegates to the static provideInstance, which calls the
 * no-argument constructor and then sets the preference helper and data manager through
 * BasePresenter_MembersInjector. Each get call therefore returns a new presenter with both fields
 * filled, while newChatPresenter returns one with neither set.
 */
package no.renmeza.app.ui.chat;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
    private final Provider<PreferencesHelper> preferenceHelperProvider;

    private final Provider<DataManager> dataManagerProvider;

    public ChatPresenter_Factory(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        this.preferenceHelperProvider = preferenceHelperProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ChatPresenter get() {
        return provideInstance(preferenceHelperProvider, dataManagerProvider);
    }

    /**
     * Construction comes before injection, so both fields are still unset while the ChatPresenter
     * constructor runs. The helper is set before the data manager.
     */
    public static ChatPresenter provideInstance(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        ChatPresenter instance = new ChatPresenter();
        BasePresenter_MembersInjector.injectPreferenceHelper(
                instance, preferenceHelperProvider.get());
        BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        return instance;
    }

    public static ChatPresenter_Factory create(
            Provider<PreferencesHelper> preferenceHelperProvider,
            Provider<DataManager> dataManagerProvider) {
        return new ChatPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
    }

    /**
     * Only the plain constructor call: the returned presenter still needs both fields filled, for
     * example by ChatPresenter_MembersInjector.
     */
    public static ChatPresenter newChatPresenter() {
        return new ChatPresenter();
    }
}
