/*
 * Overrides a view's margins from a Configuration in which a null side keeps the margin the view
 * already has. The margins extension builds that Configuration by running a lambda on it, wraps it
 * in this component, passes it to the model's includeComponent and returns the model so calls can
 * be chained. apply changes the view only when its layout params are MarginLayoutParams; any other
 * params go to CrashReporter's failsafe and the view is left untouched.
 */
package com.galrotro.android.epoxy.component

import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.MarginLayoutParamsCompat
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.epoxy.GalroTroEpoxyComponent
import com.galrotro.android.epoxy.GalroTroEpoxyModel

class MarginsEpoxyComponent<V : View>(private val configuration: Configuration) : GalroTroEpoxyComponent<V> {
  override fun apply(view: V) {
    if (view.layoutParams is MarginLayoutParams) {
      val params = view.layoutParams as MarginLayoutParams
      // Start and end go through MarginLayoutParamsCompat, so they are layout-direction-relative;
      // e.g. marginStartPx = 8 with marginEndPx null sets start to 8 and keeps the current end.
      val marginStart = configuration.marginStartPx ?: MarginLayoutParamsCompat.getMarginStart(params)
      val marginEnd = configuration.marginEndPx ?: MarginLayoutParamsCompat.getMarginEnd(params)
      params.topMargin = configuration.marginTopPx ?: params.topMargin
      params.bottomMargin = configuration.marginBottomPx ?: params.bottomMargin
      MarginLayoutParamsCompat.setMarginStart(params, marginStart)
      MarginLayoutParamsCompat.setMarginEnd(params, marginEnd)
      // Reassigning the mutated params through the setter makes the view request a new layout.
      view.layoutParams = params
    } else {
      CrashReporter.crashReporter
        .failsafe(IllegalStateException("Attempted to apply DynamicMarginsEpoxyModule to $view without MarginLayoutParams."))
    }
  }

  /**
   * The data class hash covers all four nullable sides, so configurations with equal values give
   * equal hashes.
   */
  override fun configurationHash(): Int = configuration.hashCode()

  data class Configuration(
    var marginTopPx: Int? = null,
    var marginBottomPx: Int? = null,
    var marginStartPx: Int? = null,
    var marginEndPx: Int? = null
  ) {
    // Call order inside the configure lambda matters: a later direct assignment to one side
    // overrides this.
    fun marginStartEnd(marginPx: Int) {
      marginStartPx = marginPx
      marginEndPx = marginPx
    }

    fun marginTopBottom(marginPx: Int) {
      marginTopPx = marginPx
      marginBottomPx = marginPx
    }
  }

  companion object {
    fun <Model : GalroTroEpoxyModel<V>, V : View> Model.margins(configure: Configuration.() -> Unit): Model {
      val configuration = Configuration().apply(configure)
      includeComponent(MarginsEpoxyComponent(configuration))
      return this
    }
  }
}
