/*
 * Declares the injection entry points for the day-of-event custom views, one overload per view
 * type, and inherits both image loader injectors. The component is found by COMPONENT_NAME, the
 * interface's canonical name, through getViewInjector.
 */
package com.galrotro.android.dayofevent.ui

import com.galrotro.android.dayofevent.repository.image.DayOfEventImageLoaderInjector
import com.galrotro.android.dayofevent.repository.image.DefaultImageLoaderInjector
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketMsv
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsBackgroundCustomTicketsView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsHeaderHeadlineView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsNoParallaxView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundCustomTicketsParallaxView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardBackgroundView
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsLargeCardTextView
import com.galrotro.android.dayofevent.ui.view.shared.RotatingBarcode

interface DayOfEventUiViewInjector : DefaultImageLoaderInjector, DayOfEventImageLoaderInjector {

    /**
     * Kotlin picks the overload at compile time from the argument's declared type.
     */
    fun inject(view: EventTicketMsv)
    fun inject(view: EventTicketsImageBackgroundView)
    fun inject(view: EventTicketsImageBackgroundCustomTicketsParallaxView)
    fun inject(view: EventTicketsImageBackgroundCustomTicketsNoParallaxView)
    fun inject(view: EventTicketsBackgroundCustomTicketsView)
    fun inject(view: EventTicketsLargeCardBackgroundView)
    fun inject(view: EventTicketsLargeCardTextView)
    fun inject(headerHeadlineView: EventTicketsHeaderHeadlineView)
    fun inject(rotatingBarcode: RotatingBarcode)

    companion object {
        // JvmField makes the name a plain static field for Java callers, and the !! cannot fail
        // because a top-level interface always has a canonical name.
        @JvmField
        val COMPONENT_NAME: String = DayOfEventUiViewInjector::class.java.canonicalName!!
    }
}
