/*
 * Adds TermsActivity's injector factory to the activity-keyed map. When the activity asks to be
 * injected, the dispatching injector finds this entry and builds a subcomponent that fills the
 * activity's members.
 */
package no.renmeza.app.injection.module;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ActivityKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerActivity;
import no.renmeza.app.ui.terms.TermsActivity;

@dagger.Module(subcomponents = ActivityModule_TermsActivity$app_prodRelease.TermsActivitySubcomponent.class)
public abstract class ActivityModule_TermsActivity$app_prodRelease {
  private ActivityModule_TermsActivity$app_prodRelease() {}

  @Binds
  @IntoMap
  @ActivityKey(TermsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      TermsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent
  public interface TermsActivitySubcomponent extends AndroidInjector<TermsActivity> {
    /**
     * create() on this builder seeds the TermsActivity and then builds, so the activity itself is
     * bindable inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsActivity> {}
  }
}
