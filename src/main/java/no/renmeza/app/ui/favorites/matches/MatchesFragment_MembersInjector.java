/*
 * Fills a matches fragment's fields: the Dagger fragment base's child injector, then the app base
 * fragment's presenter and child injector, then the fragment's own adapter and permission checker.
 * Four providers are stored at construction, and each injectMembers call reads them again. A
 * fragment injected twice therefore ends up with whatever the providers return the second time.
 */
package no.renmeza.app.ui.favorites.matches;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import no.renmeza.app.ui.base.view.BaseFragment_MembersInjector;
import no.renmeza.app.util.PermissionsChecker;

public final class MatchesFragment_MembersInjector implements MembersInjector<MatchesFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MatchesPresenter> presenterProvider;

  private final Provider<MatchesUsersAdapter> adapterProvider;

  private final Provider<PermissionsChecker> permissionCheckerProvider;

  public MatchesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MatchesPresenter> presenterProvider, Provider<MatchesUsersAdapter> adapterProvider,
      Provider<PermissionsChecker> permissionCheckerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
  }

  public static MembersInjector<MatchesFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MatchesPresenter> presenterProvider, Provider<MatchesUsersAdapter> adapterProvider,
      Provider<PermissionsChecker> permissionCheckerProvider) {
    return new MatchesFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, adapterProvider, permissionCheckerProvider);
  }

  @Override
  public void injectMembers(MatchesFragment instance) {
    // The child-injector provider is read once per base class, so every injection makes two get
    // calls on it.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // The fragment's own fields come after both base layers, with the adapter written before the
    // permission checker.
    injectAdapter(instance, adapterProvider.get());
    injectPermissionChecker(instance, permissionCheckerProvider.get());
  }

  /**
   * A direct field write with no check, so a null adapter is simply stored; the field must be
   * reachable from this package.
   */
  public static void injectAdapter(MatchesFragment instance, MatchesUsersAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Like the adapter, stored as given with no null check, and the field must not be private.
   */
  public static void injectPermissionChecker(MatchesFragment instance,
      PermissionsChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }
}
