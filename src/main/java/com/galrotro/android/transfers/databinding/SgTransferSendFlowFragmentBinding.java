/*
 * Binds the send flow layout, which has a LinearLayout root, to its two FrameLayout fragment
 * containers. inflate builds the view tree and hands the root to bind. bind finds both containers,
 * taking one id from the ui module's R class and the other from this module's R class, and either
 * returns the binding or throws, naming the absent id.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.transfers.R;

public final class SgTransferSendFlowFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The general fragment slot. Its id is declared in the ui module, so the layout must reference
   * that shared id rather than a local one.
   */
  @NonNull
  public final FrameLayout sgFragmentContainer;

  /**
   * The payout fragment slot, whose id is declared in this module's own resources.
   */
  @NonNull
  public final FrameLayout sgPayoutFragmentContainer;

  private SgTransferSendFlowFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sgFragmentContainer, @NonNull FrameLayout sgPayoutFragmentContainer) {
    this.rootView = rootView;
    this.sgFragmentContainer = sgFragmentContainer;
    this.sgPayoutFragmentContainer = sgPayoutFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferSendFlowFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferSendFlowFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added manually, so parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.sg_transfer_send_flow_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferSendFlowFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Because this id comes from the ui module's R class, a layout that declares its own id with
      // the same name will not satisfy this lookup.
      id = com.galrotro.android.ui.R.id.sg_fragment_container;
      FrameLayout sgFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sgFragmentContainer == null) {
        break missingId;
      }

      // This id is only looked up after sg_fragment_container has been found, so when both
      // containers are missing the error names the first one.
      id = R.id.sg_payout_fragment_container;
      FrameLayout sgPayoutFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sgPayoutFragmentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws.
      return new SgTransferSendFlowFragmentBinding((LinearLayout) rootView, sgFragmentContainer,
          sgPayoutFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
