/*
 * Adds a `BottomSheetTitleViewModel_` set up by the caller's initializer to a model collector.
 */
package com.galrotro.android.support.ui

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.bottomSheetTitleView(modelInitializer: BottomSheetTitleViewModelBuilder.() -> Unit) {
  add(BottomSheetTitleViewModel_().apply(modelInitializer))
}
