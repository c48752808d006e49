/*
 * Gives the shared picker list adapter the row layout, label id and check id held in the static
 * fields below, for the list of section types.
 */
package com.belravel.common.android.ui.picker;

import android.content.Context;

import java.util.List;

/** The section types of a {@link SectionPicker}. */
public class SectionPickerTypeAdapter extends SectionPickerListAdapter {

    /**
     * These fields must be assigned before the first row is drawn; until then they hold 0.
     */
    public static int RES_LAYOUT_LIST_ITEM;
    public static int RES_ID_LIST_ITEM_LABEL;
    public static int RES_ID_LIST_ITEM_CHECK;

    public SectionPickerTypeAdapter(Context context, List<String> types) {
        super(context, types);
    }

    @Override
    int layout() {
        return RES_LAYOUT_LIST_ITEM;
    }

    @Override
    int labelId() {
        return RES_ID_LIST_ITEM_LABEL;
    }

    @Override
    int checkId() {
        return RES_ID_LIST_ITEM_CHECK;
    }
}
