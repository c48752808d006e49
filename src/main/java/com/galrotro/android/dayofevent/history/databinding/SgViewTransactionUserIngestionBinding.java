/*
 * Wraps an inflated layout whose root view is a LinearLayout and exposes that root as a typed
 * field. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing view to bind; both paths end in bind, which builds the binding from that root view.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.history.R;

public final class SgViewTransactionUserIngestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutRoot;

    private SgViewTransactionUserIngestionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutRoot) {
        this.rootView = rootView;
        this.layoutRoot = layoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SgViewTransactionUserIngestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgViewTransactionUserIngestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated without attaching, so that adding to the parent happens only
        // in the explicit step below; with attachToParent true the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.sg_view_transaction_user_ingestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgViewTransactionUserIngestionBinding bind(@NonNull View rootView) {
        // Rejects a null view up front so the failure names the argument instead of failing later
        // at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout has no child views to look up: layoutRoot is the root itself, so getRoot()
        // and layoutRoot return the same object.
        LinearLayout layoutRoot = (LinearLayout) rootView;

        return new SgViewTransactionUserIngestionBinding((LinearLayout) rootView, layoutRoot);
    }
}
