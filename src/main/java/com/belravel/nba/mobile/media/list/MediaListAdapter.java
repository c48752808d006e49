/*
 * Turns a list of MediaRow values into the views of a BaseAdapter list. Each getView call builds
 * the row's view in code from its type: a bold header, a centered message, an ad image loaded by
 * Picasso, or an item layout whose image, texts and opacity come from the MediaItem and the
 * viewed-media database. A list swapped in through setItems shows only after notifyDataSetChanged.
 */
package com.belravel.nba.mobile.media.list;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobile.media.MediaIconFactory;
import com.belravel.nba.mobile.media.db.ViewedMediaDbHelper;

import java.util.ArrayList;

/**
 * The media list of apps that are not cards-style: group headers, media items (with their image,
 * title and date; read items dimmed), inline ads and the "no media" message.
 */
public class MediaListAdapter extends BaseAdapter {

    /**
     * This is in dp; getView multiplies it by the screen density, so at density 2 it becomes 16
     * pixels.
     */
    private static final int PADDING_DP = 8;

    private final Context context;
    private ArrayList<MediaRow> items;

    public MediaListAdapter(Context context, ArrayList<MediaRow> items) {
        this.context = context;
        this.items = items;
    }

    public void setItems(ArrayList<MediaRow> items) {
        this.items = items;
    }

    public MediaRow itemAtIndex(int position) {
        return items.get(position);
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
        // The position doubles as the id, so an id follows its position and changes when rows are
        // added or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // There is one view type per MediaRow.Type constant, eleven in all; getItemViewType
        // returns the type's ordinal, which always lies below this count.
        return MediaRow.Type.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type.ordinal();
    }

    /** Only media items open something when tapped. */
    @Override
    public boolean isEnabled(int position) {
        return items.get(position).item != null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MediaRow row = items.get(position);
        int padding = (int) (PADDING_DP * context.getResources().getDisplayMetrics().density);
        switch (row.type) {
            case HEADER:
                return textRow(row.group.title, padding, true);
            case NO_MEDIA:
                return textRow("No media available", padding, false);
            case INLINE_AD:
                ImageView adImage = new ImageView(context);
                adImage.setAdjustViewBounds(true);
                // An ad without an image URL leaves an empty ImageView.
                if (!TextUtils.isEmpty(row.ad.image_url)) {
                    Picasso.get().load(row.ad.image_url).into(adImage);
                }
                return adImage;
            default:
                return mediaRow(row, padding);
        }
    }

    private View textRow(String text, int padding, boolean header) {
        TextView view = new TextView(context);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        if (header) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            view.setGravity(Gravity.CENTER);
        }
        return view;
    }

    private View mediaRow(MediaRow row, int padding) {
        MediaItem item = row.item;
        // Large rows stack a full-width image over the texts; small rows put a square thumbnail to
        // the left of them.
        boolean large = row.isLarge();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(large ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);

        ImageView image = new ImageView(context);
        // Large images are 180dp high and as wide as the row, small ones 64dp square; at density 3
        // that is 540 or 192 pixels.
        int size = (int) ((large ? 180 : 64) * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new LinearLayout.LayoutParams(large ? ViewGroup.LayoutParams.MATCH_PARENT : size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Large rows prefer imageURL and fall back to thumbUrl when it is empty; small rows always
        // use thumbUrl; with neither, a generic bitmap for the item's type is shown.
        String imageUrl = large && !TextUtils.isEmpty(item.imageURL) ? item.imageURL : item.thumbUrl;
        if (!TextUtils.isEmpty(imageUrl)) {
            Picasso.get().load(imageUrl).into(image);
        } else {
            image.setImageBitmap(MediaIconFactory.getGenericBitmap(context, item.type));
        }
        layout.addView(image);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        // The gap between image and texts goes on the left in small rows and on top in large ones.
        texts.setPadding(large ? 0 : padding, large ? padding : 0, 0, 0);
        TextView title = new TextView(context);
        title.setText(item.title);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        texts.addView(title);
        if (!TextUtils.isEmpty(item.date_string)) {
            TextView date = new TextView(context);
            date.setText(item.date_string);
            texts.addView(date);
        }
        layout.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The weighted zero width suits a horizontal small row; in a vertical large row the weight
        // applies to height, so the texts get the full width instead.
        if (large) {
            texts.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        // Items without an id are looked up by their groupId; isRead returns false for a null id,
        // and read rows are drawn at 60 percent opacity.
        String id = !TextUtils.isEmpty(item.id) ? item.id : item.groupId;
        layout.setAlpha(ViewedMediaDbHelper.isRead(context, id) ? 0.6f : 1f);
        return layout;
    }
}
