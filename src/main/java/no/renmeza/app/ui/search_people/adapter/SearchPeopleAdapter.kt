/*
 * Feeds a RecyclerView with a mixed list of user cards and native ad cards, all held in the public
 * mutable data list. getItemViewType turns each card's item type into an int, and
 * onCreateViewHolder maps that int back, so both must agree on CardItemType. onBindViewHolder then
 * hands the card to the holder's bindData. setNewData replaces the list and redraws everything,
 * while addData, addGoogleAd and clearData change the list without any notify call. Taps on user
 * cards reach userClickListener as an adapter position.
 */
package no.renmeza.app.ui.search_people.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import no.renmeza.app.R
import no.renmeza.app.data.model.remote.response.User
import no.renmeza.app.ui.search_people.adapter.holder.AdCardViewHolder
import no.renmeza.app.ui.search_people.adapter.holder.BaseCardHolder
import no.renmeza.app.ui.search_people.adapter.holder.UserCardViewHolder
import no.renmeza.app.ui.search_people.adapter.pojo.AdCard
import no.renmeza.app.ui.search_people.adapter.pojo.BaseCard
import no.renmeza.app.ui.search_people.adapter.pojo.CardItemType

class SearchPeopleAdapter(
    val data: MutableList<BaseCard> = mutableListOf(),
    private val userClickListener: (Int) -> Unit
) : RecyclerView.Adapter<BaseCardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseCardHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Only USER gets a user holder; every other type, ad included, gets the ad layout.
        return when (CardItemType.getTypeByInt(viewType)) {
            CardItemType.USER ->
                UserCardViewHolder(layoutInflater.inflate(R.layout.item_user_card, parent, false),
                    userClickListener)

            else -> AdCardViewHolder(layoutInflater.inflate(R.layout.item_ad_card, parent,
                    false))
        }
    }

    override fun onBindViewHolder(holder: BaseCardHolder, position: Int) {
        holder.bindData(data[position])
    }

    override fun getItemViewType(position: Int) = data[position].getItemType().intValue

    override fun getItemCount(): Int = data.size

    fun setNewData(newData: List<BaseCard>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun addData(newData: List<BaseCard>) {
        data.addAll(newData)
    }

    fun addGoogleAd(item: BaseCard) {
        // Find the last ad in the list; the new one goes AD_PLACEMENT_ROW items after it
        var lastAdIndex = 0
        // Walks backward so the first AdCard met is the latest one; with no ad in the list,
        // lastAdIndex stays 0.
        for (index in data.size - 1 downTo 0) {
            val cardItem = data[index]
            if (cardItem is AdCard) {
                lastAdIndex = index
                break
            }
        }

        // Example: with the last ad at index 20 and 40 items, the new ad goes in at index 35; with
        // only 30 items it is appended at index 30.
        if (data.size > (lastAdIndex + AD_PLACEMENT_ROW)) {
            data.add(lastAdIndex + AD_PLACEMENT_ROW, item)
        } else {
            data.add(item)
        }
    }

    fun getUserByPosition(position: Int): User {
        return data[position] as User
    }

    fun getItem(position: Int): BaseCard {
        return data[position]
    }

    val usersCount get() = data.count { it is User }

    fun clearData() {
        data.clear()
    }

    companion object {
        private const val AD_PLACEMENT_ROW = 15
    }
}
