/*
 * Contributes RegisterSocialActivity's injector factory to the activity map. When the activity is
 * injected, the matching subcomponent is built with the activity seeded into it, and its members
 * are then filled from the graph.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.register.social.RegisterSocialActivity;

@dagger.Module(subcomponents = ActivityModule_RegisterSocialActivity$app_prodRelease.RegisterSocialActivitySubcomponent.class)
public abstract class ActivityModule_RegisterSocialActivity$app_prodRelease {
  private ActivityModule_RegisterSocialActivity$app_prodRelease() {}

  /**
   * The key is the exact class, so a subclass of RegisterSocialActivity would not match this
   * entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterSocialActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegisterSocialActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface RegisterSocialActivitySubcomponent extends AndroidInjector<RegisterSocialActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterSocialActivity> {}
  }
}
