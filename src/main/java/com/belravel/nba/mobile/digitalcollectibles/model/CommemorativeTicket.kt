package com.belravel.nba.mobile.digitalcollectibles.model

import com.belravel.common.android.model.ShareData
import com.belravel.common.android.model.SocialShareData
import com.belravel.common.android.xml.Node
import java.io.Serializable

/**
 * A commemorative ticket (a digital collectible), the item of the collectibles ticket cards, read
 * from its node in a card's data: its "UUID", its options menu ("Menu" with one "Item" per option)
 * and how it is shared ("Social").
 */
class CommemorativeTicket(node: Node) : Serializable, ShareData {
    val uuid: String = node.getTextForChild("UUID")
    val menu: List<MenuItem> = node.getChildWithName("Menu").getChildrenWithName("Item").map { MenuItem(it) }
    private val social: SocialShareData = SocialShareData(node.getChildWithName("Social"))

    override fun getSocial(): SocialShareData = social

    /**
     * One option of the ticket's menu: its "Type" attribute ("edit", "cancel", "link", "autoplay",
     * "share"), its "Label", "ImageURL" and, for a link, its "Link".
     */
    class MenuItem(node: Node) : Serializable {
        val type: String = node.getAttributeWithName("Type")
        val label: String = node.getTextForChild("Label")
        val imageUrl: String = node.getTextForChild("ImageURL")
        val link: String = node.getTextForChild("Link")
    }
}
