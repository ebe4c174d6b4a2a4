/*
 * Common holder type for the adapter; each subclass draws one BaseCard through bindData.
 */
package no.renmeza.app.ui.search_people.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import no.renmeza.app.ui.search_people.adapter.pojo.BaseCard

abstract class BaseCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bindData(item: BaseCard)
}
