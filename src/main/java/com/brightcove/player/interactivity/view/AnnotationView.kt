package com.brightcove.player.interactivity.view

import android.view.View

/**
 * An annotation drawn over the video: the factory's product, whose [view] goes into the annotation
 * container.
 */
internal interface AnnotationView {
    val view: View
}
