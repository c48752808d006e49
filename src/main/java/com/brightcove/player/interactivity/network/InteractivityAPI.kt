/*
 * Binds an account id and a URL template. Each getAnnotations call starts a new background task
 * that reports to the given callback.
 */
package com.brightcove.player.interactivity.network

import com.brightcove.player.interactivity.models.Annotation

class InteractivityAPI(private val accountID: String, private val baseURL: String) {

    fun getAnnotations(videoID: String, annotationsCallback: AnnotationsCallback<List<Annotation>>) {
        val task = AnnotationsGetterTask(annotationsCallback, baseURL)
        task.getAnnotationByVideoID(accountID, videoID)
    }
}
