package com.belravel.nba.mobile.home.cards.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.belravel.common.android.analytics.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A card that reports its taps: a tap runs the click actions added to it, in order, and registers a
 * card view click with the screen's analytics names ({@link #major}, {@link #minor}) and the card's
 * analytics id ({@link #typeMinor}).
 */
public class AnalyticsReportingCardView extends CardView {

    public String major;
    public String minor;
    public String typeMinor;

    private final List<View.OnClickListener> clickActions = new ArrayList<>();

    public AnalyticsReportingCardView(Context context) {
        super(context);
    }

    public AnalyticsReportingCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalyticsReportingCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Adds an action to run when the card is tapped; the card becomes clickable. */
    public void addOnClickAction(View.OnClickListener action) {
        clickActions.add(action);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.registerCardViewClickEvent(major, minor, typeMinor, null);
                for (View.OnClickListener clickAction : new ArrayList<>(clickActions)) {
                    clickAction.onClick(v);
                }
            }
        });
    }
}
