/*
 * Builds a frame overlay inside the video view and attaches or detaches annotation views in it.
 * Each view comes from AnnotationViewFactory with a time map built from the whole annotation list,
 * and is faded in before being added. Removal finds a view by a tag equal to the annotation's id
 * and fades it out. After every addition the control bar is raised above the overlay. The overlay
 * can later be resized to the measured video area through updateAnnotationLayoutParams.
 */
package com.brightcove.player.interactivity

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.brightcove.player.R
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.interactivity.util.fadeIn
import com.brightcove.player.interactivity.util.fadeOut
import com.brightcove.player.interactivity.util.getTimeMap
import com.brightcove.player.interactivity.view.AnnotationViewFactory
import com.brightcove.player.interactivity.view.AnnotationViewListener
import com.brightcove.player.logging.Log
import com.brightcove.player.view.BaseVideoView

class AnnotationUIHandler(private val ctx: Context, private val brightcoveVideoView: BaseVideoView, private val annotationList: List<Annotation>?) {

    private val TAG = this.javaClass.simpleName
    private var annotationLayout: FrameLayout? = null

    /**
     * The overlay starts full size and is attached on construction, so each handler instance adds
     * one more overlay to the video view.
     */
    init {
        annotationLayout = FrameLayout(ctx).also {
            it.id = View.generateViewId()
            it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            // Passed the video view, not the new overlay, so this repositions the captions view
            // rather than the layout being built.
            updateCaptionsLayoutParams(brightcoveVideoView)
            brightcoveVideoView.addView(it)
        }
    }

    /**
     * Sizes the overlay to the measured video, centred, so annotations line up with the picture;
     * e.g. 1920x800 video in a 1920x1080 view leaves 140-pixel bands above and below.
     */
    fun updateAnnotationLayoutParams() {
        annotationLayout?.layoutParams = FrameLayout.LayoutParams(
                brightcoveVideoView.measuredVideoWidth,
                brightcoveVideoView.measuredVideoHeight,
                Gravity.CENTER)
    }

    internal fun addAnnotation(annotation: Annotation?, listener: AnnotationViewListener, displayAnimation: Boolean) {
        annotation?.let { an ->
            val annotationView = createAnnotationView(an, listener)
            annotationView?.let { it.fadeIn(showAnimation = displayAnimation) }
            annotationView?.let {
                annotationLayout?.addView(it)
                // The overlay was added to the video view after the control bar, so without this
                // the annotations would cover the controls.
                bringControlBarViewToTheFront()
            }
        }
        // These checks only log after the work; a null annotation or overlay means nothing gets
        // attached.
        annotation ?: Log.e(TAG, "The annotation view cannot be null")
        annotationLayout ?: Log.e(TAG, "The annotation container is null. Make sure the annotation container is still alive in the player view")
    }

    private fun bringControlBarViewToTheFront() {
        var controlBar = brightcoveVideoView.findViewById<View>(R.id.brightcove_control_bar)
        controlBar?.bringToFront()
    }

    fun removeAnnotation(annotation: Annotation?, displayAnimation: Boolean) {
        annotation?.let { an ->
            val annotationView = findAnnotationByTag(an.id)
            annotationView?.let { it.fadeOut(showAnimation = displayAnimation) }
            // An annotation whose view carries no matching tag is skipped without logging.
            annotationView?.let { annotationLayout?.removeView(it) }
        }
        annotation ?: Log.e(TAG, "The annotation view cannot be null")
        annotationLayout ?: Log.e(TAG, "The annotation container is null. Make sure the annotation container is still alive in the player view")
    }

    /**
     * Pins captions to the bottom, full width and only as tall as their content; a
     * non-BaseVideoView or missing captions view leaves things unchanged.
     */
    private fun updateCaptionsLayoutParams(currentView: View) {
        val baseVideoView = currentView as? BaseVideoView
        val captionsView = baseVideoView?.closedCaptioningView
        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)

        layoutParams.gravity = Gravity.BOTTOM
        captionsView?.layoutParams = layoutParams
    }

    private fun createAnnotationView(annotation: Annotation, listener: AnnotationViewListener): View? {
        // The time map is rebuilt from the full annotation list for every view created.
        @Suppress("UNCHECKED_CAST") val timeMap = annotationList.getTimeMap() as Map<String, Time>?
        return AnnotationViewFactory.createAnnotationView(ctx, annotation, brightcoveVideoView, timeMap, listener)?.view
    }

    private fun findAnnotationByTag(annotationId: String?): View? {
        return annotationLayout?.let {
            // Searches the overlay's subtree for the view tagged with the annotation id, found
            // again through the overlay's generated id.
            brightcoveVideoView.findViewById<View>(it.id).findViewWithTag(annotationId)
        }
    }
}
