/*
 * Card kinds with integer codes; getTypeByInt maps a code back by linear search and returns null
 * for any unmatched code, such as 0.
 */
package no.renmeza.app.ui.search_people.adapter.pojo

enum class CardItemType(val intValue: Int) {

    USER(1),
    AD(2);

    companion object {
        fun getTypeByInt(intValue: Int): CardItemType? {
            for (item in CardItemType.values()) {
                if (item.intValue == intValue) {
                    return item
                }
            }
            return null
        }
    }
}
