/*
 * Wraps a QuickBlox chat message as a multi-type list entry whose itemType picks the row kind,
 * plus click and status flags.
 */
package no.renmeza.app.data.model.local

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.quickblox.chat.model.QBChatMessage

class ChatItem (override val itemType: Int) : MultiItemEntity {
    var messageClicked : Boolean = false
    var messageStatus: Status = Status.IDLE

    /**
     * Defaults to an empty message, so items built with only a type, such as HEADER, never hold
     * null.
     */
    var content: QBChatMessage = QBChatMessage()

    constructor(itemType: Int, content: QBChatMessage) : this(itemType) {
        this.content = content
    }

    companion object {
        val HEADER: Int = 10
        val OWN_TEXT: Int = 11
        val OWN_IMAGE: Int = 12
        val USER_TEXT: Int = 21
        val USER_IMAGE: Int = 22
    }

    enum class Status{
        DELIVERED,
        READ,
        SENT,
        IDLE
    }
}
