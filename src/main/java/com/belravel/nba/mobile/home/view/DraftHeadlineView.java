package com.belravel.nba.mobile.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belravel.nba.mobile.home.data.DraftData;
import com.belravel.nba.mobileapp.R;

/**
 * The draft page of the home headline: the draft's title and one row per pick ("1.4 CHI  Player,
 * F"); a pick not yet made shows only its number and team. Refreshed in place with new data.
 */
public class DraftHeadlineView extends LinearLayout {

    public DraftHeadlineView(Context context) {
        super(context);
    }

    public DraftHeadlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void populate(DraftData draftData) {
        TextView title = findViewById(R.id.draft_title);
        title.setText(draftData.title);
        ViewGroup picksFrame = findViewById(R.id.draft_picks_frame);
        picksFrame.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (DraftData.Pick pick : draftData) {
            TextView row = (TextView) inflater.inflate(R.layout.headline_draft_pick_row, picksFrame, false);
            StringBuilder text = new StringBuilder();
            text.append(pick.round).append('.').append(pick.number).append("  ").append(pick.teamTriCode);
            if (!TextUtils.isEmpty(pick.player)) {
                text.append("  ").append(pick.player);
                if (!TextUtils.isEmpty(pick.position)) {
                    text.append(", ").append(pick.position);
                }
            }
            row.setText(text);
            picksFrame.addView(row);
        }
    }
}
