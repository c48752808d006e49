/*
 * Names five positive-button looks, each fixed at construction to a layout resource id that
 * getLayoutRes returns unchanged.
 */
package com.galrotro.android.sdk.ui.dialogs;

import androidx.annotation.LayoutRes;

import com.galrotro.android.ui.R;

public enum PositiveButtonStyle {
    GREEN(R.layout.sg_view_button_green),
    RED(R.layout.sg_view_button_red),
    DELETE(R.layout.sg_view_button_delete_primary),
    WHITE(R.layout.sg_view_button_white),
    FLAT(R.layout.sg_view_button_flat);

    private final int layoutRes;

    PositiveButtonStyle(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }
}
