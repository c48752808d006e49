package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.eventtickets.view.R;

/**
 * Wraps the send-dialog layout, a FrameLayout root with one SgComposeView child, in a typed
 * holder. The inflate overloads inflate the layout and pass its root to bind, which resolves the
 * child and returns the holder. If the child is absent, bind throws an exception that names its
 * resource.
 */
public final class SgInteropEventTicketsSendDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child resolved by R.id.send_dialog_container; bind refuses to build the binding if it is
   * absent.
   */
  @NonNull
  public final SgComposeView sendDialogContainer;

  private SgInteropEventTicketsSendDialogBinding(@NonNull FrameLayout rootView,
      @NonNull SgComposeView sendDialogContainer) {
    this.rootView = rootView;
    this.sendDialogContainer = sendDialogContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgInteropEventTicketsSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgInteropEventTicketsSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the last argument the inflater returns the new root, not parent, which is what
    // bind needs; parent only informs layout params.
    View root = inflater.inflate(R.layout.sg_interop_event_tickets_send_dialog, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgInteropEventTicketsSendDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.send_dialog_container;
      SgComposeView sendDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendDialogContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new SgInteropEventTicketsSendDialogBinding((FrameLayout) rootView,
          sendDialogContainer);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
