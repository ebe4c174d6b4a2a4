/*
 * Lets dagger.android inject PrivacyActivity: the module adds that activity's subcomponent builder
 * to the multibound map of injector factories, keyed by PrivacyActivity.class. The dispatching
 * injector then finds the entry by the activity's runtime class.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.privacy.PrivacyActivity;

@dagger.Module(subcomponents = ActivityModule_PrivacyActivity$app_prodRelease.PrivacyActivitySubcomponent.class)
public abstract class ActivityModule_PrivacyActivity$app_prodRelease {
  private ActivityModule_PrivacyActivity$app_prodRelease() {}

  /**
   * This binding works because AndroidInjector.Builder implements AndroidInjector.Factory. A
   * second entry under the same class key makes the graph fail to build.
   */
  @Binds
  @IntoMap
  @ActivityKey(PrivacyActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      PrivacyActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface PrivacyActivitySubcomponent extends AndroidInjector<PrivacyActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PrivacyActivity> {}
  }
}
