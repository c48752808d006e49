package com.galrotro.rally.view.legacy.widgets.generic.view;

import com.airbnb.epoxy.EpoxyModel;
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentContext;

/**
 * Interface that will be implemented by model. Used to set visible methods in the builder when
 * chaining calls on the model.
 */
public interface GenericContentActionViewModel_ {

  /**
   * Each setter returns the interface type so calls can be chained in any order before the
   * concrete model type is known.
   */
  GenericContentActionViewModel_ contentContext(GenericContentContext contentContext);

  GenericContentActionViewModel_ listener(GenericContentActionView.Listener listener);

  GenericContentActionViewModel_ id(long id);

  /**
   * Mixed overloads let callers build an id from numbers, strings or both; collisions between
   * differently built ids are not checked here.
   */
  GenericContentActionViewModel_ id(Number... ids);

  GenericContentActionViewModel_ id(long id1, long id2);

  GenericContentActionViewModel_ id(CharSequence key);

  GenericContentActionViewModel_ id(CharSequence key, long id);

  GenericContentActionViewModel_ id(CharSequence key1, CharSequence... key2);

  GenericContentActionViewModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
