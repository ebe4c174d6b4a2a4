/*
 * Creates TagsPresenter objects for Dagger. get() forwards its two stored providers to the static
 * provideInstance, which constructs the presenter and then sets the preferences helper and data
 * manager through BasePresenter_MembersInjector before returning it.
 */
package no.renmeza.app.ui.profile.tags;

import dagger.internal.Factory;

import javax.inject.Provider;

import no.renmeza.app.data.local.PreferencesHelper;
import no.renmeza.app.data.manager.DataManager;
import no.renmeza.app.ui.base.presenter.BasePresenter_MembersInjector;

/**
 * A new presenter is produced on each get(), since provideInstance calls the constructor every
 * time.
 */
public final class TagsPresenter_Factory implements Factory<TagsPresenter> {
  private final Provider<PreferencesHelper> preferenceHelperProvider;

  private final Provider<DataManager> dataManagerProvider;

  public TagsPresenter_Factory(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TagsPresenter get() {
    return provideInstance(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Static so the same build-and-inject steps are reachable with only the providers at hand. The
   * preferences helper is set before the data manager.
   */
  public static TagsPresenter provideInstance(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    TagsPresenter instance = new TagsPresenter();
    BasePresenter_MembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
    BasePresenter_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    return instance;
  }

  public static TagsPresenter_Factory create(Provider<PreferencesHelper> preferenceHelperProvider,
      Provider<DataManager> dataManagerProvider) {
    return new TagsPresenter_Factory(preferenceHelperProvider, dataManagerProvider);
  }

  /**
   * Skips both injections; a presenter from here has its base fields unset until something like
   * TagsPresenter_MembersInjector fills them.
   */
  public static TagsPresenter newTagsPresenter() {
    return new TagsPresenter();
  }
}
