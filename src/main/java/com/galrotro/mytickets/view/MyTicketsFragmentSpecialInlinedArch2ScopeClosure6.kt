/*
 * Property delegate yielding restrictedApiFailureMapper from the host's arch2ScopedDependencies,
 * cast to MyTicketsFragment.Dependencies; the property metadata passed in is ignored, so the
 * result does not depend on which property delegates here.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.data.mapper.error.GalroTroRestrictedApiFailureMapper
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedArch2ScopeClosure6 : ReadOnlyProperty<HybridDI<*, *>, GalroTroRestrictedApiFailureMapper> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): GalroTroRestrictedApiFailureMapper {
        return (thisRef.arch2ScopedDependencies as MyTicketsFragment.Dependencies).restrictedApiFailureMapper
    }
}
