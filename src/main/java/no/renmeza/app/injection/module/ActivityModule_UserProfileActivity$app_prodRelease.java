/*
 * Makes UserProfileActivity injectable. The @Binds method contributes the activity's subcomponent
 * builder to the multibound factory map keyed by activity class, which dagger.android searches by
 * the runtime class of the activity being injected.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.user_profile.UserProfileActivity;

@dagger.Module(subcomponents = ActivityModule_UserProfileActivity$app_prodRelease.UserProfileActivitySubcomponent.class)
public abstract class ActivityModule_UserProfileActivity$app_prodRelease {
  private ActivityModule_UserProfileActivity$app_prodRelease() {}

  /**
   * Only one binding may exist for UserProfileActivity.class in this map; a duplicate key fails
   * when the graph is built.
   */
  @Binds
  @IntoMap
  @ActivityKey(UserProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserProfileActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface UserProfileActivitySubcomponent extends AndroidInjector<UserProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserProfileActivity> {}
  }
}
