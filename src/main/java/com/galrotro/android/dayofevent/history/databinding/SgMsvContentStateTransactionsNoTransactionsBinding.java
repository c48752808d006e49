/*
 * Binds the no-transactions state layout, a ScrollView holding a content container and a state
 * text view. The inflate overloads build the layout unattached, optionally add it to a parent, and
 * then call bind. bind finds both children by id and reports the first one that is missing through
 * a shared exception path.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgMsvContentStateTransactionsNoTransactionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final GalroTroTextView stateText;

  private SgMsvContentStateTransactionsNoTransactionsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout content, @NonNull GalroTroTextView stateText) {
    this.rootView = rootView;
    this.content = content;
    this.stateText = stateText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvContentStateTransactionsNoTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateTransactionsNoTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so bind gets the layout root. parent must be
    // non-null whenever attachToParent is true, since it is added manually.
    View root = inflater.inflate(R.layout.sg_msv_content_state_transactions_no_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateTransactionsNoTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only inside each failure branch just before the break. Any path that reaches
    // the error code below has therefore set it to the missing view's id.
    missingId: {
      // The lookups run in order, so if both content and state_text are absent, only content is
      // reported.
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      GalroTroTextView stateText = ViewBindings.findChildViewById(rootView, R.id.state_text);
      if (stateText == null) {
        id = R.id.state_text;
        break missingId;
      }

      // The root cast to ScrollView throws ClassCastException if the layout root has another type.
      // This happens only after both children were found.
      return new SgMsvContentStateTransactionsNoTransactionsBinding((ScrollView) rootView, content, stateText);
    }
    // The message carries the missing id's full resource name, for example one ending in
    // id/state_text when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
