package com.brightcove.player.interactivity.view

import com.brightcove.player.interactivity.models.Annotation

/**
 * Annotation view listener to handle annotation actions.
 */
internal interface AnnotationViewListener {

    /**
     * Notifies when an annotation is tapped.
     *
     * @param annotation The annotation entity representing the view.
     */
    fun onAnnotationTapped(annotation: Annotation)

    /**
     * Notifies when annotation is jumping to a time in video.
     *
     * @param annotation The annotation entity representing the view.
     */
    fun onJumpToVideoTime(annotation: Annotation)

    /**
     * Notifies when a URL need to be open due to annotation click.
     *
     * @param annotation The annotation entity representing the view.
     */
    fun onOpenURL(annotation: Annotation)
}
