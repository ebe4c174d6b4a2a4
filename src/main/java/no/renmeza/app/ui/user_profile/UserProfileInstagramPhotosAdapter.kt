/*
 * Binds Instagram profile images into grid cells and aligns each cell's content by its position.
 * An item with id -1 becomes a "more on Instagram" tile, which has no photo. Clicks on the photo
 * and on the tile are registered as child clicks, so whoever owns the adapter handles them through
 * BaseQuickAdapter's child-click callback.
 */
package no.renmeza.app.ui.user_profile

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.Image
import no.renmeza.app.util.loadImage

class UserProfileInstagramPhotosAdapter
// ------------------------------------< Constructor >-------------------------------------

@Inject
constructor() : BaseQuickAdapter<Image, BaseViewHolder>(R.layout.intagram_profile_photo_item, null) {

    override fun convert(helper: BaseViewHolder, item: Image) {
        helper.addOnClickListener(R.id.image_photo)
                .setVisible(R.id.relative_more_on_instagram, item.id == -1)
                .addOnClickListener(R.id.relative_more_on_instagram)

        val frameWrapper = helper.getView<FrameLayout>(R.id.frame_wrapper)
        val params = frameWrapper.layoutParams as FrameLayout.LayoutParams

        // Gives the first item that is equal by equals, so duplicate entries share the first one's
        // position. If no item matches, the result is -1, which falls to START.
        val index = data.indexOf(item)

        // Indexes 0, 3 and 6 go to START, indexes 1, 4 and 7 to CENTER, and indexes 2, 5 and 8 to
        // END. This lines up left, middle and right across three columns. Index 9 and above all
        // fall to START.
        val gravity = when (index) {
            1 -> Gravity.CENTER
            2 -> Gravity.END
            4 -> Gravity.CENTER
            5 -> Gravity.END
            7 -> Gravity.CENTER
            8 -> Gravity.END
            else -> Gravity.START
        }

        params.gravity = gravity
        frameWrapper.layoutParams = params

        val imagePhoto = helper.getView<AppCompatImageView>(R.id.image_photo)

        imagePhoto.loadImage(item.image)

        // The "more on Instagram" placeholder item shows no photo; a recycled holder shows it again
        imagePhoto.visibility = if (item.id == -1) View.GONE else View.VISIBLE
    }
}
