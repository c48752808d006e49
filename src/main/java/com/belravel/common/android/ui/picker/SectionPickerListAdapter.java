/*
 * Backs a list view with its own copy of string labels and one selected index, drawing each row
 * from the layout and the two view ids that subclasses supply through layout(), labelId() and
 * checkId(). setItems replaces the labels and clears the selection, and setSelected marks one row.
 * Both call notifyDataSetChanged, so getView rebuilds the rows and shows the check only on the
 * selected one.
 */
package com.belravel.common.android.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A single-choice list of labels, each row showing a check on the chosen one. */
abstract class SectionPickerListAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> items = new ArrayList<>();
    /**
     * -1 means nothing is selected; getSelectedItem returns null for it and for any index past the
     * end of the list.
     */
    private int selected = -1;

    SectionPickerListAdapter(Context context, List<String> items) {
        this.context = context;
        this.items.addAll(items);
    }

    abstract int layout();

    abstract int labelId();

    abstract int checkId();

    void setItems(List<String> newItems) {
        items.clear();
        items.addAll(newItems);
        // The old index would point at a different label in the new list, so the selection is
        // reset.
        selected = -1;
        notifyDataSetChanged();
    }

    void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    String getSelectedItem() {
        return selected >= 0 && selected < items.size() ? items.get(selected) : null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public String getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is. The row must hold a TextView with labelId(), but a row
        // without the check view is allowed.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(layout(), parent, false);
        ((TextView) row.findViewById(labelId())).setText(items.get(position));
        View check = row.findViewById(checkId());
        if (check != null) {
            // Every row sets the check explicitly, because a recycled row may still show the check
            // from the row it held before.
            check.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        }
        return row;
    }
}
