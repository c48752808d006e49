/*
 * View binding for the calendar routing layout, whose root is a single FrameLayout. Both inflate
 * overloads read the layout through a LayoutInflater and pass the root to bind, which wraps it;
 * getRoot returns that same view.
 */
package com.galrotro.android.dayofevent.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.calendar.R;

public final class SgCalendarRoutingActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  private SgCalendarRoutingActivityBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SgCalendarRoutingActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SgCalendarRoutingActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view. Attaching
    // happens below only on request, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sg_calendar_routing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SgCalendarRoutingActivityBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a FrameLayout.
    return new SgCalendarRoutingActivityBinding((FrameLayout) rootView);
  }
}
