package no.renmeza.app.util

import java.io.File
import java.net.URLConnection

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object BaseUtil {

    /**
     * The file as a multipart form part named [name], typed from its file name. A null file gives
     * a null part, which Retrofit leaves out of the request.
     */
    @JvmStatic
    fun createMultipartFromFile(file: File?, name: String = "photo"): MultipartBody.Part? {
        if (file == null) {
            return null
        }
        val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
        return MultipartBody.Part.createFormData(name, file.name, RequestBody.create(MediaType.parse(type), file))
    }

    /**
     * A plain-text multipart field; null is sent as an empty value.
     */
    @JvmStatic
    fun createPartFromString(value: String?): RequestBody =
            RequestBody.create(MediaType.parse("text/plain"), value ?: "")
}
