/*
 * Shows a ticket barcode panel inside a multi-state view and re-renders the barcode image each
 * time a refresh window passes while the panel is visible. On inflation it injects dependencies,
 * saves the barcode image's padding and installs an animated border background. On show it renders
 * once, may loop the border animation, and starts a half-second ticker in the view tree's
 * lifecycle scope, either at once or when the view attaches. It also hands longClickUpdater a
 * toggle for rotation and border styling. On hide the animation, ticker job and that toggle are
 * torn down.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.ui.utilities.isAttachedToWindowCompat
import com.galrotro.android.ui.view.updatePadding
import com.galrotro.barcode.BarcodeImageLoader
import com.galrotro.barcode.BarcodeUtil
import com.galrotro.barcode.generateBarcodeUri
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.canRotate
import com.galrotro.domain.view.extensions.setAlpha
import com.galrotro.msv2.MultiStateViewV2
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

class RotatingBarcode(
    private val barcodeImageLoader: BarcodeImageLoader,
    private val longClickUpdater: ((EventTicket) -> Unit) -> Unit
) : MultiStateViewV2.ViewListener<View>() {
    /**
     * The injected fields are set in onInflated, except in edit mode, so they stay uninitialised
     * in layout previews.
     */
    @Inject
    lateinit var rxSchedulerFactory2: RxSchedulerFactory2

    @Inject
    lateinit var isAnimationEnabledLogic: IsRotatingBarcodeAnimationEnabledLogic

    @Inject
    lateinit var crashReporter: CrashReporter

    /**
     * When it returns false, onBeforeShown leaves the border animation stopped.
     */
    fun interface IsRotatingBarcodeAnimationEnabledLogic {
        operator fun invoke(): Boolean
    }

    private var rotatingLongClickListener: RotatingLongClickListener? = null

    private var rotatingBarcodeJob: Job? = null

    /**
     * Starts true and flips on each long click; it is passed as allowRotation to every render.
     */
    private var isRotating: Boolean = true

    /**
     * Saved at inflation so a long click can restore the barcode's padding after setting it to -5
     * on every side.
     */
    private var originalPaddingStart = 0
    private var originalPaddingTop = 0
    private var originalPaddingEnd = 0
    private var originalPaddingBottom = 0

    override fun onInflated(view: View) {
        super.onInflated(view)

        if (!view.isInEditMode) {
            view.context.getViewInjector().inject(this)
        }

        view.findViewById<ImageView>(R.id.barcode).let {
            originalPaddingStart = it.paddingStart
            originalPaddingTop = it.paddingTop
            originalPaddingEnd = it.paddingEnd
            originalPaddingBottom = it.paddingBottom
        }

        // The background must be this drawable, because onBeforeShown and onAfterHidden cast it to
        // Animatable2; a missing drawable fails inflation here.
        ResourcesCompat.getDrawable(
            view.context.resources,
            R.drawable.avd_rotating_barcode_border,
            view.context.theme
        )?.let {
            view.background = it
        } ?: throw IllegalArgumentException("Failed to load rotating barcode vector")
    }

    override fun onAfterHidden(view: View) {
        val background = view.background as Animatable2

        background.clearAnimationCallbacks()
        background.stop()

        rotatingBarcodeJob?.cancel()
        rotatingBarcodeJob = null
        rotatingLongClickListener = null

        // Swaps the long-click action for a no-op so a click after hiding does not touch this
        // panel.
        longClickUpdater {}

        super.onAfterHidden(view)
    }

    /**
     * Read on every render, so a new value shows on the next tick or long click.
     */
    var rotatingBarcodeData: RotatingBarcodeData? = null

    private fun getBarcodeRefreshIntervalMs(rotatingBarcodeData: RotatingBarcodeData?): Long {
        // A refreshInterval of 15 gives 15000 ms; a missing ticket, barcode or interval falls back
        // to 30 s, which is 30000 ms.
        return TimeUnit.SECONDS.toMillis(rotatingBarcodeData?.ticket?.barcode?.refreshInterval?.toLong() ?: 30)
    }

    override fun onBeforeShown(view: View) {
        val refreshIntervalMs = getBarcodeRefreshIntervalMs(rotatingBarcodeData)
        // This delay applies only before the first re-render; later renders wait the full
        // interval.
        val refreshOffsetMs = BarcodeUtil.getTimeToNextWindow(refreshInterval = refreshIntervalMs)
        var lastRotation = System.currentTimeMillis()
        // The first rotation waits for the next window boundary, later ones the full interval
        var firstIteration = true
        renderRotatingBarcode(view, isRotating, rotatingBarcodeData)
        if (isAnimationEnabledLogic()) {
            val background = view.background as Animatable2
            background.start()
            // Restarting the drawable when it ends makes the border loop; onAfterHidden clears
            // this callback.
            background.registerAnimationCallback(object : Animatable2.AnimationCallback() {
                override fun onAnimationEnd(drawable: Drawable?) {
                    super.onAnimationEnd(drawable)
                    (drawable as AnimatedVectorDrawable).start()
                }
            })
        }

        // Cancelling any earlier job keeps repeated shows from running two tickers at once.
        rotatingBarcodeJob?.cancel()
        if (view.isAttachedToWindowCompat()) {
            rotatingBarcodeJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                @OptIn(ObsoleteCoroutinesApi::class)
                for (t in ticker(500L)) {
                    val now = System.currentTimeMillis()
                    if (now > lastRotation + (if (firstIteration) refreshOffsetMs else refreshIntervalMs)) {
                        firstIteration = false
                        // For example, with an interval of 30000, a start at 100000 and an offset
                        // of 8000, the tick at 108500 renders and sets lastRotation to 108500 -
                        // 18500 = 90000. The next render then comes just after 120000. Snapping to
                        // a multiple of the interval keeps renders on window boundaries despite
                        // the 500 ms tick lag.
                        lastRotation = now - (now % refreshIntervalMs)
                        renderRotatingBarcode(view, isRotating, rotatingBarcodeData)
                    }
                }
            }
        } else {
            // When the view is detached, the ticker starts on attach; if no lifecycle owner is
            // found, no job runs.
            view.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        rotatingBarcodeJob = view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            @OptIn(ObsoleteCoroutinesApi::class)
                            for (t in ticker(500L)) {
                                val now = System.currentTimeMillis()
                                if (now > lastRotation + (if (firstIteration) refreshOffsetMs else refreshIntervalMs)) {
                                    firstIteration = false
                                    lastRotation = now - (now % refreshIntervalMs)
                                    renderRotatingBarcode(view, isRotating, rotatingBarcodeData)
                                }
                            }
                        }
                        // One-shot: once the job is launched, the listener removes itself.
                        view.removeOnAttachStateChangeListener(this)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        view.removeOnAttachStateChangeListener(this)
                    }
                }
            )
        }

        // The lambda reads rotatingBarcodeData when the click happens, not when it is registered.
        rotatingLongClickListener = RotatingLongClickListener(view)
        longClickUpdater { rotatingLongClickListener?.invoke(rotatingBarcodeData) }
    }

    private fun renderRotatingBarcode(view: View, allowRotation: Boolean, rotatingBarcodeData: RotatingBarcodeData?) {
        try {
            view.findViewById<ImageView>(R.id.barcode).let { imageView ->
                val barcodeBitmap = rotatingBarcodeData?.let {
                    val uri = it.ticket.generateBarcodeUri(
                        allowRotation, it.buildVersion,
                        it.clientId,
                        it.expanded
                    )

                    barcodeImageLoader.load(uri)
                }

                imageView.setImageBitmap(barcodeBitmap)
            }
        } catch (ex: IOException) {
            // On an IOException the exception is reported and the image keeps its last bitmap.
            crashReporter.failsafe(ex)
        }
    }

    inner class RotatingLongClickListener(
        val view: View
    ) : (RotatingBarcodeData?) -> Unit {
        override fun invoke(rotatingBarcodeData: RotatingBarcodeData?) {
            isRotating = !isRotating
            // The rotating style needs all three: isRotating is on, the barcode type can rotate,
            // and it has a refresh interval. Otherwise the barcode gets -5 padding and the border
            // is hidden, even when isRotating is true.
            if (isRotating && rotatingBarcodeData?.ticket?.barcode?.type.canRotate() && rotatingBarcodeData?.ticket?.barcode?.refreshInterval != null) {
                view.findViewById<View>(R.id.barcode).updatePadding(
                    originalPaddingStart,
                    originalPaddingTop,
                    originalPaddingEnd,
                    originalPaddingBottom
                )
                view.background.setAlpha(1f)
            } else {
                view.findViewById<View>(R.id.barcode).updatePadding(
                    -5,
                    -5,
                    -5,
                    -5
                )
                view.background.setAlpha(0f)
            }
            // Renders with the toggled isRotating value, whichever style was applied above.
            renderRotatingBarcode(view, isRotating, rotatingBarcodeData)
        }
    }
}
