/*
 * Binds the transfer recipient layout, which has a LinearLayout root, to typed references for its
 * eight child views. These include a header, a title, a query field, a permission button, an Epoxy
 * list and an empty-state scroll area with a divider and an image. inflate builds the view tree
 * and passes the root to bind. bind checks each id in field order and either returns a binding
 * holding all eight views or throws, naming the first one it could not find.
 */
package com.galrotro.android.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.transfers.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroEditText;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgTransferRecipientFragmentBinding implements ViewBinding {
  /**
   * Unlike the initiation binding, this root is a LinearLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a NestedScrollView, so code that fills the empty state adds content to its single
   * child rather than to it directly.
   */
  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final View emptySuggestionsDivider;

  @NonNull
  public final ImageView emptySuggestionsImageView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final GalroTroButton permissionRequestButton;

  /**
   * A view of the app's own edit text type, not a plain EditText, so any listeners set on it go
   * through that class.
   */
  @NonNull
  public final GalroTroEditText queryEditText;

  /**
   * The recycler_view id is the same id name used in the initiation layout, but bind only searches
   * within this layout's root, so the two never clash.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GalroTroTextView titleTextView;

  private SgTransferRecipientFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView emptyLayout, @NonNull View emptySuggestionsDivider,
      @NonNull ImageView emptySuggestionsImageView, @NonNull LinearLayout headerLayout,
      @NonNull GalroTroButton permissionRequestButton, @NonNull GalroTroEditText queryEditText,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GalroTroTextView titleTextView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptySuggestionsDivider = emptySuggestionsDivider;
    this.emptySuggestionsImageView = emptySuggestionsImageView;
    this.headerLayout = headerLayout;
    this.permissionRequestButton = permissionRequestButton;
    this.queryEditText = queryEditText;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTransferRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgTransferRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the manual addView below; the inflater itself never attaches,
    // and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sg_transfer_recipient_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgTransferRecipientFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so it holds the failing id after a break. Because
    // empty_layout is checked first, a layout missing both it and title_text_view reports
    // empty_layout.
    missingId: {
      id = R.id.empty_layout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_suggestions_divider;
      View emptySuggestionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (emptySuggestionsDivider == null) {
        break missingId;
      }

      id = R.id.empty_suggestions_image_view;
      ImageView emptySuggestionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptySuggestionsImageView == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.permission_request_button;
      GalroTroButton permissionRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (permissionRequestButton == null) {
        break missingId;
      }

      id = R.id.query_edit_text;
      GalroTroEditText queryEditText = ViewBindings.findChildViewById(rootView, id);
      if (queryEditText == null) {
        break missingId;
      }

      // This search runs over the root's descendants, so the view may sit inside headerLayout or
      // emptyLayout and still be found.
      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      GalroTroTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is a LinearLayout.
      return new SgTransferRecipientFragmentBinding((LinearLayout) rootView, emptyLayout,
          emptySuggestionsDivider, emptySuggestionsImageView, headerLayout, permissionRequestButton,
          queryEditText, recyclerView, titleTextView);
    }
    // Turns the numeric id into its package:id/name form so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
