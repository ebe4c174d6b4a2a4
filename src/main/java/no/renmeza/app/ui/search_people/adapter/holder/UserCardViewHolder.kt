/*
 * Shows a User card with name and age, a distance line, the avatar and a blur over the card root.
 * The click handler is set once in init and reads adapterPosition at tap time, so it follows the
 * holder as it is rebound to other rows. bindData ignores cards that are not User.
 */
package no.renmeza.app.ui.search_people.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur
import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.search_people.adapter.pojo.BaseCard
import no.renmeza.app.util.format
import no.renmeza.app.util.loadImage
import pers.victor.ext.click
import java.util.Locale

@Suppress("DEPRECATION")
class UserCardViewHolder(
    private val view: View,
    val userClickListener: (Int) -> Unit
) : BaseCardHolder(view) {

    private val relativeRoot: RelativeLayout = view.findViewById(R.id.relative_root)
    private val textName: TextView = view.findViewById(R.id.item_user_name_and_age)
    private val textCity: TextView = view.findViewById(R.id.item_user_city)
    private val imageUserAvatar: ImageView = view.findViewById(R.id.item_user_image)
    private val blurView: BlurView = view.findViewById(R.id.blur_view)

    init {
        relativeRoot.click {
            userClickListener(adapterPosition)
        }
    }

    override fun bindData(user: BaseCard) {
        if (user is User) {
            // Name and age are joined with a bar, so a name with age 28 shows as "name | 28".
            textName.text = String.format(
                Locale.getDefault(),
                "%s | %d",
                user.userName,
                user.age
            )

            // The distance text needs latitude, longitude and distance all present. Otherwise the
            // line is set to an empty string, so a reused holder drops an old distance.
            val rangeAway = if (user.latitude != null && user.longitude != null && user.distance != null) {
                String.format(
                    view.context.getString(R.string.search_people_km_away),
                    user.distance?.format(0)
                )
            } else {
                ""
            }
            textCity.text = rangeAway

            imageUserAvatar.loadImage(user.photo)

            blurView.setupWith(relativeRoot)
                .setBlurAlgorithm(RenderScriptBlur(view.context))
                .setBlurRadius(BLUR_RADIUS)
                .setHasFixedTransformationMatrix(true)
        }
    }

    companion object {

        private const val BLUR_RADIUS = 10f
    }
}
