/*
 * Carries a ticket listing between components in two ways: kotlinx serialization through the
 * annotations, and Android parcels through hand-written code. writeToParcel writes every
 * constructor field in a fixed sequence, and Creator.createFromParcel reads them back in the same
 * sequence. Nullable nested objects get a leading 0 or 1 flag int, and lists get a leading size
 * int. The derived price and seat-selection properties are never written; the constructor
 * recomputes them from pricing, seats and market.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable

import com.galrotro.domain.common.date.LocalDateSerializer
import com.galrotro.domain.common.model.pricing.PricingOptionEntityWithValue
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

import java.math.BigDecimal
import java.util.Date
import java.util.LinkedHashSet

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.parcelize.parcelableCreator

@Serializable
data class Listing(
    val id: String,
    val brokerNotes: String?,
    @Contextual
    val fees: BigDecimal?,
    val dealQuality: DealQuality,
    val deliveryInfo: DeliveryInfo,
    val eligibleForPromo: Boolean,
    val isEticket: Boolean,
    val mapKey: MapKey?,
    val market: Market,
    val galroTroAddedNotes: String?,
    val quantity: Long,
    val groupKey: String,
    val groupRank: Long,
    val seatFeatures: List<SeatFeature>,
    val seatLocation: SeatLocation,
    val splits: List<Long>,
    val isVerifiedPrimary: Boolean,
    val warnings: List<ListingWarning>,
    val pricing: Pricing,
    val mark: ListingMark?,
    val priceType: ListingsPackage?,
    val isWheelchairAccessible: Boolean,
    val adaInfo: AdaInfo?,
    val obstructedView: LimitedViewInfo?,
    val seatInfo: SeatInfo?,
    val returnPolicy: ReturnPolicy?,
    val seatViews: SeatViews?,
    val seatDetails: List<SeatDetail>?,
    val collections: Set<PillData.Collection>,
    val inHandDate: @Serializable(with = LocalDateSerializer::class) Date?,

    val seats: List<String>?
) : Parcelable, PricingOptionEntityWithValue {

    // Seat selection is only offered when specific seats are listed on one of these markets.
    val isSeatSelectionEnabled: Boolean =
        seats.isNotNullOrEmpty() && setOf("open", "open_marketplace", "telecharge").contains(market.name)

    @Transient
    override val basePrice = pricing.displayBasePrice

    @Transient
    override val allInPrice: BigDecimal = pricing.displayAllInPrice

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Every write here must match the read sequence in Creator.createFromParcel exactly. Adding,
     * removing or reordering one field shifts every later read, so fields come back wrong or the
     * read fails.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(brokerNotes)
            // A nullable BigDecimal goes through Java serialization here, and the reader casts
            // readSerializable back to BigDecimal?.
            writeSerializable(fees)
            // Nested objects written directly carry no class name, so the reader must call the
            // matching creator for the exact type.
            dealQuality.writeToParcel(parcel, flags)
            deliveryInfo.writeToParcel(parcel, flags)
            // Booleans are stored as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (eligibleForPromo) 1 else 0)
            writeInt(if (isEticket) 1 else 0)
            // A 0 marks null and a 1 means the object follows. The reader checks readInt() == 0
            // before deciding whether to parse.
            if (mapKey == null) writeInt(0) else {
                writeInt(1)
                mapKey.writeToParcel(parcel, flags)
            }
            market.writeToParcel(parcel, flags)
            writeString(galroTroAddedNotes)
            writeLong(quantity)
            writeString(groupKey)
            writeLong(groupRank)
            // The size comes first, and the reader loops over 1..size. A size of 3 gives three
            // reads, while 0 gives the empty range 1..0 and an empty list.
            writeInt(seatFeatures.size)
            seatFeatures.forEach { it.writeToParcel(parcel, flags) }
            // writeParcelable also records the class name, so the reader must use readParcelable
            // with a class loader. The value is then asserted non-null with !!.
            writeParcelable(seatLocation, flags)
            writeInt(splits.size)
            splits.forEach { writeLong(it) }
            writeInt(if (isVerifiedPrimary) 1 else 0)
            writeInt(warnings.size)
            warnings.forEach { writeParcelable(it, flags) }
            pricing.writeToParcel(parcel, flags)
            if (mark == null) writeInt(0) else {
                writeInt(1)
                mark.writeToParcel(parcel, flags)
            }
            if (priceType == null) writeInt(0) else {
                writeInt(1)
                priceType.writeToParcel(parcel, flags)
            }
            writeInt(if (isWheelchairAccessible) 1 else 0)
            if (adaInfo == null) writeInt(0) else {
                writeInt(1)
                adaInfo.writeToParcel(parcel, flags)
            }
            if (obstructedView == null) writeInt(0) else {
                writeInt(1)
                obstructedView.writeToParcel(parcel, flags)
            }
            if (seatInfo == null) writeInt(0) else {
                writeInt(1)
                seatInfo.writeToParcel(parcel, flags)
            }
            // No flag is written for returnPolicy because writeParcelable records null itself, and
            // readParcelable returns null for it.
            writeParcelable(returnPolicy, flags)
            if (seatViews == null) writeInt(0) else {
                writeInt(1)
                seatViews.writeToParcel(parcel, flags)
            }
            // The flag comes before the size so a null seatDetails and an empty list come back as
            // different values.
            if (seatDetails == null) writeInt(0) else {
                writeInt(1)
                writeInt(seatDetails.size)
                seatDetails.forEach { it.writeToParcel(parcel, flags) }
            }
            // The set is written in its own iteration order. The reader collects it into a
            // LinkedHashSet, which keeps that order.
            writeInt(collections.size)
            collections.forEach { it.writeToParcel(parcel, flags) }
            writeSerializable(inHandDate)
            // writeStringList accepts null, and createStringArrayList gives null back for it.
            writeStringList(seats)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Listing> = Creator()
    }

    class Creator : Parcelable.Creator<Listing> {
        /**
         * The reads here follow the writeToParcel sequence. A missing id, groupKey, seatLocation
         * or warning makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): Listing = with(parcel) {
            // Kotlin evaluates named arguments in the order they are written, so the order of the
            // arguments below is the read order and must not be rearranged.
            Listing(
                id = readString()!!,
                brokerNotes = readString(),
                fees = readSerializable() as BigDecimal?,
                dealQuality = parcelableCreator<DealQuality>().createFromParcel(parcel),
                deliveryInfo = DeliveryInfo.CREATOR.createFromParcel(parcel),
                eligibleForPromo = readInt() != 0,
                isEticket = readInt() != 0,
                mapKey = if (readInt() == 0) null else MapKey.createFromParcel(parcel),
                market = Market.createFromParcel(parcel),
                galroTroAddedNotes = readString(),
                quantity = readLong(),
                groupKey = readString()!!,
                groupRank = readLong(),
                seatFeatures = (1..readInt()).map { parcelableCreator<SeatFeature>().createFromParcel(parcel) },
                seatLocation = readParcelable(Listing::class.java.classLoader)!!,
                splits = (1..readInt()).map { readLong() },
                isVerifiedPrimary = readInt() != 0,
                warnings = (1..readInt()).map { readParcelable(Listing::class.java.classLoader)!! },
                pricing = parcelableCreator<Pricing>().createFromParcel(parcel),
                mark = if (readInt() == 0) null else ListingMark.CREATOR.createFromParcel(parcel),
                priceType = if (readInt() == 0) null else ListingsPackage.createFromParcel(parcel),
                isWheelchairAccessible = readInt() != 0,
                adaInfo = if (readInt() == 0) null else AdaInfo.CREATOR.createFromParcel(parcel),
                obstructedView = if (readInt() == 0) null else LimitedViewInfo.createFromParcel(parcel),
                seatInfo = if (readInt() == 0) null else parcelableCreator<SeatInfo>().createFromParcel(parcel),
                returnPolicy = readParcelable(Listing::class.java.classLoader),
                seatViews = if (readInt() == 0) null else parcelableCreator<SeatViews>().createFromParcel(parcel),
                seatDetails = if (readInt() == 0) null else (1..readInt()).map { parcelableCreator<SeatDetail>().createFromParcel(parcel) },
                collections = (1..readInt()).map { parcelableCreator<PillData.Collection>().createFromParcel(parcel) }.toCollection(LinkedHashSet()),
                inHandDate = readSerializable() as Date?,
                seats = createStringArrayList(),
            )
        }

        /**
         * Called by the framework when it unparcels an array of Listings; each slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Listing?> = arrayOfNulls(size)
    }

}
