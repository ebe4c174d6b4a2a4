/*
 * Retrofit calls get once per service method return type. The Rx factory decides whether that type
 * is supported, and the wrapper only adds error handling. Only Observable results get the error
 * mapping; other Rx types are returned exactly as the Rx factory built them.
 */
package no.renmeza.app.injection.module

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.lang.reflect.Type

import no.renmeza.app.data.Events
import no.renmeza.app.data.exception.RetrofitException
import no.renmeza.app.data.manager.ErrorManager

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps RxJava2CallAdapterFactory. A failed Observable call is turned into a RetrofitException
 * (NETWORK for I/O failures, HTTP for non-2xx responses, UNEXPECTED otherwise), handed to
 * ErrorManager.handleError and then re-emitted to the subscriber.
 */
class RxErrorHandlingCallAdapterFactory private constructor(private val errorManager: ErrorManager) : CallAdapter.Factory() {

    /**
     * The stock factory is created without a scheduler, so each call runs on the thread that
     * subscribes.
     */
    private val original: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null result tells Retrofit to try the next call adapter factory.
        @Suppress("UNCHECKED_CAST")
        val wrapped = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(retrofit, wrapped)
    }

    /**
     * Inner, so the error handler can reach the factory's errorManager.
     */
    private inner class RxCallAdapterWrapper(private val retrofit: Retrofit,
                                             private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        /**
         * Delegating keeps the body type the Rx factory extracted, e.g. User for Observable<User>.
         */
        override fun responseType(): Type = wrapped.responseType()

        override fun adapt(call: Call<Any>): Any {
            val adapted = wrapped.adapt(call)
            if (adapted !is Observable<*>) {
                return adapted
            }
            @Suppress("UNCHECKED_CAST")
            return (adapted as Observable<Any>).onErrorResumeNext(Function<Throwable, ObservableSource<Any>> { throwable ->
                val exception = asRetrofitException(throwable)
                // ErrorManager is told before the subscriber sees the error, so it runs even when
                // the subscriber handles the error itself.
                errorManager.handleError(exception, PublishSubject.create<Events.RetryEvent>())
                // The subscriber gets the converted exception, not the raw throwable.
                Observable.error(exception)
            })
        }

        private fun asRetrofitException(throwable: Throwable): RetrofitException {
            // Already converted errors pass through, so they are never wrapped twice.
            if (throwable is RetrofitException) {
                return throwable
            }
            if (throwable is HttpException) {
                val response = throwable.response()!!
                return RetrofitException.httpError(response.raw().request().url().toString(), response, retrofit)
            }
            // Timeouts, lost connections and unknown hosts all arrive as IOException subclasses.
            if (throwable is IOException) {
                return RetrofitException.networkError(throwable)
            }
            // Any other throwable becomes UNEXPECTED.
            return RetrofitException.unexpectedError(throwable)
        }
    }

    /**
     * The constructor is private, so this is the only way to build the factory.
     */
    companion object {
        fun create(errorManager: ErrorManager): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory(errorManager)
    }
}
