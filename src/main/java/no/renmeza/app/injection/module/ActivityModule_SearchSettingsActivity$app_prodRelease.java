/*
 * Lets SearchSettingsActivity request injection through dagger.android. The @Binds entry maps
 * SearchSettingsActivity.class to its subcomponent builder, and the dispatching injector uses that
 * builder to create a scoped subcomponent for each activity it injects.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.search_settings.SearchSettingsActivity;

@dagger.Module(subcomponents = ActivityModule_SearchSettingsActivity$app_prodRelease.SearchSettingsActivitySubcomponent.class)
public abstract class ActivityModule_SearchSettingsActivity$app_prodRelease {
  private ActivityModule_SearchSettingsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchSettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchSettingsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SearchSettingsActivitySubcomponent extends AndroidInjector<SearchSettingsActivity> {
    /**
     * Extending AndroidInjector.Builder supplies create(), which seeds the activity and calls
     * build(); that is what lets this builder act as the map's factory.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchSettingsActivity> {}
  }
}
