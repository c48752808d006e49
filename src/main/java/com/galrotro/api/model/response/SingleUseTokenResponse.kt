/*
 * Models a token response that kotlinx.serialization can decode and that Android can pass between
 * components as a Parcelable, along with its nested Meta and Error records. Each class writes its
 * fields in a fixed order, and its Creator reads them back in exactly that order, so both sides
 * must change together. Nullable numbers, nested objects and the list are preceded by an int flag,
 * 1 when present and 0 when null. Strings rely on the parcel's own null handling.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SingleUseTokenResponse(
    @JvmField val token: String? = null,
    @JvmField val meta: Meta? = null,
    @JvmField val status: Int? = null,
    @JvmField val message: String? = null,
    @JvmField val errors: List<Error>? = null
) : Parcelable {
    class Creator : Parcelable.Creator<SingleUseTokenResponse> {
        /**
         * Each flag int decides whether the next value is read or the field stays null.
         */
        override fun createFromParcel(parcel: Parcel): SingleUseTokenResponse {
            return SingleUseTokenResponse(
                parcel.readString(),
                if (parcel.readInt() != 0) Meta.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // The size is read first, then one Error per slot. For two errors the parcel
                    // holds 1, 2, then each Error's flag, code and message. A flag of 1 with size
                    // 0 gives an empty list, not null.
                    MutableList(parcel.readInt()) {
                        Error.CREATOR.createFromParcel(parcel)
                    }
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<SingleUseTokenResponse?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(token)
            // let returns the Unit from writeToParcel, which is not null, so the elvis branch runs
            // only when meta itself is null.
            meta?.let {
                writeInt(1)
                // Meta is written inline rather than with writeParcelable, which is why the reader
                // calls Meta.CREATOR directly.
                it.writeToParcel(out, flags)
            } ?: writeInt(0)
            status?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(message)
            errors?.let {
                writeInt(1)
                it.let {
                    writeInt(it.size)
                    it.forEach { item ->
                        item.writeToParcel(this, flags)
                    }
                }
            } ?: writeInt(0)
        }
    }

    @Serializable
    data class Meta(
        @JvmField val status: Int? = null
    ) : Parcelable {
        class Creator : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(
                    if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                status?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: out.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Meta> = Creator()
        }
    }

    @Serializable
    data class Error(
        @JvmField val code: Int? = null,
        @JvmField val message: String? = null
    ) : Parcelable {
        class Creator : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            with(out) {
                code?.let {
                    writeInt(1)
                    writeInt(it)
                } ?: writeInt(0)
                writeString(message)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Error> = Creator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleUseTokenResponse> = Creator()
    }
}
