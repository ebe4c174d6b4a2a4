package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.notifications.NotificationsActivity;

/**
 * Declares the subcomponent that injects NotificationsActivity, so this module must be installed in a
 * parent component for that activity to be injectable.
 */
@dagger.Module(subcomponents = ActivityModule_NotificationActivity$app_prodRelease.NotificationsActivitySubcomponent.class)
public abstract class ActivityModule_NotificationActivity$app_prodRelease {
  private ActivityModule_NotificationActivity$app_prodRelease() {}

  /**
   * Adds the builder to the map of Activity injector factories. Without it, injecting
   * NotificationsActivity finds no factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(NotificationsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      NotificationsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface NotificationsActivitySubcomponent extends AndroidInjector<NotificationsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationsActivity> {}
  }
}
