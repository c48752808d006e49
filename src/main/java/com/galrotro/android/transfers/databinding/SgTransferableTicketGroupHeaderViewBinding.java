/*
 * Binds the group header row layout, a divider view and a label text view under a LinearLayout
 * root, to typed fields. The inflate methods create the tree and hand it to bind, which looks up
 * both children by ID and throws, naming the first missing one, if either is absent.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.transfers.R;

public final class SgTransferableTicketGroupHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelTextView;

  private SgTransferableTicketGroupHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferableTicketGroupHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferableTicketGroupHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view; if attachToParent is true, the
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.sg_transferable_ticket_group_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferableTicketGroupHeaderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found; the
    // divider is checked before the label.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_text_view;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SgTransferableTicketGroupHeaderViewBinding((LinearLayout) rootView, divider,
          labelTextView);
    }
    // For example, a missing label would produce a message ending in ":id/label_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
