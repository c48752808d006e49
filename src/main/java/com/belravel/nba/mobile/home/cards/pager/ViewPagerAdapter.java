/*
 * Builds each pager page when the pager asks for it, from either the card's views (one page per
 * view) or a game's stats (a single game flow page), and adds the page to the container itself.
 * The page view doubles as the item key, so isViewFromObject and destroyItem work on that same
 * view. The views constructor leaves gameStats null, and the stats constructor leaves views and
 * card null. setPrimaryItem compares the position with the last one it reported, tells the height
 * listener and then the selection listener, and stays silent while the same position is set again.
 */
package com.belravel.nba.mobile.home.cards.pager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.CardCreator;
import com.belravel.nba.mobile.home.recycler.ResizeToChildHeightListener;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

/**
 * The pages of a Pager or Single card: one page a view of the card (its image, title and
 * description; a tap opens the view's url), or the score page of a game's stats. The listener
 * hears which page is shown; the child height listener sizes the pager to it.
 */
public class ViewPagerAdapter extends CustomViewPagerAdapter {

    /** Hears the position of the page the pager shows. */
    public interface SelectedItemListener {
        void onItemSelected(int i);
    }

    private final com.belravel.nba.mobile.home.cards.View[] views;
    private final GameStatsCardData gameStats;
    private final Activity activity;
    private final SelectedItemListener listener;
    private final String resourceMajor;
    private final Card card;
    private ResizeToChildHeightListener childHeightListener;
    /**
     * -1 is no page position, so the first page made primary is always reported.
     */
    private int selected = -1;

    public ViewPagerAdapter(com.belravel.nba.mobile.home.cards.View[] views, Activity activity,
                            SelectedItemListener listener, String resourceMajor, Card card) {
        this.views = views;
        this.gameStats = null;
        this.activity = activity;
        this.listener = listener;
        this.resourceMajor = resourceMajor;
        this.card = card;
    }

    public ViewPagerAdapter(GameStatsCardData gameStats, Activity activity, SelectedItemListener listener,
                            String resourceMajor) {
        this.views = null;
        this.gameStats = gameStats;
        this.activity = activity;
        this.listener = listener;
        this.resourceMajor = resourceMajor;
        this.card = null;
    }

    public void setChildHeightListener(ResizeToChildHeightListener childHeightListener) {
        this.childHeightListener = childHeightListener;
    }

    @Override
    public int getCount() {
        if (views != null) {
            return views.length;
        }
        // Without views there is one score page, or none when the stats or their box score data
        // are missing. For example, stats that carry boxScoreData give 1.
        return gameStats != null && gameStats.boxScoreData != null ? 1 : 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page;
        if (views != null) {
            page = viewPage(container, views[position]);
        } else {
            // This runs only when getCount gave 1, so gameStats and its box score are both present
            // here.
            page = CardCreator.getGameFlowCard(container, gameStats, activity, resourceMajor);
        }
        // The adapter adds the page itself, and destroyItem removes this same view.
        container.addView(page);
        // Returning the view itself is what the identity check in isViewFromObject relies on.
        return page;
    }

    private View viewPage(ViewGroup container, final com.belravel.nba.mobile.home.cards.View view) {
        // attachToRoot is false because the page is added in instantiateItem; inflate then returns
        // the page rather than the container.
        View page = LayoutInflater.from(activity).inflate(R.layout.card_view_image_page, container, false);
        ImageView image = page.findViewById(R.id.card_view_image_thumb);
        TextView title = page.findViewById(R.id.title);
        TextView description = page.findViewById(R.id.description);
        // Without an image url the thumbnail is hidden and no load is started.
        if (TextUtils.isEmpty(view.imageUrl)) {
            image.setVisibility(View.GONE);
        } else {
            Glide.with(activity).load(view.imageUrl).into(image);
        }
        title.setText(view.title);
        title.setVisibility(TextUtils.isEmpty(view.title) ? View.GONE : View.VISIBLE);
        description.setText(view.description);
        description.setVisibility(TextUtils.isEmpty(view.description) ? View.GONE : View.VISIBLE);
        // With neither a title nor a description, the whole text block is hidden rather than left
        // empty.
        if (TextUtils.isEmpty(view.title) && TextUtils.isEmpty(view.description)) {
            page.findViewById(R.id.text_fields).setVisibility(View.GONE);
        }
        // Style colours replace the layout's text colours only for an adapter built with a card
        // that has a style.
        if (card != null && card.getStyle() != null) {
            title.setTextColor(card.getStyle().getCardPrimaryTextColor(activity));
            description.setTextColor(card.getStyle().getCardSecondaryTextColor(activity));
        }
        // Without accessibility text the page keeps the layout's content description.
        if (!TextUtils.isEmpty(view.accessibilityText)) {
            page.setContentDescription(view.accessibilityText);
        }
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YCUrl ycUrl = new YCUrl(view.URL);
                // The click is registered on every tap, before the link is checked.
                AnalyticsManager.registerCardViewClickEvent(resourceMajor, null, view.analyticsId, Config.APP_ID);
                // Only YC links are resolved; any other url registers the click but opens nothing.
                if (ycUrl.isYCLink()) {
                    YCUrlResolver.get().resolveUrl(ycUrl, v.getContext(), URLResolver.LaunchType.PUSH_TOP);
                }
            }
        });
        return page;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The pager can set the same page as primary many times; this check reports each change of
        // page once.
        if (position != selected) {
            selected = position;
            if (childHeightListener != null) {
                // The height listener runs before the selection listener, so the pager is sized to
                // the new page before the selection is announced.
                childHeightListener.onChildShown((View) object);
            }
            if (listener != null) {
                listener.onItemSelected(position);
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
