/*
 * Draws a stack of layered bitmaps over the parent's header image and shifts each layer by an
 * amount driven by device roll and pitch readings. loadImage picks between the layered path and
 * the parent's single-image path. The layered path loads every layer on io threads, downscales
 * each one, stores it by layer index and, once all slots are filled, sets up the shared matrix and
 * redraws. Sensor readings flow from registerUpdater into updateTranslations, which writes
 * per-layer x/y offsets into translations for onDraw to read; the subscription follows attach and
 * detach.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View.MeasureSpec
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.animation.DecelerateInterpolator
import androidx.annotation.Px
import androidx.core.graphics.scale
import androidx.core.graphics.withTranslation
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnAttach
import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.repository.eventtickets.header.urlForType
import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.dayofevent.ui.getViewInjector
import com.galrotro.android.dayofevent.ui.view.shouldDisplayLayeredImages
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.sensor.TranslationUpdater
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.tickets.EventTicketDisplayInfoProvider
import com.galrotro.domain.view.extensions.pxToDp
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.ViewScopeProvider
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlin.math.abs

public class EventTicketsImageBackgroundCustomTicketsParallaxView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : EventTicketsImageBackgroundCustomTicketsNoParallaxView(context, attrs, defStyleAttr) {
  /**
   * Holds half of the top status-bar inset after pxToDp conversion, and is added to the vertical
   * shift in calculateDeltaY.
   */
  private var statusBarTranslationOffset: Float = 0f

  @Inject
  public lateinit var sensorTranslationUpdater: TranslationUpdater

  @Inject
  public lateinit var rxSchedulerFactory: RxSchedulerFactory2

  private val interpolator = DecelerateInterpolator()

  /**
   * The distance of parallax between layers in pixels.
   */
  @Px
  private var perLayerParallaxOffsetIncrement: Int = DEFAULT_PARALLAX_OFFSET_PER_LAYER_DP.dpToPx(context)

  /**
   * These are the actual bitmaps to draw to the canvas.
   */
  private var sourceImages: Array<Bitmap?> = arrayOfNulls(0)

  /**
   * Used to translate drawing of the [sourceImages] elements to draw at their individual translation in [onDraw].
   *
   * These values are updated by the [sensorTranslationUpdater] when the sensor orientation value changes, and then
   * [postInvalidateOnAnimation] is called. The values are the X/Y point where [Canvas.translate] is called and then
   * the [Bitmap] is drawn to the canvas.
   */
  private var translations: Array<FloatArray> = arrayOf()

  /**
   * Maps an "index" of the [sourceImages] element to its parallax offset in pixels.
   */
  private val childIndexToOffsetMap: MutableMap<Int, Float> = mutableMapOf()

  private var sensorUpdatesDisposable: Disposable? = null

  private var layeredImagesDisposable: Disposable? = null

  /**
   * Gates layered drawing in onDraw. It is cleared at the start of each loadImage and set only
   * when every layer slot holds a bitmap.
   */
  private var areAllImagesLoaded: AtomicBoolean = AtomicBoolean(false)

  /**
   * We scale all the parallax layered images about the same, but draw them at slightly different views/positions.
   */
  @Px
  private var intendedWidth = 0

  /**
   * Anti-aliasing, dithering and bitmap filtering smooth the layers, which are drawn scaled
   * through transformationMatrix.
   */
  private val layeredImagePaint = Paint().apply {
    isAntiAlias = true
    isDither = true
    isFilterBitmap = true
  }

  init {
    val attributes = R.styleable.EventTicketsImageBackgroundCustomTicketsParallaxView

    // The perLayerParallax attribute, if set, replaces the dp-based default spacing, and the typed
    // array must be recycled after reading.
    val array = context.obtainStyledAttributes(attrs, attributes, 0, 0)

    perLayerParallaxOffsetIncrement = array.getDimensionPixelSize(
      R.styleable.EventTicketsImageBackgroundCustomTicketsParallaxView_perLayerParallax,
      perLayerParallaxOffsetIncrement,
    )

    array.recycle()

    // In the layout editor injection is skipped, so the lateinit sensor and scheduler fields stay
    // unset there.
    if (!isInEditMode) {
      context.getViewInjector()
        .inject(this)
    }

    // Root insets are only readable once attached, so the read is deferred with doOnAttach
    // otherwise. For example, an inset converting to 24 gives an offset of 12.
    if (isAttachedToWindow) {
      statusBarTranslationOffset = (
        (ViewCompat.getRootWindowInsets(this) ?: WindowInsetsCompat.CONSUMED)
          .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
          .top
          .pxToDp(context)
        ) / 2f
    } else {
      doOnAttach { view ->
        statusBarTranslationOffset = (
          (ViewCompat.getRootWindowInsets(view) ?: WindowInsetsCompat.CONSUMED)
            .getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars())
            .top
            .pxToDp(context)
          ) / 2f
      }
    }
  }

  /**
   * Centers the frame slack but moves the image by a third of its slack instead of half. For
   * example, frame 1000 scaled to 800 gives 100, image 900 scaled to 600 gives 100, and an offset
   * of 12 adds up to 212.
   */
  override fun calculateDeltaY(imageHeight: Float, scaledImageHeight: Float, frameHeight: Float, scaledFrameHeight: Float): Float {
    // We shift the image a little from the middle, plus half the status bar offset.
    return ((frameHeight - scaledFrameHeight) / 2) + (((imageHeight - scaledImageHeight) / 3f) + statusBarTranslationOffset)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Layers are drawn after the parent in index order, so higher indices paint on top.
    // withTranslation restores the canvas after each layer, and null slots are skipped.
    if (areAllImagesLoaded.get()) {
      sourceImages.forEachIndexed { index, bitmap ->
        val translation = translations[index]
        val translationX = translation[0]
        val translationY = translation[1]

        canvas.withTranslation(translationX, translationY) {
          bitmap?.let { drawBitmap(it, transformationMatrix, layeredImagePaint) }
        }
      }
    }
  }

  /**
   * Re-registers only when there is no subscription or the old one was disposed on detach, so
   * reattaching restarts updates without stacking subscriptions.
   */
  override fun onAttachedToWindow() {
    val existingDisposable = sensorUpdatesDisposable

    if (existingDisposable != null) {
      if (existingDisposable.isDisposed) {
        registerUpdater()
      }
    } else {
      registerUpdater()
    }

    super.onAttachedToWindow()
  }

  override fun getScaledImageWidth(): Int {
    return intendedWidth
  }

  override fun onMeasure(
    widthMeasureSpec: Int,
    heightMeasureSpec: Int,
  ) {
    // Widens the exact width by 1.2, so a spec of 1000 px becomes 1200 px. getScaledImageWidth
    // reports that same value.
    intendedWidth = (MeasureSpec.getSize(widthMeasureSpec) * 1.2f).toInt()

    super.onMeasure(
      makeMeasureSpec(
        intendedWidth,
        EXACTLY,
      ),
      heightMeasureSpec,
    )
  }

  private fun registerUpdater(
    @androidx.annotation.IntRange(from = 0)
    updateInterval: Long = REGULAR_UPDATE_MS,
  ) {
    // Drops any earlier subscription so a change of interval replaces the stream rather than
    // adding a second one.
    sensorUpdatesDisposable?.dispose()

    // throttleLast passes on only the latest reading per interval. Results are observed on main,
    // so translations change on the same thread that onDraw reads them; errors are only logged.
    sensorUpdatesDisposable = sensorTranslationUpdater.rollPitchUpdates
      .throttleLast(updateInterval, TimeUnit.MILLISECONDS, rxSchedulerFactory.computation())
      .observeOn(rxSchedulerFactory.main())
      .subscribe(::updateTranslations) { Timber.e(it) }
  }

  private fun updateTranslations(sensorTranslations: FloatArray) {
    // If either axis reading falls outside -1..1, the whole update is ignored. Each axis gives
    // sign times layer offset times decelerated magnitude. For example, a 20 px layer with a
    // reading of 0.5 gets 20 × (1 − 0.5²) = 15, or −15 for a negative reading. Layer 0 has offset
    // 0 and never moves.
    if (abs(sensorTranslations[0]) <= 1 && abs(sensorTranslations[1]) <= 1) {
      for (i in sourceImages.indices) {
        var interpolated: Float

        interpolated = if (sensorTranslations[0] > 0) 1f else -1f
        interpolated *= childIndexToOffsetMap[i]!!
        interpolated *= interpolator.getInterpolation(abs(sensorTranslations[0]))
        translations[i][0] = interpolated

        interpolated = if (sensorTranslations[1] > 0) 1f else -1f
        interpolated *= childIndexToOffsetMap[i]!!
        interpolated *= interpolator.getInterpolation(abs(sensorTranslations[1]))
        translations[i][1] = interpolated
      }

      postInvalidateOnAnimation()
    }
  }

  override fun onDetachedFromWindow() {
    sensorUpdatesDisposable?.dispose()
    super.onDetachedFromWindow()
  }

  override fun loadImage(displayInfo: EventTicketDisplayInfoProvider, backgroundColorOnSuccessListener: (Int) -> Unit) {
    // Disposing the earlier load and clearing the flag first stops an older load from delivering
    // bitmaps into the new arrays.
    layeredImagesDisposable?.dispose()
    areAllImagesLoaded.set(false)
    val layers = displayInfo.images.layers.orEmpty()

    // The layered path needs both sensor support and shouldDisplayLayeredImages; otherwise the
    // parent loads the single image.
    if (sensorTranslationUpdater.deviceSupportsParallaxSensors() && shouldDisplayLayeredImages(context.applicationContext, layers)) {
      sourceImages = arrayOfNulls(layers.size)
      layers.indices.forEach(::computeParallaxOffset)

      // Each layer loads on io in parallel. mergeDelayError keeps delivering the other layers when
      // one fails, and each item carries its position, so completion order does not matter. The
      // timeout errors the stream if two seconds pass without an emission. observeOn with
      // delayError keeps an error from jumping ahead of queued bitmaps, and AutoDispose ends the
      // stream with the view scope. Errors end in onImageLoadFinished.
      layeredImagesDisposable = Observable
        .mergeDelayError(
          layers.mapIndexed { position, item ->
            Observable.create { subscriber: ObservableEmitter<Pair<Int, Bitmap>> ->
              val runCatching = runCatching {
                // A layer with no URL for its zIndex makes requireNotNull throw. runCatching
                // captures that along with any failure from the blocking get, and it is emitted as
                // an error.
                imageLoader.load(requireNotNull(displayInfo.images.urlForType(HeaderImageType.LayeredImage, item.zIndex)))
                  .get()
              }

              // Nothing is emitted once the emitter is disposed, for example after a timeout or
              // detach.
              if (!subscriber.isDisposed) {
                val exception = runCatching.exceptionOrNull()
                if (exception == null) {
                  subscriber.onNext(position to requireNotNull(runCatching.getOrNull()))
                  subscriber.onComplete()
                } else {
                  subscriber.onError(exception)
                }
              }
            }
              .subscribeOn(rxSchedulerFactory.io())
          },
        )
        .timeout(LAYERED_IMAGES_LOAD_TIMEOUT_S, TimeUnit.SECONDS)
        .observeOn(rxSchedulerFactory.main(), true)
        .`as`(AutoDispose.autoDisposable(ViewScopeProvider.from(this)))
        .subscribe(
          { (index, bitmap) ->
            onBitmapLoadSucceeded(displayInfo, backgroundColorOnSuccessListener, bitmap, index, layers.size)
          },
          { onImageLoadFinished() },
        )
    } else {
      super.loadImage(displayInfo, backgroundColorOnSuccessListener)
    }
  }

  /**
   * Index 3 with a 10 px increment gets 30 px. A zeroed x/y pair is also appended to translations
   * for the layer.
   */
  private fun computeParallaxOffset(childIndex: Int) {
    childIndexToOffsetMap[childIndex] = offsetPxForIndex(childIndex).toFloat()
    translations += FloatArray(2)
  }

  @Px
  private fun offsetPxForIndex(index: Int): Int {
    return index * perLayerParallaxOffsetIncrement
  }

  private fun onBitmapLoadSucceeded(
    displayInfo: EventTicketDisplayInfoProvider,
    backgroundColorOnSuccessListener: (Int) -> Unit,
    bitmap: Bitmap,
    indexInSet: Int,
    layerSetSize: Int,
  ) {
    // Each loaded layer sets the background color.
    setBackgroundColorOnImageLoadSuccess(displayInfo, backgroundColorOnSuccessListener)

    // Downscales with filtering off, so 1000×500 becomes 800×400.
    val newBitmap = bitmap.scale(
      (bitmap.width * IMAGE_SCALE_DOWN_RATIO).toInt(),
      (bitmap.height * IMAGE_SCALE_DOWN_RATIO).toInt(),
      false,
    )

    sourceImages[indexInSet] = newBitmap

    val successfullyLoadedImages = sourceImages.filterNotNull()

    // True only when the non-null count equals the layer count, so a single missing layer keeps
    // layered drawing off.
    areAllImagesLoaded.set(successfullyLoadedImages.size == layerSetSize)

    if (areAllImagesLoaded.get()) {
      // The first layer's width sets the matrix that onDraw applies to every layer.
      updateMatrixScaleAndTranslation(sourceImages.first()!!.width)
      invalidate()
      onImageLoadFinished()
    }
  }

  /**
   * @param ignoreUpdates When true, sensor updates are throttled to a slower interval
   * to save cpu; when false, the regular interval is used again.
   */
  public fun slowDownSensorUpdates(ignoreUpdates: Boolean) {
    // Re-subscribes with 100 ms throttling instead of the regular 10 ms.
    if (ignoreUpdates) {
      registerUpdater(SLOW_UPDATE_MS)
    } else {
      registerUpdater()
    }
  }

  public companion object {
    /**
     * How much of an offset should each displayed bitmap have.
     */
    private const val DEFAULT_PARALLAX_OFFSET_PER_LAYER_DP: Int = 10

    /**
     * Downscale layered bitmaps so that the aggregated size of the source bitmaps for each
     * card is not that large.
     */
    private const val IMAGE_SCALE_DOWN_RATIO: Float = 0.8F

    /**
     * Throttle intervals in milliseconds for the regular and slowed sensor streams, plus the
     * layered-load timeout in seconds.
     */
    private const val REGULAR_UPDATE_MS: Long = 10L
    private const val SLOW_UPDATE_MS: Long = 100L
    private const val LAYERED_IMAGES_LOAD_TIMEOUT_S: Long = 2L
  }
}
