package com.belravel.nba.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The media items of a media grid card: the items of the media feed at the card's path, two a row,
 * and a "More" link to the card's url when it has one.
 */
public class MediaItemGridView extends MediaItemListView {

    private static final int COLUMNS = 2;

    public MediaItemGridView(Context context) {
        super(context);
    }

    public MediaItemGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getColumnCount() {
        return COLUMNS;
    }
}
