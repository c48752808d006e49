/*
 * Property delegate exposing the presenter held in the host's legacyScopedDependencies, cast on
 * each read to MyTicketsFragment.LegacyDependencies; a value of another type makes the cast throw.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.mytickets.legacy.mvp.MyTicketsPresenter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure5 : ReadOnlyProperty<HybridDI<*, *>, MyTicketsPresenter> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): MyTicketsPresenter {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).presenter
    }
}
