/*
 * Binds SettingsActivity's subcomponent builder into the class-keyed injector factory map. When a
 * SettingsActivity injects itself, the dispatching injector builds a fresh subcomponent from this
 * builder and fills the activity's members.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.settings.SettingsActivity;

@dagger.Module(subcomponents = ActivityModule_SettingsActivity$app_prodRelease.SettingsActivitySubcomponent.class)
public abstract class ActivityModule_SettingsActivity$app_prodRelease {
  private ActivityModule_SettingsActivity$app_prodRelease() {}

  /**
   * Returns the builder typed as a factory, which is valid because AndroidInjector.Builder
   * implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
