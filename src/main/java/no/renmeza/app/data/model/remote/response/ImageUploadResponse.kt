/*
 * Holds the Image list that Gson reads from the JSON "images" field.
 */
package no.renmeza.app.data.model.remote.response

import com.google.gson.annotations.SerializedName

data class ImageUploadResponse(@SerializedName("images") var images: ArrayList<Image>)
