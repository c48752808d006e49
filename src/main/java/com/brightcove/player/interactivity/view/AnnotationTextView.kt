/*
 * Builds a text annotation over the video. Init copies popcorn.text, picks colours from
 * popcorn.mode, sizes the text from the video view's width, positions the view and wires a click
 * handler. A tap runs jumpToVideoTime, openURL and onTapped in that order. Each of these tells the
 * listener only when both the listener and the annotation are non-null.
 */
package com.brightcove.player.interactivity.view

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.brightcove.player.interactivity.AnnotationActions
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.interactivity.util.getAnnotationTime
import com.brightcove.player.interactivity.util.getScreenLayoutParams
import com.brightcove.player.interactivity.util.goToLik
import com.brightcove.player.interactivity.util.jumpTo
import com.brightcove.player.view.BaseVideoView

internal class AnnotationTextView(
    private val context: Context,
    private val annotation: Annotation?,
    private val baseVideoView: BaseVideoView?,
    private val annotationsMap: Map<String, Time>?,
    private val listener: AnnotationViewListener?
) : TextView(context), AnnotationActions, AnnotationView {

    constructor(context: Context) : this(context, null, null, null, null)

    init {
        initTextViewValues(this.annotation, this.baseVideoView)
    }

    private fun initTextViewValues(annotation: Annotation?, videoView: BaseVideoView?) {
        this.tag = annotation?.id
        this.id = View.generateViewId()
        annotation?.properties?.let { properties ->
            properties.popcorn?.let { popcorn ->
                this.text = popcorn.text
                setModeStyle(popcorn.mode)

                // Padding is in pixels: 20 on the left and right, 10 on the top and bottom.
                this.setPadding(20, 10, 20, 10)
                // Text size scales with the video view's current width: for example, a width of
                // 1080 gives 1080 × 0.009 = 9.72. Only a missing video view falls back to 10.
                this.textSize = videoView?.let {
                    it.width * 0.009f
                } ?: 10f

                // Only top and left are passed, so no computed width or height is applied, unlike
                // the image and hotlink views.
                videoView?.let { view ->
                    this.layoutParams = view.getScreenLayoutParams(popcorn.top, popcorn.left)
                }
                // The click listener is attached only when onClick exists. Its jump and link steps
                // run only if set, and onTapped always follows them.
                popcorn.onClick?.let { onClick ->
                    this.setOnClickListener {
                        onClick.gotoTrack?.let { jumpToVideoTime(it) }
                        onClick.gotoLink?.let { openURL(it) }
                        onTapped()
                    }
                }
            }
        }
    }

    /**
     * Mode is compared case-insensitively, and a background alpha of 153 out of 255 is about 60%
     * opaque. "white" gives translucent white with black text, while "black", null or any other
     * value gives translucent black with white text.
     */
    private fun setModeStyle(mode: String?) {
        var backgroundColor = Color.argb(153, 0, 0, 0)
        when (mode?.uppercase()) {
            "BLACK" -> {
                backgroundColor = Color.argb(153, 0, 0, 0)
                this.setTextColor(Color.WHITE)
            }
            "WHITE" -> {
                backgroundColor = Color.argb(153, 255, 255, 255)
                this.setTextColor(Color.BLACK)
            }
            else -> this.setTextColor(Color.WHITE)
        }

        this.setBackgroundColor(backgroundColor)
    }

    /**
     * Each read constructs a new instance from the same arguments, which reruns init.
     */
    override val view: View
        get() = AnnotationTextView(context, annotation, baseVideoView, annotationsMap, listener)

    override fun onTapped() {
        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onAnnotationTapped(annotation)
            }
        }
    }

    override fun jumpToVideoTime(time: String) {
        // The time string is resolved through annotationsMap. The listener is notified even when
        // there is no video view to seek.
        val mTime = time.getAnnotationTime(this.annotationsMap)
        this.baseVideoView?.jumpTo(mTime)

        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onJumpToVideoTime(annotation)
            }
        }
    }

    override fun openURL(url: String) {
        url.goToLik(context)

        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onOpenURL(annotation)
            }
        }
    }
}
