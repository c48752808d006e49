package com.brightcove.player.interactivity

import com.brightcove.player.interactivity.models.Annotation

/**
 * Callbacks for the app; set through AnnotationsManager.setAnnotationsListener and called before
 * or after the matching analytics call.
 */
interface AnnotationsListener {
    /**
     * Invoked when an annotation is displayed
     *
     * @param annotation that has been displayed
     */
    fun onAnnotationDisplayed(annotation: Annotation)

    /**
     * Invoked when an annotation is removed
     *
     * @param annotation that has been removed
     */
    fun onAnnotationRemoved(annotation: Annotation)

    /**
     * Invoked when an annotation is tapped
     * Applies to: Text, image, sticker, button and link
     *
     * @param annotation that has been tapped
     */
    fun onAnnotationTapped(annotation: Annotation)

    /**
     * When a "jump to time" is requested
     *
     * @param annotation that has invoked the jump to time
     */
    fun onJumpToVideoTime(annotation: Annotation)

    /**
     * When a new the URL is requested to be opened
     *
     * @param annotation that has invoked the new URL to be opened
     */
    fun onOpenURL(annotation: Annotation)
}
