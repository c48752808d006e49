package com.galrotro.mytickets.legacy.view;

import com.airbnb.epoxy.EpoxyModel;
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer;

/**
 * Setters shared by the buzzfeed model builders. Sub-interfaces override each one to return their
 * own type for chaining.
 */
public interface MyTicketsBuzzfeedViewModel_ {
  MyTicketsBuzzfeedViewModel_ id(long id);

  MyTicketsBuzzfeedViewModel_ id(CharSequence key);

  MyTicketsBuzzfeedViewModel_ id(Number... ids);

  MyTicketsBuzzfeedViewModel_ id(long key1, long key2);

  MyTicketsBuzzfeedViewModel_ id(CharSequence key1, CharSequence... keys);

  MyTicketsBuzzfeedViewModel_ id(CharSequence key1, long key2);

  MyTicketsBuzzfeedViewModel_ listener(MyTicketsEpoxyTransformer.Listener listener);

  MyTicketsBuzzfeedViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
