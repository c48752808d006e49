/*
 * Builds a clickable image annotation over the video from an Annotation's popcorn properties. Init
 * positions and sizes the view against the video view, loads popcorn.url into it and wires a click
 * handler. A tap runs jumpToVideoTime, openURL and onTapped in that order. Each of these reports
 * to the listener only when both the listener and the annotation are non-null.
 */
package com.brightcove.player.interactivity.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.brightcove.player.interactivity.AnnotationActions
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.interactivity.util.getAnnotationTime
import com.brightcove.player.interactivity.util.getCalculateSize
import com.brightcove.player.interactivity.util.getScreenLayoutParams
import com.brightcove.player.interactivity.util.goToLik
import com.brightcove.player.interactivity.util.jumpTo
import com.brightcove.player.interactivity.util.load
import com.brightcove.player.interactivity.util.logNullValues
import com.brightcove.player.view.BaseVideoView

internal class AnnotationImageView(
    private val context: Context,
    private val annotation: Annotation?,
    private val baseVideoView: BaseVideoView?,
    private val annotationsMap: Map<String, Time>?,
    private val listener: AnnotationViewListener?
) : ImageView(context), AnnotationActions, AnnotationView {

    constructor(context: Context) : this(context, null, null, null, null)

    init {
        initImageViewValues(this.annotation, this.baseVideoView)
    }

    private fun initImageViewValues(annotation: Annotation?, videoView: BaseVideoView?) {
        this.tag = annotation?.id
        // The tag carries the annotation id, or null when there is no annotation, and a newly
        // generated view id is assigned on its own.
        this.id = View.generateViewId()

        annotation?.let { item ->
            item.properties?.let { properties ->
                properties.popcorn?.let { popcorn ->
                    item.id?.let { id ->
                        popcorn.logNullValues(AnnotationImageView::class.java.simpleName, id)
                    }

                    // The size is computed only when a video view exists, and its first and second
                    // values are passed as width and height below. Without a video view no layout
                    // params are set at all.
                    val calculatedSize = videoView?.let { view ->
                        view.getCalculateSize(popcorn.width, popcorn.height)
                    }

                    videoView?.let { view ->
                        this.layoutParams = view.getScreenLayoutParams(popcorn.top, popcorn.left, calculatedSize?.first, calculatedSize?.second)
                    }

                    this.load(popcorn.url)

                    // The click listener is attached only if popcorn has an onClick, and each
                    // target runs only if present. onTapped always runs last, so the listener sees
                    // a jump, then a URL open, then the tap.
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

        // This runs even when the annotation, its properties or its popcorn are null.
        this.bringToFront()
    }

    /**
     * Each read builds a new AnnotationImageView from the same constructor arguments, so init runs
     * again instead of this instance being returned.
     */
    override val view: View
        get() = AnnotationImageView(context, annotation, baseVideoView, annotationsMap, listener)

    override fun onTapped() {
        listener?.let { listener ->
            annotation?.let { annotation ->
                listener.onAnnotationTapped(annotation)
            }
        }
    }

    override fun jumpToVideoTime(time: String) {
        // The string is turned into a time through annotationsMap before seeking. A null video
        // view skips the seek, but the listener is still notified.
        val mTime = time.getAnnotationTime(annotationsMap)
        baseVideoView?.jumpTo(mTime)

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
