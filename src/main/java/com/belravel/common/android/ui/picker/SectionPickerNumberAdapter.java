/*
 * Gives the shared picker list adapter the row layout, label id and check id held in the static
 * fields below, for the list of section numbers.
 */
package com.belravel.common.android.ui.picker;

import android.content.Context;

import java.util.List;

/** The section numbers of the chosen type in a {@link SectionPicker}. */
public class SectionPickerNumberAdapter extends SectionPickerListAdapter {

    /**
     * These fields must be assigned before the first row is drawn; until then they hold 0, which
     * is not a usable resource id.
     */
    public static int RES_LAYOUT_LIST_ITEM;
    public static int RES_ID_LIST_ITEM_LABEL;
    public static int RES_ID_LIST_ITEM_CHECK;

    public SectionPickerNumberAdapter(Context context, List<String> numbers) {
        super(context, numbers);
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
