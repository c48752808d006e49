/*
 * Binds the inner layout of a ticket group transaction row: a RelativeLayout root that is also
 * exposed as layoutTicketGroup, and one TicketInfoView child. The inflate overloads create the
 * layout unattached and optionally add it to a parent before calling bind. bind casts the root,
 * looks up the ticket info view by id, and throws with that id's resource name if it is absent.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.dayofevent.history.TicketInfoView;

public final class SgViewTicketGroupTransactionInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTicketGroup;

  @NonNull
  public final TicketInfoView viewTicketInfo;

  private SgViewTicketGroupTransactionInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTicketGroup, @NonNull TicketInfoView viewTicketInfo) {
    this.rootView = rootView;
    this.layoutTicketGroup = layoutTicketGroup;
    this.viewTicketInfo = viewTicketInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewTicketGroupTransactionInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTicketGroupTransactionInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is what bind gets. parent must be non-null when
    // attachToParent is true because the view is added by hand.
    View root = inflater.inflate(R.layout.sg_view_ticket_group_transaction_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTicketGroupTransactionInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layoutTicketGroup is the root cast, not a child lookup. A root that is not a
      // RelativeLayout throws ClassCastException before the child is searched.
      RelativeLayout layoutTicketGroup = (RelativeLayout) rootView;

      // view_ticket_info is the only required child, so it is the only id the error path below can
      // ever report.
      TicketInfoView viewTicketInfo = ViewBindings.findChildViewById(rootView, R.id.view_ticket_info);
      if (viewTicketInfo == null) {
        id = R.id.view_ticket_info;
        break missingId;
      }

      return new SgViewTicketGroupTransactionInnerBinding((RelativeLayout) rootView,
          layoutTicketGroup, viewTicketInfo);
    }
    // id is assigned only in the failure branch above, and that branch is the only way to reach
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
