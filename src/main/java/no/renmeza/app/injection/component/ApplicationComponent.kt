package no.renmeza.app.injection.component

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

import no.renmeza.app.App
import no.renmeza.app.injection.module.ActivityModule
import no.renmeza.app.injection.module.AppModule
import no.renmeza.app.injection.module.FragmentModule
import no.renmeza.app.injection.module.NetworkModule
import no.renmeza.app.injection.module.ServiceModule

/**
 * Application-wide component. It injects App and, through the contributed subcomponents, every
 * activity, fragment and service listed in the modules below.
 */
@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    NetworkModule::class,
    ActivityModule::class,
    FragmentModule::class,
    ServiceModule::class
])
interface ApplicationComponent : AndroidInjector<App> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<App>()
}
