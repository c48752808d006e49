/*
 * Holds the listings payload, decoded through kotlinx.serialization and also flattened by hand
 * into an Android Parcel. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together whenever a field is added, removed or reordered. Lists, sets and the bucket map are
 * written as an int count followed by their elements. Each nullable field is preceded by an int
 * presence flag.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ListingsResponse(
  val affirmEligibility: AffirmEligibility,

  val listings: List<Listing>,

  val isDealQualityEnabled: Boolean,

  val primaryMarketLink: ApiPrimaryLink?,

  val mobileCheckouts: List<String>,

  val promoCodesEnabled: Boolean,

  val availability: ApiAvailability,

  val isBestSeatSortEnabled: Boolean,

  val bucketLabels: Map<DealQualityBucket, String>,

  val experiments: List<Experiment>,

  val returnPolicy: ReturnPolicy,

  val adaSubtypes: List<String>,

  val hasObstructedView: Boolean,

  val pills: List<Pill>,

  val packages: Set<ListingsPackage>,

  val primaryListingFilterConfig: PrimaryListingFilterConfig,

  val sectionMapUri: String,

  val rowMapUri: String,

  val shouldRedirectToMobileWeb: Boolean?,
) : Parcelable {
  /**
   * Returns 0 because no field writes a file descriptor into the parcel.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    affirmEligibility.writeToParcel(out, flags)
    out.writeInt(listings.size)
    listings.forEach { it.writeToParcel(out, flags) }
    out.writeInt(if (isDealQualityEnabled) 1 else 0)
    // The flag 0 means null, and 1 means the link follows; createFromParcel branches on the same
    // int.
    if (primaryMarketLink == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      primaryMarketLink.writeToParcel(out, flags)
    }

    // writeStringList writes a count and then the strings, which createStringArrayList reads back.
    out.writeStringList(mobileCheckouts)
    out.writeInt(if (promoCodesEnabled) 1 else 0)
    availability.writeToParcel(out, flags)
    out.writeInt(if (isBestSeatSortEnabled) 1 else 0)
    out.writeInt(bucketLabels.size)
    // Each entry becomes two strings, the enum constant's name and then its label. For example,
    // two buckets write 2, name, label, name, label.
    bucketLabels.forEach { (bucket, label) ->
      out.writeString(bucket.name)
      out.writeString(label)
    }
    out.writeInt(experiments.size)
    experiments.forEach { it.writeToParcel(out, flags) }
    // Unlike the other nested values, this writes the class name before the fields, so the reader
    // needs readParcelable with a class loader.
    out.writeParcelable(returnPolicy, flags)
    out.writeStringList(adaSubtypes)
    out.writeInt(if (hasObstructedView) 1 else 0)
    out.writeInt(pills.size)
    pills.forEach { it.writeToParcel(out, flags) }
    out.writeInt(packages.size)
    packages.forEach { it.writeToParcel(out, flags) }
    primaryListingFilterConfig.writeToParcel(out, flags)
    out.writeString(sectionMapUri)
    out.writeString(rowMapUri)
    // The nullable Boolean takes two ints: null writes 0, true writes 1 then 1, and false writes 1
    // then 0.
    when (shouldRedirectToMobileWeb) {
      null -> out.writeInt(0)
      else -> {
        out.writeInt(1)
        out.writeInt(if (shouldRedirectToMobileWeb) 1 else 0)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ListingsResponse> = Creator()
  }

  /**
   * Reads each field in exactly the order writeToParcel wrote it; a single mismatch shifts every
   * later read.
   */
  class Creator : Parcelable.Creator<ListingsResponse> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): ListingsResponse {
      return ListingsResponse(
        affirmEligibility = AffirmEligibility.CREATOR.createFromParcel(parcel),
        listings = buildList {
          repeat(parcel.readInt()) {
            add(Listing.CREATOR.createFromParcel(parcel))
          }
        },
        isDealQualityEnabled = parcel.readInt() != 0,
        primaryMarketLink = when (parcel.readInt()) {
          0 -> null
          else -> ApiPrimaryLink.CREATOR.createFromParcel(parcel)
        },
        mobileCheckouts = parcel.createStringArrayList()!!,
        promoCodesEnabled = parcel.readInt() != 0,
        availability = ApiAvailability.CREATOR.createFromParcel(parcel),
        isBestSeatSortEnabled = parcel.readInt() != 0,
        bucketLabels = buildMap<DealQualityBucket, String?> {
          repeat(parcel.readInt()) {
            // valueOf throws IllegalArgumentException if the stored name matches no
            // DealQualityBucket constant.
            val key = DealQualityBucket.valueOf(parcel.readString()!!)
            val label = parcel.readString()
            put(key, label)
          }
        } as Map<DealQualityBucket, String>,
        experiments = buildList {
          repeat(parcel.readInt()) {
            add(Experiment.CREATOR.createFromParcel(parcel))
          }
        },
        returnPolicy = parcel.readParcelable<ReturnPolicy>(ListingsResponse::class.java.classLoader)!!,
        adaSubtypes = parcel.createStringArrayList()!!,
        hasObstructedView = parcel.readInt() != 0,
        pills = buildList {
          repeat(parcel.readInt()) {
            add(Pill.CREATOR.createFromParcel(parcel))
          }
        },
        packages = buildSet {
          repeat(parcel.readInt()) {
            add(ListingsPackage.CREATOR.createFromParcel(parcel))
          }
        },
        primaryListingFilterConfig = PrimaryListingFilterConfig.CREATOR.createFromParcel(parcel),
        sectionMapUri = parcel.readString()!!,
        rowMapUri = parcel.readString()!!,
        shouldRedirectToMobileWeb = when (parcel.readInt()) {
          0 -> null
          else -> parcel.readInt() != 0
        },
      )
    }

    /**
     * Required by Parcelable.Creator; returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<ListingsResponse?> = arrayOfNulls(size)
  }
}
