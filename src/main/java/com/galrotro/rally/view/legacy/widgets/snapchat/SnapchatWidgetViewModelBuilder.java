/*
 * Declares the chained setter interface for one Epoxy list item that shows a Snapchat widget. Each
 * call returns the builder, so ids, lifecycle listeners, the Snapchat data, widget data, rank, the
 * sticker-button click handler and a span-size callback can all be set in a single expression.
 */
package com.galrotro.rally.view.legacy.widgets.snapchat;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;

@EpoxyBuildScope
public interface SnapchatWidgetViewModelBuilder {
    SnapchatWidgetViewModelBuilder id(long id);

    SnapchatWidgetViewModelBuilder id(long id1, long id2);

    SnapchatWidgetViewModelBuilder id(CharSequence id);

    SnapchatWidgetViewModelBuilder id(CharSequence id1, long id2);

    /**
     * The id overloads let a caller key the item by numbers, text or a mix of both. Epoxy uses
     * this id to match the item across rebuilds of the list.
     */
    SnapchatWidgetViewModelBuilder id(CharSequence id1, CharSequence... otherIds);

    SnapchatWidgetViewModelBuilder id(Number... ids);

    SnapchatWidgetViewModelBuilder onBind(OnModelBoundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

    SnapchatWidgetViewModelBuilder onUnbind(OnModelUnboundListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

    SnapchatWidgetViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

    SnapchatWidgetViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SnapchatWidgetViewModel_, SnapchatWidgetView> listener);

    SnapchatWidgetViewModelBuilder snapchatInfo(WidgetsResponse.Widget.Snapchat snapchatInfo);

    /**
     * Together with snapchatInfo, this supplies the data the view displays. Rank and the click
     * handler are separate optional settings.
     */
    SnapchatWidgetViewModelBuilder widgetData(WidgetData widgetData);

    SnapchatWidgetViewModelBuilder rank(long rank);

    SnapchatWidgetViewModelBuilder snapchatClickListener(SnapchatWidgetView.OnSnapchatUnlockStickerButtonClicked snapchatClickListener);

    /**
     * The callback, when set, lets a caller choose how many grid columns the item takes instead of
     * the default span.
     */
    SnapchatWidgetViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
