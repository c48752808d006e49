package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * PurchaseProduct is parcelized by the plugin, while AddOn and PriceType supply their own CREATOR
 * and writeToParcel, so their field order is kept by hand.
 */
@Parcelize
@Serializable
class PurchaseProduct : Parcelable {

    //region Nested Classes

    @Serializable
    class AddOn(
        private val id: String
    ) : Parcelable {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<AddOn> {

                // A null id in the parcel becomes an empty string rather than failing, unlike
                // PriceType, whose id and label reads throw on null.
                override fun createFromParcel(parcel: Parcel): AddOn {
                    return AddOn(
                        id = parcel.readString().orEmpty()
                    )
                }

                override fun newArray(size: Int): Array<AddOn?> {
                    return arrayOfNulls(size)
                }

            }

        }

        //region Nested Classes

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

                @JvmField
                val CREATOR = object : Parcelable.Creator<PriceType> {

                    override fun createFromParcel(parcel: Parcel): PriceType {
                        // Fields must be read in exactly the order writeToParcel writes them:
                        // flag, id, label, then maxPrice, maxPriceWithFees, minPrice,
                        // minPriceWithFees. Reordering either side silently swaps prices.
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
                        return arrayOfNulls(size)
                    }

                }

            }

            //region Methods

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Booleans are written as an int, 1 for true and 0 for false, and createFromParcel
             * treats any nonzero value as true.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeInt(if (default) 1 else 0)
                writeString(id)
                writeString(label)
                // BigDecimal goes through Java serialization, so the exact scale survives the
                // round trip, for example 10.50 stays 10.50.
                writeSerializable(maxPrice)
                writeSerializable(maxPriceWithFees)
                writeSerializable(minPrice)
                writeSerializable(minPriceWithFees)
            }

            //endregion

        }

        //endregion

        //region Methods

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only id is written, and it is the single value createFromParcel reads back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(id)
        }

        //endregion

    }

    //endregion

}
