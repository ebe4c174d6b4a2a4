/*
 * Fills the injectable fields of a ChatActivity that already exists, using seven Providers kept
 * from construction. Both the constructor and the static create only store the providers, and no
 * values are fetched until injectMembers runs. Each injectMembers call asks every provider once
 * for a value. It hands the two fragment dispatchers to the
 * DaggerAppCompatActivity_MembersInjector setters, then passes the presenter, event bus, error
 * manager, data manager and preferences to the BaseActivity_MembersInjector setters. The same
 * providers serve every activity this object injects, so whether two activities share a presenter
 * depends on those providers.
 */
package no.renmeza.app.ui.chat;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.util.RxEventBus;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    /**
     * The two dispatcher providers differ only in their Fragment type: this one uses
     * androidx.fragment.app.Fragment and the next uses the platform android.app.Fragment. Each
     * goes to its own DaggerAppCompatActivity setter.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    /**
     * This provider is typed to ChatPresenter, but its value goes through
     * BaseActivity_MembersInjector.injectPresenter, so it lands in the presenter field that the
     * base activity declares.
     */
    private final Provider<ChatPresenter> presenterProvider;

    private final Provider<RxEventBus> mRxEventBusProvider;

    private final Provider<ErrorManager> mErrorManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Stores the providers without calling or checking them, so a null provider only fails, with a
     * NullPointerException, at the first injectMembers call.
     */
    public ChatActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<ChatPresenter> presenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.presenterProvider = presenterProvider;
        this.mRxEventBusProvider = mRxEventBusProvider;
        this.mErrorManagerProvider = mErrorManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    /**
     * Returns the new object as the MembersInjector interface, so callers depend only on
     * injectMembers and not on this concrete type.
     */
    public static MembersInjector<ChatActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<ChatPresenter> presenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new ChatActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                presenterProvider,
                mRxEventBusProvider,
                mErrorManagerProvider,
                dataManagerProvider,
                preferencesHelperProvider);
    }

    /**
     * Injection follows the class hierarchy: the two DaggerAppCompatActivity fields are set first
     * and the BaseActivity fields after them. Each get() runs once per call, so a provider that
     * builds new objects gives every activity instance its own.
     */
    @Override
    public void injectMembers(ChatActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // The five BaseActivity setters run in this fixed order. If one provider's get() throws,
        // the fields after it are left as they were.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
        BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    }
}
