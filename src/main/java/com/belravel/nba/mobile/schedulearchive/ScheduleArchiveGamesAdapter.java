/*
 * Feeds a RecyclerView with archived schedule entries, where each entry is either a game row or an
 * inline ad row. Callers supply the list through setGamesList and the club's own team through
 * setHomeTeam, and the adapter picks each row's layout from the entry's isInlineAd flag.
 * onCreateViewHolder inflates the matching layout, and the holder looks up only the views that
 * layout has. bind then fills them: an image or Ad Manager banner for ads, or teams, scores, times
 * and action buttons for games. The context and app id captured when the adapter is attached are
 * shared by every click handler the holders install.
 */
package com.belravel.nba.mobile.schedulearchive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.squareup.picasso.Picasso;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.consents.YCConsentManager;
import com.belravel.common.android.util.DateFormatter;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingInlineAdView;
import com.belravel.nba.mobile.schedulearchive.model.GamesData;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobileapp.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ScheduleArchiveGamesAdapter extends RecyclerView.Adapter<ScheduleArchiveGamesAdapter.SteelersGameViewHolder> {

    /**
     * Set only in onAttachedToRecyclerView; the click handlers read it when they run, which is
     * always after attachment.
     */
    private Context mContext;
    /**
     * A private copy made in setGamesList; it stays null until the first call, and getItemCount
     * then reports zero.
     */
    private List<GamesData.Game> mGamesList;
    /**
     * The club's own team, placed in the home or away slot of each game row. It must be set before
     * any game row binds, since its triCode, city and name are read without a null check.
     */
    private GamesData.Team mHomeTeam;
    /**
     * Passed with every inline ad click to AnalyticsManager.
     */
    private String appId;

    private static final int ITEM_TYPE_GAME = 1;
    /**
     * Only ITEM_TYPE_AD is tested in onCreateViewHolder; any other value, ITEM_TYPE_GAME included,
     * falls to the game layout.
     */
    private static final int ITEM_TYPE_AD = ITEM_TYPE_GAME+1;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Taking the context here rather than in the constructor lets the adapter be built before
        // a RecyclerView exists.
        mContext = recyclerView.getContext();
        appId = mContext.getString(R.string.app_id);
    }

    @NonNull
    @Override
    public SteelersGameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View vw;

        // The view type passed to the holder decides which fields the holder fills, so this switch
        // and the branch in the holder constructor must agree.
        switch(viewType) {
            case ITEM_TYPE_AD:
                vw = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_inline_ad, parent, false);
                break;
            default:
                vw = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_schedulearchive, parent, false);
        }

        return new SteelersGameViewHolder(vw, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SteelersGameViewHolder holder, int position) {
        // The entry at this position is bound whatever layout was chosen; bind checks isInlineAd
        // again, so that flag must not change between getItemViewType and binding.
        GamesData.Game item = mGamesList.get(position);
        holder.bind(item, position);
    }

    @Override
    public int getItemCount() {
        return (mGamesList != null) ? mGamesList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Every inline ad entry, the last one included, gets the ad layout so that bind() finds
        // the ad-only views it uses.
        return mGamesList != null && position < mGamesList.size() && mGamesList.get(position).isInlineAd() ?
                ITEM_TYPE_AD : ITEM_TYPE_GAME;
    }

    /**
     * The argument must not be null, because the ArrayList copy constructor throws on null.
     * Copying keeps later edits to the caller's list from changing the rows without a notify.
     */
    public void setGamesList(List<GamesData.Game> mGamesList) {
        this.mGamesList = new ArrayList<>(mGamesList);
        // Rebinds every row; no item-level diff is computed.
        notifyDataSetChanged();
    }

    /**
     * Holds the views for one row. Ad holders fill only adImage and adView, and game holders fill
     * only the rest, so a holder must never be bound to an entry of the other kind.
     */
    class SteelersGameViewHolder extends RecyclerView.ViewHolder {

        private TextView mVenueTextView;
        private TextView mGameStateTextView;
        private ImageView mCaretImageView;

        private ImageView mAwayLogoImageView;
        private TextView mAwayCityTextView;
        private TextView mAwayNameTextView;
        private TextView mAwayExtraTextView;

        private ImageView mHomeLogoImageView;
        private TextView mHomeCityTextView;
        private TextView mHomeNameTextView;
        private TextView mHomeExtraTextView;

        private TextView mTopTextView;
        private TextView mMiddleTextView;
        private TextView mBottomTextView;
        private TextView mWeekTextView;

        private TextView mTVTextView;
        private CardView mButton;
        private TextView mButtonTextView;

        /**
         * Stored from the constructor; bind branches on game.isInlineAd() instead.
         */
        private int viewType;

        private ImageView adImage;
        /**
         * Created in code rather than inflated, then attached to the row's LinearLayout during
         * bind.
         */
        private AdManagerAdView adView;

        SteelersGameViewHolder(View itemView, int viewType) {
            super(itemView);

            this.viewType = viewType;

            if (viewType == ITEM_TYPE_AD) {
                adImage = itemView.findViewById(R.id.ad_image);
                if (adView == null) {
                    // A fresh holder always has a null adView, so each ad holder gets its own
                    // AdManagerAdView.
                    adView = new AdManagerAdView(itemView.getContext());
                }
            } else {
                mVenueTextView = itemView.findViewById(R.id.venue);
                mGameStateTextView = itemView.findViewById(R.id.game_state);
                mCaretImageView = itemView.findViewById(R.id.caret);

                mAwayLogoImageView = itemView.findViewById(R.id.away_logo);
                mAwayCityTextView = itemView.findViewById(R.id.away_city);
                mAwayNameTextView = itemView.findViewById(R.id.away_name);
                mAwayExtraTextView = itemView.findViewById(R.id.away_extra);

                mHomeLogoImageView = itemView.findViewById(R.id.home_logo);
                mHomeCityTextView = itemView.findViewById(R.id.home_city);
                mHomeNameTextView = itemView.findViewById(R.id.home_name);
                mHomeExtraTextView = itemView.findViewById(R.id.home_extra);

                mTopTextView = itemView.findViewById(R.id.top_text_view);
                mMiddleTextView = itemView.findViewById(R.id.middle_text_view);
                mBottomTextView = itemView.findViewById(R.id.bottom_text_view);
                mWeekTextView = itemView.findViewById(R.id.week_text_view);

                mTVTextView = itemView.findViewById(R.id.tv_text_view);
                mButton = itemView.findViewById(R.id.button);
                // Looked up inside the button card, not the row, so the id only has to be unique
                // within the card.
                mButtonTextView = mButton.findViewById(R.id.button_text);
            }
        }

        void bind(final GamesData.Game game, int position) {
            if (game.isInlineAd()) {
                // A non-empty image_url gives a static image ad, and an empty one gives a banner.
                // image_url must not be null, since isEmpty is called on it directly.
                if (!game.ad.image_url.isEmpty()) {
                    // A recycled ad holder may have shown a banner last time, so both views are
                    // set every bind.
                    adView.setVisibility(View.GONE);
                    adImage.setVisibility(View.VISIBLE);
                    Glide.with(adImage.getContext()).load(game.ad.image_url).into(adImage);
                    // populate analytics data
                    if (itemView instanceof AnalyticsReportingInlineAdView) {
                        ((AnalyticsReportingInlineAdView) itemView).major = "SCHED_ARCHIVE";
                        ((AnalyticsReportingInlineAdView) itemView).typeMinor = game.ad.id;
                        ((AnalyticsReportingInlineAdView) itemView).position = String.valueOf(position);
                    }
                    // The listener is replaced on each bind, so it always captures the game
                    // currently shown.
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click is reported before the URL check, so taps on ads with no
                            // clickthrough URL still count.
                            AnalyticsManager.registerInlineClickEvent("SCHED_ARCHIVE", null, game.ad.id, appId);

                            if (TextUtils.isEmpty(game.ad.clickthrough_url)) {
                                return;
                            }

                            Intent intent;
                            // The "http" prefix also matches "https"; both open inside
                            // WebActivity, and every other scheme goes to the URL resolver.
                            if (game.ad.clickthrough_url.startsWith("http")) {
                                intent = new Intent(mContext, WebActivity.class);
                                intent.putExtra("YinzMenuActivity url param", game.ad.clickthrough_url);
                                intent.putExtra("YinzMenuActivity title param", game.ad.title);
                                intent.putExtra("YinzMenuActivity major res param", "AD_WEB");
                                intent.putExtra("YinzMenuActivity minor res param", game.ad.id);
                            } else {
                                // DO_NOT_LAUNCH makes the resolver return an intent instead of
                                // starting it, so this method starts it with mContext. A null
                                // result means the URL is not handled, and the tap does nothing.
                                intent = YCUrlResolver.get().intentForUrl(game.ad.clickthrough_url, mContext, URLResolver.LaunchType.DO_NOT_LAUNCH);
                            }

                            if (intent != null) {
                                mContext.startActivity(intent);
                            }
                        }
                    });
                } else {
                    adImage.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    // Size and unit id are set only when still unset, so later binds reuse the
                    // first values. A holder recycled for another ad keeps the first ad's
                    // doubleclick_id.
                    if (adView.getAdSize() == null) {
                        adView.setAdSize(AdSize.BANNER);
                    }
                    if (adView.getAdUnitId() == null) {
                        adView.setAdUnitId(game.ad.doubleclick_id);
                    }

                    // Match-parent in both directions makes the banner fill the row's
                    // LinearLayout.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                    );
                    ((LinearLayout) itemView).removeView(adView);
                    ((LinearLayout) itemView).addView(adView, params);

                    final AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
                    Bundle extras = new Bundle();
                    // The AdMob "npa" extra is "0" when the consent manager reports AdMob consent
                    // and "1" otherwise, and it is attached to this request through the AdMob
                    // adapter.
                    extras.putString("npa", YCConsentManager.getInstance(mContext).getAdMobConsentStatus() ? "0" : "1");
                    builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);

                    // start loading the ad in the background
                    adView.loadAd(builder.build());
                }
                // Ad rows stop here, so none of the game fields below are touched; ad holders
                // never found those views.
                return;
            } else {
                // Restores visibility hidden by an earlier bye-week bind of this recycled holder.
                mGameStateTextView.setVisibility(View.VISIBLE);
            }

            mGameStateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl("yc://feature/GT_BOX?id=" + game.id, mContext);
                }
            });
            // A recycled holder may come from a bye-week row, which hid these views, so every game
            // bind first shows them all again and lets the type switch below hide what it needs.
            mCaretImageView.setVisibility(View.VISIBLE);
            mHomeLogoImageView.setVisibility(View.VISIBLE);
            mHomeCityTextView.setVisibility(View.VISIBLE);
            mHomeNameTextView.setVisibility(View.VISIBLE);
            mHomeExtraTextView.setVisibility(View.VISIBLE);
            mAwayLogoImageView.setVisibility(View.VISIBLE);
            mAwayCityTextView.setVisibility(View.VISIBLE);
            mAwayNameTextView.setVisibility(View.VISIBLE);
            mAwayExtraTextView.setVisibility(View.VISIBLE);
            mWeekTextView.setVisibility(View.VISIBLE);
            mTVTextView.setVisibility(View.VISIBLE);
            // The venue is uppercased without a null check, so every game row needs a venue. Bye
            // weeks overwrite it below.
            mVenueTextView.setText(game.venue.toUpperCase());
            // Example: type "F" gives "RECAP". An unlisted type such as "B" gives an empty string.
            mGameStateTextView.setText(typeToTopCornerText(game.type).toUpperCase());
            String url = "https://static-assets.example/common/mask_icons_android/icon_caret.png";
            Picasso.get().load(url).into(mCaretImageView);

            mGameStateTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl("yc://feature/GT_BOX?id=" + game.id, mContext);
                }
            });
            mCaretImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    YCUrlResolver.get().resolveUrl("yc://feature/GT_BOX?id=" + game.id, mContext);
                }
            });

            // Example: with game.home true, the club's team fills the home slot and the opponent
            // the away slot; with it false, the two swap.
            final GamesData.Team homeTeam = game.home ? mHomeTeam : game.opponentTeam;
            final GamesData.Team awayTeam = game.home ? game.opponentTeam : mHomeTeam;

            String homeLogoUrl = LogoFactory.logoUrl(homeTeam.triCode, LogoFactory.BackgroundType.LIGHT);
            // When LogoFactory gives no URL, no new load starts.
            if (homeLogoUrl != null && !homeLogoUrl.isEmpty()) {
                Picasso.get().load(homeLogoUrl).into(mHomeLogoImageView);
            }
            mHomeCityTextView.setText(homeTeam.city.toUpperCase());
            mHomeNameTextView.setText(homeTeam.name);

            String awayLogoUrl = LogoFactory.logoUrl(awayTeam.triCode, LogoFactory.BackgroundType.LIGHT);
            if (awayLogoUrl != null && !awayLogoUrl.isEmpty()) {
                Picasso.get().load(awayLogoUrl).into(mAwayLogoImageView);
            }
            mAwayCityTextView.setText(awayTeam.city.toUpperCase());
            mAwayNameTextView.setText(awayTeam.name);

            // Only visibility depends on buttonTitle; the S, F and C cases show an empty text for
            // a null title.
            if (game.buttonTitle != null && !game.buttonTitle.isEmpty()) {
                mButton.setVisibility(View.VISIBLE);
            } else {
                mButton.setVisibility(View.GONE);
            }

            if (game.tv != null && !game.tv.isEmpty()) {
                mTVTextView.setText(game.tv.toUpperCase());
            } else {
                // Only hidden here; the next game bind makes it visible again above.
                mTVTextView.setVisibility(View.GONE);
            }

            // Types other than B, S, F and C match no case, so the top, middle, bottom and extra
            // texts keep what the previous bind left.
            switch (game.type) {
                case "B":
                    // Replaces the venue text set above. The opponent's details stay hidden but
                    // keep their space, because they are INVISIBLE rather than GONE.
                    mVenueTextView.setText(mContext.getResources().getString(R.string.bye_week_upper));
                    mGameStateTextView.setVisibility(View.INVISIBLE);
                    mCaretImageView.setVisibility(View.INVISIBLE);
                    mHomeLogoImageView.setVisibility(View.INVISIBLE);
                    mHomeCityTextView.setVisibility(View.INVISIBLE);
                    mHomeNameTextView.setVisibility(View.INVISIBLE);
                    mHomeExtraTextView.setVisibility(View.INVISIBLE);
                    mAwayLogoImageView.setVisibility(View.INVISIBLE);
                    mAwayCityTextView.setVisibility(View.INVISIBLE);
                    mAwayNameTextView.setVisibility(View.INVISIBLE);
                    mAwayExtraTextView.setVisibility(View.INVISIBLE);
                    mWeekTextView.setVisibility(View.VISIBLE);
                    mMiddleTextView.setVisibility(View.VISIBLE);
                    mBottomTextView.setVisibility(View.VISIBLE);
                    mTopTextView.setVisibility(View.GONE);
                    mWeekTextView.setText(game.week.toUpperCase());
                    mMiddleTextView.setText(mContext.getResources().getString(R.string.bye_upper));
                    // Shows the record of the team in the home slot, which is the club's own team
                    // only when game.home is true.
                    mBottomTextView.setText(homeTeam.record);
                    break;
                // Scheduled game: the date goes in the top line, the kickoff time in the middle,
                // and each team's record next to its name.
                case "S":
                    mTopTextView.setVisibility(View.VISIBLE);
                    mMiddleTextView.setVisibility(View.VISIBLE);
                    mBottomTextView.setVisibility(View.GONE);
                    try {
                        // A TBA game hides the date line, yet the middle line below still shows a
                        // time parsed from the same timestamp.
                        if (game.isTBA) {
                            mTopTextView.setVisibility(View.GONE);
                        } else {
                            mTopTextView.setVisibility(View.VISIBLE);
                            mTopTextView.setText(DateFormatter.formatDate(DateFormatter.parseIso8601(game.timestamp), true).toUpperCase());
                        }
                    } catch (ParseException e) {
                        // On a parse failure the top line keeps whatever text the recycled holder
                        // last had.
                        e.printStackTrace();
                    }
                    try {
                        mMiddleTextView.setText(DateFormatter.formatTime(DateFormatter.parseIso8601(game.timestamp), false));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mWeekTextView.setText(game.week.toUpperCase());
                    mHomeExtraTextView.setText(homeTeam.record);
                    mAwayExtraTextView.setText(awayTeam.record);
                    // Set even though the bottom line is GONE for this type.
                    mBottomTextView.setText(game.date);
                    mButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // game.buttonYCURL is passed as it is, so the button only works if the
                            // entry carries a resolvable URL.
                            YCUrlResolver.get().resolveUrl(game.buttonYCURL, mContext);
                        }
                    });
                    mButtonTextView.setText(game.buttonTitle != null ? game.buttonTitle.trim() : "");
                    break;
                // Final game: the middle line shows the game state and the bottom line the date,
                // and the extra fields show scores instead of records.
                case "F":
                    mTopTextView.setVisibility(View.GONE);
                    mMiddleTextView.setVisibility(View.VISIBLE);
                    mBottomTextView.setVisibility(View.VISIBLE);
                    mMiddleTextView.setText(game.gameState.toUpperCase());
                    try {
                        mBottomTextView.setText(DateFormatter.formatDate(DateFormatter.parseIso8601(game.timestamp), true).toUpperCase());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mWeekTextView.setText(game.week.toUpperCase());
                    mHomeExtraTextView.setText(game.homeScore);
                    mAwayExtraTextView.setText(game.awayScore);
                    mButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            YCUrlResolver.get().resolveUrl(game.buttonYCURL, mContext);
                        }
                    });
                    mButtonTextView.setText(game.buttonTitle != null ? game.buttonTitle.trim() : "");
                    break;
                // Game in progress: the quarter goes in the middle line and the clock at the
                // bottom, with the scores in the extra fields.
                case "C":
                    mTopTextView.setVisibility(View.GONE);
                    mMiddleTextView.setVisibility(View.VISIBLE);
                    mBottomTextView.setVisibility(View.VISIBLE);
                    mMiddleTextView.setText(game.quarterShorthand);
                    mBottomTextView.setText(game.clock);
                    mWeekTextView.setText(game.week.toUpperCase());
                    mHomeExtraTextView.setText(game.homeScore);
                    mAwayExtraTextView.setText(game.awayScore);
                    mButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            YCUrlResolver.get().resolveUrl(game.buttonYCURL, mContext);
                        }
                    });
                    mButtonTextView.setText(game.buttonTitle != null ? game.buttonTitle.trim() : "");
                    break;
            }
        }

        /**
         * The type must not be null, because a switch on a null String throws.
         */
        private String typeToTopCornerText(String type) {
            switch (type) {
                case "S":
                    return "PREVIEW";
                case "F":
                    return "RECAP";
                case "C":
                    return "BOX SCORE";
                default:
                    return "";
            }
        }
    }

    public void setHomeTeam(GamesData.Team homeTeam) {
        mHomeTeam = homeTeam;
    }
}
