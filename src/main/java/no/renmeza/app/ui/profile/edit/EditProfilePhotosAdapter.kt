/*
 * Binds each Image to an edit-profile photo cell, placing the cell by its list position and
 * showing either the photo with a delete icon or an empty placeholder. Clicks on image_photo are
 * routed to the adapter's child click listener.
 */
package no.renmeza.app.ui.profile.edit

import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.Image
import no.renmeza.app.util.loadEmptyImage
import no.renmeza.app.util.loadImage
import pers.victor.ext.gone
import pers.victor.ext.visiable
import javax.inject.Inject

class EditProfilePhotosAdapter @Inject
constructor() : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.item_edit_profile_photo, null) {

    override fun convert(helper: BaseViewHolder, item: Image) {
        helper.addOnClickListener(R.id.image_photo)

        val photo = helper.getView<AppCompatImageView>(R.id.image_photo)
        val delete = helper.getView<AppCompatImageView>(R.id.image_delete)
        val wrapper = helper.getView<FrameLayout>(R.id.frame_wrapper)

        val params = wrapper.layoutParams as FrameLayout.LayoutParams
        // Positions 0 to 5 cycle START, CENTER, END, so 3 and anything past 5 fall to START;
        // indexOf returns the first equal item, so a duplicate takes that earlier position's
        // gravity.
        when (data.indexOf(item)) {
            0 -> {
                params.gravity = Gravity.START
            }
            1 -> {
                params.gravity = Gravity.CENTER
            }
            2 -> {
                params.gravity = Gravity.END
            }
            4 -> {
                params.gravity = Gravity.CENTER
            }
            5 -> {
                params.gravity = Gravity.END
            }
            else -> {
                params.gravity = Gravity.START
            }
        }
        wrapper.layoutParams = params

        // Strings under two characters count as an empty slot: "" hides the delete icon and loads
        // the placeholder.
        if (item.image.length < 2) {
            delete.gone()
            photo.loadEmptyImage()
        } else {
            delete.visiable()
            photo.loadImage(item.image, false, false, true)
        }
    }
}
