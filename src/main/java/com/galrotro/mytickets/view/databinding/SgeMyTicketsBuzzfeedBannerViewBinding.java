/*
 * Binds the views of the sge_my_tickets_buzzfeed_banner_view layout (three text views, a
 * constraint Barrier and an icon) to typed fields. inflate adds the layout's views straight into a
 * caller-supplied parent and then binds against that parent, so the parent becomes the binding's
 * root. bind looks up each id in turn and throws naming the first one that is absent.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeMyTicketsBuzzfeedBannerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView alertBody;

  @NonNull
  public final GalroTroTextView alertHeader;

  @NonNull
  public final GalroTroTextView alertTitle;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView icon;

  private SgeMyTicketsBuzzfeedBannerViewBinding(@NonNull View rootView,
      @NonNull GalroTroTextView alertBody, @NonNull GalroTroTextView alertHeader,
      @NonNull GalroTroTextView alertTitle, @NonNull Barrier barrier, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.alertBody = alertBody;
    this.alertHeader = alertHeader;
    this.alertTitle = alertTitle;
    this.barrier = barrier;
    this.icon = icon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeMyTicketsBuzzfeedBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException carrying the parameter name, instead of failing later inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches parent,
    // so getRoot returns the caller's parent rather than a new view.
    inflater.inflate(R.layout.sge_my_tickets_buzzfeed_banner_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeMyTicketsBuzzfeedBannerViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the error.
    int id;
    // A miss at any lookup breaks to the throw below, with id still holding that lookup's resource
    // id.
    missingId: {
      id = R.id.alert_body;
      GalroTroTextView alertBody = ViewBindings.findChildViewById(rootView, id);
      if (alertBody == null) {
        break missingId;
      }

      id = R.id.alert_header;
      GalroTroTextView alertHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.alert_title;
      GalroTroTextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SgeMyTicketsBuzzfeedBannerViewBinding(rootView, alertBody, alertHeader, alertTitle,
          barrier, icon);
    }
    // For example, if alert_title is absent, id equals R.id.alert_title and the message reports
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
