package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Serialization defaults every field to null, so any JSON key may be absent; parcelling is
 * hand-written and has to list the same fields.
 */
@Serializable
data class PurchaseProduct(
    /**
     * The base product's name
     */
    val name: String? = null,
    /**
     * The base product's SKU name
     */
    @SerialName("sku")
    val productSku: String? = null,
    /**
     * The image URL of this product
     */
    val imageUrl: String? = null,
    val fulfillmentTime: Long? = null,
    val rowId: String? = null,
    val transferExpectedText: String? = null,
    val displayInfoArray: List<InfoRow>? = null,
    val returnPolicy: String? = null,
    val rewardsPlus: RewardPlus? = null,
    /**
     * Detail URL
     */
    val url: String? = null,
    val merchantLogoKey: String? = null,
    val showcaseDataObject: List<ShowcaseDataPoint>? = null,
    val offerType: String? = null,
    val transferExpectedDate: String? = null,
    val offerValueType: String? = null,
    val returnPolicyDisplay: ReturnPolicy? = null,
    val gtaDisplayStrategy: String? = null
) : Parcelable {
    // Polymorphic return policy; the concrete variant is picked by the "type" field.
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class ReturnPolicy : Parcelable {
        /**
         * Chosen when the JSON "type" field equals "rich_detail_display_body".
         */
        @Serializable
        @SerialName("rich_detail_display_body")
        data class Ineligible(
            @SerialName("rich_return_ineligible_text")
            val ineligibleText: String
        ) : ReturnPolicy() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ineligibleText)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<Ineligible> = object : Parcelable.Creator<Ineligible> {
                    override fun createFromParcel(parcel: Parcel) = Ineligible(
                        ineligibleText = parcel.readString() as String
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Ineligible>(size)
                }
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(productSku)
        parcel.writeString(imageUrl)
        // writeValue is used so a null Long survives the round trip; writeLong could not carry
        // null.
        parcel.writeValue(fulfillmentTime)
        parcel.writeString(rowId)
        parcel.writeString(transferExpectedText)
        // writeTypedList records null distinctly from an empty list, so createTypedArrayList gives
        // back null or empty as written.
        parcel.writeTypedList(displayInfoArray)
        parcel.writeString(returnPolicy)
        parcel.writeParcelable(rewardsPlus, flags)
        parcel.writeString(url)
        parcel.writeString(merchantLogoKey)
        parcel.writeTypedList(showcaseDataObject)
        parcel.writeString(offerType)
        parcel.writeString(transferExpectedDate)
        parcel.writeString(offerValueType)
        // The concrete ReturnPolicy class name is written with the value, so reading needs a class
        // loader that can find the sealed subclasses.
        parcel.writeParcelable(returnPolicyDisplay, flags)
        parcel.writeString(gtaDisplayStrategy)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseProduct> = object : Parcelable.Creator<PurchaseProduct> {
            // Reads must follow the exact order and calls of writeToParcel; one field out of step
            // shifts every later read and corrupts the rest of the object.
            override fun createFromParcel(parcel: Parcel) = PurchaseProduct(
                name = parcel.readString(),
                productSku = parcel.readString(),
                imageUrl = parcel.readString(),
                fulfillmentTime = parcel.readValue(null) as? Long,
                rowId = parcel.readString(),
                transferExpectedText = parcel.readString(),
                displayInfoArray = parcel.createTypedArrayList(InfoRow.CREATOR),
                returnPolicy = parcel.readString(),
                rewardsPlus = parcel.readParcelable(RewardPlus::class.java.classLoader),
                url = parcel.readString(),
                merchantLogoKey = parcel.readString(),
                showcaseDataObject = parcel.createTypedArrayList(ShowcaseDataPoint.CREATOR),
                offerType = parcel.readString(),
                transferExpectedDate = parcel.readString(),
                offerValueType = parcel.readString(),
                returnPolicyDisplay = parcel.readParcelable(ReturnPolicy::class.java.classLoader),
                gtaDisplayStrategy = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<PurchaseProduct>(size)
        }
    }
}
