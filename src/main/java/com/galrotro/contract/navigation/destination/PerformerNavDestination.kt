/*
 * Describes a destination that opens a performer, identified in one of three ways: by numeric id,
 * by a full Performer object, or by slug. Each way can also carry an optional ChangingImageSize.
 * The arguments form a sealed Parcelable hierarchy so they can be written into a Parcel and
 * restored from it. Each subclass writes its fields in a fixed order, and its CREATOR reads them
 * back in exactly that order.
 */
package com.galrotro.contract.navigation.destination

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.pass.Pass
import com.galrotro.domain.common.model.performer.ChangingImageSize
import com.galrotro.domain.common.model.performer.Performer

data class PerformerNavDestination(val args: PerformerArgs) : AppDestination {
    /**
     * changingImageSize is open here and overridden by each subclass's constructor property, so
     * callers can read it from any PerformerArgs without checking which case it is.
     */
    sealed class PerformerArgs(open val changingImageSize: ChangingImageSize?) : Parcelable {

        data class ById(
            val id: Long,
            val passType: String?,
            override val changingImageSize: ChangingImageSize?
        ) : PerformerArgs(changingImageSize) {

            override fun describeContents() = 0

            /**
             * The write order here (long, nullable string, then parcelable) must match the reads
             * in createFromParcel below; reordering either side would misread the parcel.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeLong(id)
                out.writeString(passType)
                out.writeParcelable(changingImageSize, flags)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<ById> =
                    object : Parcelable.Creator<ById> {
                        override fun createFromParcel(parcel: Parcel) =
                            ById(
                                id = parcel.readLong(),
                                passType = parcel.readString(),
                                changingImageSize = parcel.readParcelable(
                                    ById::class.java.classLoader
                                )
                            )

                        override fun newArray(size: Int) = arrayOfNulls<ById>(size)
                    }
            }
        }

        data class ByPerformerObject(
            val performer: Performer,
            val pass: Pass?,
            val imageOverride: Image?,
            override val changingImageSize: ChangingImageSize?
        ) :
            PerformerArgs(changingImageSize) {

            override fun describeContents() = 0

            /**
             * Writes four parcelables in this order, which createFromParcel must follow; pass,
             * imageOverride and changingImageSize may be null.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(performer, flags)
                out.writeParcelable(pass, flags)
                out.writeParcelable(imageOverride, flags)
                out.writeParcelable(changingImageSize, flags)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<ByPerformerObject> =
                    object : Parcelable.Creator<ByPerformerObject> {
                        override fun createFromParcel(parcel: Parcel) =
                            ByPerformerObject(
                                performer = parcel.readParcelable(
                                    ByPerformerObject::class.java.classLoader
                                )!!,
                                pass = parcel.readParcelable(ByPerformerObject::class.java.classLoader),
                                imageOverride = parcel.readParcelable(
                                    ByPerformerObject::class.java.classLoader
                                ),
                                changingImageSize = parcel.readParcelable(
                                    ByPerformerObject::class.java.classLoader
                                )
                            )

                        override fun newArray(size: Int) = arrayOfNulls<ByPerformerObject>(size)
                    }
            }
        }

        data class BySlug(
            val slug: String,
            val passType: String?,
            override val changingImageSize: ChangingImageSize?
        ) : PerformerArgs(changingImageSize) {

            override fun describeContents() = 0

            /**
             * Same order rule as the other cases: slug, passType, then changingImageSize, matched
             * by the reads below.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(slug)
                out.writeString(passType)
                out.writeParcelable(changingImageSize, flags)
            }

            companion object {
                @Suppress("unused")
                @JvmField
                val CREATOR: Parcelable.Creator<BySlug> =
                    object : Parcelable.Creator<BySlug> {
                        override fun createFromParcel(parcel: Parcel) =
                            BySlug(
                                slug = parcel.readString()!!,
                                passType = parcel.readString(),
                                changingImageSize = parcel.readParcelable(
                                    BySlug::class.java.classLoader
                                )
                            )

                        override fun newArray(size: Int) = arrayOfNulls<BySlug>(size)
                    }
            }
        }
    }
}
