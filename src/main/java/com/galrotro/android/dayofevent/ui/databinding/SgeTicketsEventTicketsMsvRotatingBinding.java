/*
 * Binds the sge_tickets_event_tickets_msv_rotating layout, exposing its barcode ImageView and its
 * ConstraintLayout root twice: as getRoot and as rotationBarcodeBorder. inflate builds the view
 * tree and calls bind, which requires only the barcode child and throws with its resource name if
 * that child is absent.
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

public final class SgeTicketsEventTicketsMsvRotatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView barcode;

  /**
   * Is the same object as the root returned by getRoot, so any change through either reference
   * affects one view.
   */
  @NonNull
  public final ConstraintLayout rotationBarcodeBorder;

  private SgeTicketsEventTicketsMsvRotatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView barcode, @NonNull ConstraintLayout rotationBarcodeBorder) {
    this.rootView = rootView;
    this.barcode = barcode;
    this.rotationBarcodeBorder = rotationBarcodeBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvRotatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvRotatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; when attachToParent is true it must be non-null so addView
    // can run.
    View root = inflater.inflate(R.layout.sge_tickets_event_tickets_msv_rotating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvRotatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.barcode;
      ImageView barcode = ViewBindings.findChildViewById(rootView, id);
      if (barcode == null) {
        break missingId;
      }

      // The root layout itself is the rotation border.
      ConstraintLayout rotationBarcodeBorder = (ConstraintLayout) rootView;

      // rootView is passed as both the root and the border; a root that is not a ConstraintLayout
      // has already failed at the cast above.
      return new SgeTicketsEventTicketsMsvRotatingBinding((ConstraintLayout) rootView, barcode,
          rotationBarcodeBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
