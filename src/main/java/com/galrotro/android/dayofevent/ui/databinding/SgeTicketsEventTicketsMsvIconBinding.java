/*
 * Holds typed references to the views of the sge_tickets_event_tickets_msv_icon layout, whose
 * CardView root contains two RoundedFrameLayouts, a ConstraintLayout, a Guideline, an ImageView
 * and a TextView. Both inflate overloads end in bind, which also accepts a root that is already
 * inflated. bind looks up all six children by id and builds the binding only when each one is
 * found; otherwise it throws naming the missing id, so the layout and this class must share these
 * ids.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.ui.view.RoundedFrameLayout;

public final class SgeTicketsEventTicketsMsvIconBinding implements ViewBinding {
  @NonNull
  private final androidx.cardview.widget.CardView rootView;

  @NonNull
  public final RoundedFrameLayout background;

  @NonNull
  public final RoundedFrameLayout bottomStrip;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private SgeTicketsEventTicketsMsvIconBinding(@NonNull androidx.cardview.widget.CardView rootView,
      @NonNull RoundedFrameLayout background, @NonNull RoundedFrameLayout bottomStrip,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.background = background;
    this.bottomStrip = bottomStrip;
    this.container = container;
    this.guideline = guideline;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public androidx.cardview.widget.CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attaching is left
    // to the next step; parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.sge_tickets_event_tickets_msv_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeTicketsEventTicketsMsvIconBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Views are checked in a fixed order, so when several are missing the exception names the
    // first: a layout lacking both bottom_strip and label reports bottom_strip.
    missingId: {
      id = R.id.background;
      RoundedFrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_strip;
      RoundedFrameLayout bottomStrip = ViewBindings.findChildViewById(rootView, id);
      if (bottomStrip == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type fails here with a
      // ClassCastException even when all children were found.
      return new SgeTicketsEventTicketsMsvIconBinding((androidx.cardview.widget.CardView) rootView,
          background, bottomStrip, container, guideline, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
