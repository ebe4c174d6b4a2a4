/*
 * Base for list cards; each subclass reports which CardItemType it is.
 */
package no.renmeza.app.ui.search_people.adapter.pojo

abstract class BaseCard {
    abstract fun getItemType(): CardItemType
}
