/*
 * Property delegate that reads authLogoutController from the host's legacyScopedDependencies,
 * which must be a MyTicketsFragment.LegacyDependencies rather than the arch2 dependencies, or the
 * cast throws.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.contract.AuthLogoutController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure2 : ReadOnlyProperty<HybridDI<*, *>, AuthLogoutController> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): AuthLogoutController {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).authLogoutController
    }
}
