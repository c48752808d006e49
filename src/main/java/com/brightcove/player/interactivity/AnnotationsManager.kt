package com.brightcove.player.interactivity

import android.content.Context
import android.util.Log
import com.brightcove.player.analytics.InteractivityAnalytics
import com.brightcove.player.event.Event
import com.brightcove.player.event.EventType
import com.brightcove.player.event.ListensFor
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Project
import com.brightcove.player.interactivity.network.AnnotationsCallback
import com.brightcove.player.interactivity.network.InteractivityAPI
import com.brightcove.player.interactivity.util.getProject
import com.brightcove.player.interactivity.util.isPreconditionEnabled
import com.brightcove.player.interactivity.view.AnnotationViewListener
import com.brightcove.player.view.BaseVideoView
import com.belravel.nba.mobileapp.R

/**
 * PLAY and SEEK_TO feed the interactivity analytics; PLAY also counts plays to tell a first play
 * from a resume.
 */
@ListensFor(events = [EventType.PLAY, EventType.SEEK_TO])
class AnnotationsManager(private val context: Context, private val brightcoveVideoView: BaseVideoView) {

    private val TAG = this.javaClass.simpleName
    private var annotationList: List<Annotation>? = null
    private var annotationUIHandler: AnnotationUIHandler? = null
    private var annotationListener: AnnotationsListener? = null
    /**
     * Ensures the player view event is reported at most once per manager.
     */
    private var isPlayerViewSent: Boolean = false
    private var playCount: Int = 0
    private var project: Project? = null
    private var interactivityAnalytics: InteractivityAnalytics? = null
    private var preconditionList: MutableList<String> = mutableListOf()

    /**
     * Annotation Processor will handle updating the annotations based on the video's
     * playback progression.
     */
    private var annotationProcessor: AnnotationProcessor? = null

    /**
     * Listens to events happening in the {AnnotationView} and passes the event information
     * toward the [AnnotationsListener] object if there is one
     */
    private val annotationViewListener = object : AnnotationViewListener {

        // Each tap, jump and URL request goes to the app listener first, then to analytics; either
        // may be absent.
        override fun onAnnotationTapped(annotation: Annotation) {
            annotationListener?.onAnnotationTapped(annotation)
            interactivityAnalytics?.onAnnotationTapped(annotation)
        }

        override fun onJumpToVideoTime(annotation: Annotation) {
            annotationListener?.onJumpToVideoTime(annotation)
            interactivityAnalytics?.onJumpToVideoTime(annotation)
        }

        override fun onOpenURL(annotation: Annotation) {
            annotationListener?.onOpenURL(annotation)
            interactivityAnalytics?.onOpenUrl(annotation)
        }
    }

    init {
        // Listeners are registered before annotations arrive, so events seen earlier reach no
        // analytics because it is still null.
        setEventListeners()
        annotationProcessor =
                AnnotationProcessor(context, brightcoveVideoView.eventEmitter, object : AnnotationProcessor.Listener {
                    override fun onUpdateAnnotationsLayout() {
                        updateAnnotationsLayout()
                    }

                    override fun onShouldDisplayAnnotation(annotation: Annotation?, displayAnimation: Boolean) {
                        Log.i(TAG, "onShouldDisplayAnnotation Displaying annotation $annotation")
                        displayAnnotation(annotation, displayAnimation)
                    }

                    override fun onShouldRemoveAnnotation(annotation: Annotation?, displayAnimation: Boolean) {
                        Log.i(TAG, "onShouldRemoveAnnotation Remove annotation $annotation")
                        removeAnnotation(annotation, displayAnimation)
                    }
                })
    }

    /**
     * Sets listeners for hit events
     */
    private fun setEventListeners() {
        brightcoveVideoView.eventEmitter.on(EventType.PLAY) { event ->
            sendVideoAnalytics(event)
            // Incremented after analytics is sent, so the first PLAY sees 0 and reports onPlay;
            // later ones report onResume.
            playCount++
        }

        brightcoveVideoView.eventEmitter.on(EventType.SEEK_TO) { event ->
            sendVideoAnalytics(event)
        }
    }

    /**
     * Allows the recovery and customization of the annotations
     */
    var annotations: List<Annotation>?
        get() = annotationList
        set(value) {
            annotationList = value
            // The processor always gets the new list, even if it is null or empty.
            annotationProcessor?.setAnnotations(value)

            //The annotations will not be shown if this list is empty
            value?.isEmpty()?.let { if (it) return }

            //When annotations are available the proper layout is created for the interactivity to
            //be displayed based on the annotation information passed from the video
            project = value?.let { it.getProject() }
            // Created for every non-empty assignment, each time adding another container to the
            // video view.
            annotationUIHandler = AnnotationUIHandler(context, brightcoveVideoView, value)
            interactivityAnalytics = InteractivityAnalytics(context, project, brightcoveVideoView)
            // Reports the player view once the analytics object exists; isPlayerViewSent stops
            // later assignments from resending it.
            sendVideoAnalytics(Event(EventType.READY_TO_PLAY))
        }

    /**
     * Allows the annotationListener to be set
     *
     * @param annotationsListener listener for getting the video annotations to be displayed
     */
    fun setAnnotationsListener(annotationsListener: AnnotationsListener) {
        annotationListener = annotationsListener
    }

    /**
     * Animates the annotation received as param
     *
     * @param annotation to be displayed into the layout
     */
    private fun displayAnnotation(annotation: Annotation?, displayAnimation: Boolean) {
        if (annotation == null) {
            return
        }
        // Annotations whose precondition isPreconditionEnabled reports as enabled are skipped and
        // not displayed.
        val precondition = annotation.isPreconditionEnabled(preconditionList)
        if (!precondition) {
            annotationUIHandler?.addAnnotation(annotation, annotationViewListener, displayAnimation)
            interactivityAnalytics?.onAnnotationDisplayed(annotation)
            annotationListener?.onAnnotationDisplayed(annotation)
        }
    }

    /**
     * Fades out the annotation received as param
     *
     * @param annotation to be removed from the layout
     */
    private fun removeAnnotation(annotation: Annotation?, displayAnimation: Boolean) {
        // Analytics and the app listener are told of the removal even when no view was found.
        annotation?.let {
            annotationUIHandler?.removeAnnotation(it, displayAnimation)
            interactivityAnalytics?.onAnnotationRemoved(annotation)
            annotationListener?.onAnnotationRemoved(annotation)
        }
    }

    /**
     * Handles analytics for the video
     *
     * @param event to be processed by analytics (play , readyToPlay, seekTo)
     */
    private fun sendVideoAnalytics(event: Event) {
        when (event.type) {
            EventType.READY_TO_PLAY -> {
                if (!isPlayerViewSent) {
                    interactivityAnalytics?.onPlayerView(event)
                    isPlayerViewSent = true
                }
            }
            EventType.PLAY -> {
                // Relies on playCount being incremented after this call in the PLAY handler.
                if (playCount <= 0)
                    interactivityAnalytics?.onPlay(event)
                else
                    interactivityAnalytics?.onResume(event)
            }
            EventType.SEEK_TO -> {
                interactivityAnalytics?.onSeek(event)
            }
        }
    }

    /**
     * This method is in charge of dynamically updating the annotation layout based on
     * the video dimension which will be read directly from the video player
     */
    private fun updateAnnotationsLayout() {
        annotationUIHandler?.updateAnnotationLayoutParams()
    }

    /**
     * Enables the precondition received as param
     *
     * @param precondition the name of the annotation to enable
     */
    fun enablePrecondition(precondition: String?) {
        // Duplicates are kept; a single disablePrecondition call removes every copy.
        precondition?.let {
            preconditionList.add(it)
        }
    }

    /**
     * Disables the precondition received as param
     *
     * @param precondition the name of the annotation to disable
     */
    fun disablePrecondition(precondition: String?) {
        precondition?.let { pre ->
            preconditionList = preconditionList.filter {
                // The match ignores case, so disabling "Intro" also removes "intro".
                !it.equals(pre, true)
            }.toMutableList()
        }
    }

    /**
     * Only fetches annotations and forwards the result; the caller must assign them to annotations
     * for them to be shown.
     */
    fun setInteractivityRequest(accountId: String, videoId: String, callback: AnnotationsCallback<List<Annotation>>) {
        val api = InteractivityAPI(accountId, context.getString(R.string.interactivity_annotations_url))
        api.getAnnotations(videoId, object: AnnotationsCallback<List<Annotation>> {
            override fun onSuccess(annotationResponse: List<Annotation>) {
                callback.onSuccess(annotationResponse)
            }

            override fun onError(error: Throwable) {
                callback.onError(error)
            }
        })
    }
}
