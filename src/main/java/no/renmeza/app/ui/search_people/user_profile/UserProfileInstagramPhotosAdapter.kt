package no.renmeza.app.ui.search_people.user_profile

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
@Inject constructor() :
        BaseQuickAdapter<Image, BaseViewHolder>(R.layout.intagram_profile_photo_item,  null) {

    override fun convert(helper: BaseViewHolder, item: Image) {

        helper.addOnClickListener(R.id.image_photo)

        // An item with id -1 is the "more on Instagram" tile
        helper.setVisible(R.id.relative_more_on_instagram, item.id == -1)
                .addOnClickListener(R.id.relative_more_on_instagram)

        val frameWrapper = helper.getView<FrameLayout>(R.id.frame_wrapper)

        // The cast only holds while frame_wrapper sits directly inside a FrameLayout.
        val params: FrameLayout.LayoutParams = frameWrapper.layoutParams as FrameLayout.LayoutParams

        // Align photos by their column in a three-column grid
        when (data.indexOf(item)) {
            // indexOf returns the first equal item, so positions 0, 3 and 6 go START and 9 or more
            // also fall to START.
            1, 4, 7 -> params.gravity = Gravity.CENTER
            2, 5, 8 -> params.gravity = Gravity.END
            else -> params.gravity = Gravity.START
        }

        // Assigning the params back applies the changed gravity to the view.
        frameWrapper.layoutParams = params

        val imageView = helper.getView<AppCompatImageView>(R.id.image_photo)

        imageView.loadImage(item.image)

        // The more tile hides the photo so only its overlay shows, though a photo URL is still
        // loaded for it. A recycled holder shows the photo again for a normal item.
        imageView.visibility = if (item.id == -1) View.GONE else View.VISIBLE
    }
}
