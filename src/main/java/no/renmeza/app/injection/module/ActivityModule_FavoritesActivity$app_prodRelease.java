package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.favorites.FavoritesActivity;

/**
 * Declares the subcomponent that injects FavoritesActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_FavoritesActivity$app_prodRelease.FavoritesActivitySubcomponent.class)
public abstract class ActivityModule_FavoritesActivity$app_prodRelease {
  private ActivityModule_FavoritesActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * FavoritesActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(FavoritesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      FavoritesActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface FavoritesActivitySubcomponent extends AndroidInjector<FavoritesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesActivity> {}
  }
}
