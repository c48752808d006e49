/*
 * Wraps the implicit acknowledgement layout, which holds a single markdown text view. inflate
 * attaches the layout's views to a parent and binds against that parent, so the parent becomes the
 * root. bind looks up the one view and throws a NullPointerException naming its id when it is
 * absent.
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

public final class SgViewImplicitAcknowledgementBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MarkdownTextViewLayout text;

  private SgViewImplicitAcknowledgementBinding(@NonNull View rootView,
      @NonNull MarkdownTextViewLayout text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewImplicitAcknowledgementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so a null parent fails here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and the return value is dropped, so the following bind must
    // search parent's children.
    inflater.inflate(R.layout.sg_view_implicit_acknowledgement, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewImplicitAcknowledgementBinding bind(@NonNull View rootView) {
    int id = R.id.text;
    MarkdownTextViewLayout text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new SgViewImplicitAcknowledgementBinding(rootView, text);
  }
}
