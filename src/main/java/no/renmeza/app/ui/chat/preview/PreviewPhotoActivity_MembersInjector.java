/*
 * Injects the fields of a PreviewPhotoActivity that already exists, from seven Providers stored
 * when this object is built. No provider is queried at construction. Each injectMembers call
 * requests one value from each provider in a fixed order. The two fragment dispatchers go to the
 * DaggerAppCompatActivity_MembersInjector setters, then five values go to the
 * BaseActivity_MembersInjector setters. The presenter here is an EmptyPresenter, so the activity
 * receives no screen-specific presenter type but keeps all the other shared base-activity
 * dependencies.
 */
package no.renmeza.app.ui.chat.preview;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.data.manager.ErrorManager;
import no.renmeza.app.ui.base.empty.EmptyPresenter;
import no.renmeza.app.ui.base.view.BaseActivity_MembersInjector;
import no.renmeza.app.util.RxEventBus;

public final class PreviewPhotoActivity_MembersInjector
        implements MembersInjector<PreviewPhotoActivity> {
    /**
     * Provider for the dispatcher typed to androidx fragments. Its platform android.app.Fragment
     * counterpart is the next field, and the two are never interchanged in injectMembers.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    /**
     * Typed to EmptyPresenter rather than a preview-specific class. It still goes through
     * BaseActivity_MembersInjector.injectPresenter, the same setter the chat and favorites
     * activity injectors use.
     */
    private final Provider<EmptyPresenter> presenterProvider;

    private final Provider<RxEventBus> mRxEventBusProvider;

    private final Provider<ErrorManager> mErrorManagerProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    /**
     * Keeps references only. Nothing is validated here, so a null provider surfaces as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public PreviewPhotoActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<EmptyPresenter> presenterProvider,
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
     * Equivalent to calling the constructor with the same seven providers in the same order. The
     * result is typed as the MembersInjector interface.
     */
    public static MembersInjector<PreviewPhotoActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<EmptyPresenter> presenterProvider,
            Provider<RxEventBus> mRxEventBusProvider,
            Provider<ErrorManager> mErrorManagerProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<PreferencesHelper> preferencesHelperProvider) {
        return new PreviewPhotoActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                presenterProvider,
                mRxEventBusProvider,
                mErrorManagerProvider,
                dataManagerProvider,
                preferencesHelperProvider);
    }

    /**
     * The base-class fields are set before the BaseActivity ones, and every provider's get() is
     * called exactly once per invocation. Injecting a second activity fetches a second set of
     * values, and whether these are new or shared depends on the providers.
     */
    @Override
    public void injectMembers(PreviewPhotoActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        // These BaseActivity setters run one after another. An exception from any get() stops the
        // sequence, leaving the later fields unset on this instance.
        BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        BaseActivity_MembersInjector.injectMRxEventBus(instance, mRxEventBusProvider.get());
        BaseActivity_MembersInjector.injectMErrorManager(instance, mErrorManagerProvider.get());
        BaseActivity_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
        BaseActivity_MembersInjector.injectPreferencesHelper(instance, preferencesHelperProvider.get());
    }
}
