package com.belravel.nba.mobile.promotions.model.promotion

import com.belravel.common.android.model.ShareData
import com.belravel.common.android.model.SocialShareData
import com.belravel.common.android.xml.Node
import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An offer (the promotions cards), read from its node in a card's data: its "Id" attribute, its
 * codes ("Codes", one "Code" each) and how it is shared ("Social").
 */
class Promotion(node: Node) : Serializable, ShareData {
    val id: String = node.getAttributeWithName("Id")
    val codes: List<Code> = node.getChildWithName("Codes").getChildrenWithName("Code").map { Code(it) }
    private val social: SocialShareData = SocialShareData(node.getChildWithName("Social"))

    override fun getSocial(): SocialShareData = social

    /** One code of the offer, valid until its "ExpirationDate" (ISO 8601, UTC); none: never expires. */
    class Code(node: Node) : Serializable {
        val expirationDate: Date? = parseDate(node.getTextForChild("ExpirationDate"))

        fun isOfferExpired(): Boolean = expirationDate?.before(Date()) ?: false
    }

    private companion object {
        fun parseDate(text: String): Date? {
            if (text.isBlank()) return null
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US)
            return try {
                format.parse(text.trim())
            } catch (e: ParseException) {
                null
            }
        }
    }
}
