/*
 * Binds one image background view that the layout adds into a caller-supplied parent. inflate
 * attaches the layout to the non-null parent and binds the parent itself, so getRoot() returns the
 * caller's container. bind succeeds only if a view_background child exists; otherwise it throws a
 * NullPointerException that names it.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.dayofevent.ui.view.shared.EventTicketsImageBackgroundView;

public final class SgeTicketsEventTicketsLargeCardBackgroundViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EventTicketsImageBackgroundView viewBackground;

  private SgeTicketsEventTicketsLargeCardBackgroundViewBinding(@NonNull View rootView,
      @NonNull EventTicketsImageBackgroundView viewBackground) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsLargeCardBackgroundViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Checked before inflating, because the layout is added into parent and parent then serves as
    // the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; the lookup in bind then runs beneath parent.
    inflater.inflate(R.layout.sge_tickets_event_tickets_large_card_background_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsLargeCardBackgroundViewBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // If view_background is absent, id still holds R.id.view_background after the break, and the
      // exception below names it.
      id = R.id.view_background;
      EventTicketsImageBackgroundView viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new SgeTicketsEventTicketsLargeCardBackgroundViewBinding(rootView, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
