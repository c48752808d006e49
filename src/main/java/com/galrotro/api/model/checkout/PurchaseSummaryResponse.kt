/*
 * Holds a checkout purchase summary decoded from JSON by kotlinx.serialization and lets it pass
 * between Android components as a Parcelable. writeToParcel flattens the fields in a fixed order,
 * and Creator.createFromParcel reads them back in exactly that order. Any field that is added or
 * reordered must change in both places. Each list is written as a presence flag, then a count,
 * then its elements.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be missing from the JSON and then start as empty lists. purchase,
 * meta and marketSpecificFields have no default, so their keys must be present, though they may be
 * null.
 */
@Serializable
data class PurchaseSummaryResponse(
    override val purchase: Purchase?,
    override val meta: Meta?,
    override val errors: MutableList<ApiError> = mutableListOf(),
    override val splits: MutableList<Int>? = mutableListOf(),
    @SerialName("delivery_methods") override val availableDeliveryMethods: MutableList<PurchaseDelivery>? = mutableListOf(),
    @SerialName("market_specific_fields") override val marketSpecificFields: PurchaseSummaryMarketSpecificFields?,
) : Parcelable, PurchaseApiResponse {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (purchase == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            purchase.writeToParcel(out, flags)
        }
        // writeParcelable stores its own class name and null marker, so meta needs no separate
        // presence flag.
        out.writeParcelable(meta, flags)
        if (errors == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(errors.size)
            for (error in errors) {
                out.writeParcelable(error, flags)
            }
        }
        if (splits == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, splits [3, 6] writes 1, 2, 3, 6.
            out.writeInt(splits.size)
            for (split in splits) {
                out.writeInt(split)
            }
        }
        if (availableDeliveryMethods == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(availableDeliveryMethods.size)
            for (delivery in availableDeliveryMethods) {
                // Elements go in without a class name, so the reader must rebuild them with
                // PurchaseDelivery.CREATOR.
                delivery.writeToParcel(out, flags)
            }
        }
        if (marketSpecificFields == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            marketSpecificFields.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseSummaryResponse> = Creator()
    }

    class Creator : Parcelable.Creator<PurchaseSummaryResponse> {
        override fun createFromParcel(parcel: Parcel): PurchaseSummaryResponse {
            // Each readInt here consumes the presence flag written at the same position, keeping
            // the stream aligned.
            val purchase = if (parcel.readInt() == 0) null else Purchase.CREATOR.createFromParcel(parcel)
            // The class loader lets readParcelable resolve the class name that writeParcelable
            // stored for Meta.
            val meta = parcel.readParcelable<Meta>(PurchaseSummaryResponse::class.java.classLoader)
            val errors = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ApiError?>(size)
                for (i in 0 until size) {
                    // Errors are read through readParcelable because they were written with
                    // writeParcelable, which includes class names.
                    list.add(parcel.readParcelable(PurchaseSummaryResponse::class.java.classLoader))
                }
                @Suppress("UNCHECKED_CAST")
                list as MutableList<ApiError>
            }
            val splits = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(parcel.readInt())
                }
                list
            }
            val availableDeliveryMethods = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<PurchaseDelivery>(size)
                for (i in 0 until size) {
                    list.add(PurchaseDelivery.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The check is reversed in form from the others, but a nonzero flag still means a
            // value follows.
            val marketSpecificFields = if (parcel.readInt() != 0) {
                PurchaseSummaryMarketSpecificFields.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // If no errors list was present, the result gets an empty list instead.
            return PurchaseSummaryResponse(purchase, meta, errors ?: mutableListOf(), splits, availableDeliveryMethods, marketSpecificFields)
        }

        /**
         * Parcel calls this when it needs a typed array, which starts with every slot null.
         */
        override fun newArray(size: Int): Array<PurchaseSummaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
