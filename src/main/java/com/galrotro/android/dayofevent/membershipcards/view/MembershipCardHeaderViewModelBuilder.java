/*
 * Declares the chained setter interface for the header list item. Beyond the usual Epoxy id,
 * lifecycle listener and span override calls, its one item-specific setter takes a
 * MembershipCardHeaderUiModel. Every method returns the builder, so setters can be chained in a
 * single expression.
 */
package com.galrotro.android.dayofevent.membershipcards.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.galrotro.android.dayofevent.membershipcards.MembershipCardHeaderUiModel;

/**
 * Epoxy's build-scope annotation, placed on this builder interface.
 */
@EpoxyBuildScope
public interface MembershipCardHeaderViewModelBuilder {

    MembershipCardHeaderViewModelBuilder id(long id);

    MembershipCardHeaderViewModelBuilder id(long id, long id2);

    MembershipCardHeaderViewModelBuilder id(CharSequence key);

    MembershipCardHeaderViewModelBuilder id(CharSequence key, long id);

    /**
     * Combines one key and any number of further keys into a single model id.
     */
    MembershipCardHeaderViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Accepts mixed numeric values as one id.
     */
    MembershipCardHeaderViewModelBuilder id(Number... ids);

    MembershipCardHeaderViewModelBuilder onBind(OnModelBoundListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener);

    MembershipCardHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener);

    MembershipCardHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener);

    MembershipCardHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MembershipCardHeaderViewModel_, MembershipCardHeaderView> listener);

    /**
     * Supplies the header's content as one UI model object, so the header has a single data setter
     * rather than one per field.
     */
    MembershipCardHeaderViewModelBuilder uiModel(MembershipCardHeaderUiModel uiModel);

    /**
     * Lets the caller replace the item's span size in a grid layout with the result of the given
     * callback.
     */
    MembershipCardHeaderViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
