/*
 * Wraps the transfer ticket view's rounded event image, ticket group RelativeLayout and
 * TransferTicketInfoView as final fields. inflate places the layout's views straight into a parent
 * and binds against it, so the parent is the root. bind throws a NullPointerException naming the
 * first id missing from a fixed lookup order.
 */
package com.galrotro.android.dayofevent.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.transfer.R;
import com.galrotro.android.dayofevent.transfer.TransferTicketInfoView;
import com.galrotro.android.ui.view.RoundedCornerImageView;

public final class SgTransferTicketViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedCornerImageView imageEvent;

  @NonNull
  public final RelativeLayout layoutTicketGroup;

  @NonNull
  public final TransferTicketInfoView viewTicketInfo;

  private SgTransferTicketViewBinding(@NonNull View rootView,
      @NonNull RoundedCornerImageView imageEvent, @NonNull RelativeLayout layoutTicketGroup,
      @NonNull TransferTicketInfoView viewTicketInfo) {
    this.rootView = rootView;
    this.imageEvent = imageEvent;
    this.layoutTicketGroup = layoutTicketGroup;
    this.viewTicketInfo = viewTicketInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not checked at run time, so a null parent is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent means the inflated views become its children, which is why bind searches
    // parent rather than a returned view.
    inflater.inflate(R.layout.sg_transfer_ticket_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTransferTicketViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    // Each check breaks out with id at the failed lookup, so a tree holding image_event but not
    // layout_ticket_group ends with id equal to R.id.layout_ticket_group.
    missingId: {
      id = R.id.image_event;
      RoundedCornerImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.layout_ticket_group;
      RelativeLayout layoutTicketGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketGroup == null) {
        break missingId;
      }

      id = R.id.view_ticket_info;
      // The lookup result is cast to the assigned type, so a view with this id but another class
      // throws ClassCastException here instead of the missing-view NullPointerException.
      TransferTicketInfoView viewTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTicketInfo == null) {
        break missingId;
      }

      return new SgTransferTicketViewBinding(rootView, imageEvent, layoutTicketGroup,
          viewTicketInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
