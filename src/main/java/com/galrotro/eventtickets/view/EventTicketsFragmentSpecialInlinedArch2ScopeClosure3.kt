/*
 * Delegate that gives HybridDI properties the feature-flag logic held in arch2ScopedDependencies.
 * The lookup runs on every read rather than being cached, and the cast throws unless those
 * dependencies are EventTicketsFragment.Dependencies.
 */
package com.galrotro.eventtickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.featureflag.core.logic.IsFeatureFlagEnabledLogic
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class EventTicketsFragmentSpecialInlinedArch2ScopeClosure3 : ReadOnlyProperty<HybridDI<*, *>, IsFeatureFlagEnabledLogic> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>,
    ): IsFeatureFlagEnabledLogic {
        return (thisRef.arch2ScopedDependencies as EventTicketsFragment.Dependencies).isFeatureFlagEnabledLogic
    }
}
