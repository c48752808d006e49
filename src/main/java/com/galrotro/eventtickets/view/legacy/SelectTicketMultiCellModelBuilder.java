/*
 * A chaining builder contract for SelectTicketMultiCellModel_, where every setter returns the
 * builder so calls can be strung together. It offers overloads for keying the model, two content
 * setters (a URL string and a String-taking click callback), and hooks for lifecycle, visibility
 * and span size. The @EpoxyBuildScope annotation keeps these calls scoped inside Epoxy's
 * model-building blocks.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A Builder interface for {@link SelectTicketMultiCellModel_}.
 */
@EpoxyBuildScope
public interface SelectTicketMultiCellModelBuilder {
  /**
   * The six id overloads key the model by one number, two numbers, strings, a string plus a
   * number, or any count of numbers.
   */
  SelectTicketMultiCellModelBuilder id(long id);

  SelectTicketMultiCellModelBuilder id(long id1, long id2);

  SelectTicketMultiCellModelBuilder id(CharSequence key);

  SelectTicketMultiCellModelBuilder id(CharSequence key1, CharSequence... keys);

  SelectTicketMultiCellModelBuilder id(CharSequence key, long id);

  SelectTicketMultiCellModelBuilder id(Number... ids);

  SelectTicketMultiCellModelBuilder multiUrl(String multiUrl);

  /**
   * Unlike the group cell's callback, this one receives a String rather than a ticket group.
   */
  SelectTicketMultiCellModelBuilder onClick(Function1<? super String, Unit> onClick);

  SelectTicketMultiCellModelBuilder onBind(
      OnModelBoundListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener);

  SelectTicketMultiCellModelBuilder onUnbind(
      OnModelUnboundListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener);

  SelectTicketMultiCellModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener);

  SelectTicketMultiCellModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectTicketMultiCellModel_, SelectTicketMultiCell> listener);

  SelectTicketMultiCellModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
