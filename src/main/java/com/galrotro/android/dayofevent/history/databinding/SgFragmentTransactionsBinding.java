/*
 * Wraps the transactions screen layout and keeps direct references to its multi-state view,
 * transaction list and swipe-refresh container. Both inflate overloads build the layout without
 * attaching it, add it to the parent if asked, and then pass the root to bind. bind looks up each
 * required child by id. If any child is absent, it throws an exception naming that id's resource.
 * The root itself also serves as layoutInner, so the binding holds the same view under two names.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetme.android.multistateview.MultiStateView;
import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.view.InterceptingFrameLayout;
import com.galrotro.android.ui.widgets.RateLimitedSwipeRefreshLayout;

public final class SgFragmentTransactionsBinding implements ViewBinding {
  @NonNull
  private final InterceptingFrameLayout rootView;

  @NonNull
  public final InterceptingFrameLayout layoutInner;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerTransactions;

  @NonNull
  public final RateLimitedSwipeRefreshLayout transactionsSwipeRefreshLayout;

  private SgFragmentTransactionsBinding(@NonNull InterceptingFrameLayout rootView,
      @NonNull InterceptingFrameLayout layoutInner, @NonNull MultiStateView multiStateView,
      @NonNull RecyclerView recyclerTransactions,
      @NonNull RateLimitedSwipeRefreshLayout transactionsSwipeRefreshLayout) {
    this.rootView = rootView;
    this.layoutInner = layoutInner;
    this.multiStateView = multiStateView;
    this.recyclerTransactions = recyclerTransactions;
    this.transactionsSwipeRefreshLayout = transactionsSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public InterceptingFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means inflate returns the layout root and not the parent,
    // which is what bind expects. The view is added afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sg_fragment_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgFragmentTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. id is set
    // before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // layoutInner is the root view cast, not a child lookup, so it needs no null check. A root
      // of another type throws ClassCastException here.
      InterceptingFrameLayout layoutInner = (InterceptingFrameLayout) rootView;

      id = R.id.multi_state_view;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.recycler_transactions;
      RecyclerView recyclerTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTransactions == null) {
        break missingId;
      }

      id = R.id.transactions_swipe_refresh_layout;
      RateLimitedSwipeRefreshLayout transactionsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionsSwipeRefreshLayout == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeeded. The later lookups run only if
      // the earlier ones did.
      return new SgFragmentTransactionsBinding((InterceptingFrameLayout) rootView, layoutInner, multiStateView, recyclerTransactions, transactionsSwipeRefreshLayout);
    }
    // Example: if multi_state_view is present but recycler_transactions is not, id still holds the
    // recycler id. The message then ends with that id's full resource name in package:id/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
