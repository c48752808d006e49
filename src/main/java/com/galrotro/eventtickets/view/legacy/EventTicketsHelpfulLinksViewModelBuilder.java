/*
 * Declares the chainable setters for a helpful-links row model. Each call returns the builder, so
 * an id, listeners, a span override and the four values colors, actions, passesAction and
 * viewTheme can all be set in one expression inside an Epoxy build scope.
 */
package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.ui.view.shared.ViewTheme;
import com.galrotro.domain.common.model.rally.Colors;
import com.galrotro.eventtickets.view.compose.EventTicketsHelpfulLinksViewProps;

import java.util.List;

/**
 * A builder interface to be used for easier creation of models by extensions.
 */
@EpoxyBuildScope
public interface EventTicketsHelpfulLinksViewModelBuilder {
  /**
   * The id overloads accept numbers, char keys or a key with a number, so the row can be keyed by
   * whichever identifiers the caller holds.
   */
  EventTicketsHelpfulLinksViewModelBuilder id(long id);

  EventTicketsHelpfulLinksViewModelBuilder id(long id1, long id2);

  EventTicketsHelpfulLinksViewModelBuilder id(CharSequence key);

  EventTicketsHelpfulLinksViewModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  EventTicketsHelpfulLinksViewModelBuilder id(CharSequence key, long id);

  EventTicketsHelpfulLinksViewModelBuilder id(Number... otherIds);

  /**
   * Listener types are bound to EventTicketsHelpfulLinksViewModel_ and
   * EventTicketsHelpfulLinksView, so callbacks receive the concrete model and view.
   */
  EventTicketsHelpfulLinksViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener);

  EventTicketsHelpfulLinksViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener);

  EventTicketsHelpfulLinksViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener);

  EventTicketsHelpfulLinksViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsHelpfulLinksViewModel_, EventTicketsHelpfulLinksView> listener);

  EventTicketsHelpfulLinksViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  EventTicketsHelpfulLinksViewModelBuilder colors(Colors colors);

  /**
   * actions takes a whole list of EventTicketsHelpfulLinksAction, while passesAction takes a
   * single one of the same type.
   */
  EventTicketsHelpfulLinksViewModelBuilder actions(
      List<EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction> actions);

  EventTicketsHelpfulLinksViewModelBuilder passesAction(
      EventTicketsHelpfulLinksViewProps.EventTicketsHelpfulLinksAction passesAction);

  EventTicketsHelpfulLinksViewModelBuilder viewTheme(ViewTheme viewTheme);
}
