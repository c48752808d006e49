/*
 * Shows the draft results page. onCreate requests the draft results feed on a background thread,
 * parses it into DraftData and hands it back to the UI thread, where populate builds the rows. The
 * spinner shown before the request is hidden when the request ends, whether or not it succeeded; a
 * failed request leaves the frame empty.
 */
package com.belravel.nba.mobile.draft.results;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.ui.menu.YinzMenuActivity;
import com.belravel.common.android.util.config.BaseConfig;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.nba.mobile.home.data.DraftData;
import com.belravel.nba.mobileapp.R;

/**
 * The draft's results, opened from the draft page of the home headline: every pick of the draft
 * results feed, one row each, under the draft's title.
 */
public class DraftResultsActivity extends YinzMenuActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.draft_results_activity);
        final String url = BaseConfig.getBaseUrl() + getString(R.string.LOADING_PATH_DRAFT_RESULTS);
        postShowSpinner();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Connection conn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null,
                        null, null, true);
                Node node = conn.successfulResponse() ? NodeFactory.nodeFromBytes(conn.data) : null;
                // The draft may sit in a "Draft" child or be the document itself; an unsuccessful
                // response gives null data, and nothing is shown.
                final DraftData data = node == null ? null
                        : new DraftData(node.hasChildWithName("Draft") ? node.getChildWithName("Draft") : node);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        postHideSpinner();
                        // The activity may have closed while the request ran; its views are then
                        // left alone.
                        if (data != null && !isFinishing()) {
                            populate(data);
                        }
                    }
                });
            }
        }, "DraftResults").start();
    }

    private void populate(DraftData data) {
        setmTitle(data.title);
        ViewGroup picks = findViewById(R.id.draft_results_frame);
        // Rows are built afresh from the data, so none are added twice.
        picks.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (DraftData.Pick pick : data) {
            TextView row = (TextView) inflater.inflate(R.layout.draft_results_row, picks, false);
            // For round 1, pick 15 of team ABC with Player A at G, the row reads "1.15  ABC
            // Player A, G"; without a player only "1.15  ABC" shows.
            String text = pick.round + "." + pick.number + "  " + pick.teamTriCode;
            if (!TextUtils.isEmpty(pick.player)) {
                text += "  " + pick.player + (TextUtils.isEmpty(pick.position) ? "" : ", " + pick.position);
            }
            row.setText(text);
            picks.addView(row);
        }
    }
}
