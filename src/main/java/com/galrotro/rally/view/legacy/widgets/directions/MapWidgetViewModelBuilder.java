/*
 * Declares the fluent setters for configuring the Epoxy model that renders MapWidgetView. Identity
 * comes from the id overloads, widget content from the location, directions and Lyft estimate
 * setters, and behaviour from Kotlin callbacks and Epoxy lifecycle listeners. Every setter returns
 * the builder, so calls chain until the model is added.
 */
package com.galrotro.rally.view.legacy.widgets.directions;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.LatLonLocation;
import com.galrotro.domain.common.model.widgets.WidgetsResponse;
import com.galrotro.rally.view.legacy.widgets.directions.lyft.LyftEstimateData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builds an {@link EpoxyModel} for {@link MapWidgetView}.
 */
@EpoxyBuildScope
public interface MapWidgetViewModelBuilder {

    /**
     * Epoxy uses the model id to match models across rebuilds when diffing, so each model in one
     * list needs a distinct id.
     */
    MapWidgetViewModelBuilder id(long id);

    MapWidgetViewModelBuilder id(long id1, long id2);

    MapWidgetViewModelBuilder id(CharSequence key);

    MapWidgetViewModelBuilder id(CharSequence key, long id);

    /**
     * The key and any further char sequences together form a single id.
     */
    MapWidgetViewModelBuilder id(CharSequence key, CharSequence... charSequences);

    MapWidgetViewModelBuilder id(Number... others);

    MapWidgetViewModelBuilder version(String value);

    MapWidgetViewModelBuilder location(LatLonLocation location);

    /**
     * Kotlin no-argument callbacks arrive as Function0<Unit>.
     */
    MapWidgetViewModelBuilder locationRequestListener(Function0<Unit> locationRequestListener);

    MapWidgetViewModelBuilder directionsWidgetId(String directionsWidgetId);

    MapWidgetViewModelBuilder eventId(String eventId);

    MapWidgetViewModelBuilder onDirectionsButtonClick(Function0<Unit> onDirectionsButtonClick);

    MapWidgetViewModelBuilder directionsData(WidgetsResponse.Widget.Directions directionsData);

    MapWidgetViewModelBuilder lyftEstimateFetchListener(MapWidgetView.LyftListener lyftEstimateFetchListener);

    MapWidgetViewModelBuilder lyftEstimateData(LyftEstimateData lyftEstimateData);

    /**
     * Listeners are typed with the generated MapWidgetViewModel_ class, so a callback receives
     * both the model and the bound view.
     */
    MapWidgetViewModelBuilder onBind(OnModelBoundListener<MapWidgetViewModel_, MapWidgetView> listener);

    MapWidgetViewModelBuilder onUnbind(OnModelUnboundListener<MapWidgetViewModel_, MapWidgetView> listener);

    MapWidgetViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MapWidgetViewModel_, MapWidgetView> listener);

    MapWidgetViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MapWidgetViewModel_, MapWidgetView> listener);

    /**
     * Epoxy consults this callback for the item's span count in a grid layout.
     */
    MapWidgetViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MapWidgetViewModelBuilder rank(long rank);

}
