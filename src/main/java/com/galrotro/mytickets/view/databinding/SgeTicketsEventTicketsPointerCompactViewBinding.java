/*
 * Binds the compact event-tickets layout: a ConstraintLayout, three text views for the date-time
 * and the primary and secondary titles, and an EventTicketsImageBackgroundView. inflate attaches
 * the layout into the caller's parent and binds against that parent, so the parent is the root.
 * bind fills all five fields or throws naming the first id it could not find.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsEventTicketsPointerCompactViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final GalroTroTextView textDatetime;

  @NonNull
  public final GalroTroTextView textTitlePrimary;

  @NonNull
  public final GalroTroTextView textTitleSecondary;

  @NonNull
  public final EventTicketsImageBackgroundView viewBackground;

  private SgeTicketsEventTicketsPointerCompactViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout layoutConstraint, @NonNull GalroTroTextView textDatetime,
      @NonNull GalroTroTextView textTitlePrimary, @NonNull GalroTroTextView textTitleSecondary,
      @NonNull EventTicketsImageBackgroundView viewBackground) {
    this.rootView = rootView;
    this.layoutConstraint = layoutConstraint;
    this.textDatetime = textDatetime;
    this.textTitlePrimary = textTitlePrimary;
    this.textTitleSecondary = textTitleSecondary;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerCompactViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at run time, so this check fails fast with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views go directly under parent, and bind searches parent, so getRoot returns the same
    // ViewGroup that was passed in.
    inflater.inflate(R.layout.sge_tickets_event_tickets_pointer_compact_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsPointerCompactViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the error.
    int id;
    // Each step stores its id before searching, and a null result breaks out here so the error
    // names exactly that id.
    missingId: {
      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.text_datetime;
      GalroTroTextView textDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textDatetime == null) {
        break missingId;
      }

      id = R.id.text_title_primary;
      GalroTroTextView textTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePrimary == null) {
        break missingId;
      }

      id = R.id.text_title_secondary;
      GalroTroTextView textTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSecondary == null) {
        break missingId;
      }

      // This is the last required view; the binding is constructed only if it is found too.
      id = R.id.view_background;
      EventTicketsImageBackgroundView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsPointerCompactViewBinding(rootView, layoutConstraint,
          textDatetime, textTitlePrimary, textTitleSecondary, viewBackground);
    }
    // For example, a layout lacking text_title_secondary stops at that step, so the message names
    // text_title_secondary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
