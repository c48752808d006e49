/*
 * Binds the sge_tickets_event_tickets_msv_rectangle layout: a ConstraintLayout root with a single
 * ImageView with id barcode, the same shape as the qrcode binding but tied to another layout
 * resource. inflate creates the view tree and passes it to bind, which fails at once if barcode is
 * absent.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;

public final class SgeTicketsEventTicketsMsvRectangleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcode;

  private SgeTicketsEventTicketsMsvRectangleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcode) {
    this.rootView = rootView;
    this.barcode = barcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvRectangleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root keeps no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sge_tickets_event_tickets_msv_rectangle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvRectangleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barcode;
      // A null here means the layout has no barcode child; the break carries id to the throw
      // below.
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      // Construction happens only after barcode is found to be non-null, so callers can use the
      // field without checks; the root must be a ConstraintLayout for this cast.
      return new SgeTicketsEventTicketsMsvRectangleBinding((ConstraintLayout) rootView, barcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
