/*
 * Draws an event ticket header backdrop as a stack: a solid fill, a header image fetched through
 * the image loader, three colored paths and a pointer overlay drawable. setData stores the ticket
 * content, sets paint colors from its display info, starts the image request for the layout and
 * then calls invalidatePaths. invalidatePaths rebuilds the paths and the overlay alpha from the
 * current layout and progress. onSizeChanged and every progress change also go through
 * invalidatePaths, so the stored data and the size-based matrix must be current before it runs.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.dayofevent.ui.view.loadHeaderImage
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SoftwareBitmapRenderingTarget
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoLayout
import com.galrotro.domain.view.extensions.setAlpha
import com.galrotro.java.util.toColorIntOrNull
import javax.inject.Inject
import kotlin.properties.Delegates

class EventTicketsImageBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr), SoftwareBitmapRenderingTarget {

    /**
     * Last content passed to setData. invalidatePaths reads its layout, so a null here selects the
     * no-image branch with a fully opaque overlay.
     */
    private var data: EventTicketContent? = null

    /**
     * Filled by the view injector in init; in edit mode nothing injects it.
     */
    @Inject
    lateinit var imageLoader: SgImageLoader

    /**
     * Handle for the pending header load, disposed in clearImage before a different set of images
     * is loaded.
     */
    private var imageRequest: SgImageLoader.Disposable? = null

    /**
     * Starts at 1, and only later assignments trigger the observer, which recomputes the overlay
     * alpha and redraws.
     */
    var progress: Float by Delegates.observable(1f) { _, _, _ -> invalidatePaths() }

    init {
        if (!isInEditMode) {
            context.getViewInjector().inject(this)
        }

        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    private val pathPrimary = Path()
    private val pathSecondary = Path()
    private val pathDivider = Path()

    internal val paintBackground = Paint().apply { isAntiAlias = true }
    private val paintPrimary = Paint().apply { isAntiAlias = true }
    private val paintSecondary = Paint().apply { isAntiAlias = true }
    private val paintDivider = Paint().apply { isAntiAlias = true }

    private val drawMatrix = Matrix()

    /**
     * The non-null assertion makes construction throw if the pointer drawable cannot be resolved.
     */
    private val overlayDrawable = AppCompatResources.getDrawable(context, R.drawable.sge_event_tickets_pointer_featured)!!

    fun setData(
        data: EventTicketContent?,
        onImageLoadFinished: () -> Unit = {},
        displayEventTicketsImage: Boolean = false,
    ) {
        // Compared by equality, so content with equal images keeps the current bitmap. Going from
        // null to any images counts as a change.
        val imagesHaveChanged = this.data?.displayInfo?.images != data?.displayInfo?.images

        this.data = data

        if (imagesHaveChanged) {
            clearImage()
        }

        val images = data?.displayInfo?.images
        val url = images?.eventTicketsImage

        // prefetch the event tickets image when it differs from the other event images
        if (data?.displayInfo?.images?.hasDifferentEventImages == true) {
            // This request is not kept in imageRequest, so clearImage does not dispose it.
            url?.let { imageLoader.load(it).fetch() }
        }

        val displayInfo = data?.displayInfo

        val colors = displayInfo?.colors
        // Drops any view background, so the rect drawn in onDraw is the only fill behind the
        // image.
        background = null

        // When a color string is missing or toColorIntOrNull yields null, a fallback applies:
        // black behind the image, and white for the three paths.
        paintBackground.color = colors?.headerBackground.toColorIntOrNull() ?: Color.BLACK

        paintPrimary.color = colors?.headerTopLeft.toColorIntOrNull() ?: Color.WHITE
        paintSecondary.color = colors?.headerTopRight.toColorIntOrNull() ?: Color.WHITE
        paintDivider.color = colors?.headerDivider.toColorIntOrNull() ?: Color.WHITE

        // Only sets full opacity. For the two image layouts, invalidatePaths at the end replaces
        // this alpha with one derived from progress.
        val setDefaultBackground = {
            overlayDrawable.setAlpha(1f)
        }

        when (displayInfo?.layout) {
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                // Reaching this branch means the layout is non-null, so displayInfo is non-null
                // and the assertion holds; the same is true in the branch below.
                imageRequest = loadHeaderImage(imageLoader, displayInfo!!.images, HeaderImageType.Compact, onImageLoadFinished)
                setDefaultBackground()
            }

            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> {
                imageRequest = loadHeaderImage(
                    imageLoader = imageLoader,
                    images = displayInfo!!.images,
                    type = if (displayEventTicketsImage) {
                        HeaderImageType.EventTickets
                    } else {
                        HeaderImageType.Performer
                    },
                    onImageLoadFinished = onImageLoadFinished,
                )
                setDefaultBackground()
            }

            EventTicketDisplayInfoLayout.UNKNOWN,
            EventTicketDisplayInfoLayout.NO_IMAGE,
            null -> {
                setDefaultBackground()
                // No load is started, so the callback runs at once to signal completion.
                onImageLoadFinished()
            }
        }

        invalidatePaths()
    }

    private fun clearImage() {
        imageRequest?.dispose()
        // Also releases whatever the loader still holds for this view as a target. It then removes
        // the old drawable so it is not shown under the new colors.
        imageLoader.dispose(this)
        setImageDrawable(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        drawMatrix.reset()
        // Scales a unit square to the view size, so paths built in 0..1 coordinates fill the view;
        // at 400x200, the point (0.5, 1) maps to (200, 200).
        drawMatrix.postScale(w.toFloat(), h.toFloat())
        // The overlay reaches 5 px past the bottom edge.
        overlayDrawable.setBounds(0, 0, w, h + 5)

        invalidatePaths()
    }

    override fun onDraw(canvas: Canvas) {
        // Drawing order matters: background rect, then the loaded image, then secondary, primary
        // and divider paths, then the overlay on top. The rect is drawn before super.onDraw, so it
        // fills behind the image; the paths and overlay are drawn after it, so they land over the
        // loaded image.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paintBackground)
        super.onDraw(canvas)
        canvas.drawPath(pathSecondary, paintSecondary)
        canvas.drawPath(pathPrimary, paintPrimary)
        canvas.drawPath(pathDivider, paintDivider)

        overlayDrawable.draw(canvas)
    }

    private fun invalidatePaths() {
        // Every branch resets all three paths before setting the overlay alpha, so geometry from
        // an earlier layout or size never survives.
        when (data?.displayInfo?.layout) {
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> {
                pathPrimary.reset()
                pathSecondary.reset()
                pathDivider.reset()
                // The alpha follows progress through shiftRange with bounds 0.5 and 1.
                overlayDrawable.setAlpha(AnimationUtils.shiftRange(0.5f, 1f, progress))
            }

            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> {
                pathPrimary.reset()
                pathSecondary.reset()
                pathDivider.reset()
                overlayDrawable.setAlpha(AnimationUtils.shiftRange(0.5f, 1f, progress))
            }

            EventTicketDisplayInfoLayout.UNKNOWN,
            EventTicketDisplayInfoLayout.NO_IMAGE,
            null -> {
                pathPrimary.reset()
                pathSecondary.reset()
                pathDivider.reset()
                overlayDrawable.setAlpha(1f)
            }
        }

        // Moves the paths into pixel space. The matrix comes from the last onSizeChanged and is
        // the identity before the first one.
        pathPrimary.transform(drawMatrix)
        pathSecondary.transform(drawMatrix)
        pathDivider.transform(drawMatrix)

        // Requests a redraw so onDraw picks up the new paths and overlay alpha.
        invalidate()
    }
}
