package no.renmeza.app.injection.qualifier

import javax.inject.Qualifier

/**
 * Qualifier annotations to differentiate the Application [Context] dependency vs an Activity [Context] dependency
 *
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
