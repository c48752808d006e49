package com.brightcove.player.interactivity.network

import com.brightcove.player.interactivity.models.Annotation

class InteractivityAPI(private val accountID: String) {

    /**
     * Starts a new background task per call; the callback runs when it finishes.
     */
    fun getAnnotations(videoID: String, annotationsCallback: AnnotationsCallback<List<Annotation>>) {
        val task = AnnotationsGetterTask(annotationsCallback)
        task.getAnnotationByVideoID(accountID, videoID)
    }
}
