/*
 * Dagger subcomponent in MvpHostScope that injects TicketsCarouselFragment using
 * TicketsCarouselMvpModule; it is created through its Builder.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import com.galrotro.android.mvp.MvpHostScope
import dagger.Subcomponent

@MvpHostScope
@Subcomponent(modules = [TicketsCarouselMvpModule::class])
interface TicketsCarouselFragmentComponent {
    @Subcomponent.Builder
    interface Builder {
        fun build(): TicketsCarouselFragmentComponent
    }

    fun inject(fragment: TicketsCarouselFragment)
}
