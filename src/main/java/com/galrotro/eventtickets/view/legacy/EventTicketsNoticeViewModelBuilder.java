package com.galrotro.eventtickets.view.legacy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy builder for building EventTicketsNoticeViewModel.
 *
 * You should only use this if you can't use {@link com.galrotro.eventtickets.view.legacy.EventTicketsNoticeViewModel_}
 * itself.
 */
@EpoxyBuildScope
public interface EventTicketsNoticeViewModelBuilder {

  /**
   * Stored as a primitive defaulting to 0; unlike the string setters below, the generated model
   * does not record this one in its assigned-attributes set.
   */
  EventTicketsNoticeViewModelBuilder eventId(long eventId);

  /**
   * A null badge text is kept as null and compared null-safely when rebinding, so passing null
   * twice causes no redundant view update.
   */
  EventTicketsNoticeViewModelBuilder badgeText(String badgeText);

  /**
   * Each setter returns the builder so calls can be chained inside an Epoxy build scope; the last
   * value set wins.
   */
  EventTicketsNoticeViewModelBuilder contentTitle(String contentTitle);

  /**
   * The body text is pushed to the view only when it differs from the previously bound model's
   * value.
   */
  EventTicketsNoticeViewModelBuilder contentBody(String contentBody);

  /**
   * As with the other strings, equality here feeds the model's equals, so changing the text makes
   * the model count as changed for diffing.
   */
  EventTicketsNoticeViewModelBuilder buttonText(String buttonText);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param id the id of the model
   */
  EventTicketsNoticeViewModelBuilder id(long id);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param id1 the first part of stable id
   * @param id2 the second part of stable id
   */
  EventTicketsNoticeViewModelBuilder id(long id1, long id2);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param key the key of the model
   */
  EventTicketsNoticeViewModelBuilder id(CharSequence key);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param key the key of the model
   * @param id the second part of the key used for uniqueness
   */
  EventTicketsNoticeViewModelBuilder id(CharSequence key, long id);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param key the key of the model
   * @param otherKeys the other parts of the key used for uniqueness
   */
  EventTicketsNoticeViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the stable id of the model for DiffUtil.
   *
   * @param ids the ids that will be hashed together for the Model's id
   */
  EventTicketsNoticeViewModelBuilder id(Number... ids);

  /** Set a SpanSizeOverrideCallback to customize the span size of this view */
  EventTicketsNoticeViewModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /** Listener will be called when the view becomes bound. */
  EventTicketsNoticeViewModelBuilder onBind(
      OnModelBoundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);

  /** Listener will be called when the view is unbound. */
  EventTicketsNoticeViewModelBuilder onUnbind(
      OnModelUnboundListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);

  /** Listener will be called when the visible part of the view changes. */
  EventTicketsNoticeViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);

  /** Listener will be called when the visibility state of the view changes. */
  EventTicketsNoticeViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventTicketsNoticeViewModel_, EventTicketsNoticeView> listener);
}
