package com.brightcove.player.interactivity.view

import android.content.Context
import com.brightcove.player.interactivity.models.Annotation
import com.brightcove.player.interactivity.models.Time
import com.brightcove.player.view.BaseVideoView

/**
 * Non instantiable class to generate annotations views dynamically.
 */
internal class AnnotationViewFactory private constructor() {

    companion object {
        /**
         * Creates annotation view based on annotation type.
         *
         * @param context       The current context.
         * @param annotation    The current annotation instance.
         * @param baseVideoView The video player.
         * @param annotationMap The current map of annotations time.
         * @param listener      Hook interface to be notified about actions on annotations.
         * @return The created annotation view.
         */
        fun createAnnotationView(
            context: Context,
            annotation: Annotation?,
            baseVideoView: BaseVideoView?,
            annotationMap: Map<String, Time>?,
            listener: AnnotationViewListener
        ): AnnotationView {
            // The type match ignores case. A null annotation, a null type or an unknown type
            // throws IllegalArgumentException, so callers must filter or catch it. Building an
            // "ONTIME" view seeks the player immediately.
            return when (annotation?.type?.uppercase()) {
                "POP" -> AnnotationTextView(context, annotation, baseVideoView, annotationMap, listener)
                "IMAGE" -> AnnotationImageView(context, annotation, baseVideoView, annotationMap, listener)
                "ONTIME" -> AnnotationTimeView(context, annotation, baseVideoView, annotationMap, listener)
                "HOTLINK" -> AnnotationTransparentView(context, annotation, baseVideoView, annotationMap, listener)
                else -> throw IllegalArgumentException("Invalid Annotation Type")
            }
        }
    }
}
