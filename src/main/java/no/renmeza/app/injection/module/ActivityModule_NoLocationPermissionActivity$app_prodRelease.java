package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.no_location_permission.NoLocationPermissionActivity;

/**
 * Declares the subcomponent that injects NoLocationPermissionActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_NoLocationPermissionActivity$app_prodRelease.NoLocationPermissionActivitySubcomponent.class)
public abstract class ActivityModule_NoLocationPermissionActivity$app_prodRelease {
  private ActivityModule_NoLocationPermissionActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * NoLocationPermissionActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(NoLocationPermissionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NoLocationPermissionActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface NoLocationPermissionActivitySubcomponent extends AndroidInjector<NoLocationPermissionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NoLocationPermissionActivity> {}
  }
}
