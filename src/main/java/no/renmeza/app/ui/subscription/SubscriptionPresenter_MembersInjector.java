/*
 * Sets the preferences helper and data manager on an existing SubscriptionPresenter without
 * constructing one. It uses the same base presenter setters, in the same order, as
 * SubscriptionPresenter_Factory.provideInstance. This makes it the counterpart to
 * newSubscriptionPresenter, which leaves both dependencies unset.
 */
package no.renmeza.app.ui.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

public final class SubscriptionPresenter_MembersInjector
    implements MembersInjector<SubscriptionPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public SubscriptionPresenter_MembersInjector(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<SubscriptionPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new SubscriptionPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
