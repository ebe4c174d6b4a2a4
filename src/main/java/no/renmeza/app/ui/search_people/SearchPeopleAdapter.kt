/*
 * Fills search result cards with User items, reusing recycled item views through a ViewHolder kept
 * in each view's tag. A card shows name and age, a kilometre distance only when latitude,
 * longitude and distance are all set, the photo, and a blur view attached to the list parent.
 */
package no.renmeza.app.ui.search_people

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.injection.qualifier.ApplicationContext
import no.renmeza.app.util.format
import no.renmeza.app.util.loadImage

/**
 * The resource id passed to ArrayAdapter is 0 because getView inflates its own card layout.
 */
class SearchPeopleAdapter @Inject constructor(@ApplicationContext context: Context, var preferencesHelper: PreferencesHelper) : ArrayAdapter<User>(context, 0) {

    private class ViewHolder(view: View) {
        var name: TextView = view.findViewById(R.id.item_user_name_and_age)
        var city: TextView = view.findViewById(R.id.item_user_city)
        var image: ImageView = view.findViewById(R.id.item_user_image)
        var blurView: BlurView = view.findViewById(R.id.blur_view)
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        val listItemView: View
        val viewHolder: ViewHolder

        if (contentView == null) {
            listItemView = LayoutInflater.from(context).inflate(R.layout.item_search_people_card, parent, false)
            viewHolder = ViewHolder(listItemView)
            // Storing the holder in the tag lets later binds of this view skip the findViewById
            // lookups.
            listItemView.tag = viewHolder
        } else {
            listItemView = contentView
            // The cast expects every recycled view to be one that this adapter inflated.
            viewHolder = contentView.tag as ViewHolder
        }
        val u = getItem(position)
        viewHolder.name.text = "${u.userName} | ${u.age}"
        if (u.latitude != null && u.longitude != null && u.distance != null) {
            viewHolder.city.text = String.format(context.getString(R.string.search_people_km_away), u.distance?.format(0))
        } else {
            // Clearing the text keeps a recycled card from showing the previous user's distance.
            viewHolder.city.text = ""
        }

        viewHolder.image.loadImage(u.photo, false, false, false)
        val radius = 10f
        // The blur is configured again on every bind, with the parent as its root and a radius of
        // 10.
        viewHolder.blurView.setupWith(parent)
                .setBlurAlgorithm(RenderScriptBlur(context))
                .setBlurRadius(radius)
                .setHasFixedTransformationMatrix(true)
        return listItemView
    }
}
