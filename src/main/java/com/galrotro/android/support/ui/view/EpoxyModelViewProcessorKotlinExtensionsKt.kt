/*
 * Kotlin builder functions for an Epoxy ModelCollector. Each one creates the matching generated
 * model, runs the caller's initializer on it, then adds it to the collector.
 */
package com.galrotro.android.support.ui.view

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.contactSupportTopicItemView(modelInitializer: ContactSupportTopicItemViewModelBuilder.() -> Unit) {
  // Because also runs the initializer first, the model is fully configured before add receives it.
  add(ContactSupportTopicItemViewModel_().also(modelInitializer))
}

inline fun ModelCollector.supportContactCategoryItemView(modelInitializer: SupportContactCategoryItemViewModelBuilder.() -> Unit) {
  add(SupportContactCategoryItemViewModel_().also(modelInitializer))
}

inline fun ModelCollector.supportContactMethodItemView(modelInitializer: SupportContactMethodItemViewModelBuilder.() -> Unit) {
  add(SupportContactMethodItemViewModel_().also(modelInitializer))
}

inline fun ModelCollector.supportLoadingView(modelInitializer: SupportLoadingViewModelBuilder.() -> Unit) {
  add(SupportLoadingViewModel_().also(modelInitializer))
}
