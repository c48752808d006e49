/*
 * Wraps an AnnotationsManager built from the given video view and forwards annotation work to it.
 * getAnnotations checks both ids, then asks the manager for annotations. A successful result is
 * stored back on the manager through setAnnotations before it reaches the caller, and failures go
 * straight to the caller's callback. The listener and precondition methods only delegate.
 */
package com.brightcove.player.interactivity

import android.content.Context
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.network.AnnotationsCallback
import com.brightcove.player.view.BaseVideoView

class InteractivityComponent(brightcoveVideoView: BaseVideoView) {
    private val ctx: Context = brightcoveVideoView.context
    private val annotationsManager: AnnotationsManager = AnnotationsManager(ctx, brightcoveVideoView)

    fun getAnnotations(accountId: String?, videoId: String?, callback: AnnotationsCallback<List<Annotation>>) {
        if (accountId != null && videoId != null) {
            annotationsManager.setInteractivityRequest(accountId, videoId, object : AnnotationsCallback<List<Annotation>> {
                override fun onSuccess(result: List<Annotation>) {
                    // This runs before callback.onSuccess, so the caller can already read the list
                    // through getAnnotation inside its own callback.
                    this@InteractivityComponent.setAnnotations(result)
                    callback.onSuccess(result)
                }

                override fun onError(error: Throwable) {
                    callback.onError(error)
                }

            })
        } else {
            // A null id is reported through the callback instead of being thrown, and no request
            // is made.
            callback.onError(Error("Account or video id can not be null"))
        }
    }

    fun setAnnotations(annotations: List<Annotation>?) {
            annotationsManager.annotations = annotations
    }

    fun setAnnotationsListener(annotationsListener: AnnotationsListener) {
        annotationsManager.setAnnotationsListener(annotationsListener)
    }

    fun enablePrecondition(precondition: String?) {
        annotationsManager.enablePrecondition(precondition)
    }

    fun disablePrecondition(precondition: String?) {
        annotationsManager.disablePrecondition(precondition)
    }

    fun getAnnotation(): List<Annotation>? {
        return annotationsManager.annotations
    }

}
