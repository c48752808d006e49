/*
 * Declares a Dagger subcomponent in the MVP host scope that combines the MVP and Buzzfeed fragment
 * modules. It exposes only the fragment's legacy dependency container.
 */
package com.galrotro.mytickets.legacy

import com.galrotro.android.mvp.MvpHostScope
import com.galrotro.mytickets.legacy.mvp.MyTicketsMvpModule
import com.galrotro.mytickets.view.MyTicketsFragment
import dagger.Subcomponent

@MvpHostScope
@Subcomponent(modules = [MyTicketsMvpModule::class, MyTicketsBuzzfeedFragmentModule::class])
interface MyTicketsBuzzfeedFragmentComponent {

    // provides access to the dependency container
    val dependencyContainer: MyTicketsFragment.LegacyDependencies
}
