/*
 * Dagger generates a subcomponent for each return type and keys its factory by that service class.
 * Each service can inject itself only once this module is in a component.
 */
package no.renmeza.app.injection.module

import dagger.Module
import dagger.android.ContributesAndroidInjector

import no.renmeza.app.data.service.CallService
import no.renmeza.app.data.service.PassionMessagingService
import no.renmeza.app.injection.scope.PerService

/**
 * Contributes the injector subcomponents of the two injectable services.
 */
@Module
abstract class ServiceModule {

    /**
     * Scopes the generated service subcomponent.
     */
    @PerService
    @ContributesAndroidInjector
    internal abstract fun callService(): CallService

    @PerService
    @ContributesAndroidInjector
    internal abstract fun messagingService(): PassionMessagingService
}
