/*
 * Models one listing as decoded from a JSON payload whose keys are short codes mapped by
 * SerialName, and lets that object be passed between Android components as a Parcelable. For JSON,
 * integer-encoded flags become Booleans through BooleanAsIntSerializer, some number-valued fields
 * are kept as Strings through StringAsNumberSerializer, and BigDecimal fields are Contextual, so
 * the Json instance must have a BigDecimal serializer registered. For parcels, writeToParcel
 * writes every field in one fixed order and Creator.createFromParcel reads them back in that same
 * order. Nullable non-string fields carry a leading 1 or 0 presence int so the reader knows
 * whether a value follows.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import com.galrotro.android.json.adapter.StringAsNumberSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.parcelize.parcelableCreator

/**
 * Nullable fields with a default may be left out when constructing. inHandDateString and
 * seatFeatureIndices are nullable but have no default, so every constructor call must pass them,
 * even if only as null.
 */
@Serializable
data class ApiListing(
  @SerialName("ada") val adaDetails: String? = null,
  @SerialName("adt") val adaSubtypes: List<String>? = null,
  @SerialName("d") val brokerNotes: String? = null,
  @SerialName("co") val coordinates: Map<String, Long>? = null,
  @SerialName("di") @Serializable(with = StringAsNumberSerializer::class) val deliveryInfoKey: String,
  @SerialName("dq") val dealQuality: ApiDealQuality,
  @SerialName("dm") val deliveryMethod: String,
  @SerialName("dp") @Contextual val displayPrice: BigDecimal,
  @SerialName("df") @Contextual val displayFees: BigDecimal,
  @SerialName("f") @Contextual val fees: BigDecimal,
  @SerialName("rf") val formattedRow: String? = null,
  @SerialName("sf") val formattedSection: String? = null,
  @SerialName("gr") val groupRanking: Long,
  @SerialName("gk") val groupingKey: String,
  @SerialName("h") val hidden: Long,
  @SerialName("id") val id: String,
  @SerialName("ihd") val inHandDateString: String?,
  @SerialName("dl") val instantDownload: Long,
  @SerialName("ep") @Serializable(with = BooleanAsIntSerializer::class) val isEligibleForPromo: Boolean,
  @SerialName("et") @Serializable(with = BooleanAsIntSerializer::class) val isEticket: Boolean,
  @SerialName("lv") @Serializable(with = BooleanAsIntSerializer::class) val isLimitedView: Boolean,
  @SerialName("sco") @Serializable(with = BooleanAsIntSerializer::class) val isGalroTroCheckoutOnly: Boolean,
  @SerialName("sif") @Serializable(with = BooleanAsIntSerializer::class) val isSeatInfo: Boolean,
  @SerialName("vp") @Serializable(with = BooleanAsIntSerializer::class) val isVerifiedPrimary: Boolean,
  @SerialName("wc") @Serializable(with = BooleanAsIntSerializer::class) val isWheelchairAccessible: Boolean,
  @SerialName("lvc") val limitedViewCaption: String? = null,
  @SerialName("wn") val listingWarnings: List<ApiListingWarning>? = null,
  @SerialName("mk") val mapKey: String? = null,
  @SerialName("m") val market: String,
  @SerialName("r") val normalizedRow: String,
  @SerialName("s") val normalizedSection: String,
  @SerialName("ptl") val packagePriceTypeLabel: String? = null,
  @SerialName("ptd") val packageTypeDescription: String? = null,
  @SerialName("pu") val pickupOnly: Long,
  @SerialName("p") @Contextual val price: BigDecimal,
  @SerialName("pf") @Contextual val priceFees: BigDecimal,
  @SerialName("tx") @Contextual val taxesPerTicket: BigDecimal? = null,
  @SerialName("ppt") val pricingPackageType: String? = null,
  @SerialName("q") val quantity: Long,
  @SerialName("rp") val returnPolicyId: Long? = null,
  @SerialName("sd") val seatDetailIds: List<Long>? = null,
  @SerialName("sfi") val seatFeatureIndices: List<@Serializable(with = StringAsNumberSerializer::class) String>?,
  @SerialName("sg") val galroTroAddedNotes: String? = null,
  @SerialName("sgp") @Contextual val galroTroBasePrice: BigDecimal,
  @SerialName("sgd") @Contextual val galroTroDisplayPrice: BigDecimal,
  @SerialName("sgf") @Contextual val galroTroFees: BigDecimal,
  @SerialName("sic") val seatInfoCaption: String? = null,
  @SerialName("fi") val seatViewFlatImageGUID: String? = null,
  @SerialName("si") val seatViewSphericalImageGUID: String? = null,
  @SerialName("ss") val seats: List<String>? = null,
  @SerialName("sdbi") val sellerDirectBrokerId: Long? = null,
  @SerialName("sh") @Contextual val shippingFee: BigDecimal,
  @SerialName("spt") val splitType: String,
  @SerialName("sp") val splits: List<Long>,
  @SerialName("sro") val standingRoomOnly: Long,
  @SerialName("st") val stockType: String,
  @SerialName("shbi") val stubhubBrokerId: String? = null,
  @SerialName("rr") val unnormalizedRow: String,
  @SerialName("sr") val unnormalizedSection: String,
  @SerialName("w") @Contextual val wholesalePrice: BigDecimal? = null,
  @SerialName("sci") val spatialCollectionIds: List<Long>? = null
) : Parcelable {

  // Returning 0 declares that the parcel holds no special objects such as file descriptors.
  override fun describeContents(): Int {
    return 0
  }

  // Field order here is the parcel format: any field added, removed or moved must change
  // createFromParcel in the same way, or every later read takes the wrong bytes.
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(adaDetails)
    parcel.writeStringList(adaSubtypes)
    parcel.writeString(brokerNotes)
    // A null map writes just 0. Otherwise it writes 1, the entry count, then key and value pairs;
    // for example {"x" to 5L} writes 1, 1, "x", 5.
    coordinates?.let { coordinates ->
      parcel.writeInt(1)
      parcel.writeInt(coordinates.size)
      coordinates.forEach {
        parcel.writeString(it.key)
        parcel.writeLong(it.value)
      }
    } ?: run { parcel.writeInt(0) }
    // Written with no presence marker because the field is non-null, and the reader applies !! to
    // it.
    parcel.writeString(deliveryInfoKey)
    // dealQuality is non-null, so it is written inline with no presence marker, and
    // parcelableCreator<ApiDealQuality>() must read exactly what its writeToParcel wrote.
    dealQuality.writeToParcel(parcel, flags)
    parcel.writeString(deliveryMethod)
    // BigDecimal goes through Java serialization, and the reader casts readSerializable back to
    // BigDecimal.
    parcel.writeSerializable(displayPrice)
    parcel.writeSerializable(displayFees)
    parcel.writeSerializable(fees)
    parcel.writeString(formattedRow)
    parcel.writeString(formattedSection)
    parcel.writeLong(groupRanking)
    parcel.writeString(groupingKey)
    parcel.writeLong(hidden)
    parcel.writeString(id)
    parcel.writeString(inHandDateString)
    parcel.writeLong(instantDownload)
    // Each flag is stored as an int, 1 for true and 0 for false; the reader treats any nonzero int
    // as true.
    parcel.writeInt(if (isEligibleForPromo) 1 else 0)
    parcel.writeInt(if (isEticket) 1 else 0)
    parcel.writeInt(if (isLimitedView) 1 else 0)
    parcel.writeInt(if (isGalroTroCheckoutOnly) 1 else 0)
    parcel.writeInt(if (isSeatInfo) 1 else 0)
    parcel.writeInt(if (isVerifiedPrimary) 1 else 0)
    parcel.writeInt(if (isWheelchairAccessible) 1 else 0)
    parcel.writeString(limitedViewCaption)
    // Each warning writes itself inline, so ApiListingWarning.CREATOR must read exactly what its
    // writeToParcel writes, or the fields after the list shift.
    listingWarnings?.let { listingWarnings ->
      parcel.writeInt(1)
      parcel.writeInt(listingWarnings.size)
      listingWarnings.forEach {
        it.writeToParcel(parcel, flags)
      }
    } ?: run { parcel.writeInt(0) }
    parcel.writeString(mapKey)
    parcel.writeString(market)
    parcel.writeString(normalizedRow)
    parcel.writeString(normalizedSection)
    parcel.writeString(packagePriceTypeLabel)
    parcel.writeString(packageTypeDescription)
    parcel.writeLong(pickupOnly)
    parcel.writeSerializable(price)
    parcel.writeSerializable(priceFees)
    // writeSerializable accepts null, and the reader's cast to BigDecimal? lets that null come
    // back, so no presence marker is needed.
    parcel.writeSerializable(taxesPerTicket)
    parcel.writeString(pricingPackageType)
    parcel.writeLong(quantity)
    // A nullable Long cannot be written directly, so a 1 marker followed by the value, or a lone
    // 0, encodes it.
    returnPolicyId?.let { returnPolicyId ->
      parcel.writeInt(1)
      parcel.writeLong(returnPolicyId)
    } ?: run { parcel.writeInt(0) }
    seatDetailIds?.let { seatDetailIds ->
      parcel.writeInt(1)
      parcel.writeInt(seatDetailIds.size)
      seatDetailIds.forEach {
        parcel.writeLong(it)
      }
    } ?: run { parcel.writeInt(0) }
    // writeStringList stores null distinctly from an empty list, and createStringArrayList gives
    // null back, so this nullable list needs no extra marker.
    parcel.writeStringList(seatFeatureIndices)
    parcel.writeString(galroTroAddedNotes)
    parcel.writeSerializable(galroTroBasePrice)
    parcel.writeSerializable(galroTroDisplayPrice)
    parcel.writeSerializable(galroTroFees)
    parcel.writeString(seatInfoCaption)
    parcel.writeString(seatViewFlatImageGUID)
    parcel.writeString(seatViewSphericalImageGUID)
    parcel.writeStringList(seats)
    // Same marker scheme as returnPolicyId: 1 and the Long, or 0 alone.
    sellerDirectBrokerId?.let { sellerDirectBrokerId ->
      parcel.writeInt(1)
      parcel.writeLong(sellerDirectBrokerId)
    } ?: run { parcel.writeInt(0) }
    parcel.writeSerializable(shippingFee)
    parcel.writeString(splitType)
    // splits is non-null, so only the count and the elements are written; for example [2, 4]
    // writes 2, 2, 4.
    parcel.writeInt(splits.size)
    splits.forEach {
      parcel.writeLong(it)
    }
    parcel.writeLong(standingRoomOnly)
    parcel.writeString(stockType)
    parcel.writeString(stubhubBrokerId)
    parcel.writeString(unnormalizedRow)
    parcel.writeString(unnormalizedSection)
    // Nullable like taxesPerTicket and relies on the same null handling of writeSerializable.
    parcel.writeSerializable(wholesalePrice)
    // Last field written, so it must also stay last in createFromParcel.
    spatialCollectionIds?.let { spatialCollectionIds ->
      parcel.writeInt(1)
      parcel.writeInt(spatialCollectionIds.size)
      spatialCollectionIds.forEach {
        parcel.writeLong(it)
      }
    } ?: run { parcel.writeInt(0) }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field on ApiListing, which is where the Android runtime
     * looks for a Parcelable's creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ApiListing> = Creator()
  }

  // Rebuilds an ApiListing from the parcel layout that writeToParcel produces.
  class Creator : Parcelable.Creator<ApiListing> {
    override fun createFromParcel(parcel: Parcel): ApiListing {
      // Named arguments are evaluated in the order written, so this list must follow writeToParcel
      // field for field. Each !! throws if a required string came back null.
      return ApiListing(
        adaDetails = parcel.readString(),
        adaSubtypes = parcel.createStringArrayList(),
        brokerNotes = parcel.readString(),
        coordinates = if (parcel.readInt() == 0) null else {
          // Read only after the presence marker was 1; this is the entry count writeToParcel
          // wrote.
          val size = parcel.readInt()
          // LinkedHashMap keeps the entries in the order they were read, which is the iteration
          // order of the map that was written.
          val arr = LinkedHashMap<String, Long>(size)
          repeat(size) {
            // The key is read before the value, matching the key and value order of each written
            // pair; keys were non-null Strings when written.
            arr[parcel.readString()!!] = parcel.readLong()
          }
          arr
        },
        deliveryInfoKey = parcel.readString()!!,
        dealQuality = parcelableCreator<ApiDealQuality>().createFromParcel(parcel),
        deliveryMethod = parcel.readString()!!,
        displayPrice = parcel.readSerializable() as BigDecimal,
        displayFees = parcel.readSerializable() as BigDecimal,
        fees = parcel.readSerializable() as BigDecimal,
        formattedRow = parcel.readString(),
        formattedSection = parcel.readString(),
        groupRanking = parcel.readLong(),
        groupingKey = parcel.readString()!!,
        hidden = parcel.readLong(),
        id = parcel.readString()!!,
        inHandDateString = parcel.readString(),
        instantDownload = parcel.readLong(),
        isEligibleForPromo = parcel.readInt() != 0,
        isEticket = parcel.readInt() != 0,
        isLimitedView = parcel.readInt() != 0,
        isGalroTroCheckoutOnly = parcel.readInt() != 0,
        isSeatInfo = parcel.readInt() != 0,
        isVerifiedPrimary = parcel.readInt() != 0,
        isWheelchairAccessible = parcel.readInt() != 0,
        limitedViewCaption = parcel.readString(),
        listingWarnings = if (parcel.readInt() == 0) null else {
          // Warning count, present only when the marker read just before was 1.
          val size = parcel.readInt()
          val arr = ArrayList<ApiListingWarning>(size)
          repeat(size) {
            // Each warning is read back through its own CREATOR in the order the list was written.
            arr.add(ApiListingWarning.CREATOR.createFromParcel(parcel))
          }
          arr
        },
        mapKey = parcel.readString(),
        market = parcel.readString()!!,
        normalizedRow = parcel.readString()!!,
        normalizedSection = parcel.readString()!!,
        packagePriceTypeLabel = parcel.readString(),
        packageTypeDescription = parcel.readString(),
        pickupOnly = parcel.readLong(),
        price = parcel.readSerializable() as BigDecimal,
        priceFees = parcel.readSerializable() as BigDecimal,
        taxesPerTicket = parcel.readSerializable() as BigDecimal?,
        pricingPackageType = parcel.readString(),
        quantity = parcel.readLong(),
        returnPolicyId = if (parcel.readInt() == 0) null else parcel.readLong(),
        seatDetailIds = if (parcel.readInt() == 0) null else {
          // Element count for the seat detail ids, read only after a 1 marker.
          val size = parcel.readInt()
          val arr = ArrayList<Long>(size)
          repeat(size) {
            // Reads one Long per written id, keeping the list order.
            arr.add(parcel.readLong())
          }
          arr
        },
        seatFeatureIndices = parcel.createStringArrayList(),
        galroTroAddedNotes = parcel.readString(),
        galroTroBasePrice = parcel.readSerializable() as BigDecimal,
        galroTroDisplayPrice = parcel.readSerializable() as BigDecimal,
        galroTroFees = parcel.readSerializable() as BigDecimal,
        seatInfoCaption = parcel.readString(),
        seatViewFlatImageGUID = parcel.readString(),
        seatViewSphericalImageGUID = parcel.readString(),
        seats = parcel.createStringArrayList(),
        sellerDirectBrokerId = if (parcel.readInt() == 0) null else parcel.readLong(),
        shippingFee = parcel.readSerializable() as BigDecimal,
        splitType = parcel.readString()!!,
        splits = with(parcel.readInt()) {
          // Inside with, this is the count read just before; no presence marker is read, matching
          // the write side for the non-null splits.
          val arr = ArrayList<Long>(this)
          // Reads exactly the count of Longs that were written, so the parcel lines up for
          // standingRoomOnly.
          repeat(this) { arr.add(parcel.readLong()) }
          arr
        },
        standingRoomOnly = parcel.readLong(),
        stockType = parcel.readString()!!,
        stubhubBrokerId = parcel.readString(),
        unnormalizedRow = parcel.readString()!!,
        unnormalizedSection = parcel.readString()!!,
        wholesalePrice = parcel.readSerializable() as BigDecimal?,
        spatialCollectionIds = if (parcel.readInt() == 0) null else {
          // Count for the final list, read only after a 1 marker; a 0 marker ends the read with
          // null.
          val size = parcel.readInt()
          val arr = ArrayList<Long>(size)
          repeat(size) {
            // After this loop the parcel has been read up to the end of what writeToParcel wrote.
            arr.add(parcel.readLong())
          }
          arr
        }
      )
    }

    /**
     * Required by Parcelable.Creator; returns an array of the given size with every slot null.
     */
    override fun newArray(size: Int): Array<ApiListing?> {
      return arrayOfNulls(size)
    }
  }
}
