/*
 * Binds three text views that the layout adds straight into a caller-supplied parent. inflate
 * requires a parent, inflates the layout into it attached, and then binds that parent. As a
 * result, getRoot() returns the container the caller passed in, not a newly created view. bind
 * throws NullPointerException for the first of text_setting, text_ticket_info and text_title that
 * it cannot find.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTicketSaleTicketInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textSetting;

  @NonNull
  public final GalroTroTextView textTicketInfo;

  @NonNull
  public final GalroTroTextView textTitle;

  private SgTicketSaleTicketInfoViewBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textSetting, @NonNull GalroTroTextView textTicketInfo,
      @NonNull GalroTroTextView textTitle) {
    this.rootView = rootView;
    this.textSetting = textSetting;
    this.textTicketInfo = textTicketInfo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketSaleTicketInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent fails here with its name rather than
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is dropped
    // because bind finds them beneath parent.
    inflater.inflate(R.layout.sg_ticket_sale_ticket_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketSaleTicketInfoViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup for the error path. For example, if text_ticket_info is absent,
    // the message names that id and text_title is never looked up.
    int id;
    missingId: {
      id = R.id.text_setting;
      GalroTroTextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.text_ticket_info;
      GalroTroTextView textTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (textTicketInfo == null) {
        break missingId;
      }

      id = R.id.text_title;
      GalroTroTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SgTicketSaleTicketInfoViewBinding(rootView, textSetting, textTicketInfo, textTitle
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
