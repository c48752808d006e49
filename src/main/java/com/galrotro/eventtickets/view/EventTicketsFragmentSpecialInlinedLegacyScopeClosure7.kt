/*
 * Read-only delegate that returns the AuthenticatedRedirector from the host's legacy-scoped
 * dependencies.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure7 : ReadOnlyProperty<HybridDI<*, *>, AuthenticatedRedirector> {
    override fun getValue(thisRef: HybridDI<*, *>, property: KProperty<*>): AuthenticatedRedirector {
        // No caching: each read casts legacyScopedDependencies again, which throws unless it is an
        // EventTicketsFragment.LegacyDependencies.
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).authenticatedRedirector
    }
}
