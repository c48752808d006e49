/*
 * Defines the chainable builder for the carousel model. Every method returns the builder, so id,
 * span override, lifecycle callbacks, props and listener can be set in one chain. The callbacks
 * are typed to GenericContentCarouselViewModel_ and GenericContentCarouselView. @EpoxyBuildScope
 * marks the builder as a DSL scope for Epoxy's Kotlin builders.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface GenericContentCarouselViewModelBuilder {

  GenericContentCarouselViewModelBuilder id(long id);

  GenericContentCarouselViewModelBuilder id(long id1, long id2);

  GenericContentCarouselViewModelBuilder id(CharSequence key);

  GenericContentCarouselViewModelBuilder id(CharSequence key, long id);

  GenericContentCarouselViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GenericContentCarouselViewModelBuilder id(Number... ids);

  /**
   * The callback decides this item's span size in a grid instead of the model's own value.
   */
  GenericContentCarouselViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GenericContentCarouselViewModelBuilder onBind(
      OnModelBoundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

  GenericContentCarouselViewModelBuilder onUnbind(
      OnModelUnboundListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

  GenericContentCarouselViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

  GenericContentCarouselViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GenericContentCarouselViewModel_, GenericContentCarouselView> listener);

  /**
   * The carousel's display content comes in as a single GenericContentProps.Carousel value rather
   * than as separate attributes.
   */
  GenericContentCarouselViewModelBuilder model(GenericContentProps.Carousel model);

  /**
   * The listener is a Kotlin function, so Kotlin lambdas can be passed directly. It receives the
   * chosen ItemAction.Action and returns Unit.
   */
  GenericContentCarouselViewModelBuilder listener(
      Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener);
}
