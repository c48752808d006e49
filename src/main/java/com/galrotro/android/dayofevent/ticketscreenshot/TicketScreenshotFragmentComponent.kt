/*
 * Dagger subcomponent in MvpHostScope that installs TicketScreenshotMvpModule and injects the
 * fragment; the fragment obtains its builder from the activity component.
 */
package com.galrotro.android.dayofevent.ticketscreenshot

import com.galrotro.android.dayofevent.ticketscreenshot.mvp.TicketScreenshotMvpModule
import com.galrotro.android.mvp.MvpHostScope

@MvpHostScope
@dagger.Subcomponent(
    modules = [
        TicketScreenshotMvpModule::class,
    ],
)
interface TicketScreenshotFragmentComponent {
    fun inject(ticketScreenshotFragment: TicketScreenshotFragment)

    @dagger.Subcomponent.Builder
    interface Builder {
        fun build(): TicketScreenshotFragmentComponent
    }
}
