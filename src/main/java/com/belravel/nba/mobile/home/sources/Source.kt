package com.belravel.nba.mobile.home.sources

import com.belravel.common.android.xml.Node
import com.belravel.nba.mobile.home.cards.Card
import java.io.Serializable

/**
 * A content source of a card list: the items shared by all the list's cards of one content type
 * (the media of every media card, the events of every event card, ...), loaded once from the
 * cards server at the source's path and then dealt out to those cards.
 * Read from a "Source" node: its "ContentType" attribute and its "Path" (or "ID").
 */
class Source(val contentType: Card.ContentType, val identifier: String) : Serializable {

    /** The items loaded from the source, in the server's order; empty until loaded. */
    @Volatile
    var items: List<Any> = emptyList()

    constructor(node: Node) : this(
        contentTypeOf(node.getAttributeWithName("ContentType")),
        node.getTextForChild("Path").ifEmpty { node.getTextForChild("ID") }
    )

    companion object {
        /**
         * The query parameter of a cards link that names the source of a content type, for example
         * "mediaSource" for media.
         */
        @JvmStatic
        fun keyForContentType(type: Card.ContentType): String =
            type.name.replaceFirstChar { it.lowercaseChar() } + "Source"

        private fun contentTypeOf(name: String): Card.ContentType =
            Card.ContentType.values().firstOrNull { it.name == name } ?: Card.ContentType.Unknown
    }
}
