/*
 * Wraps the ticket info view's print image and its setting, ticket info and title text views as
 * final fields. inflate adds the layout's views straight into a parent and binds against that
 * parent, so the parent becomes the root. Lookups run in a fixed order, and the first absent view
 * stops binding with a NullPointerException naming its id.
 */
package com.galrotro.android.dayofevent.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.transfer.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferTicketInfoViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imagePrint;

  @NonNull
  public final GalroTroTextView textSetting;

  @NonNull
  public final GalroTroTextView textTicketInfo;

  @NonNull
  public final GalroTroTextView textTitle;

  private SgTransferTicketInfoViewBinding(@NonNull View rootView, @NonNull ImageView imagePrint,
      @NonNull GalroTroTextView textSetting, @NonNull GalroTroTextView textTicketInfo,
      @NonNull GalroTroTextView textTitle) {
    this.rootView = rootView;
    this.imagePrint = imagePrint;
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
  public static SgTransferTicketInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced, so a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent and returns it, so the result is
    // dropped and bind is handed parent directly.
    inflater.inflate(R.layout.sg_transfer_ticket_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTransferTicketInfoViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.image_print;
      ImageView imagePrint = ViewBindings.findChildViewById(rootView, id);
      if (imagePrint == null) {
        break missingId;
      }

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

      return new SgTransferTicketInfoViewBinding(rootView, imagePrint, textSetting, textTicketInfo,
          textTitle);
    }
    // The id is left at the failed lookup: if image_print and text_setting resolve but
    // text_ticket_info does not, id is R.id.text_ticket_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
