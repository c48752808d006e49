/*
 * Gives typed access to a bottom-sheet layout holding one RecyclerView. Both inflate overloads
 * build the view tree and then pass its root to bind. bind looks up the single required child by
 * id and wraps it together with the root. If the child is missing, bind throws a
 * NullPointerException that names the resource.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.eventtickets.view.R;

public final class SgeTicketsEventTicketsViewPdfBottomSheetViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private SgeTicketsEventTicketsViewPdfBottomSheetViewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SgeTicketsEventTicketsViewPdfBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SgeTicketsEventTicketsViewPdfBottomSheetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attachment is done by hand below. Passing
        // attachToParent as true with a null parent therefore throws at addView.
        View root = inflater.inflate(R.layout.sge_tickets_event_tickets_view_pdf_bottom_sheet_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SgeTicketsEventTicketsViewPdfBottomSheetViewBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to the error path after the block,
        // which turns the id into a readable resource name.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check, so any other root type fails
            // here with a ClassCastException.
            return new SgeTicketsEventTicketsViewPdfBottomSheetViewBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
