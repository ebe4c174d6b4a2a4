/*
 * Registers TagsActivity for dagger.android member injection. The subcomponent builder is stored
 * in the activity factory map keyed by TagsActivity.class, and a subcomponent is built from it
 * each time the activity is injected.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.profile.tags.TagsActivity;

@dagger.Module(subcomponents = ActivityModule_TagsActivity$app_prodRelease.TagsActivitySubcomponent.class)
public abstract class ActivityModule_TagsActivity$app_prodRelease {
  private ActivityModule_TagsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(TagsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TagsActivitySubcomponent.Builder builder);

  /**
   * Anything scoped PerActivity in here is tied to one TagsActivity instance through its
   * subcomponent.
   */
  @PerActivity
  @Subcomponent
  public interface TagsActivitySubcomponent extends AndroidInjector<TagsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TagsActivity> {}
  }
}
