/*
 * Property delegate that reads authenticatedRedirector from the host's legacyScopedDependencies by
 * casting them to MyTicketsFragment.LegacyDependencies each time; it holds no fields, so each read
 * reflects what the host holds at that moment.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure8 : ReadOnlyProperty<HybridDI<*, *>, AuthenticatedRedirector> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): AuthenticatedRedirector {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).authenticatedRedirector
    }
}
