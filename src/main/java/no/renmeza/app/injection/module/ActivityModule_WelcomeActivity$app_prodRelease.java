/*
 * Wires WelcomeActivity into dagger.android injection by mapping WelcomeActivity.class to its
 * subcomponent builder. The dispatching injector uses that builder to create a subcomponent for
 * each welcome screen it injects.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.welcome.WelcomeActivity;

@dagger.Module(subcomponents = ActivityModule_WelcomeActivity$app_prodRelease.WelcomeActivitySubcomponent.class)
public abstract class ActivityModule_WelcomeActivity$app_prodRelease {
  private ActivityModule_WelcomeActivity$app_prodRelease() {}

  /**
   * Typed as a factory so that it fits the map's value type; AndroidInjector.Builder implements
   * AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(WelcomeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      WelcomeActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
  }
}
