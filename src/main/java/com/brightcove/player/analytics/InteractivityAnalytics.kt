/*
 * Each listener callback builds one record. baseProperties stamps the order, time, session and
 * project fields that every record shares. The video or annotation fields are then added on top,
 * and send puts the record on the video view's event emitter. All records from one instance share
 * one play session id and one counter that starts at zero, so the first record is numbered 1.
 */
package com.brightcove.player.analytics

import android.content.Context
import com.brightcove.player.event.Event
import com.brightcove.player.interactivity.AnalyticsListener
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Project
import com.brightcove.player.view.BaseVideoView
import java.util.UUID

/**
 * Turns the player's and the annotations' events into interactivity analytics records
 * ([AnalyticsData]) of one play session, numbered in order, and emits each on the player's event
 * bus as [EVENT_ANALYTICS] (property [PROPERTY_DATA]) for the player's analytics to send.
 */
class InteractivityAnalytics(
    private val context: Context,
    private val project: Project?,
    private val brightcoveVideoView: BaseVideoView,
) : AnalyticsListener {

    /**
     * Drawn once per instance, so a new instance starts a new play session.
     */
    private val playSession: String = UUID.randomUUID().toString()
    /**
     * Incremented before it is read, so records are numbered 1, 2, 3 in the order they are built.
     */
    private var eventOrder: Int = 0

    override fun onPlayerView(event: Event) = sendVideoEvent("Player View", event)

    override fun onPlay(event: Event) = sendVideoEvent("Play", event)

    override fun onResume(event: Event) = sendVideoEvent("Resume", event)

    override fun onSeek(event: Event) = sendVideoEvent("Seek", event)

    override fun onAnnotationDisplayed(annotation: Annotation) = sendAnnotationEvent("Annotation Displayed", annotation)

    override fun onAnnotationRemoved(annotation: Annotation) = sendAnnotationEvent("Annotation Removed", annotation)

    override fun onAnnotationTapped(annotation: Annotation) = sendAnnotationEvent("Annotation Tapped", annotation)

    override fun onOpenUrl(annotation: Annotation) = sendAnnotationEvent("Open URL", annotation)

    override fun onJumpToVideoTime(annotation: Annotation) = sendAnnotationEvent("Jump To Video Time", annotation)

    private fun sendVideoEvent(name: String, event: Event) {
        val properties = baseProperties()
        properties.type = event.type
        // Both values come from the event's property map; a missing key leaves the field null
        // rather than the text "null", because toString only runs on a non-null value.
        properties.videoOffset = event.properties[PLAYHEAD_POSITION]?.toString()
        properties.videoDuration = event.properties[DURATION]?.toString()
        send(AnalyticsData(name, properties))
    }

    private fun sendAnnotationEvent(name: String, annotation: Annotation) {
        val properties = baseProperties()
        properties.action = name
        properties.annotationUUID = annotation.id
        properties.annotationType = annotation.type
        properties.annotationStartTime = annotation.startTime
        properties.annotationDuration = annotation.duration
        // Null when any link in the chain is missing, for example an annotation with no click
        // action.
        properties.href = annotation.properties?.popcorn?.onClick?.gotoLink
        send(AnalyticsData(name, properties))
    }

    private fun baseProperties(): Properties = Properties().also {
        it.eventOrder = ++eventOrder
        it.eventTime = System.currentTimeMillis().toString()
        it.playSession = playSession
        it.session = project?.sessionId
        it.projectUUID = project?.id
        it.projectTitle = project?.title
        it.videoId = project?.videoId?.toString()
    }

    private fun send(data: AnalyticsData) {
        // Each record gets its own map, keyed by PROPERTY_DATA, so listeners of EVENT_ANALYTICS
        // read the record from there.
        brightcoveVideoView.eventEmitter.emit(EVENT_ANALYTICS, hashMapOf<String, Any>(PROPERTY_DATA to data))
    }

    companion object {
        const val EVENT_ANALYTICS = "interactivityAnalytics"
        const val PROPERTY_DATA = "analyticsData"
        private const val PLAYHEAD_POSITION = "playheadPosition"
        private const val DURATION = "duration"
    }
}
