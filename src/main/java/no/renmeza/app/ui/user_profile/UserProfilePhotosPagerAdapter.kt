/*
 * Pages a user's profile images in a ViewPager. It inflates one layout per page and removes that
 * layout when the pager destroys the page. Each page shows one image from photos, with a
 * placeholder while it loads. The first page also shows a play button when videoContains is true.
 * Taps on the play button are forwarded to listener.
 */
package no.renmeza.app.ui.user_profile

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.Image
import no.renmeza.app.injection.qualifier.ApplicationContext
import no.renmeza.app.ui.custom.listener.PlayButtonClickListener
import no.renmeza.app.util.loadImage

import pers.victor.ext.click
import pers.victor.ext.gone
import pers.victor.ext.visiable

class UserProfilePhotosPagerAdapter
// ------------------------------------< Constructor >-------------------------------------

@Inject
constructor(@ApplicationContext var mContext: Context) : PagerAdapter() {

    var photos = arrayListOf<Image>()
    // Tapping play before this is assigned throws UninitializedPropertyAccessException.
    lateinit var listener: PlayButtonClickListener

    var videoContains = false

    // ------------------------------------< Overrided methods >-------------------------------------

    override fun getCount() = photos.size

    // instantiateItem returns the page view itself as its key, so an identity check pairs a page
    // with its key.
    override fun isViewFromObject(view: View, `object`: Any) = view === `object`

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)
        // The layout is inflated with attachToRoot set to false, so the addView below attaches it
        // exactly once.
        val layout = inflater.inflate(R.layout.item_user_profile, collection, false) as ViewGroup

        if (position == 0 && videoContains) {
            layout.findViewById<ImageView>(R.id.image_play).visiable()
        } else {
            layout.findViewById<ImageView>(R.id.image_play).gone()
        }
        // The listener is attached on every page, but a gone button receives no taps. The listener
        // is called with null.
        layout.findViewById<ImageView>(R.id.image_play).click {
            listener.onButtonClick(null)
        }

        val image = layout.findViewById<ImageView>(R.id.image_user_image)
        image.loadImage(photos[position].image, placeholder = R.drawable.img_user_image_placeholder)
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key is the view returned by instantiateItem, so the cast holds.
        collection.removeView(view as View)
    }
}
