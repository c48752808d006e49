package com.belravel.nba.mobile.media.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belravel.nba.mobileapp.R;

import java.util.ArrayList;

/**
 * The rows of the audio download list: each file's title, on the selected background when it is
 * the file picked for preview or download. Each row view carries its item's id as its tag.
 */
public class AudioDownloadAdapter extends BaseAdapter {

    private final Context context;
    private ArrayList<AudioRow> items = new ArrayList<AudioRow>();
    private String selectedId;

    public AudioDownloadAdapter(Context context) {
        this.context = context;
    }

    public void setItems(ArrayList<AudioRow> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public AudioRow itemAtIndex(int position) {
        return items.get(position);
    }

    /** Marks the row of this item as selected; rows drawn later keep the mark. */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            v = LayoutInflater.from(context).inflate(R.layout.audio_download_row, parent, false);
        }
        AudioRow row = items.get(position);
        ((TextView) v.findViewById(R.id.audio_download_row_title)).setText(row.item.title);
        v.setTag(row.item.id);
        boolean selected = selectedId != null && selectedId.equals(row.item.id);
        v.setBackgroundResource(selected ? R.drawable.table_item_tap : R.drawable.table_item);
        return v;
    }
}
