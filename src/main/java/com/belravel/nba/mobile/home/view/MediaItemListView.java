/*
 * Builds a vertical layout that holds a container of item rows and a hidden "More" link. It loads
 * a media feed off the main thread and lays the items out in rows of getColumnCount() cells.
 * loadMediaItems flattens every MediaGroup of the parsed MediaData into one list, in group order,
 * and showItems rebuilds the rows on the main thread. Subclasses change only the column count;
 * MediaItemGridView uses two. A newer load or detaching from the window cancels the running load,
 * and setYCURL controls the link separately from loading.
 */
package com.belravel.nba.mobile.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBinding;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The media items of a media table card: every item of the media feed at the card's path, one row
 * each (a tap plays it), and a "More" link to the card's url when it has one.
 */
public class MediaItemListView extends LinearLayout {

    /**
     * Holds only the rows. It is added before the link, so "More" stays under the rows however
     * many there are.
     */
    private final LinearLayout items;
    private final TextView more;
    private Subscription subscription;
    /**
     * Read when the link is clicked, so it always uses the url from the latest setYCURL call.
     */
    private String ycUrl;

    public MediaItemListView(Context context) {
        this(context, null);
    }

    public MediaItemListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(VERTICAL);
        addView(items, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        more = new TextView(context);
        more.setText(R.string.media_list_more);
        more.setGravity(Gravity.CENTER);
        int padding = getResources().getDimensionPixelSize(R.dimen.media_carousel_offset);
        more.setPadding(padding, padding, padding, padding);
        // Hidden until setYCURL is given a non-empty url.
        more.setVisibility(GONE);
        more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps a click from resolving an empty or null url if the link is ever shown
                // without one.
                if (!TextUtils.isEmpty(ycUrl)) {
                    YCUrlResolver.get().resolveUrl(ycUrl, v.getContext());
                }
            }
        });
        addView(more, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The url the "More" link opens; empty hides the link. */
    public void setYCURL(String url) {
        this.ycUrl = url;
        more.setVisibility(TextUtils.isEmpty(url) ? GONE : VISIBLE);
    }

    /** Loads the media feed at path (under the app's base url) and shows its items. */
    public void loadMediaItems(final String path) {
        // Cancels a load still in flight, so an older feed cannot replace the items of the newer
        // path.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = Observable.fromCallable(() -> {
                    List<MediaItem> mediaItems = new ArrayList<>();
                    Connection cxn = ConnectionFactory.getConnection(Config.getBaseUrl() + path,
                            ConnectionFactory.RequestMethod.GET, null, null, null, true);
                    // A missing body or an unsuccessful response gives an empty list, which clears
                    // the rows.
                    if (cxn.data != null && cxn.successfulResponse()) {
                        Node root = NodeFactory.nodeFromBytes(cxn.data);
                        // The items are joined group after group in the feed's order. A row can
                        // therefore mix items from two groups.
                        for (MediaGroup group : new MediaData(root)) {
                            mediaItems.addAll(group);
                        }
                    }
                    return mediaItems;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showItems, throwable -> showItems(new ArrayList<MediaItem>()));
    }

    /** How many items a row shows. */
    protected int getColumnCount() {
        return 1;
    }

    private void showItems(List<MediaItem> mediaItems) {
        items.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Guards against a subclass that returns zero or less. Otherwise the modulo below would
        // divide by zero.
        int columns = Math.max(1, getColumnCount());
        LinearLayout row = null;
        for (int i = 0; i < mediaItems.size(); i++) {
            // A new row starts at each multiple of the column count. With 2 columns and 5 items,
            // rows start at i = 0, 2 and 4 and hold 2, 2 and 1 items.
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                items.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final MediaItem item = mediaItems.get(i);
            MediaCarouselCardBinding binding = MediaCarouselCardBinding.inflate(inflater, row, false);
            binding.setItem(item);
            binding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MediaActivity.playMediaItem(v.getContext(), item, "RELATED_MEDIA");
                }
            });
            // A zero width with weight 1 splits the row evenly among its cells, whatever the
            // content of each item.
            row.addView(binding.getRoot(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // The last row keeps its columns' widths when it is not full.
        if (row != null) {
            // In the 5-item, 2-column example the last row has 1 child, so one blank spacer fills
            // the second column. With one column, or a full last row, the loop adds nothing. With
            // no items, row stays null and no spacer is added.
            for (int i = row.getChildCount(); i < columns; i++) {
                row.addView(new View(getContext()), new LayoutParams(0, 0, 1f));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending result from reaching a view that is no longer in a window.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
