/*
 * Builds a GenericImageCardViewModel_, configures it through the builder lambda, then adds it to
 * this Epoxy collector.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard

import com.airbnb.epoxy.ModelCollector

public fun ModelCollector.genericImageCardView(
  modelInitializer: GenericImageCardViewModelBuilder.() -> Unit
) {
  add(GenericImageCardViewModel_().apply(modelInitializer))
}
