/*
 * Declares chainable setters for a list model: widget data, several id overloads, a span-size
 * callback and a rank, each returning the interface so calls can be chained.
 */
package com.galrotro.rally.view.legacy.widgets.ui.core;

import com.airbnb.epoxy.EpoxyModel;

public interface WidgetModelModel_ {

  WidgetModelModel_ widgetData(WidgetData widgetData);

  WidgetModelModel_ id(long id);

  WidgetModelModel_ id(long id1, long id2);

  WidgetModelModel_ id(CharSequence id);

  WidgetModelModel_ id(CharSequence id1, long id2);

  WidgetModelModel_ id(CharSequence id1, CharSequence... ids);

  WidgetModelModel_ id(Number... ids);

  WidgetModelModel_ spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  WidgetModelModel_ rank(long rank);
}
