/*
 * Declares the chained setter interface for the error-row list item, and
 * MembershipCardErrorViewModel_ implements it. Each call returns the builder, so id, listeners,
 * layout params, retry listener and span override can be set in one expression.
 */
package com.galrotro.android.dayofevent.membershipcards.view;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy's build-scope annotation, placed on this builder interface.
 */
@EpoxyBuildScope
public interface MembershipCardErrorViewModelBuilder {

    MembershipCardErrorViewModelBuilder id(long id);

    MembershipCardErrorViewModelBuilder id(long id, long id2);

    MembershipCardErrorViewModelBuilder id(CharSequence key);

    MembershipCardErrorViewModelBuilder id(CharSequence key, long id);

    /**
     * One key plus any number of further keys, all combined into a single model id.
     */
    MembershipCardErrorViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Accepts mixed numeric values as one id, so it is not limited to the two-long form.
     */
    MembershipCardErrorViewModelBuilder id(Number... ids);

    MembershipCardErrorViewModelBuilder onBind(OnModelBoundListener<MembershipCardErrorViewModel_, MembershipCardErrorView> listener);

    MembershipCardErrorViewModelBuilder onUnbind(OnModelUnboundListener<MembershipCardErrorViewModel_, MembershipCardErrorView> listener);

    MembershipCardErrorViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MembershipCardErrorViewModel_, MembershipCardErrorView> listener);

    MembershipCardErrorViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MembershipCardErrorViewModel_, MembershipCardErrorView> listener);

    MembershipCardErrorViewModelBuilder layoutParams(ConstraintLayout.LayoutParams layoutParams);

    /**
     * Setting this to null is allowed and is treated as a distinct state by the model's equality
     * and diff binding.
     */
    MembershipCardErrorViewModelBuilder retryListener(MembershipCardErrorView.RetryListener retryListener);

    MembershipCardErrorViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
