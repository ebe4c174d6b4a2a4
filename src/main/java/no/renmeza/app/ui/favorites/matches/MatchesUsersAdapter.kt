package no.renmeza.app.ui.favorites.matches

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.util.format
import no.renmeza.app.util.loadImage

/**
 * Rows of matched users with chat and video-call buttons. In delete mode each row shows a checkbox
 * bound to the selected ids.
 */
class MatchesUsersAdapter @Inject constructor() : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_matches_user) {

    /**
     * Leaving delete mode drops the selection, so the next delete mode starts empty.
     */
    var isDeleteModeEnable = false
        set(value) {
            field = value
            if (!value) selectedIds.clear()
        }
    var hasActiveSubscription = false
    private val selectedIds: LinkedHashSet<Int> = linkedSetOf()

    override fun convert(helper: BaseViewHolder, item: User) {
        helper.setText(R.id.text_name_and_age, item.userName + " | " + item.age)
            .setText(
                R.id.text_distance_value, mContext.getString(R.string.search_people_km_away).format(item.distance?.format(0))
            )
            .setVisible(R.id.checkbox_select_favourite, isDeleteModeEnable)
            .setChecked(R.id.checkbox_select_favourite, selectedIds.contains(item.id))
            .addOnClickListener(R.id.layout_chat_calling, R.id.layout_chatting)
        // Without a subscription the buttons are dimmed; a tap opens the subscription screen.
        val buttonsAlpha = if (hasActiveSubscription) 1f else 0.5f
        helper.getView<View>(R.id.layout_chat_calling).alpha = buttonsAlpha
        helper.getView<View>(R.id.layout_chatting).alpha = buttonsAlpha
        val photo = helper.getView<AppCompatImageView>(R.id.image_photo)
        photo.loadImage(item.photo, withPlaceholder = true, gender = item.gender)
    }

    fun onCheckedChanged(userId: Int) {
        if (!selectedIds.remove(userId)) {
            selectedIds.add(userId)
        }
    }

    fun getSelectedUsers(): Collection<Int> = selectedIds

    fun selectAllUsers() {
        data.forEach { selectedIds.add(it.id) }
        notifyDataSetChanged()
    }

    fun unselectAllUsers() {
        selectedIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Drops the rows of the given users and forgets them as selected.
     */
    fun removeItems(ids: List<Int>) {
        for (i in data.indices.reversed()) {
            if (ids.contains(data[i].id)) {
                remove(i)
            }
        }
        selectedIds.removeAll(ids)
    }
}
