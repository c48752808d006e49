/*
 * Ties the single-screenshot layout to typed fields. inflate builds the layout, and bind checks
 * that it holds the screenshot ImageView. bind returns a binding with the FrameLayout root and
 * that image, or throws with the missing id's resource name.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ticketscreenshot.R;

public final class SgEventTicketsTicketScreenshotViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView screenshot;

  private SgEventTicketsTicketScreenshotViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView screenshot) {
    this.rootView = rootView;
    this.screenshot = screenshot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgEventTicketsTicketScreenshotViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgEventTicketsTicketScreenshotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so that the inflater itself never attaches; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sg_event_tickets_ticket_screenshot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgEventTicketsTicketScreenshotViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.screenshot;
      ImageView screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other root type throws ClassCastException even
      // when the screenshot view is present.
      return new SgEventTicketsTicketScreenshotViewBinding((FrameLayout) rootView, screenshot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
