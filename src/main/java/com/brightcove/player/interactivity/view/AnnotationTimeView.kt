/*
 * Represents a timed annotation with no visible content. Building it with a popcorn.gotoTrack
 * immediately seeks the video view to that track's time and tells the listener. It handles no taps
 * and opens no URLs, so onTapped and openURL do nothing.
 */
package com.brightcove.player.interactivity.view

import android.content.Context
import android.view.View
import com.brightcove.player.interactivity.AnnotationActions
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.interactivity.util.getAnnotationTime
import com.brightcove.player.interactivity.util.jumpTo
import com.brightcove.player.view.BaseVideoView

internal class AnnotationTimeView(
    private val context: Context,
    private val annotation: Annotation?,
    private val baseVideoView: BaseVideoView?,
    private val annotationsMap: Map<String, Time>?,
    private val listener: AnnotationViewListener?
) : View(context), AnnotationActions, AnnotationView {

    val TAG: String = AnnotationTimeView::class.java.simpleName

    constructor(context: Context) : this(context, null, null, null, null)

    init {
        initTimeViewValues(this.annotation)
    }

    private fun initTimeViewValues(annotation: Annotation?) {
        this.tag = annotation?.id
        this.id = View.generateViewId()
        annotation?.properties?.let { properties ->
            properties.popcorn?.let { popcorn ->
                if (popcorn.gotoTrack != null) {
                    // The seek happens inside init, so it fires when the view is constructed, not
                    // when it is shown or tapped.
                    jumpToVideoTime(popcorn.gotoTrack!!)
                }
            }
        }
    }

    /**
     * Each read builds a new instance, and because init seeks, every read repeats the jump and the
     * listener call.
     */
    override val view: View
        get() = AnnotationTimeView(context, annotation, baseVideoView, annotationsMap, listener)

    override fun onTapped() {
        // No action required
    }

    override fun jumpToVideoTime(time: String) {
        // The time string is resolved through annotationsMap. The listener is notified even if the
        // video view is null and no seek happens.
        val mTime = time.getAnnotationTime(annotationsMap)
        baseVideoView?.jumpTo(mTime)

        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onJumpToVideoTime(annotation)
            }
        }
    }

    override fun openURL(url: String) {
        // No action required
    }
}
