/*
 * Draws a tinted, outlined rectangle as a clickable hotspot over the video, sized and positioned
 * from the popcorn properties relative to the video view. A tap runs jumpToVideoTime, openURL and
 * onTapped in that order. Each of these notifies the listener only when both the listener and the
 * annotation are non-null.
 */
package com.brightcove.player.interactivity.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import com.brightcove.player.interactivity.AnnotationActions
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.interactivity.util.getAnnotationTime
import com.brightcove.player.interactivity.util.getCalculateSize
import com.brightcove.player.interactivity.util.getScreenLayoutParams
import com.brightcove.player.interactivity.util.goToLik
import com.brightcove.player.interactivity.util.jumpTo
import com.brightcove.player.interactivity.util.logNullValues
import com.brightcove.player.view.BaseVideoView

internal class AnnotationTransparentView(
    private val context: Context,
    private val annotation: Annotation?,
    private val baseVideoView: BaseVideoView?,
    private val annotationsMap: Map<String, Time>?,
    private val listener: AnnotationViewListener?
) : LinearLayout(context), AnnotationActions, AnnotationView {

    constructor(context: Context) : this(context, null, null, null, null)

    init {
        initTransparentView(this.annotation, this.baseVideoView)
    }

    private fun initTransparentView(annotation: Annotation?, videoView: BaseVideoView?) {
        this.tag = annotation?.id
        this.id = View.generateViewId()
        annotation?.let { item ->
            item.properties?.let { properties ->
                properties.popcorn?.let { popcorn ->
                    annotation.id?.let { id ->
                        popcorn.logNullValues(AnnotationTransparentView::class.java.simpleName, id)
                    }

                    // The size is computed only with a video view, and its first and second values
                    // become width and height. Without a video view no layout params are set, so
                    // the view keeps whatever defaults its parent gives it.
                    val calculatedSize = videoView?.let { view ->
                        view.getCalculateSize(popcorn.width, popcorn.height)
                    }

                    videoView?.let { view ->
                        this.layoutParams = view.getScreenLayoutParams(popcorn.top, popcorn.left, calculatedSize?.first, calculatedSize?.second)
                    }

                    // The fill is gray at alpha 100 of 255, about 39% opaque, and the 5-pixel
                    // stroke is white at the same alpha. The video therefore stays visible beneath
                    // the hotspot.
                    val shape = GradientDrawable()
                    shape.setColor(Color.argb(100, 105, 105, 105))
                    shape.setStroke(5, Color.argb(100, 255, 255, 255))
                    this.background = shape

                    // The click listener exists only when popcorn has an onClick. The jump runs
                    // before the link, and onTapped always comes last.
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

    }

    /**
     * Each read builds a new instance from the same arguments, which reruns init, including the
     * layout and background setup.
     */
    override val view: View
        get() = AnnotationTransparentView(context, annotation, baseVideoView, annotationsMap, listener)

    override fun onTapped() {
        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onAnnotationTapped(annotation)
            }
        }
    }

    override fun jumpToVideoTime(time: String) {
        // The time string is resolved through annotationsMap before the seek.
        val mTime = time.getAnnotationTime(annotationsMap)

        // A null video view skips the seek, yet the listener below is still told about the jump.
        baseVideoView?.jumpTo(mTime)

        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onJumpToVideoTime(annotation)
            }
        }
    }

    override fun openURL(url: String) {
        // goToLik receives this view's context. The listener is informed afterwards whether or not
        // that call did anything visible.
        url.goToLik(context)

        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onOpenURL(annotation)
            }
        }
    }
}
