package no.renmeza.app.data.exception

import java.io.IOException

import retrofit2.Response
import retrofit2.Retrofit

/**
 * A failed Retrofit call. [kind] tells a network failure, an HTTP error response and any other
 * failure apart; [response] is set only for HTTP errors.
 */
class RetrofitException private constructor(
        message: String?,
        val url: String?,
        val response: Response<*>?,
        val kind: Kind,
        exception: Throwable?,
        private val retrofit: Retrofit?
) : RuntimeException(message, exception) {

    enum class Kind {
        /** An IOException occurred while talking to the server. */
        NETWORK,
        /** The server answered with a non-2xx status code. */
        HTTP,
        /** Any other failure, e.g. while converting the body. */
        UNEXPECTED
    }

    /**
     * Converts the HTTP error body into [type] with the call's Retrofit converter. Returns null
     * when there is no error body.
     */
    @Throws(IOException::class)
    fun <T> getErrorBodyAs(type: Class<T>): T? {
        val errorBody = response?.errorBody() ?: return null
        val converter = retrofit!!.responseBodyConverter<T>(type, arrayOf<Annotation>())
        return converter.convert(errorBody)
    }

    companion object {
        fun httpError(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException =
                RetrofitException("${response.code()} ${response.message()}", url, response, Kind.HTTP, null, retrofit)

        fun networkError(exception: IOException): RetrofitException =
                RetrofitException(exception.message, null, null, Kind.NETWORK, exception, null)

        fun unexpectedError(exception: Throwable): RetrofitException =
                RetrofitException(exception.message, null, null, Kind.UNEXPECTED, exception, null)
    }
}
