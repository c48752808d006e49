/*
 * Binds a card header shown as its own list row: each part (title, description, icon, link) is
 * shown only when it has content, and the card's style colours the texts. The link opens its url
 * through YCUrlResolver after logging an analytics click. Because holders are reused, every bind
 * sets each part's visibility and the link's listener either way.
 */
package com.belravel.nba.mobile.home.recycler;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.Style;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

/**
 * The header a card's "Header" becomes when the list shows it as a row of its own (layout
 * card_header): the icon, title and description, and the header's link, which opens its url.
 */
public class SimulatedHeaderViewHolder extends RecyclerView.ViewHolder {

    private final ImageView icon;
    private final TextView title;
    private final TextView description;
    private final TextView link;

    public SimulatedHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.card_header_icon);
        title = itemView.findViewById(R.id.card_header_title);
        description = itemView.findViewById(R.id.card_header_description);
        link = itemView.findViewById(R.id.card_header_link);
    }

    public void bind(final Card.Header header, Style style) {
        final Context context = itemView.getContext();
        // A card without a header gets a hidden row rather than an empty one.
        if (header == null) {
            itemView.setVisibility(View.GONE);
            return;
        }
        // Needed because this holder may have been hidden by a previous bind with no header.
        itemView.setVisibility(View.VISIBLE);
        // Without a style the texts keep the colours from the layout or from the last bind.
        if (style != null) {
            title.setTextColor(style.getCardPrimaryTextColor(context));
            description.setTextColor(style.getCardSecondaryTextColor(context));
            link.setTextColor(style.getCardPrimaryTintColor(context));
        }
        title.setText(header.getTitle());
        // An empty title or description is hidden so it takes no space in the row.
        title.setVisibility(TextUtils.isEmpty(header.getTitle()) ? View.GONE : View.VISIBLE);
        description.setText(header.getDescription());
        description.setVisibility(TextUtils.isEmpty(header.getDescription()) ? View.GONE : View.VISIBLE);

        if (TextUtils.isEmpty(header.getIconUrl())) {
            icon.setVisibility(View.GONE);
        } else {
            icon.setVisibility(View.VISIBLE);
            Glide.with(context).load(header.getIconUrl()).into(icon);
        }

        final Card.Link headerLink = header.getLink();
        // The link is shown only when it has both a label and a url; a label without a url, or the
        // reverse, hides it.
        if (headerLink != null && !TextUtils.isEmpty(headerLink.getLabel()) && !TextUtils.isEmpty(headerLink.getUrl())) {
            link.setVisibility(View.VISIBLE);
            link.setText(headerLink.getLabel());
            link.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click is logged under the header's analytics id before the url is
                    // opened.
                    AnalyticsManager.registerCardViewClickEvent(null, null, header.getAnalyticsId(), Config.APP_ID);
                    YCUrlResolver.get().resolveUrl(headerLink.getUrl(), v.getContext());
                }
            });
        } else {
            link.setVisibility(View.GONE);
            // Dropping the listener keeps a reused row from opening the previous header's link.
            link.setOnClickListener(null);
        }
    }
}
