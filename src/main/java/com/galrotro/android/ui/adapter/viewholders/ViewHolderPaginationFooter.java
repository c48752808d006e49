/*
 * Uses a ViewPaginationFooter, created from the parent's context, as the item view and forwards
 * both the listener and each bound ListMetadata to it by casting itemView. setListener can replace
 * the listener after construction.
 */
package com.galrotro.android.ui.adapter.viewholders;

import android.view.ViewGroup;

import com.galrotro.android.ui.model.ListMetadata;
import com.galrotro.android.ui.view.ViewPaginationFooter;

public class ViewHolderPaginationFooter extends ViewHolderData<ListMetadata> {

    public ViewHolderPaginationFooter(ViewGroup parent, ViewPaginationFooter.Listener listener) {
        super(new ViewPaginationFooter(parent.getContext()));
        setListener(listener);
    }

    public void setListener(ViewPaginationFooter.Listener listener) {
        ((ViewPaginationFooter) itemView).setListener(listener);
    }

    @Override
    protected void onBindData(ListMetadata item) {
        ((ViewPaginationFooter) itemView).onBindData(item);
    }
}
