package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlin.jvm.JvmField

@Parcelize
@Serializable
@GalroTroExperimentalApi
public data class PurchaseProduct(
    /**
     * Unique identifier for the product.
     */
    @SerialName("id")
    public val id: String,
    /**
     * The name of the product.
     */
    @SerialName("name")
    public val name: String?,
    /**
     * URL to a thumbnail image of the product.
     * Not guaranteed to be provided, so nullable.
     */
    @SerialName("thumbnail_url")
    public val thumbnailUrl: String?,

    /**
     * Product specific information
     */
    @SerialName("details")
    public val details: PurchaseProductDetails,

    // below are on the detail object
    /**
     * List of possible price types for the product.
     */
    val priceTypes: List<PriceType>,

    /**
     * The return policy details for the product.
     * Contains information about return rules or exceptions.
     */
    @SerialName("return_policy")
    val returnPolicy: ReturnPolicy,

    // below are root level
    @SerialName("notes_for_buyer")
    val notesForBuyer: String?
) : Parcelable {

    /**
     * How many products are being purchased.
     */
    @Transient
    @JvmField
    public var quantity: Int = 0

    /**
     * Price per product
     */
    @Transient
    @JvmField
    public var price: BigDecimal? = null

    /**
     * Total fees related to the purchase
     */
    @Transient
    @JvmField
    public var fees: BigDecimal? = null
    /**
     * The SerialName value names this subtype of PurchaseProductDetails during polymorphic
     * decoding. Changing it breaks decoding of existing payloads.
     */
    @Parcelize
    @SerialName("SINGLE")
    @Serializable
    public data class SingleProduct(
        /**
         * Information about timed entry policies for purchasing a ticket.
         */
        @SerialName("timed_entry_policy")
        public val timedEntryPolicy: TimedEntryPolicy?
    ) : PurchaseProductDetails()

    /**
     * productGroupName is required, so a MULTIPASS payload without it fails to decode.
     */
    @Parcelize
    @SerialName("MULTIPASS")
    @Serializable
    public data class MultipassProduct(
        @SerialName("product_group_name")
        public val productGroupName: String,
        /**
         * Information about timed entry policies for purchasing a ticket.
         */
        @SerialName("timed_entry_policy")
        public val timedEntryPolicy: TimedEntryPolicy?
    ) : PurchaseProductDetails()

    /**
     * The Parcelable implementation is written by hand below, so new fields must be added to both
     * the Parcel constructor and writeToParcel in the same position.
     */
    @Serializable
    @GalroTroExperimentalApi
    public data class TimedEntryPolicy(
        /**
         * The earliest time a ticket can be used.
         */
        @SerialName("earliest_entry")
        public val earliestEntry: Instant?,
        /**
         * The latest time a ticket can be used.
         */
        @SerialName("latest_entry")
        public val latestEntry: Instant?,
        /**
         * The timezone for the event, used to interpret entry times.
         */
        @SerialName("event_timezone")
        public val eventTimezone: String?,
        /**
         * Details for a ticket that can be used any day.
         */
        @SerialName("first_day_use_only")
        public val firstDayUseOnly: Boolean?,
        /**
         * If this is the last valid day for the pass to be used
         */
        @SerialName("last_day_use")
        public val lastDayUse: Boolean?
    ) : Parcelable {
        // Parcelable implementation for TimedEntryPolicy
        public constructor(parcel: Parcel) : this(
            earliestEntry = parcel.readSerializable() as? Instant,
            latestEntry = parcel.readSerializable() as? Instant,
            eventTimezone = parcel.readString(),
            firstDayUseOnly = parcel.readInt() != 0,
            lastDayUse = parcel.readInt() != 0
        )

        /**
         * Write order must match the read order in the Parcel constructor: two instants, then the
         * timezone, then the two flags. The flags are written as 1 or 0, so a null flag comes back
         * as false after a parcel round trip, not null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(earliestEntry)
            parcel.writeSerializable(latestEntry)
            parcel.writeString(eventTimezone)
            parcel.writeInt(if (firstDayUseOnly == true) 1 else 0)
            parcel.writeInt(if (lastDayUse == true) 1 else 0)
        }

        /**
         * No file descriptors are written, so there are no special contents to report.
         */
        public override fun describeContents(): Int {
            return 0
        }

        /**
         * Android finds this companion through the CREATOR name when it rebuilds TimedEntryPolicy
         * from a Parcel.
         */
        public companion object CREATOR : Parcelable.Creator<TimedEntryPolicy> {
            override fun createFromParcel(parcel: Parcel): TimedEntryPolicy {
                return TimedEntryPolicy(parcel)
            }

            /**
             * The slots stay null until the framework fills them.
             */
            override fun newArray(size: Int): Array<TimedEntryPolicy?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Parcelize
    @Serializable
    public data class PriceType(
        public val name: String,
        public val id: String,
        public val quantity: Int,
        @Contextual
        public val fees: BigDecimal? = null,
        @SerialName("package_type")
        public val packageType: String? = null,
        @Contextual
        public val price: BigDecimal? = null,
        public val default: Boolean? = null,
        public val description: String? = null
    ) : Parcelable

    /**
     * The "type" field picks the subclass, and its value must equal one of the SerialName values
     * below. A policy with a missing or unknown type fails to decode. All three subclasses require
     * lastDateToCancel.
     */
    @Serializable
    @JsonClassDiscriminator("type") // Discriminator field is 'type'
    public sealed class ReturnPolicy : Parcelable {

        // --- Concrete Implementation for Partial Return ---
        @Parcelize // Make subclass Parcelable too
        @Serializable
        @SerialName("partial_return") // Value for 'type' field when deserializing JSON
        public data class PartialReturn(
            /**
             * Date by which the ticket can be returned
             */
            @SerialName("partial_return")
            public val partialReturn: Instant,
            /**
             * Date by which the order can be canceled
             */
            @SerialName("last_date_to_cancel") // Match JSON field name
            public val lastDateToCancel: Instant
        ) : ReturnPolicy()

        // --- Concrete Implementation for Full Return ---
        @Parcelize // Make subclass Parcelable too
        @Serializable
        @SerialName("full_return") // Value for 'type' field when deserializing JSON
        public data class FullReturn(
            /**
             * Date by which the order can be canceled
             */
            @SerialName("last_date_to_cancel")
            public val lastDateToCancel: Instant
        ) : ReturnPolicy()

        // --- Concrete Implementation for Exceptions ---
        @Parcelize // Make subclass Parcelable too
        @Serializable
        @SerialName("exceptions") // Value for 'type' field when deserializing JSON
        public data class Exceptions(
            /**
             * Description explaining the return exceptions.
             */
            @SerialName("exceptions")
            public val exceptions: String, // Direct string description

            /**
             * Date by which the order can be canceled
             */
            @SerialName("last_date_to_cancel")
            public val lastDateToCancel: Instant
        ) : ReturnPolicy()
    }
}
