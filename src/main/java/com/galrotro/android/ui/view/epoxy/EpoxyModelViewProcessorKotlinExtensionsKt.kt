/*
 * Lets Epoxy build blocks declare a carousel: it creates the model, runs the caller's setup on it,
 * then adds it.
 */
package com.galrotro.android.ui.view.epoxy

import com.airbnb.epoxy.ModelCollector

public inline fun ModelCollector.horizontalCarouselView(modelInitializer: HorizontalCarouselViewModelBuilder.() -> Unit) {
  val model = HorizontalCarouselViewModel_()
  modelInitializer(model)
  add(model)
}
