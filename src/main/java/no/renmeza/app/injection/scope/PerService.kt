package no.renmeza.app.injection.scope

import javax.inject.Scope

/**
 * Annotation that constrains the injection to the scope of an service,
 * while ensuring that the instances are available under the lifecycle of the Service
 *
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerService
