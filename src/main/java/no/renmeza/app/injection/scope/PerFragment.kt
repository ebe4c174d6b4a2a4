package no.renmeza.app.injection.scope

import javax.inject.Scope

/**
 * Annotation that constrains the injection to the scope of an fragment,
 * while ensuring that the instances are available under the lifecycle of the Fragment
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
