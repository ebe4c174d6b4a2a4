/*
 * Registers the SearchPeopleActivity subcomponent builder as that activity's injector factory in
 * the dagger.android map. Member injection for the activity goes through a subcomponent created on
 * each injection request.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.search_people.SearchPeopleActivity;

@dagger.Module(subcomponents = ActivityModule_SearchPeopleActivity$app_prodRelease.SearchPeopleActivitySubcomponent.class)
public abstract class ActivityModule_SearchPeopleActivity$app_prodRelease {
  private ActivityModule_SearchPeopleActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SearchPeopleActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SearchPeopleActivitySubcomponent.Builder builder);

  /**
   * Bindings marked PerActivity inside this subcomponent live exactly as long as the subcomponent
   * built for one SearchPeopleActivity.
   */
  @PerActivity
  @Subcomponent
  public interface SearchPeopleActivitySubcomponent extends AndroidInjector<SearchPeopleActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchPeopleActivity> {}
  }
}
