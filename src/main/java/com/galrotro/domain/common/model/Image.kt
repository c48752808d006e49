/*
 * Wraps an image URL whose path holds a "huge" variant and builds URLs for other sizes by swapping
 * that segment for a width-by-height segment. Each named size or caller-given dimension is first
 * rounded up to a permitted step and capped, then substituted. Named sizes are computed once per
 * instance through lazy properties, which the enum-based getters return. The class also
 * round-trips through Android parcels and kotlinx serialization, both carrying only the URL
 * string.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.math.ceil

/**
 * JSON reading accepts either a plain string or an object with a "huge" key; writing emits only
 * the URL string.
 */
@Serializable(with = ImageSerializer::class)
public data class Image(
    public val imageUrl: String,
) : Parcelable {

    /**
     * Dimensions here are requested sizes, not final ones: Huge (280, 210) is rounded to 300x225
     * before it reaches the URL.
     */
    public sealed class Size(public open val width: Int, public open val height: Int) {
        // Squarish dims
        public object IpadEventModal : Size(776, 616)
        public object SquareMid : Size(600, 600)
        public object Huge : Size(280, 210)
        public object IpadMiniExplore : Size(208, 208)

        // Landscape dims
        public object IpadHeader : Size(1536, 650)
        public object _1200x525 : Size(1200, 525)
        public object Banner : Size(970, 250)
        public object Block : Size(713, 312)
        public object Mongo : Size(640, 270)
    }

    /**
     * getSquarishImage maps each constant to the lazy property for the matching Size object, so
     * the URL comes from that object's dimensions, not from this enum's width and height.
     */
    public enum class SquarishSize(public val width: Int, public val height: Int) {
        IPAD_EVENT_MODAL(776, 616),
        SQUARE_MID(600, 600),
        HUGE(280, 210),
        IPAD_MINI_EXPLORE(208, 208),
    }

    public enum class LandscapeSize(public val width: Int, public val height: Int) {
        IPAD_HEADER(1536, 650),
        _1200x525(1200, 525),
        BANNER(970, 250),
        BLOCK(713, 312),
        MONGO(640, 270),
    }

    /**
     * Each lazy value is computed on first access and then reused for this instance, since
     * imageUrl cannot change.
     */
    public val huge: String by lazy { getBestPermissibleSizeUrl(Size.Huge) }
    public val mongo: String by lazy { getBestPermissibleSizeUrl(Size.Mongo) }
    public val ipadMiniExplore: String by lazy { getBestPermissibleSizeUrl(Size.IpadMiniExplore) }
    public val squareMid: String by lazy { getBestPermissibleSizeUrl(Size.SquareMid) }
    public val ipadEventModal: String by lazy { getBestPermissibleSizeUrl(Size.IpadEventModal) }
    public val _1200x525: String by lazy { getBestPermissibleSizeUrl(Size._1200x525) }
    public val banner: String by lazy { getBestPermissibleSizeUrl(Size.Banner) }
    public val block: String by lazy { getBestPermissibleSizeUrl(Size.Block) }
    public val ipadHeader: String by lazy { getBestPermissibleSizeUrl(Size.IpadHeader) }
    private fun getBestPermissibleSizeUrl(size: Size): String {
        return getBestPermissibleSizeUrl(imageUrl, size)
    }

    /**
     * Both arguments go through the same rounding, so a request for 210x51 yields a URL segment of
     * 225x75.
     */
    public fun getBestPermissableSizeUrl(width: Int, height: Int): String {
        return getBestPermissibleSizeUrl(imageUrl, width, height)
    }

    private fun getField(squarishSize: SquarishSize): String {
        return when (squarishSize) {
            SquarishSize.IPAD_MINI_EXPLORE -> ipadMiniExplore
            SquarishSize.SQUARE_MID -> squareMid
            SquarishSize.IPAD_EVENT_MODAL -> ipadEventModal
            SquarishSize.HUGE -> huge
        }
    }

    private fun getField(landscapeSize: LandscapeSize): String {
        return when (landscapeSize) {
            LandscapeSize.IPAD_HEADER -> ipadHeader
            LandscapeSize._1200x525 -> _1200x525
            LandscapeSize.BANNER -> banner
            LandscapeSize.BLOCK -> block
            LandscapeSize.MONGO -> mongo
        }
    }

    public fun getSquarishImage(
        defaultSize: SquarishSize,
    ): String {
        return getField(defaultSize)
    }

    public fun getLandscapeImage(
        defaultSize: LandscapeSize,
    ): String {
        return getField(defaultSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only imageUrl is written, so createFromParcel must read exactly one string to stay in step
     * with this.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Image> = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // A null string from the parcel fails here with a NullPointerException instead of
                // producing an Image.
                return Image(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        private fun getExactImageUrl(hugeUrl: String, width: Int, height: Int): String {
            // If the URL has no "/huge." segment it comes back unchanged; if it has several, every
            // one of them is replaced.
            return hugeUrl.replace("/huge.", "/${width}x$height.")
        }

        private fun getBestPermissibleSizeUrl(hugeUrl: String, size: Size): String {
            val (width, height) = getBestPermissibleSize(size)
            return getExactImageUrl(hugeUrl, width, height)
        }

        private fun getBestPermissibleSizeUrl(hugeUrl: String, width: Int, height: Int): String {
            return getExactImageUrl(
                hugeUrl, getBestPermissibleDimension(width), getBestPermissibleDimension(height),
            )
        }

        /**
         * Rounds up to the next step: 1536 becomes 1600 (step 100), 713 becomes 725 (step 25), 50
         * stays 50 (step 5), and anything above 2000 becomes 2000.
         */
        private fun getBestPermissibleDimension(dimension: Int): Int {
            // for sizes larger than 1000 we would prefer to round up to nearest multiple of 100
            // for sizes between 50 and 1000, nearest multiple of 25
            // for small sizes, nearest multiple of 5
            // sizes above 2000 are capped at 2000
            val multiple = when {
                dimension <= 2000 -> {
                    val multiple = if (dimension > 1000) {
                        100
                    } else if (dimension > 50) {
                        25
                    } else if (dimension > 0) {
                        5
                    } else {
                        // Zero and negative values throw before any URL is built, and that
                        // includes dimensions passed to getBestPermissableSizeUrl.
                        throw IllegalArgumentException(
                            "Image dimension `$dimension` cannot be zero or negative",
                        )
                    }

                    // Float division followed by ceil means an exact multiple keeps its value, so
                    // 650 with step 25 stays 650.
                    val num = ceil(dimension.toFloat() / multiple).toInt()

                    num * multiple
                }

                else -> 2000
            }

            return multiple
        }


        private fun getBestPermissibleSize(size: Size): Pair<Int, Int> {
            return getBestPermissibleDimension(size.width) to getBestPermissibleDimension(size.height)
        }
    }
}
