/*
 * Callback contract for interactivity analytics: four hooks take a player Event, and five take the
 * Annotation that was displayed, removed, tapped, opened a URL or jumped the video time.
 */
package com.brightcove.player.interactivity

import com.brightcove.player.event.Event
import com.brightcove.player.interactivity.models.Annotation

interface AnalyticsListener {
    fun onPlayerView(event: Event)
    fun onPlay(event: Event)
    fun onResume(event: Event)
    fun onSeek(event: Event)
    fun onAnnotationDisplayed(annotation: Annotation)
    fun onAnnotationRemoved(annotation: Annotation)
    fun onAnnotationTapped(annotation: Annotation)
    fun onOpenUrl(annotation: Annotation)
    fun onJumpToVideoTime(annotation: Annotation)
}
