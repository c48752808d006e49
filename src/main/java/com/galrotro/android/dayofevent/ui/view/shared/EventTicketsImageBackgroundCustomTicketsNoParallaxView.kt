/*
 * Image view that shows a custom ticket's flattened layered image zoomed past the header frame and
 * positioned by its own matrix. setData stores the load-finished listener and waits for the next
 * pre-draw so the view has a size, then loads, clears or reports depending on the layout.
 * loadImage requests a bitmap sized from getScaledImageWidth and the image ratio. On success it
 * sets the header color, rebuilds transformationMatrix through updateMatrixScaleAndTranslation and
 * calculateDeltaY, shows the bitmap and fires the listener.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.OneShotPreDrawListener
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.repository.eventtickets.header.urlForType
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.into
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.java.util.toColorIntOrNull
import javax.inject.Inject
import kotlin.math.abs

public open class EventTicketsImageBackgroundCustomTicketsNoParallaxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    @Inject
    public lateinit var crashReporter: CrashReporter

    @Inject
    public lateinit var imageLoader: SgImageLoader

    /**
     * Handle of the current load, kept so it can be disposed on a new load, on clearing or on
     * detach.
     */
    internal var imageRequest: SgImageLoader.Disposable? = null

    private var imageLoadFinishedListener: () -> Unit =
        EventTicketsImageBackgroundCustomTicketsNoParallaxViewImageLoadFinishedListenerClosure

    /**
     * Both ratios are width over height, so each derived height is a width divided by its ratio.
     */
    private val frameAspectRatio = ResourcesCompat.getFloat(
        resources,
        R.dimen.sg_event_tickets_header_width_height_ratio
    )

    private val imageAspectRatio = ResourcesCompat.getFloat(
        resources,
        R.dimen.sg_event_tickets_custom_ticket_width_height_ratio
    )

    protected val transformationMatrix: Matrix = Matrix()

    init {
        if (!isInEditMode) context.getViewInjector().inject(this)
        // MATRIX makes the view draw with imageMatrix instead of fitting the bitmap itself.
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onDetachedFromWindow() {
        // Stops a pending load so its callbacks do not reach the view after it leaves the window.
        imageRequest?.dispose()
        super.onDetachedFromWindow()
    }

    /**
     * Override this to adjust how much this background image zooms from the header frame from which it starts
     */
    protected open fun getScaledImageWidth(): Int {
        // Based on measuredWidth, so it is 0 before measurement; measuredWidth 1000 gives 1200.
        return (measuredWidth * ZOOM_MULTIPLIER).toInt()
    }

    /**
     * Responsible for loading the background image and matrixing it in the Header
     * together with clearing the [imageRequest] and setting the matrix of [imageMatrix]
     * Setting a new background color on succesful load and triggering the [imageLoadFinishedListener]
     */
    protected open fun loadImage(
        displayInfo: EventTicketDisplayInfoProvider,
        backgroundColorOnSuccessListener: (Int) -> Unit,
    ) {
        // Dispose first so an older load does not deliver into the view after a newer one starts.
        imageRequest?.dispose()
        val scaledImageWidth = getScaledImageWidth()
        // An unmeasured view gives 0; the method then returns without loading and without calling
        // the load-finished listener.
        if (scaledImageWidth <= 0) {
            return
        }
        val imageSpecificUrl = displayInfo.images
            .urlForType(HeaderImageType.FlattenedLayeredImage)
        // The height is the zoomed width over the image ratio, e.g. 1200 at a ratio of 1.5 gives
        // 800. On success the matrix is built from the bitmap's real width and set before
        // setImageBitmap, so the first draw uses it, and the listener fires last.
        imageRequest = imageLoader.load(imageSpecificUrl.orEmpty())
            .resize(
                scaledImageWidth,
                (scaledImageWidth / imageAspectRatio).toInt()
            )
            .placeholder(com.galrotro.android.ui.R.drawable.sg_empty_background)
            .into(
                onSuccess = { bitmap: Bitmap ->
                    this.setBackgroundColorOnImageLoadSuccess(displayInfo, backgroundColorOnSuccessListener)
                    updateMatrixScaleAndTranslation(bitmap.width)
                    imageMatrix = transformationMatrix
                    setImageBitmap(bitmap)
                    onImageLoadFinished()
                },
                onError = EventTicketsImageBackgroundCustomTicketsNoParallaxViewLoadImageClosure2(this)
            )
    }

    internal fun onImageLoadFinished() {
        imageLoadFinishedListener()
    }

    protected fun setBackgroundColorOnImageLoadSuccess(
        displayInfo: EventTicketDisplayInfoProvider,
        backgroundColorOnSuccessListener: (Int) -> Unit
    ) {
        // A missing or unparsable header color falls back to black; the same value paints this
        // view and goes to the caller's listener.
        val backgroundColor = displayInfo.colors.headerBackground.toColorIntOrNull() ?: Color.BLACK
        this.setBackgroundColor(backgroundColor)
        backgroundColorOnSuccessListener(backgroundColor)
    }

    /**
     * This will calculate the matrix scale and translation for the background image
     * and set the [transformationMatrix]
     */
    protected fun updateMatrixScaleAndTranslation(sourceWidth: Int) {
        // Maps the bitmap width onto the zoomed width, e.g. a 600-pixel bitmap with a 1200 target
        // scales by 2.
        val scaledWidth = getScaledImageWidth().toFloat()
        this.transformationMatrix.reset()
        val scaleFactor: Float = scaledWidth / sourceWidth
        transformationMatrix.postScale(scaleFactor, scaleFactor)
        // Half the overflow and never positive: width 1000 and scaled 1200 give -100, centring the
        // zoomed image.
        val deltaX = -abs((width - scaledWidth) / 2)

        val imageHeight = (width / imageAspectRatio)
        val frameHeight = (width / frameAspectRatio)
        val scaledFrameHeight = (width / frameAspectRatio * ZOOM_MULTIPLIER)

        val headerDeltaY = calculateDeltaY(
            imageHeight = imageHeight,
            scaledImageHeight = imageHeight * ZOOM_MULTIPLIER,
            frameHeight = frameHeight,
            scaledFrameHeight = scaledFrameHeight
        )
        // This tells the background image of the header to change its position compared to the frame
        transformationMatrix.postTranslate(deltaX, headerDeltaY)
    }

    public fun setData(
        data: EventTicketContent?,
        imageLoadFinishedListener: () -> Unit = EventTicketsImageBackgroundCustomTicketsNoParallaxViewSetDataClosure,
        backgroundColorOnSuccessListener: (Int) -> Unit = EventTicketsImageBackgroundCustomTicketsNoParallaxViewSetDataClosure2,
    ) {
        this.imageLoadFinishedListener = imageLoadFinishedListener
        val displayInfo = data?.displayInfo
        // The work waits for the next draw so loadImage sees a measured width; displayInfo is
        // captured at call time.
        OneShotPreDrawListener.add(this) {
            when (displayInfo?.layout) {
                EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                    loadImage(displayInfo, backgroundColorOnSuccessListener)
                }

                // No display info clears the image and still calls the load-finished listener.
                null -> {
                    imageRequest?.dispose()
                    setImageDrawable(null)
                    onImageLoadFinished()
                }

                else -> crashReporter.failsafe(IllegalStateException("this view should only be used for custom tickets"))
            }
        }
    }

    /**
     * This calculates how much the position of the background image should move, negative number will push it higher,
     * positive number will push it lower - relative to the current position.
     */
    protected open fun calculateDeltaY(
        imageHeight: Float,
        scaledImageHeight: Float,
        frameHeight: Float,
        scaledFrameHeight: Float,
    ): Float {
        // With zoom 1.2 this is -0.1 times frame plus image height: frame 500 and image 1000 give
        // (500 - 600 + 1000 - 1200) / 2 = -150, lifting the image.
        return (frameHeight - scaledFrameHeight + imageHeight - scaledImageHeight) / 2
    }

    public companion object {
        /**
         * Default enlargement of the image relative to the view width.
         */
        public const val ZOOM_MULTIPLIER: Float = 1.2F
    }
}
