/*
 * Wraps the sge_layout_menu_fragment_galrotro layout, whose root view is a TransactionsMenuView
 * and which exposes no child views. Both inflate overloads end in bind, which only casts the root,
 * so the layout's top element must be a TransactionsMenuView.
 */
package com.galrotro.android.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.sdk.ui.R;
import com.galrotro.android.sdk.ui.transactions.TransactionsMenuView;

public final class SgeLayoutMenuFragmentGalrotroBinding implements ViewBinding {
  @NonNull
  private final TransactionsMenuView rootView;

  private SgeLayoutMenuFragmentGalrotroBinding(@NonNull TransactionsMenuView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TransactionsMenuView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeLayoutMenuFragmentGalrotroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeLayoutMenuFragmentGalrotroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sge_layout_menu_fragment_galrotro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeLayoutMenuFragmentGalrotroBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new SgeLayoutMenuFragmentGalrotroBinding((TransactionsMenuView) rootView);
  }
}
