/*
 * Declares the chained setter API for building a generic widget model for an Epoxy list. Each
 * method returns this builder type, so calls can be strung together on one model before it is
 * added. Identity setters and the widget data, rank and span settings come from WidgetModelModel_
 * and are redeclared only to narrow their return type. The rest supply the content props, an
 * action callback, a track click callback and lifecycle listeners typed to the
 * GenericWidgetViewModel_ model and GenericWidgetView view.
 */
package com.galrotro.rally.view.legacy.widgets;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModelModel_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.collections.immutable.ImmutableList;

import org.jetbrains.annotations.NotNull;

/**
 * The Epoxy build scope marker keeps Kotlin builder lambdas from calling outer receivers
 * implicitly while this builder is the receiver.
 */
@EpoxyBuildScope
public interface GenericWidgetViewModelBuilder extends WidgetModelModel_ {
  /**
   * The id overloads let callers derive the model's id from longs, char sequences or numbers;
   * Epoxy uses that id to match models across rebuilds, so distinct widgets need distinct ids.
   */
  @Override
  GenericWidgetViewModelBuilder id(
          long id);

  @Override
  GenericWidgetViewModelBuilder id(
          long id,
          long id2);

  @Override
  GenericWidgetViewModelBuilder id(
          @Nullable
          CharSequence key);

  @Override
  GenericWidgetViewModelBuilder id(
          @Nullable
          CharSequence key,
          long id);

  @Override
  GenericWidgetViewModelBuilder id(
          @Nullable
          CharSequence key,
          @Nullable
          CharSequence... keys);

  @Override
  GenericWidgetViewModelBuilder id(
          @Nullable
          Number... ids);

  /**
   * Bind, unbind and visibility listeners receive this exact model and view type, so a callback
   * can read widget fields without casting.
   */
  GenericWidgetViewModelBuilder onBind(
          OnModelBoundListener<GenericWidgetViewModel_, GenericWidgetView> listener);

  GenericWidgetViewModelBuilder onUnbind(
          OnModelUnboundListener<GenericWidgetViewModel_, GenericWidgetView> listener);

  GenericWidgetViewModelBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<GenericWidgetViewModel_, GenericWidgetView> listener);

  GenericWidgetViewModelBuilder onVisibilityChanged(
          OnModelVisibilityChangedListener<GenericWidgetViewModel_, GenericWidgetView> listener);

  /**
   * Content arrives as an immutable list whose elements may be any GenericContentProps subtype.
   */
  GenericWidgetViewModelBuilder props(
          @NotNull
          ImmutableList<? extends GenericContentProps> props);

  /**
   * Receives the Action of a content item; the callback returns Unit, so it cannot pass a result
   * back to the widget.
   */
  GenericWidgetViewModelBuilder listener(
          @NotNull
          Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener);

  /**
   * The Long parameter is boxed, since a Kotlin function type cannot take a primitive long here.
   */
  GenericWidgetViewModelBuilder onTrackClickListener(
          @NotNull
          Function1<? super Long, Unit> onTrackClickListener);

  /**
   * Overridden from WidgetModelModel_ only so that chained calls keep returning
   * GenericWidgetViewModelBuilder instead of the parent type.
   */
  @Override
  GenericWidgetViewModelBuilder widgetData(
          WidgetData widgetData);

  @Override
  GenericWidgetViewModelBuilder rank(long rank);

  @Override
  GenericWidgetViewModelBuilder spanSizeOverride(
          @Nullable
          EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
