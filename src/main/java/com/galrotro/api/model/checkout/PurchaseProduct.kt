/*
 * Models one checkout item so it can be decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. BigDecimal fields are marked Contextual, so they
 * rely on a serializer registered in the Json module. The outer class, AddOn, BundleItem, Eligible
 * and DontShow get generated parcel code from Parcelize. PriceType, SelectedAddOn, SeatOption,
 * Seat and Ineligible write their fields by hand, so each CREATOR must read them back in exactly
 * the order writeToParcel wrote them. Nullable backing fields such as _returnPolicy and
 * AddOn._eventId are read through getters that supply a non-null fallback.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * An item to be purchased
 */
@Parcelize
@Serializable
data class PurchaseProduct(
    @SerialName("listing_id")
    var listingId: String? = null,
    @SerialName("event_id")
    var eventId: Long = 0L,
    @SerialName("quantity")
    var quantity: Int = 0,
    @SerialName("price")
    @Contextual
    var price: BigDecimal? = null,
    @SerialName("fees")
    @Contextual
    var fees: BigDecimal? = null,
    @SerialName("row")
    var row: String? = null,
    @SerialName("section")
    var section: String? = null,
    @SerialName("notes")
    var notes: String? = null,
    @SerialName("add_ons")
    var addOns: List<AddOn> = emptyList(),
    @SerialName("selected_add_ons")
    var selectedAddOns: List<SelectedAddOn> = emptyList(),
    @SerialName("bundle_items")
    var bundleItems: List<BundleItem> = emptyList(),
    @SerialName("price_types")
    var priceTypes: List<PriceType>? = null,
    @SerialName("seat_options")
    var seatOptions: List<SeatOption> = emptyList(),
    @SerialName("selected_seat_option")
    var selectedSeat: SeatOption? = null,
    @SerialName("return_policy")
    var _returnPolicy: ReturnPolicy? = null,
    @SerialName("rich_return_ineligible_text")
    var _ineligibleForReturn: String? = null
) : Parcelable {

    // Falls back to DontShow when no return policy was provided.
    @IgnoredOnParcel
    val returnPolicy: ReturnPolicy
        get() = _returnPolicy ?: ReturnPolicy.DontShow

    /**
     * An add-on offered with the item. Parcelize generates its parcel code from the constructor
     * properties, including the nullable _eventId.
     */
    @Parcelize
    @Serializable
    data class AddOn(
        val description: String? = "",
        // Required in the payload; may still be null
        @SerialName("event_id")
        var _eventId: String?,
        val guid: String = "",
        val id: String = "",
        @SerialName("image_url")
        val imageUrl: String = "",
        val name: String = "",
        @SerialName("price_types")
        val priceTypes: List<PriceType> = listOf(),
        val title: String = "",
        @SerialName("valid_splits")
        val validSplits: List<Int> = listOf()
    ) : Parcelable {

        /**
         * Turns a null event_id into an empty string, so callers never have to null-check it.
         */
        val eventId: String
            get() = _eventId ?: ""
    }

    /**
     * A priced option with minimum and maximum bounds, with and without fees. If a bound is absent
     * from the JSON, max defaults to 0 and min to 2147483647, so an unset band has min greater
     * than max.
     */
    @Serializable
    data class PriceType(
        val default: Boolean,
        val id: String = "",
        val label: String = "",
        @SerialName("max_price")
        @Contextual
        var maxPrice: BigDecimal = BigDecimal.ZERO,
        @SerialName("max_price_with_fee")
        @Contextual
        var maxPriceWithFees: BigDecimal = BigDecimal.ZERO,
        @SerialName("min_price")
        @Contextual
        var minPrice: BigDecimal = BigDecimal(Int.MAX_VALUE),
        @SerialName("min_price_with_fee")
        @Contextual
        var minPriceWithFees: BigDecimal = BigDecimal(Int.MAX_VALUE)
    ) : Parcelable {

        companion object {

            /**
             * Reads the fields in the order writeToParcel writes them: a flag int, id, label, then
             * maxPrice, maxPriceWithFees, minPrice and minPriceWithFees. Reordering either side
             * shifts every later read.
             */
            @JvmField
            val CREATOR = object : Parcelable.Creator<PriceType> {

                override fun createFromParcel(parcel: Parcel): PriceType {
                    // The !! on each string read throws if a null string comes back. writeToParcel
                    // only writes the non-null id and label, so a matching parcel never holds one.
                    return PriceType(
                        default = parcel.readInt() != 0,
                        id = parcel.readString()!!,
                        label = parcel.readString()!!,
                        maxPrice = parcel.readSerializable() as BigDecimal,
                        maxPriceWithFees = parcel.readSerializable() as BigDecimal,
                        minPrice = parcel.readSerializable() as BigDecimal,
                        minPriceWithFees = parcel.readSerializable() as BigDecimal
                    )
                }

                override fun newArray(size: Int): Array<PriceType?> {
                    // The framework fills this array. Entries start as null.
                    return arrayOfNulls(size)
                }

            }

        }

        //region Methods

        override fun describeContents(): Int {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as
            // true.
            writeInt(if (default) 1 else 0)
            writeString(id)
            writeString(label)
            // BigDecimal is sent through Java serialization, which keeps its scale. For example,
            // 10.50 comes back as 10.50, not 10.5.
            writeSerializable(maxPrice)
            writeSerializable(maxPriceWithFees)
            writeSerializable(minPrice)
            writeSerializable(minPriceWithFees)
        }

        //endregion

    }

    /**
     * An add-on the buyer picked. It is tied to a price type and carries a quantity. Every field
     * has a default, so a missing key decodes as "" or 0.
     */
    @Serializable
    data class SelectedAddOn (
        val id: String = "",
        @SerialName("price_type_id")
        val priceTypeId: String = "",
        @SerialName("event_id")
        val eventId: String = "",
        val guid: String = "",
        val quantity: Int = 0,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Writes four strings and then the quantity. Creator reads them by position, so this order
         * and the constructor order must stay aligned.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(priceTypeId)
            parcel.writeString(eventId)
            parcel.writeString(guid)
            parcel.writeInt(quantity)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SelectedAddOn> = Creator()
        }

        /**
         * Passes its arguments by position as id, priceTypeId, eventId, guid and quantity.
         * Swapping two string reads would silently swap those fields.
         */
        class Creator : Parcelable.Creator<SelectedAddOn> {
            override fun createFromParcel(parcel: Parcel): SelectedAddOn = SelectedAddOn(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<SelectedAddOn?> = arrayOfNulls(size)
        }

    }

    /**
     * All properties are nullable, so Parcelize writes each one with a null marker and nulls
     * survive the round trip.
     */
    @Parcelize
    @Serializable
    data class BundleItem(
        val id: String?,

        @SerialName("prompt_id") val promptId: String?,

        val type: String?,

        val description: String?,

        @SerialName("price_type_description") val priceTypeDescription: String?
    ) : Parcelable

    /**
     * One choice of seats for the item, with a display string and the seats it covers.
     */
    @Serializable
    data class SeatOption(
        val default: Boolean,
        @SerialName("is_aisle") val isAisle: Boolean,
        @SerialName("seats_formatted") val seatsFormatted: String,
        val seats: List<Seat>,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (default) 1 else 0)
            parcel.writeInt(if (isAisle) 1 else 0)
            parcel.writeString(seatsFormatted)
            // The count goes first so createFromParcel knows how many Seat records follow. For
            // example, two seats are written as 2, then id, name, id, name.
            parcel.writeInt(seats.size)
            // Each Seat is written inline without its class name, so the reader must call
            // Seat.CREATOR directly rather than a generic Parcelable read.
            seats.forEach { it.writeToParcel(parcel, flags) }
        }

        @Serializable
        data class Seat(
            val id: String,
            val name: String,
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes id and then name. The CREATOR below reads them in the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Seat> = object : Parcelable.Creator<Seat> {
                    override fun createFromParcel(parcel: Parcel): Seat {
                        return Seat(
                            id = parcel.readString()!!,
                            name = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Seat?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Reads the two flag ints, the formatted string, then the count-prefixed seat list,
         * mirroring writeToParcel.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SeatOption> = object : Parcelable.Creator<SeatOption> {
                override fun createFromParcel(parcel: Parcel): SeatOption {
                    return SeatOption(
                        default = parcel.readInt() != 0,
                        isAisle = parcel.readInt() != 0,
                        seatsFormatted = parcel.readString()!!,
                        // Seat count followed by each seat, as written by writeToParcel
                        seats = List(parcel.readInt()) { Seat.CREATOR.createFromParcel(parcel) }
                    )
                }

                override fun newArray(size: Int): Array<SeatOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Polymorphic return policy; the concrete variant is picked by the "type" field.
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class ReturnPolicy : Parcelable {
        /**
         * The "type" value rich_detail_display_body selects this variant. Its text comes from the
         * rich_return_ineligible_text key inside the policy object.
         */
        @Serializable
        @SerialName("rich_detail_display_body")
        data class Ineligible(
            @SerialName("rich_return_ineligible_text")
            val ineligibleText: String
        ) : ReturnPolicy() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only the text is written, and CREATOR reads back that single string.
                parcel.writeString(ineligibleText)
            }

            companion object {
                /**
                 * The framework finds CREATOR by reflection, so no Kotlin code refers to it.
                 */
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Ineligible> = object : Parcelable.Creator<Ineligible> {
                    // The cast to String throws if the parcel held a null string in this position.
                    override fun createFromParcel(parcel: Parcel) = Ineligible(
                        ineligibleText = parcel.readString() as String
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Ineligible>(size)
                }
            }
        }

        /**
         * The policy of a listing that can be returned; id names it on the server.
         */
        @Parcelize
        @Serializable
        data class Eligible(
            val id: Long,
        ) : ReturnPolicy()

        /**
         * No return policy is shown; returnPolicy falls back to it when none was provided, and the
         * Json module decodes every unknown "type" as it.
         */
        @Parcelize
        @Serializable
        object DontShow : ReturnPolicy()
    }
}
