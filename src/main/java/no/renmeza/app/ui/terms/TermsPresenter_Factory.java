/*
 * Builds TermsPresenter objects for the object graph. provideInstance calls the no-argument
 * constructor, then sets the preferences helper and data manager through the BasePresenter helper.
 * get simply delegates to provideInstance with the stored providers. newTermsPresenter returns a
 * presenter on which this class has set no field.
 */
package no.renmeza.app.ui.terms;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class TermsPresenter_Factory implements Factory<TermsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TermsPresenter_Factory(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TermsPresenter get() {
    // A fresh presenter is built on every call; this factory keeps no instance.
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  public static TermsPresenter provideInstance(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    // Field injection follows construction, so the presenter's constructor cannot rely on these
    // two fields.
    TermsPresenter instance = new TermsPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static TermsPresenter_Factory create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TermsPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips injection; the caller must set the fields, for example with
   * TermsPresenter_MembersInjector, before the presenter is used.
   */
  public static TermsPresenter newTermsPresenter() {
    return new TermsPresenter();
  }
}
