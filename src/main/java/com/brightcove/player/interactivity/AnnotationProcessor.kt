package com.brightcove.player.interactivity

import android.content.Context
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventEmitter
import com.brightcove.player.event.EventType
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.util.TYPE_INFINITE
import com.brightcove.player.interactivity.util.toMillis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Follows the video's playback through the player's events and tells its [Listener] which
 * annotations enter and which leave the screen: an annotation shows from its start time for its
 * duration (an infinite duration lasts to the end of the video).
 */
class AnnotationProcessor(
    private val context: Context,
    private val eventEmitter: EventEmitter,
    private val listener: Listener,
) {

    interface Listener {
        fun onUpdateAnnotationsLayout()
        fun onShouldDisplayAnnotation(annotation: Annotation?, displayAnimation: Boolean)
        fun onShouldRemoveAnnotation(annotation: Annotation?, displayAnimation: Boolean)
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    private var annotations: List<Annotation>? = null
    private var playheadPosition: Long = 0L
    private var videoDuration: Long? = null

    /** False right after a seek, so the annotations of the new position appear without fading. */
    private var animate: Boolean = true

    init {
        setUpEventListener()
    }

    private fun setUpEventListener() {
        eventEmitter.on(EventType.PROGRESS) { event: Event ->
            playheadPosition = event.getLongProperty(PLAYHEAD_POSITION)
            event.getLongProperty(DURATION).takeIf { it > 0 }?.let { videoDuration = it }
            scope.launch(block = AnnotationProcessorSetUpEventListenerClosure5x1(this))
        }
        eventEmitter.on(EventType.SEEK_TO) { event: Event ->
            playheadPosition = event.getLongProperty(SEEK_POSITION)
            animate = false
            updateAnnotations()
            animate = true
        }
        eventEmitter.on(EventType.VIDEO_SIZE_KNOWN) {
            listener.onUpdateAnnotationsLayout()
        }
    }

    /**
     * Replaces the annotations; those of the old list still on screen are removed first. The new
     * ones show from the next progress or seek: the manager hands them over before it makes their
     * container.
     */
    fun setAnnotations(value: List<Annotation>?) {
        annotations?.filter { it.isDisplayed }?.forEach { annotation ->
            annotation.isDisplayed = false
            listener.onShouldRemoveAnnotation(annotation, false)
        }
        annotations = value
        listener.onUpdateAnnotationsLayout()
    }

    fun updateAnnotations() {
        annotations?.forEach { annotation ->
            val shown = isInWindow(annotation)
            if (shown && !annotation.isDisplayed) {
                annotation.isDisplayed = true
                listener.onShouldDisplayAnnotation(annotation, animate)
            } else if (!shown && annotation.isDisplayed) {
                annotation.isDisplayed = false
                listener.onShouldRemoveAnnotation(annotation, animate)
            }
        }
    }

    private fun isInWindow(annotation: Annotation): Boolean {
        val start = annotation.startTime?.toMillis(videoDuration)?.toLong() ?: return false
        val duration = annotation.duration
        val end = if (duration == null || duration.units == TYPE_INFINITE) {
            Long.MAX_VALUE
        } else {
            start + duration.toMillis(videoDuration).toLong()
        }
        return playheadPosition in start until end
    }

    companion object {
        const val PLAYHEAD_POSITION = "playheadPosition"
        const val DURATION = "duration"
        const val SEEK_POSITION = "seekPosition"
    }
}
