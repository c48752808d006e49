/*
 * Wraps the user ingestion entry layout of the ticket history so callers get its root LinearLayout
 * as the typed field layoutRoot. inflate turns the layout resource into a view and forwards it to
 * bind, which also accepts a view the caller inflated some other way.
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

public final class SgViewTicketHistoryUserIngestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  private SgViewTicketHistoryUserIngestionBinding(@NonNull LinearLayout rootView,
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
  public static SgViewTicketHistoryUserIngestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTicketHistoryUserIngestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so the parent only informs layout parameters. The
    // explicit addView below runs only when asked and then relies on a non-null parent.
    View root = inflater.inflate(R.layout.sg_view_ticket_history_user_ingestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTicketHistoryUserIngestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at one object. A root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    return new SgViewTicketHistoryUserIngestionBinding((LinearLayout) rootView, layoutRoot);
  }
}
