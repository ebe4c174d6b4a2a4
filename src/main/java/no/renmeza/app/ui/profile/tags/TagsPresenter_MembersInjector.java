/*
 * Sets the two BasePresenter fields on an already constructed TagsPresenter. injectMembers repeats
 * the two setter calls found in the factory's provideInstance, pulling one value from each stored
 * provider per call.
 */
package no.renmeza.app.ui.profile.tags;

import dagger.MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

/**
 * Serves presenters that were not built by the factory but still need the preferences helper and
 * data manager set.
 */
public final class TagsPresenter_MembersInjector implements MembersInjector<TagsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TagsPresenter_MembersInjector(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<TagsPresenter> create(
      Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TagsPresenter_MembersInjector(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Repeated calls on one presenter overwrite both fields with fresh get() results.
   */
  @Override
  public void injectMembers(TagsPresenter instance) {
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
  }
}
