/*
 * Epoxy model that keeps a set of components and applies each one to the view before the base bind
 * runs. Each component's configuration hash is folded into hashCode, and the component set is
 * compared in equals, so models with different components are unequal.
 */
package com.galrotro.android.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyModel

abstract class GalroTroEpoxyModel<V : View> : EpoxyModel<V>() {
    /**
     * Being a set, adding an equal component again keeps one copy; iteration follows insertion
     * order.
     */
    private val components = mutableSetOf<GalroTroEpoxyComponent<V>>()

    private fun add(component: GalroTroEpoxyComponent<V>) {
        components.add(component)
    }

    fun <Component : GalroTroEpoxyComponent<V>> includeComponent(component: Component): GalroTroEpoxyModel<V> {
        return apply {
            add(component)
        }
    }

    override fun bind(view: V) {
        consumeComponents(view)
        super.bind(view)
    }

    private fun consumeComponents(view: V) {
        components.forEach { component ->
            component.apply(view)
        }
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        components.forEach {
            result = 31 * result + it.configurationHash()
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GalroTroEpoxyModel<*>

        if (components != other.components) return false

        return true
    }
}
