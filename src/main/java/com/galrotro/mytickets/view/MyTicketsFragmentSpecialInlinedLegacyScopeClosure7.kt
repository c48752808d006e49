/*
 * Property delegate returning the rxSchedulerFactory stored in the host's
 * legacyScopedDependencies; the cast to MyTicketsFragment.LegacyDependencies runs on every access
 * and throws if the type differs.
 */
package com.galrotro.mytickets.view

import com.galrotro.android.dagger.view.fragment.HybridDI
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class MyTicketsFragmentSpecialInlinedLegacyScopeClosure7 : ReadOnlyProperty<HybridDI<*, *>, RxSchedulerFactory2> {
    override fun getValue(
        thisRef: HybridDI<*, *>,
        property: KProperty<*>
    ): RxSchedulerFactory2 {
        return (thisRef.legacyScopedDependencies as MyTicketsFragment.LegacyDependencies).rxSchedulerFactory
    }
}
