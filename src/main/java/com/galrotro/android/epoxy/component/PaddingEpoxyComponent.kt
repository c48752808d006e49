/*
 * Sets a view's relative padding from a Configuration in which a null side keeps the view's
 * current padding. The padding extension builds the Configuration from a lambda, registers this
 * component on the model through includeComponent and returns the model for chaining.
 */
package com.galrotro.android.epoxy.component

import android.view.View
import com.galrotro.android.epoxy.GalroTroEpoxyComponent
import com.galrotro.android.epoxy.GalroTroEpoxyModel

class PaddingEpoxyComponent<V : View>(private val configuration: Configuration) : GalroTroEpoxyComponent<V> {
  override fun apply(view: V) {
    // Relative padding maps start and end by layout direction; e.g. only paddingTopBottom(4) sets
    // top and bottom to 4 and reuses current start and end.
    view.setPaddingRelative(
      configuration.paddingStartPx ?: view.paddingStart,
      configuration.paddingTopPx ?: view.paddingTop,
      configuration.paddingEndPx ?: view.paddingEnd,
      configuration.paddingBottomPx ?: view.paddingBottom
    )
  }

  /**
   * Hash covers all four sides, so equal configurations hash equally.
   */
  override fun configurationHash(): Int = configuration.hashCode()

  data class Configuration(
    var paddingTopPx: Int? = null,
    var paddingBottomPx: Int? = null,
    var paddingStartPx: Int? = null,
    var paddingEndPx: Int? = null
  ) {
    fun paddingStartEnd(paddingPx: Int) {
      paddingStartPx = paddingPx
      paddingEndPx = paddingPx
    }

    fun paddingTopBottom(paddingPx: Int) {
      paddingTopPx = paddingPx
      paddingBottomPx = paddingPx
    }
  }

  companion object {
    fun <Model : GalroTroEpoxyModel<V>, V : View> Model.padding(configure: Configuration.() -> Unit): Model {
      val configuration = Configuration().apply(configure)
      includeComponent(PaddingEpoxyComponent(configuration))
      return this
    }
  }
}
