/*
 * Dagger generates a subcomponent for each method's return type and registers its factory under
 * that fragment class; the methods themselves are never called.
 */
package no.renmeza.app.injection.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import no.renmeza.app.injection.scope.PerFragment
import no.renmeza.app.ui.favorites.favorites.FavoritesFragment
import no.renmeza.app.ui.favorites.matches.MatchesFragment

/**
 * Contributes the injector subcomponents of the two injectable fragments.
 */
@Module
abstract class FragmentModule {

    /**
     * The scope is applied to the generated fragment subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun favoritesFragment(): FavoritesFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun matchesFragment(): MatchesFragment
}
