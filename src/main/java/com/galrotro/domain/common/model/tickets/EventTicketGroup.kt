/*
 * Models a group of event tickets that is decoded from JSON with kotlinx.serialization and passed
 * between Android components through a hand-written Parcelable. Action, Pdf and
 * GroupedTicketLevelBanner each write their own fields and rebuild them in their CREATOR. The
 * group's writeToParcel delegates to them in a fixed order, and its CREATOR reads everything back
 * in that same order, so both sides must change together. Each nullable value is preceded by an
 * int flag of 0 or 1, and each list writes its size before its items. The marketplace helpers
 * decide which marketplaces apply, using either the group's own list or a listing passed in.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Snake_case JSON keys map through SerialName. Display mode and pass type are kept as decoded in
 * private fields, and writeToParcel stores those raw values, so an absent value comes back as null
 * after a parcel round trip while the public getters supply what callers read.
 */
@Serializable
data class EventTicketGroup(
    val id: String,
    @SerialName("event_id")
    @Serializable(with = StringAsNumberSerializer::class)
    val eventId: String? = null,
    @Serializable(with = StringAsNumberSerializer::class)
    val quantity: String? = null,
    val actions: List<Action>? = null,
    @SerialName("additional_notes")
    val additionalNotes: List<GenericContent.Item>? = null,
    @SerialName("display_mode")
    private val _displayMode: DisplayMode? = null, // use displayMode getter
    val tickets: List<EventTicket> = emptyList(),
    @SerialName("ticket_meta")
    val ticketMeta: List<TicketMeta> = emptyList(),
    @SerialName("pass_type")
    private val _passType: PassType? = null, // use passType getter
    val banner: EventTicket.Banner? = null,
    val banners: List<GroupedTicketLevelBanner>? = null,
    val pdf: Pdf? = null,
    @SerialName("user_marketplaces")
    val marketplaces: List<Marketplace>? = null,
    val notes: String? = null,
    @SerialName("venuenext_config")
    val venueNextConfig: VenueNextConfig? = null,
    @SerialName("direct_connect_sdk_payload")
    val directConnectSdkPayload: String? = null,
    @SerialName("direct_connect_patron_id")
    @Serializable(with = StringAsNumberSerializer::class)
    val directConnectPatronId: String? = null,
) : Parcelable {
    /**
     * A missing or null display_mode reads as PLACEHOLDER here, but the underlying field, and so
     * the parcel, still holds null.
     */
    val displayMode get() = _displayMode ?: DisplayMode.PLACEHOLDER
    /**
     * Unlike displayMode there is no default, so a missing pass_type reads as null.
     */
    val passType get() = _passType

    /**
     * Without a listing, a null marketplace list yields the default id. Otherwise the result is
     * the ids of PRIMARY-type marketplaces, or if there are none, the ids of those with
     * limitsAvailability true, or if neither exists, the default id. For example, [A primary, B
     * limiting] gives [A.id], [B limiting] gives [B.id] and an empty list gives the default. That
     * branch never yields null, so the trailing run block only runs when a listing is given.
     */
    @Suppress("LongMethod")
    fun getPreferredMarketplaceIds(data: EventTicketListings.Listing?): List<MarketplaceId>? {
        // without listing data the group's own marketplaces decide; with it, the user's first marketplace is used
        return if (data != null) {
            // Returning null here passes control to the elvis run block below, which reads the
            // listing.
            null
        } else if (marketplaces == null) {
            // A group with no marketplace list is treated as GalroTro-only.
            listOf(MarketplaceId.GALROTRO)
        } else {
            (
                filterAndMapToIds(this) { marketplace ->
                    marketplace.type == Marketplace.Type.PRIMARY
                }?.takeIf { it.isNotEmpty() } ?: filterAndMapToIds(this) { marketplace ->
                    marketplace.limitsAvailability == true
                }?.takeIf { it.isNotEmpty() } ?: listOf(MarketplaceId.GALROTRO)
                )
        } ?: run {
            // If the listing's user marketplace ids are null or empty, the method returns null
            // rather than any default.
            data?.getUserMarketPlaceIds()?.firstOrNull()?.let { preferredAlternative ->
                listOf(preferredAlternative)
            }
        }
    }

    /**
     * The listing's currentUserMarketplaces are returned whenever both the listing and that field
     * are non-null; otherwise the group's own list is returned, which may itself be null.
     */
    fun getMarketplaces(data: EventTicketListings.Listing?): List<Marketplace>? {
        return data?.currentUserMarketplaces ?: marketplaces
    }

    /**
     * Returns this group's event id as a number, falling back to the given id, or -1 if neither parses.
     */
    fun parentIdOrFallback(eventId: String?) =
        (this.eventId?.toLongOrNull() ?: eventId?.toLongOrNull() ?: -1L)

    /**
     * Returns null only when the group has no marketplace list. No match gives an empty list,
     * which the caller's takeIf turns into null so the next fallback runs. Ids keep the list's
     * order and any duplicates.
     */
    private fun filterAndMapToIds(
        group: EventTicketGroup,
        predicate: (Marketplace) -> Boolean,
    ): List<MarketplaceId>? {
        return group.marketplaces?.filter(predicate)?.map { marketplace ->
            marketplace.id
        }
    }

    /**
     * Parcel layout is a 0/1 flag for type, then its constant name if present, then text.
     */
    @Serializable
    data class Action(
        val type: Type?,
        val text: String? = null,
    ) : Parcelable {
        /**
         * JSON uses the lowercase serial names, but parcels carry the Kotlin constant names, and
         * valueOf on the read side must match them exactly; an unknown name throws
         * IllegalArgumentException.
         */
        @Serializable
        enum class Type {
            @SerialName("send") SEND,
            @SerialName("sell") SELL,
            @SerialName("manage_party") MANAGE_PARTY,
            @SerialName("view_party") VIEW_PARTY,
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Action> {
                // Reads the flag, the optional type name and then the text, in exactly the order
                // writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) =
                    Action(
                        if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!),
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Action?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            if (type == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeString(type.name)
            }
            parcel.writeString(text)
        }
    }

    /**
     * Parcels only its nullable url, written and read as a plain string.
     */
    @Serializable
    data class Pdf(
        val url: String? = null,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Pdf> {
                override fun createFromParcel(parcel: Parcel) =
                    Pdf(
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Pdf?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(url)
        }
    }

    /**
     * serializedName repeats each SerialName value so the wire text is also available at runtime;
     * in parcels, entries are stored by constant name instead.
     */
    @Serializable
    @Suppress("EnumEntryName")
    enum class DisplayMode(val serializedName: String) {
        @SerialName("barcode_square") BARCODE_SQUARE("barcode_square"),
        @SerialName("barcode_rectangle") BARCODE_RECTANGLE("barcode_rectangle"),
        @SerialName("enhanced") ENHANCED("enhanced"),
        @SerialName("extended") EXTENDED("extended"),
        @SerialName("pdf") PDF("pdf"),
        @SerialName("placeholder") PLACEHOLDER("placeholder"),
        @SerialName("screenshot") SCREENSHOT("screenshot"),
        @SerialName("passes") PASSES("passes"),
        @SerialName("direct_connect") DIRECT_CONNECT("direct_connect"),
    }

    /**
     * Read only through the passType getter; parceled by constant name and restored with valueOf.
     */
    @Serializable
    enum class PassType {
        @SerialName("default") DEFAULT,
        @SerialName("parking") PARKING,
        @SerialName("club") CLUB,
        @SerialName("venuenext") VENUENEXT,
    }

    /**
     * When the apply_background_color_to_ticket key is missing, the flag decodes to false rather
     * than null.
     */
    @Serializable
    data class GroupedTicketLevelBanner(
        val text: String? = null,
        @SerialName("background_color")
        val backgroundColor: String? = null,
        @SerialName("apply_background_color_to_ticket")
        val shouldUseBackgroundColorForTicket: Boolean? = false,
        val count: Int? = null,
        val seats: String? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            parcel.writeString(text)
            parcel.writeString(backgroundColor)
            // Writes a 0/1 presence flag, then 1 for true or 0 for false, so null stays distinct
            // from false.
            if (shouldUseBackgroundColorForTicket == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(if (shouldUseBackgroundColorForTicket) 1 else 0)
            }
            // count follows the same flag-then-value pattern, so a real count of 0 is written as 1
            // followed by 0.
            if (count == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                parcel.writeInt(count)
            }
            parcel.writeString(seats)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GroupedTicketLevelBanner> {
                // Arguments are read in the exact order writeToParcel uses above. Each conditional
                // first consumes the presence flag and reads the value only when the flag is
                // non-zero.
                override fun createFromParcel(parcel: Parcel): GroupedTicketLevelBanner =
                    GroupedTicketLevelBanner(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                    )

                override fun newArray(size: Int): Array<GroupedTicketLevelBanner?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order is the contract with CREATOR below. Any added, removed or reordered field must
     * change both, or later reads will take the wrong values.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(id)
        parcel.writeString(eventId)
        parcel.writeString(quantity)
        if (actions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            for (i in actions) {
                i.writeToParcel(parcel, flags)
            }
        }
        // These items go through writeParcelable, which records each item's class, unlike the
        // other lists here, which call the element's writeToParcel directly.
        if (additionalNotes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(additionalNotes.size)
            for (i in additionalNotes) {
                parcel.writeParcelable(i, flags)
            }
        }
        if (_displayMode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(_displayMode.name)
        }
        // tickets and ticketMeta are non-null, so they carry only a size with no presence flag; an
        // empty list writes just 0.
        parcel.writeInt(tickets.size)
        for (i in tickets) {
            i.writeToParcel(parcel, flags)
        }
        parcel.writeInt(ticketMeta.size)
        for (i in ticketMeta) {
            i.writeToParcel(parcel, flags)
        }
        if (_passType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(_passType.name)
        }
        if (banner == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            banner.writeToParcel(parcel, flags)
        }
        if (banners == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(banners.size)
            for (i in banners) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (pdf == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            pdf.writeToParcel(parcel, flags)
        }
        if (marketplaces == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(marketplaces.size)
            for (i in marketplaces) {
                i.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(notes)
        // VenueNextConfig is written through its own writeToParcel but read back with parcelize's
        // parcelableCreator.
        if (venueNextConfig == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            venueNextConfig.writeToParcel(parcel, flags)
        }
        parcel.writeString(directConnectSdkPayload)
        parcel.writeString(directConnectPatronId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventTicketGroup> {
            // The id is required: a null string in the first position throws NullPointerException
            // from the !!.
            override fun createFromParcel(parcel: Parcel) =
                EventTicketGroup(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else arrayListOf<Action>().also { list ->
                        repeat(parcel.readInt()) { list.add(Action.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else arrayListOf<GenericContent.Item>().also { list ->
                        repeat(parcel.readInt()) {
                            // Uses this class's class loader to resolve the item classes recorded
                            // by writeParcelable; a null item throws at the !!.
                            list.add(parcel.readParcelable(EventTicketGroup::class.java.classLoader)!!)
                        }
                    },
                    if (parcel.readInt() == 0) null else DisplayMode.valueOf(parcel.readString()!!),
                    arrayListOf<EventTicket>().also { list ->
                        repeat(parcel.readInt()) { list.add(EventTicket.CREATOR.createFromParcel(parcel)) }
                    },
                    arrayListOf<TicketMeta>().also { list ->
                        repeat(parcel.readInt()) { list.add(TicketMeta.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else PassType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else EventTicket.Banner.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else arrayListOf<GroupedTicketLevelBanner>().also { list ->
                        repeat(parcel.readInt()) { list.add(GroupedTicketLevelBanner.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else Pdf.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else arrayListOf<Marketplace>().also { list ->
                        repeat(parcel.readInt()) { list.add(Marketplace.CREATOR.createFromParcel(parcel)) }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<VenueNextConfig>().createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                )

            // Array factory that Parcelable.Creator requires, filled with nulls.
            override fun newArray(size: Int): Array<EventTicketGroup?> = arrayOfNulls(size)
        }
    }
}
