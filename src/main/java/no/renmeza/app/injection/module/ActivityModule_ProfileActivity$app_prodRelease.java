/*
 * Adds ProfileActivity's injector factory to the activity-keyed map that dagger.android consults.
 * Injecting a ProfileActivity therefore builds a fresh subcomponent and fills that activity's
 * injected members.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.profile.ProfileActivity;

@dagger.Module(subcomponents = ActivityModule_ProfileActivity$app_prodRelease.ProfileActivitySubcomponent.class)
public abstract class ActivityModule_ProfileActivity$app_prodRelease {
  private ActivityModule_ProfileActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(ProfileActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      ProfileActivitySubcomponent.Builder builder);

  /**
   * PerActivity scope: a new subcomponent is built for each injection call, so scoped bindings
   * inside it are shared only within that one activity instance.
   */
  @PerActivity
  @Subcomponent
  public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
  }
}
