/*
 * Defines the chained setter contract for an image card model, and GenericImageCardViewModel_
 * implements it. Every method returns the builder, so calls such as id, data, rank and listener
 * can be chained in one expression. The id overloads, widgetData, rank and spanSizeOverride are
 * inherited from WidgetModelModel_ and only narrow the return type here. The bind, unbind,
 * visibility, data and listener setters are declared only in this interface.
 */
package com.galrotro.rally.view.legacy.widgets.imagecard;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.domain.common.model.content.GenericContent;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetData;
import com.galrotro.rally.view.legacy.widgets.ui.core.WidgetModelModel_;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface GenericImageCardViewModelBuilder
    extends WidgetModelModel_ {

    /**
     * Each id overload keeps the inherited meaning and only returns this builder type, so the
     * chain can continue.
     */
    @Override
    GenericImageCardViewModelBuilder id(long id);

    @Override
    GenericImageCardViewModelBuilder id(long id, long id2);

    @Override
    GenericImageCardViewModelBuilder id(CharSequence id);

    @Override
    GenericImageCardViewModelBuilder id(CharSequence id, long id2);

    @Override
    GenericImageCardViewModelBuilder id(CharSequence id, CharSequence... otherIds);

    @Override
    GenericImageCardViewModelBuilder id(Number... ids);

    /**
     * The four callback setters are typed on the concrete model and view, so a callback receives
     * GenericImageCardViewModel_ and GenericImageCardView rather than base types.
     */
    GenericImageCardViewModelBuilder onBind(
            OnModelBoundListener<GenericImageCardViewModel_, GenericImageCardView> onModelBoundListener
    );

    GenericImageCardViewModelBuilder onUnbind(
            OnModelUnboundListener<GenericImageCardViewModel_, GenericImageCardView> onModelUnboundListener
    );

    GenericImageCardViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenericImageCardViewModel_, GenericImageCardView> onModelVisibilityStateChangedListener
    );

    GenericImageCardViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenericImageCardViewModel_, GenericImageCardView> onModelVisibilityChangedListener
    );

    @Override
    GenericImageCardViewModelBuilder widgetData(WidgetData widgetData);

    GenericImageCardViewModelBuilder data(GenericImageCardProps data);

    @Override
    GenericImageCardViewModelBuilder rank(long rank);

    /**
     * The listener receives the Action of a content item and returns Unit, the Kotlin form of a
     * void result.
     */
    GenericImageCardViewModelBuilder listener(Function1<? super GenericContent.Item.ItemAction.Action, Unit> listener);

    @Override
    GenericImageCardViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
