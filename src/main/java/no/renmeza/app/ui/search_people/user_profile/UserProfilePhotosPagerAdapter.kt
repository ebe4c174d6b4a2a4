/*
 * Supplies the pages of a ViewPager of profile photos, with one inflated page per entry in photos.
 * Each page is built from photos, videoContains and listener, so these need to be set before the
 * pager asks for pages. The page view itself is the key object the pager tracks, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package no.renmeza.app.ui.search_people.user_profile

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

class UserProfilePhotosPagerAdapter @Inject constructor(@ApplicationContext var mContext: Context) : PagerAdapter() {

    /**
     * Backs both getCount and instantiateItem, so an empty list gives a pager with no pages.
     */
    var photos = ArrayList<Image>()
    var videoContains = false
    /**
     * Has to be assigned before the play button is tapped, because the click handler reads it, and
     * the callback always receives null.
     */
    lateinit var listener: PlayButtonClickListener

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(mContext)
        val layout = inflater.inflate(R.layout.item_user_profile, collection, false) as ViewGroup

        // Only the first page shows the play button, and only when a video is present
        if (position == 0 && videoContains) {
            layout.findViewById<ImageView>(R.id.image_play).visiable()
        } else {
            layout.findViewById<ImageView>(R.id.image_play).gone()
        }

        layout.findViewById<ImageView>(R.id.image_play).click {
            listener.onButtonClick(null)
        }

        val imageView = layout.findViewById<ImageView>(R.id.image_user_image)

        imageView.loadImage(photos[position].image, placeholder = R.drawable.img_user_image_placeholder)

        // The pager expects instantiateItem to add the view to the container itself, and the
        // returned view comes back as the key in destroyItem and isViewFromObject.
        collection.addView(layout)
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return photos.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

}
