package com.galrotro.android.dayofevent.generic.content.view

import com.airbnb.epoxy.ModelCollector

/**
 * Extension for the GenericContentView model builder
 */
fun ModelCollector.genericContentView(modelInitializer: GenericContentViewModelBuilder.() -> Unit) {
  // Builds a GenericContentViewModel_, applies the initializer to it, then adds it to this
  // collector.
  this.add(GenericContentViewModel_().apply(modelInitializer))
}
