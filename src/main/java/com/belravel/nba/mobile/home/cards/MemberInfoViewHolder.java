/*
 * Shows the member's welcome text and a profile link from member information held in a shared
 * singleton, which each bind reads afresh. The card's style colours both views, and a tap on the
 * link records an analytics event and then opens the link's URL.
 */
package com.belravel.nba.mobile.home.cards;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.nba.mobile.home.recycler.BaseViewHolder;
import com.belravel.nba.mobile.hub.data.Information;
import com.belravel.nba.mobile.hub.data.MemberInfoSingleton;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobileapp.R;

/**
 * The season ticket member's card of the hub (layout stm_hub_cards_rep): the welcome message of the
 * member document the hub loaded, and the link to the member's profile.
 */
public class MemberInfoViewHolder extends BaseViewHolder {

    private final String resourceMajor;
    private final TextView welcome;
    private final TextView profileLink;

    /**
     * The resource major is kept only for the click's analytics event.
     */
    public MemberInfoViewHolder(View itemView, String resourceMajor) {
        super(itemView);
        this.resourceMajor = resourceMajor;
        welcome = itemView.findViewById(R.id.member_info_welcome);
        profileLink = itemView.findViewById(R.id.member_info_profile_link);
    }

    @Override
    public void bind(final ShadowCard card) {
        updateStyling(card.getStyle());
        // The information is read at bind time, so binding again after the singleton changes shows
        // the new member. A null information or member hides both views.
        Information information = MemberInfoSingleton.INSTANCE.getInformation();
        final Information.Member member = information != null ? information.getMember() : null;
        if (member == null) {
            welcome.setVisibility(View.GONE);
            profileLink.setVisibility(View.GONE);
            return;
        }
        welcome.setText(member.getWelcomeMessage());
        welcome.setVisibility(TextUtils.isEmpty(member.getWelcomeMessage()) ? View.GONE : View.VISIBLE);
        // The link needs both a label and a URL. Otherwise it is hidden and its listener cleared,
        // so a listener set by an earlier bind does not stay on the view.
        if (TextUtils.isEmpty(member.getProfileClickthroughLabel()) || TextUtils.isEmpty(member.getProfileClickthroughUrl())) {
            profileLink.setVisibility(View.GONE);
            profileLink.setOnClickListener(null);
        } else {
            profileLink.setVisibility(View.VISIBLE);
            profileLink.setText(member.getProfileClickthroughLabel());
            profileLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is recorded before the URL is resolved. The member is the one
                    // captured when this bind ran.
                    AnalyticsManager.registerCardViewClickEvent(resourceMajor, null, card.getAnalyticsId(), Config.APP_ID);
                    YCUrlResolver.get().resolveUrl(member.getProfileClickthroughUrl(), v.getContext());
                }
            });
        }
    }

    /**
     * The style's primary text colour goes to the welcome text.
     */
    @Override
    protected void updateCardPrimaryTextColor(int color) {
        welcome.setTextColor(color);
    }

    /**
     * The style's primary tint colour goes to the link's text.
     */
    @Override
    protected void updateCardPrimaryTintColor(int color) {
        profileLink.setTextColor(color);
    }
}
