/*
 * Supplies a FavoritesActivity that already exists with its injectable fields, drawing on seven
 * Providers handed in at construction. Creating this object, directly or through create, fetches
 * nothing. Every injectMembers call reads each provider once, in order. The fragment dispatchers
 * go to DaggerAppCompatActivity_MembersInjector, and the FavoritesPresenter, event bus, error
 * manager, data manager and preferences helper go to BaseActivity_MembersInjector. Because the
 * providers are held for the lifetime of this object, repeated injections reuse the same sources
 * of values.
 */
package no.renmeza.app.ui.favorites;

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

public final class FavoritesActivity_MembersInjector
        implements MembersInjector<FavoritesActivity> {
    /**
     * Provider of the androidx-typed fragment dispatcher, paired with the
     * android.app.Fragment-typed one below. Each feeds a separate DaggerAppCompatActivity setter.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    /**
     * Declared as FavoritesPresenter, though injectPresenter in BaseActivity_MembersInjector is
     * what stores it. The value ends up in the base activity's presenter field.
     */
    private final Provider<FavoritesPresenter> presenterProvider;

    private final Provider<RxEventBus> mRxEventBusProvider;

    private final Provider<ErrorManager> mErrorManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Only assigns the seven references. A null provider is not caught here and instead fails on
     * its first get() inside injectMembers.
     */
    public FavoritesActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<FavoritesPresenter> presenterProvider,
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
     * Same effect as the constructor, with the result exposed through the MembersInjector
     * interface so callers see only injectMembers.
     */
    public static MembersInjector<FavoritesActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<FavoritesPresenter> presenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new FavoritesActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                presenterProvider,
                mRxEventBusProvider,
                mErrorManagerProvider,
                dataManagerProvider,
                preferencesHelperProvider);
    }

    /**
     * Fields of DaggerAppCompatActivity are filled first, then those of BaseActivity. Each
     * provider is asked once per call, so every injected activity receives whatever its providers
     * return at that moment.
     */
    @Override
    public void injectMembers(FavoritesActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // The order of these five BaseActivity setters is fixed. If a get() throws partway
        // through, the remaining fields of this activity are not set.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
        BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    }
}
