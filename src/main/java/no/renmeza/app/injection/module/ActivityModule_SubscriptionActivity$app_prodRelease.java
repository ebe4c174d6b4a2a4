/*
 * Connects SubscriptionActivity to dagger.android injection. The module places the activity's
 * subcomponent builder in the factory map under SubscriptionActivity.class, so each injection of
 * the activity goes through its own PerActivity-scoped subcomponent.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.subscription.SubscriptionActivity;

@dagger.Module(subcomponents = ActivityModule_SubscriptionActivity$app_prodRelease.SubscriptionActivitySubcomponent.class)
public abstract class ActivityModule_SubscriptionActivity$app_prodRelease {
  private ActivityModule_SubscriptionActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(SubscriptionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SubscriptionActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface SubscriptionActivitySubcomponent extends AndroidInjector<SubscriptionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubscriptionActivity> {}
  }
}
