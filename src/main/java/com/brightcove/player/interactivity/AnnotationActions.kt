package com.brightcove.player.interactivity

/**
 * A set of interactions available with each [Annotation]
 *
 * Different types of [Annotation]s require different sets of interactions.
 * This interface also serves as a common interface where different logic
 * and callbacks can be mapped.
 */
interface AnnotationActions {
    /**
     * Indicates whether the annotation was tapped or not.
     */
    fun onTapped()

    /**
     * Indicates to jump to a time from an annotation
     */
    fun jumpToVideoTime(time: String)

    /**
     * Indicates to open a new URL outside the app
     */
    fun openURL(url: String)
}
