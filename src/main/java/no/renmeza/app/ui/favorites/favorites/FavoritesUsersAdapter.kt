/*
 * Binds each favorited User into a grid cell that shows name, age, distance, photo and a selection
 * checkbox. Selection state is kept in selectedUsers as user ids. isModeAllocation decides whether
 * checkboxes are visible, and isModeFullRangeAllocation checks every bound row no matter what the
 * id list holds. The toggle and bulk-add methods change only the list, so rows redraw their
 * checkboxes only when they are bound again.
 */
package no.renmeza.app.ui.favorites.favorites

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import javax.inject.Inject

import no.renmeza.app.R
import no.renmeza.app.data.local.PreferencesHelper
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.util.format
import no.renmeza.app.util.loadImage

class FavoritesUsersAdapter @Inject constructor(
    var preferencesHelper: PreferencesHelper
) : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_grid_favorites_user) {

    var isModeAllocation = false
    var isModeFullRangeAllocation = false
    var selectedUsers: ArrayList<Int> = arrayListOf()

    override fun convert(helper: BaseViewHolder, item: User) {
        helper.setText(R.id.text_name_and_age, item.userName + " | " + item.age)
            .setText(
                R.id.text_distance_value, mContext.getString(R.string.search_people_km_away).format(item.distance?.format(0))
            )
            .setVisible(R.id.checkbox_select_favourite, isModeAllocation)
        // Full-range mode overrides the id list, so rows show as checked even when their ids were
        // never added.
        if (isModeFullRangeAllocation) {
            helper.setChecked(R.id.checkbox_select_favourite, isModeFullRangeAllocation)
        } else {
            helper.setChecked(R.id.checkbox_select_favourite, selectedUsers.contains(item.id))
        }
        val photo = helper.getView<AppCompatImageView>(R.id.image_photo)
        photo.loadImage(item.photo, withPlaceholder = true, gender = item.gender)

    }

    /**
     * Adds the id if it is absent and removes it if it is present, so calling this twice with the
     * same id restores the earlier state.
     */
    fun changeItemStateInAllocationRange(itemId: Int) {
        if (selectedUsers.contains(itemId)) {
            selectedUsers.remove(itemId)
        } else {
            selectedUsers.add(itemId)
        }
    }

    /**
     * Ids already present are skipped, so this call never adds a duplicate.
     */
    fun addToSelectedRange(users: List<User>) {
        users.forEach {
            if (!selectedUsers.contains(it.id)) {
                selectedUsers.add(it.id)
            }
        }
    }

}
