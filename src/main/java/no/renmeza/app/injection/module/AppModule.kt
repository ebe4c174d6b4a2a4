package no.renmeza.app.injection.module

import android.content.Context

import dagger.Binds
import dagger.Module

import no.renmeza.app.App
import no.renmeza.app.injection.qualifier.ApplicationContext

/**
 * Binds the App given to the component builder as the Context, both plain and qualified as the
 * application context.
 */
@Module
abstract class AppModule {

    @Binds
    @ApplicationContext
    internal abstract fun bindApplicationContext(app: App): Context

    @Binds
    internal abstract fun bindContext(app: App): Context
}
