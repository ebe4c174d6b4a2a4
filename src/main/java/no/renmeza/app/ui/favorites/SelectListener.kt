package no.renmeza.app.ui.favorites

/**
 * Delete-mode contract between FavoritesActivity and the fragment of each tab.
 */
interface SelectListener {

    fun toggleDeleteMode(isActive: Boolean)
    fun getSelectedIds(): List<Int>
    fun removeSuccess(usersIds: List<Int>)
    fun isItemsExist(): Boolean
    fun removeError()
}
