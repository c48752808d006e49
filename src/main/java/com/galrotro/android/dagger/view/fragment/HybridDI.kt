/*
 * Lets one class draw dependencies from two scope holders, an arch2 one and a legacy one, through
 * property delegates. The class implements HybridDI, then declares a property with by legacyScope
 * or by arch2Scope and a lambda that picks the dependency out of the matching holder.
 */
package com.galrotro.android.dagger.view.fragment

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

interface HybridDI<Arch2ScopedDependencies : Any?, LegacyScopedDependencies> {
    val arch2ScopedDependencies: Arch2ScopedDependencies
    val legacyScopedDependencies: LegacyScopedDependencies

    companion object {
        fun <Dependency, LegacyScopedDependencies> HybridDI<*, LegacyScopedDependencies>.legacyScope(
            provider: (LegacyScopedDependencies) -> Dependency
        ): ReadOnlyProperty<HybridDI<*, LegacyScopedDependencies>, Dependency> {
            return object : ReadOnlyProperty<HybridDI<*, LegacyScopedDependencies>, Dependency> {
                /**
                 * Nothing is cached: every read of the property calls provider again on the
                 * current holder, so the value can change between reads.
                 */
                override fun getValue(thisRef: HybridDI<*, LegacyScopedDependencies>, property: KProperty<*>): Dependency {
                    return provider.invoke(thisRef.legacyScopedDependencies)
                }
            }
        }

        fun <Dependency, Arch2ScopedDependencies> HybridDI<Arch2ScopedDependencies, *>.arch2Scope(
            provider: (Arch2ScopedDependencies) -> Dependency
        ): ReadOnlyProperty<HybridDI<Arch2ScopedDependencies, *>, Dependency> {
            return object : ReadOnlyProperty<HybridDI<Arch2ScopedDependencies, *>, Dependency> {
                /**
                 * Like legacyScope, this reads arch2ScopedDependencies anew on each access.
                 */
                override fun getValue(thisRef: HybridDI<Arch2ScopedDependencies, *>, property: KProperty<*>): Dependency {
                    return provider.invoke(thisRef.arch2ScopedDependencies)
                }
            }
        }
    }
}
