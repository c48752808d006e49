/*
 * Header view that also carries a settable end elevation value.
 */
package com.galrotro.android.ui.view.brand

interface ToolbarHeaderView : HeaderView {

  var endElevation: Float
}
