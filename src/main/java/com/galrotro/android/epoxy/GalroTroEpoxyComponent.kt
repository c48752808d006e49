/*
 * Contract for components that configure a view and report a configuration hash.
 */
package com.galrotro.android.epoxy

import android.view.View

interface GalroTroEpoxyComponent<V : View> {

  fun apply(view: V)

  fun configurationHash(): Int
}
