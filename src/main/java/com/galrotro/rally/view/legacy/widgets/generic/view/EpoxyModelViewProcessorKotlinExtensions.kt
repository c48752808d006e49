/*
 * Extension functions on Epoxy's ModelCollector that let a model-building block add one
 * generic-content row per call. Each of the thirteen functions follows the same path: it creates a
 * fresh model of the matching *ViewModel_ class, runs the caller's lambda on it through that
 * type's builder interface to set its props, and then adds it to the collector. Because apply runs
 * the lambda before add, the model reaches the collector already configured, so nothing needs to
 * be set on it afterwards.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import com.airbnb.epoxy.ModelCollector

/**
 * A new model instance is made on every call, so calling this twice in one block adds two distinct
 * models even when both lambdas set identical props.
 */
public fun ModelCollector.genericContentAuxiliaryButtonView(modelInitializer: GenericContentAuxiliaryButtonViewModelBuilder.() -> Unit) {
    add(GenericContentAuxiliaryButtonViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentBulletedItemView(modelInitializer: GenericContentBulletedItemViewModelBuilder.() -> Unit) {
    add(GenericContentBulletedItemViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentButtonView(modelInitializer: GenericContentButtonViewModelBuilder.() -> Unit) {
    add(GenericContentButtonViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentCarouselView(modelInitializer: GenericContentCarouselViewModelBuilder.() -> Unit) {
    add(GenericContentCarouselViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentHeadlineView(modelInitializer: GenericContentHeadlineViewModelBuilder.() -> Unit) {
    add(GenericContentHeadlineViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentImageView(modelInitializer: GenericContentImageViewModelBuilder.() -> Unit) {
    add(GenericContentImageViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentKeylineView(modelInitializer: GenericContentKeylineViewModelBuilder.() -> Unit) {
    add(GenericContentKeylineViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentLabelValueView(modelInitializer: GenericContentLabelValueViewModelBuilder.() -> Unit) {
    add(GenericContentLabelValueViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentLabelView(modelInitializer: GenericContentLabelViewModelBuilder.() -> Unit) {
    add(GenericContentLabelViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentLineItemNormalView(modelInitializer: GenericContentLineItemNormalViewModelBuilder.() -> Unit) {
    add(GenericContentLineItemNormalViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentLineItemTotalView(modelInitializer: GenericContentLineItemTotalViewModelBuilder.() -> Unit) {
    add(GenericContentLineItemTotalViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentParagraphView(modelInitializer: GenericContentParagraphViewModelBuilder.() -> Unit) {
    add(GenericContentParagraphViewModel_().apply(modelInitializer))
}

public fun ModelCollector.genericContentRowButtonView(modelInitializer: GenericContentRowButtonViewModelBuilder.() -> Unit) {
    add(GenericContentRowButtonViewModel_().apply(modelInitializer))
}
