/*
 * Models one ticket detail whose type, value and label may be missing after deserialization,
 * exposing non-null fallbacks, an ordering by type weight and a Parcel round-trip that keeps the
 * raw nullable fields.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class TicketMeta(
    @SerialName("type") private val _type: Type?,
    @SerialName("value") private val _value: String?,
    @SerialName("label") private val _label: String?,
) : Parcelable, Comparable<TicketMeta> {

    /**
     * A missing type becomes OTHER, whose factor 0 places it last when sorted.
     */
    public val type: Type get() = _type ?: Type.OTHER

    public val value: String get() = _value ?: ""

    public val label: String get() = _label ?: ""

    // Higher scoping factor sorts first.
    override fun compareTo(other: TicketMeta): Int {
        // Example: GATE (5) against SEAT (1) gives 1.compareTo(5) = -1, so GATE comes first.
        return other.type.scopingFactor.compareTo(type.scopingFactor)
    }

    public enum class Type(public val scopingFactor: Int) {
        @SerialName("section")
        SECTION(3),

        @SerialName("row")
        ROW(2),

        @SerialName("seat")
        SEAT(1),

        @SerialName("gate")
        GATE(5),

        @SerialName("level")
        LEVEL(4),

        @SerialName("pass_title")
        PASS_TITLE(10),

        OTHER(0),
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A 0/1 flag precedes the enum name so a null type is restored as null rather than OTHER.
        _type.also { type ->
            if (type == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeString(type.name)
            }
        }
        out.writeString(_value)
        out.writeString(_label)
    }

    public class Creator : Parcelable.Creator<TicketMeta> {
        override fun createFromParcel(parcel: Parcel): TicketMeta {
            // Reads in exactly the order writeToParcel writes; changing either side alone
            // misaligns fields.
            return TicketMeta(
                _type = if (parcel.readInt() == 0) {
                    null
                } else {
                    Type.valueOf(parcel.readString()!!)
                },
                _value = parcel.readString(),
                _label = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<TicketMeta?> = arrayOfNulls(size)
    }

    public companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up for Parcelable.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<TicketMeta> = Creator()
    }
}
