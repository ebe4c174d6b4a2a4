package no.renmeza.app.util

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

/**
 * App-wide event bus. Subscribers see only events posted after they subscribe, on the thread that
 * posts them.
 */
@Singleton
class RxEventBus @Inject constructor() {

    private val bus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        bus.onNext(event)
    }

    /**
     * Events of the given class (or a subclass), cast to it.
     */
    fun <T> filteredObservable(type: Class<T>): Observable<T> = bus.ofType(type)
}
