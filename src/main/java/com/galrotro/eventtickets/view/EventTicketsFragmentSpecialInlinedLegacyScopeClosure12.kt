/*
 * Resolves NotificationPermissionPromptPersistence for a HybridDI host from its
 * legacyScopedDependencies at the moment of each read, with no caching. The cast to
 * EventTicketsFragment.LegacyDependencies throws ClassCastException when those dependencies are of
 * another type.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.permissions.data.NotificationPermissionPromptPersistence
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedLegacyScopeClosure12 : ReadOnlyProperty<HybridDI<*, *>, NotificationPermissionPromptPersistence> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): NotificationPermissionPromptPersistence {
        return (thisRef.legacyScopedDependencies as EventTicketsFragment.LegacyDependencies).notificationPermissionPromptPersistence
    }
}
