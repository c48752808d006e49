/*
 * Fills a header with an image and text taken from an event, a performer or a search query, with
 * default method bodies that implementers override. Each entity-specific setData works out the
 * display strings and passes them to the four-string setData, which is empty here. The image-based
 * overloads also start image loading. Image loading asks for a first URL and then, when that
 * request ends in success, error or cancellation, a final URL with fade off, either at once or
 * posted after a delay. currentImage records the last URL handed to the loader, so a request for
 * the same URL is skipped.
 */
package com.galrotro.android.ui.view.brand

import android.content.Context
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.listener
import com.galrotro.android.ui.R
import com.galrotro.android.ui.view.ForegroundImageView
import com.galrotro.android.utilities.datetime.EventDateFormatter
import com.galrotro.domain.common.model.Image
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.pass.Pass
import com.galrotro.domain.common.model.performer.ChangingImageSize
import com.galrotro.domain.common.model.performer.Performer
import com.galrotro.domain.common.model.performer.PerformerColors
import com.galrotro.domain.common.model.venue.Venue

interface HeaderView {

  val imageHeader: ForegroundImageView

  var viewContext: Context

  /**
   * Last image URL requested for imageHeader, compared in both public setImage overloads to skip
   * repeat loads; null after a dispose.
   */
  var currentImage: String?

  val imageLoader: SgImageLoader

  val eventDateFormatter: EventDateFormatter

  /**
   * Defaults to 0; implementers that track collapse progress override it.
   */
  val progress: Float
    get() = 0F

  fun setData(
    event: Event,
    showFullTitle: Boolean = false,
    imageLoadDelay: Long? = null,
    fadeIn: Boolean = true,
    imageSize: ChangingImageSize? = null,
  ): Unit = event.getPrimaryPerformer().let { performer ->
    setImage(performer?.images, imageLoadDelay ?: IMAGE_LOAD_DELAY, fadeIn, imageSize)
    // Subtitle appears only for general-admission events; the name is the full or short title
    // depending on showFullTitle.
    setData(
      subtitle = if (event.isGeneralAdmission) viewContext.resources.getString(
        R.string.sg_general_admission,
      ) else null,
      name = if (showFullTitle) event.title else event.shortTitle,
      summary = eventDateFormatter.getEventDayDateTime(viewContext, event),
      performerColors = event.getPrimaryPerformer()?.colors,
    )
  }

  fun setData(
    performer: Performer,
    pass: Pass? = null,
    imageLoadDelay: Long? = null,
    fadeIn: Boolean = true,
    imageSize: ChangingImageSize? = null,
  ) = run {
    // A null delay falls back to IMAGE_LOAD_DELAY, so a performer header waits 1000 ms after the
    // first image settles before loading the final one.
    setImage(performer.images, imageLoadDelay ?: IMAGE_LOAD_DELAY, fadeIn, imageSize)
    // A pass name, when present, replaces the performer name; no subtitle or summary is shown.
    setData(
      subtitle = null,
      name = pass?.name ?: performer.name,
      summary = null,
      performerColors = performer.colors,
    )
  }

  fun setData(venue: Venue, pass: Pass?) {
  }

  /**
   * Search header: fixed title, and the query is formatted into the subtitle string resource.
   */
  fun setData(query: String) = setData(
    subtitle = null,
    name = viewContext.getString(R.string.sg_search_results),
    summary = viewContext.getString(
      R.string.sg_search_results_subtitle_quote_format,
      query,
    ),
    performerColors = null,
  )

  fun setData(subtitle: String?, name: String?, summary: String?, performerColors: PerformerColors?) {
  }

  fun setData(
    imageUrl: String?,
    fadeIn: Boolean = true,
    imageSize: ChangingImageSize? = null,
    imageOnly: Boolean = false,
  ) = run {
    // Only a non-null, non-empty URL starts a load, but the text is hidden in every case.
    if (imageUrl?.isNotEmpty() == true) {
      // The same URL serves as both first and final image, with no delay.
      setImage(imageUrl, 0, true, imageUrl)
    }
    hideText()
  }

  fun hideText() {
  }

  private fun setImage(
    image: Image?,
    imageLoadDelay: Long = 0,
    fadeIn: Boolean = true,
    imageSize: ChangingImageSize? = null,
  ) {
    // With imageSize null, both the first and final requests ask for 800x400.
    val firstImageUrl =
      image?.getBestPermissableSizeUrl(
        imageSize?.initialWidth ?: DEFAULT_PLOT_SERVICE_WIDTH,
        imageSize?.initialHeight ?: DEFAULT_PLOT_SERVICE_HEIGHT,
      )
    val finalImageUrl =
      image?.getBestPermissableSizeUrl(
        imageSize?.finalWidth ?: DEFAULT_PLOT_SERVICE_WIDTH,
        imageSize?.finalHeight ?: DEFAULT_PLOT_SERVICE_HEIGHT,
      )

    setImage(
      finalImageUrl = finalImageUrl,
      imageLoadDelay = imageLoadDelay,
      fadeIn = fadeIn,
      firstImageUrl = firstImageUrl,
    )
  }

  /**
   * A null URL is loaded as an empty string; the view's current drawable serves as placeholder
   * while the new one loads.
   */
  fun setImage(image: String?) {
    if (currentImage != image) {
      currentImage = image

      imageLoader.load(image.orEmpty())
        .placeholder(imageHeader.drawable)
        .into(imageHeader)
    }
  }

  fun setImage(
    finalImageUrl: String?,
    imageLoadDelay: Long,
    fadeIn: Boolean,
    firstImageUrl: String?,
  ) {
    // A null final URL cancels loading on the header, and currentImage is then set to null below.
    if (finalImageUrl == null) {
      imageLoader.dispose(imageHeader)
    } else if (finalImageUrl != currentImage) {
      // Once the first image request finishes either way, load the final image (optionally delayed)
      imageLoader.load(firstImageUrl.orEmpty())
        .listener(onError = {
          val run = Runnable {
            // The final image loads with fade off, on top of the first image.
            imageLoader.load(finalImageUrl)
              .fade(false)
              .into(imageHeader)
          }

          if (imageLoadDelay == 0L) {
            // A zero delay runs the load inside the listener callback; any other value posts it on
            // the view's queue in milliseconds.
            run.run()
          } else {
            imageHeader.postDelayed(run, imageLoadDelay)
          }
        }, onCancel = {
          val run = Runnable {
            imageLoader.load(finalImageUrl)
              .fade(false)
              .into(imageHeader)
          }

          if (imageLoadDelay == 0L) {
            run.run()
          } else {
            imageHeader.postDelayed(run, imageLoadDelay)
          }
        }, onSuccess = {
          val run = Runnable {
            imageLoader.load(finalImageUrl)
              .fade(false)
              .into(imageHeader)
          }

          if (imageLoadDelay == 0L) {
            run.run()
          } else {
            imageHeader.postDelayed(run, imageLoadDelay)
          }
        }).into(imageHeader)
    }

    // Updated even when the URL was unchanged or null, so the next call compares against this
    // value.
    currentImage = finalImageUrl
  }

  fun setProgress(
    currentVerticalOffset: Float,
    maxVerticalOffset: Float,
  ) {
  }

  fun updateProgress() {
  }

  private fun Int.ifZero(otherwise: Int): Int = if (this == 0) otherwise else this

  companion object {
    /**
     * Delay in milliseconds used when callers pass a null imageLoadDelay.
     */
    const val IMAGE_LOAD_DELAY: Long = 1000

    /**
     * Fallback size for both image URLs when no ChangingImageSize is given.
     */
    private const val DEFAULT_PLOT_SERVICE_WIDTH: Int = 800
    private const val DEFAULT_PLOT_SERVICE_HEIGHT: Int = 400
  }
}
