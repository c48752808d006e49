/*
 * Defines the JSON-serializable, parcelable base type for ticket feed content items, along with
 * the metadata types nested in it. Concrete items supply a raw style string, an id, server meta
 * and mutable local metadata. The base turns these into a style type and parent-position values,
 * each computed lazily on first read and then cached. Meta, its experiments and LocalMetadata are
 * written to Android Parcels field by field, and each Creator must read the fields back in exactly
 * the same order.
 */
package com.galrotro.domain.common.model.mytickets

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlin.jvm.Transient
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * When decoding polymorphic JSON, the value of the "data_type" key selects which concrete subclass
 * a payload becomes.
 */
@Serializable
@JsonClassDiscriminator("data_type")
sealed class MyTicketsBuzzfeedContent : Parcelable {

    abstract val rawStyleType: String?

    abstract val id: String

    abstract val meta: Meta?

    abstract var localMetadata: LocalMetadata?

    val styleType: MyTicketsBuzzfeedStyleType by lazy(MyTicketsBuzzfeedContentClosure(this))

    /**
     * Like styleType, each of these is computed by its closure on first access and then fixed for
     * the object's life, so later changes to any state the closure reads are not picked up.
     */
    val rankWithinParent: Int by lazy(MyTicketsBuzzfeedContentClosure2(this))

    val totalParentSize: Int by lazy(MyTicketsBuzzfeedContentClosure3(this))

    val isLastInParent: Boolean by lazy(MyTicketsBuzzfeedContentClosure4(this))

    /**
     * Compares the input exactly and case-sensitively against each entry's serializedName in
     * declaration order; the first match wins, and a string matching no entry falls back to
     * UNKNOWN.
     */
    internal fun parseToStyleType(styleType: String?): MyTicketsBuzzfeedStyleType {
        return MyTicketsBuzzfeedStyleType.values()
            .firstOrNull { it.serializedName == styleType }
            ?: MyTicketsBuzzfeedStyleType.UNKNOWN
    }

    /**
     * Parcel layout is two ints, rank first, then total size; a no-argument instance starts at -1
     * and 0.
     */
    @Serializable
    data class LocalMetadata(
        @Transient
        var rankWithinParent: Int = -1,
        @Transient
        var totalParentSize: Int = 0
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(rankWithinParent)
            out.writeInt(totalParentSize)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LocalMetadata) return false

            if (rankWithinParent != other.rankWithinParent) return false
            if (totalParentSize != other.totalParentSize) return false

            return true
        }

        /**
         * Int.hashCode is the value itself, so rank 2 and size 5 give 31 * 2 + 5 = 67, consistent
         * with equals over the same two fields.
         */
        override fun hashCode(): Int {
            var result = rankWithinParent.hashCode()
            result = 31 * result + totalParentSize.hashCode()
            return result
        }

        /**
         * Returns a fixed string with no field values, so printing an instance does not expose
         * rank or size.
         */
        override fun toString(): String {
            return "LocalMetadata{REMOVED}"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LocalMetadata> = Creator()
        }

        class Creator : Parcelable.Creator<LocalMetadata> {
            override fun createFromParcel(parcel: Parcel): LocalMetadata {
                return LocalMetadata(
                    rankWithinParent = parcel.readInt(),
                    totalParentSize = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LocalMetadata?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Declares only the shape of meta; MetaDefault below is the concrete form that is parceled.
     */
    @Serializable
    abstract class Meta : Parcelable {
        abstract val experiments: List<Experiment>?

        abstract val cache: Boolean

        @Serializable
        data class Experiment(
            @SerialName("should_participate")
            val shouldParticipate: Boolean,
            val name: String?,
            val bucket: String?
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The boolean goes out as 1 or 0, and createFromParcel treats any non-zero int as
             * true; writeString and readString carry null names and buckets through unchanged.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (shouldParticipate) 1 else 0)
                out.writeString(name)
                out.writeString(bucket)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Experiment) return false

                if (shouldParticipate != other.shouldParticipate) return false
                if (name != other.name) return false
                if (bucket != other.bucket) return false

                return true
            }

            override fun hashCode(): Int {
                var result = shouldParticipate.hashCode()
                result = 31 * result + (name?.hashCode() ?: 0)
                result = 31 * result + (bucket?.hashCode() ?: 0)
                return result
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Experiment> = Creator()
            }

            class Creator : Parcelable.Creator<Experiment> {
                override fun createFromParcel(parcel: Parcel): Experiment {
                    return Experiment(
                        shouldParticipate = parcel.readInt() != 0,
                        name = parcel.readString(),
                        bucket = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Experiment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    @Serializable
    data class MetaDefault(
        override val cache: Boolean = false,
        override val experiments: List<Meta.Experiment>? = emptyList()
    ) : Meta(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout is the cache flag, then a presence flag, then, only when present, the count and
         * each experiment; for example, cache true with two experiments writes 1, 1, 2, followed
         * by two experiment records.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (cache) 1 else 0)

            // The presence flag keeps a null list distinct from an empty one: empty writes 1, 0
            // and reads back as an empty list, while null writes 0 and reads back as null.
            if (experiments != null) {
                out.writeInt(1)
                out.writeInt(experiments?.size ?: 0)
                experiments?.forEach { it.writeToParcel(out, flags) }
            } else {
                out.writeInt(0)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MetaDefault) return false

            if (cache != other.cache) return false
            if (experiments != other.experiments) return false

            return true
        }

        override fun hashCode(): Int {
            var result = cache.hashCode()
            result = 31 * result + (experiments?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "MetaDefault(cache=$cache, experiments=$experiments)"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaDefault> = Creator()
        }

        class Creator : Parcelable.Creator<MetaDefault> {
            override fun createFromParcel(parcel: Parcel): MetaDefault {
                return MetaDefault(
                    cache = parcel.readInt() != 0,
                    experiments = if (parcel.readInt() != 0) {
                        val size = parcel.readInt()
                        // Each experiment is read through its own CREATOR in the order written,
                        // and the list is presized to the stored count.
                        ArrayList<Meta.Experiment>(size).apply {
                            repeat(size) { add(Meta.Experiment.CREATOR.createFromParcel(parcel)) }
                        }
                    } else null
                )
            }

            override fun newArray(size: Int): Array<MetaDefault?> {
                return arrayOfNulls(size)
            }
        }
    }
}
