/*
 * Wraps the order-status details layout, whose root view is itself the RecyclerView, so getRoot()
 * and recyclerItems return the same object. Callers either inflate a new view through inflate() or
 * wrap an existing one through bind().
 */
package com.galrotro.android.dayofevent.orderstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galrotro.android.dayofevent.orderstatus.R;

public final class SgOrderStatusDetailsFragmentBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView recyclerItems;

  private SgOrderStatusDetailsFragmentBinding(RecyclerView rootView,
      RecyclerView recyclerItems) {
    this.rootView = rootView;
    this.recyclerItems = recyclerItems;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static SgOrderStatusDetailsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SgOrderStatusDetailsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sg_order_status_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SgOrderStatusDetailsFragmentBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly; a root that is not a RecyclerView fails here with a
    // ClassCastException.
    RecyclerView recyclerItems = (RecyclerView) rootView;

    return new SgOrderStatusDetailsFragmentBinding((RecyclerView) rootView, recyclerItems);
  }
}
