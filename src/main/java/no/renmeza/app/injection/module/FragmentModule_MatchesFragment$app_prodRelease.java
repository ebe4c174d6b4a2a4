/*
 * Registers MatchesFragment for dagger.android member injection. Its subcomponent builder is added
 * under MatchesFragment.class to the androidx fragment factory map, and a new PerFragment
 * subcomponent is built from it each time a MatchesFragment is injected.
 */
package no.renmeza.app.injection.module;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

import no.renmeza.app.injection.scope.PerFragment;
import no.renmeza.app.ui.favorites.matches.MatchesFragment;

@dagger.Module(subcomponents = FragmentModule_MatchesFragment$app_prodRelease.MatchesFragmentSubcomponent.class)
public abstract class FragmentModule_MatchesFragment$app_prodRelease {
  private FragmentModule_MatchesFragment$app_prodRelease() {}

  @Binds
  @IntoMap
  @FragmentKey(MatchesFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      MatchesFragmentSubcomponent.Builder builder);

  /**
   * The create() call seeds the fragment into this subcomponent before build(), so bindings here
   * can depend on the MatchesFragment instance; scoped bindings are shared only within that one
   * fragment.
   */
  @PerFragment
  @Subcomponent
  public interface MatchesFragmentSubcomponent extends AndroidInjector<MatchesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MatchesFragment> {}
  }
}
