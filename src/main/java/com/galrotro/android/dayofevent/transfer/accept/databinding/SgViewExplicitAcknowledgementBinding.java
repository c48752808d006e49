/*
 * Wraps the explicit acknowledgement layout's checkbox, required label and markdown text as final
 * fields. inflate adds the layout's views straight into a given parent and binds against that
 * parent, while bind works on any existing view tree. bind checks each view in a fixed order and
 * throws a NullPointerException naming the first missing id, so a built binding never holds a null
 * field.
 */
package com.galrotro.android.dayofevent.transfer.accept.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.transfer.accept.R;
import com.galrotro.android.ui.view.MarkdownTextViewLayout;
import com.galrotro.android.ui.widgets.GalroTroCheckBox;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewExplicitAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroCheckBox checkbox;

  @NonNull
  public final GalroTroTextView required;

  @NonNull
  public final MarkdownTextViewLayout text;

  private SgViewExplicitAcknowledgementBinding(@NonNull View rootView,
      @NonNull GalroTroCheckBox checkbox, @NonNull GalroTroTextView required,
      @NonNull MarkdownTextViewLayout text) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.required = required;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewExplicitAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so a null parent is rejected here by name instead
    // of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it and returns it, so
    // parent, not a new view, becomes the binding's root.
    inflater.inflate(R.layout.sg_view_explicit_acknowledgement, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewExplicitAcknowledgementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.checkbox;
      GalroTroCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.required;
      GalroTroTextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
        break missingId;
      }

      id = R.id.text;
      MarkdownTextViewLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new SgViewExplicitAcknowledgementBinding(rootView, checkbox, required, text);
    }
    // Only a break reaches here, and getResourceName turns the stored id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
