package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.blocked_users.BlockedUsersActivity;

/**
 * Declares the subcomponent that injects BlockedUsersActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_BlockedUsersActivity$app_prodRelease.BlockedUsersActivitySubcomponent.class)
public abstract class ActivityModule_BlockedUsersActivity$app_prodRelease {
  private ActivityModule_BlockedUsersActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * BlockedUsersActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(BlockedUsersActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      BlockedUsersActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface BlockedUsersActivitySubcomponent extends AndroidInjector<BlockedUsersActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlockedUsersActivity> {}
  }
}
