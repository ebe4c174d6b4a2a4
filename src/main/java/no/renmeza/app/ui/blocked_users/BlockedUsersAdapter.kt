/*
 * Binds each User to a blocked_user_item row: name and age joined by " | ", the town, and the
 * photo, loaded with the user's gender. Registering text_unblock as a child click is what routes
 * unblock taps to the activity's listener.
 */
package no.renmeza.app.ui.blocked_users

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.util.loadImage

class BlockedUsersAdapter @Inject constructor() : BaseQuickAdapter<User, BaseViewHolder>(R.layout.blocked_user_item) {

    override fun convert(helper: BaseViewHolder, item: User) {
        with(helper) {
            addOnClickListener(R.id.text_unblock)
                    .setText(R.id.text_name_age, item.userName + " | " + item.age)
                    .setText(R.id.text_city, item.town)

            (helper.getView(R.id.image_photo) as AppCompatImageView).loadImage(item.photo, false, false, true, item.gender)
        }
    }
}
