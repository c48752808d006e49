/*
 * Wraps the sale entry layout of the ticket history in a typed holder whose single field is the
 * root LinearLayout itself. The layout is either inflated and handed to bind, or an existing view
 * goes straight to bind.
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

public final class SgViewTicketHistorySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  private SgViewTicketHistorySaleBinding(@NonNull LinearLayout rootView,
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
  public static SgViewTicketHistorySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTicketHistorySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot stays false. Attaching
    // happens below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_view_ticket_history_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTicketHistorySaleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutRoot is the very same object as rootView. A root of any other class fails here with a
    // ClassCastException.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new SgViewTicketHistorySaleBinding((LinearLayout) rootView, layoutRoot);
  }
}
