/*
 * Converts annotation positions and sizes, given as percentages of the measured video width and
 * height, into pixel layout parameters and sizes for overlays on a BaseVideoView. Both calculators
 * read screenSizes, so every offset and size is zero until the view has been measured. jumpTo asks
 * for a seek through the view's event emitter, and logNullValues reports which Popcorn position or
 * size fields are missing.
 */
package com.brightcove.player.interactivity.util

import android.widget.LinearLayout
import com.brightcove.player.interactivity.models.Popcorn
import com.brightcove.player.logging.Log
import com.brightcove.player.view.BaseVideoView

/**
 * Percentage used when a value is null: the screen dimension is multiplied by this and later
 * divided by 100, which gives 10% of it.
 */
const val DEFAULT_SIZE = 10.0

/**
 * Get dimensions needed for calculating the view size.
 *
 * @return Pair of width and height.
 */
val BaseVideoView.screenSizes: Pair<Int, Int>
    get() = Pair(measuredVideoWidth, measuredVideoHeight)

fun BaseVideoView.getScreenLayoutParams(
    top: String?,
    left: String?,
    width: Int? = 0,
    height: Int? = 0,
): LinearLayout.LayoutParams {
    val (videoScreenWidth, videoScreenHeight) = this.screenSizes
    val defaultVideoScreenWidth = videoScreenWidth * DEFAULT_SIZE
    val defaultVideoScreenHeight = videoScreenHeight * DEFAULT_SIZE
    val topOffset =
        ((top?.trimEnd(*charArrayOf())?.toFloat()?.times(videoScreenHeight)
            ?: defaultVideoScreenWidth.toFloat()) / 100).toInt()
    val leftOffset =
        ((left?.trimEnd(*charArrayOf())?.toFloat()?.times(videoScreenWidth)
            ?: defaultVideoScreenHeight.toFloat()) / 100).toInt()

    return LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT,
    ).apply {
        topMargin = topOffset
        leftMargin = leftOffset
        // A null or zero width leaves the WRAP_CONTENT width in place, and height works the same
        // way.
        if (width != null && width != 0) {
            this.width = width
        }
        if (height != null && height != 0) {
            this.height = height
        }
    }
}

fun BaseVideoView.getCalculateSize(width: String?, height: String?): Pair<Int, Int> {
    val (videoScreenWidth, videoScreenHeight) = this.screenSizes
    val defaultVideoScreenWidth = videoScreenWidth * DEFAULT_SIZE
    val defaultVideoScreenHeight = videoScreenHeight * DEFAULT_SIZE
    // A width of "25" on a video 1280 pixels wide gives 25 × 1280 / 100 = 320 pixels, and a null
    // width gives 1280 × 10 / 100 = 128. Text that is not a number makes toFloat throw.
    val calculatedWidth =
        ((width?.trimEnd(*charArrayOf())?.toFloat()?.times(videoScreenWidth)
            ?: defaultVideoScreenWidth.toFloat()) / 100).toInt()
    val calculatedHeight =
        ((height?.trimEnd(*charArrayOf())?.toFloat()?.times(videoScreenHeight)
            ?: defaultVideoScreenHeight.toFloat()) / 100).toInt()
    return Pair(calculatedWidth, calculatedHeight)
}

fun BaseVideoView.jumpTo(time: Long) {
    // The position is sent both as an Int, which overflows for times beyond the Int range, and as
    // a Long.
    hashMapOf<String, Any?>(
        "seekPosition" to time.toInt(),
        "seekPositionLong" to time,
    ).let { eventProperties -> eventEmitter?.emit("seekTo", eventProperties) }
}

fun Popcorn.logNullValues(tag: String, annotationId: String) {
    val nullProperties = listOf(
        "left" to left,
        "top" to top,
        "height" to height,
        "width" to width,
    ).filter { it.second == null }.map { it.first }
    if (nullProperties.isNotEmpty()) {
        Log.e(
            tag,
            "${nullProperties.joinToString(", ")} set for annotation ID: $annotationId." +
                    " Defaulting to $DEFAULT_SIZE%%. Please adjust the value of the annotation" +
                    " in VideoCloud to fix this issue",
        )
    }
}
