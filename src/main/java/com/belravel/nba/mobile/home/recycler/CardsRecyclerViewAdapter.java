/*
 * Binds a list of Card models into a RecyclerView of home-screen cards. getItemViewType maps each
 * card to a view type and onCreateViewHolder builds the matching holder: types from 2000 to 3998
 * go to CardsViewHolderFactory, a few fixed sentinel types get dedicated holders, and all others
 * get the inner HomeRecyclerViewHolder. onBindViewHolder applies accessibility, span and shared
 * styling, then either lets the holder bind itself or fills a HomeRecyclerViewHolder inline,
 * branching on card type and content type. Some content arrives later through Rx observables or
 * listeners on shared caches in Config, which post their view work to the UI thread;
 * onViewRecycled unregisters the holder's listeners. Per-position state for holders lives in maps
 * that this adapter hands out through ViewHolderCacheProvider, and part of that state is cleared
 * when the card list changes.
 */
package com.belravel.nba.mobile.home.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.belravel.common.android.accessibility.AccessibilityHelper;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.model.MediaItem;
import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.thirdparty.YinzThirdPartyIntegrationManager;
import com.belravel.common.android.ui.UiUtils;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.KeyValuePair;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.calendar.events.EventDetailActivity;
import com.belravel.nba.mobile.digitalcollectibles.model.CommemorativeTicket;
import com.belravel.nba.mobile.draft.results.data.DraftDataCache;
import com.belravel.nba.mobile.draft.results.data.HomeDraftData;
import com.belravel.nba.mobile.draft.results.data.Pick;
import com.belravel.nba.mobile.gamestats.GameStatsCache;
import com.belravel.nba.mobile.gamestats.GameStatsCardData;
import com.belravel.nba.mobile.gamestats.GameStatsTabActivity;
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData;
import com.belravel.nba.mobile.gamestats.leaders.Leader;
import com.belravel.nba.mobile.gamestats.leaders.TeamLeadersData;
import com.belravel.nba.mobile.home.CardBinding;
import com.belravel.nba.mobile.home.cards.AccessibilityTraits;
import com.belravel.nba.mobile.home.cards.Card;
import com.belravel.nba.mobile.home.cards.CardCreator;
import com.belravel.nba.mobile.home.cards.MemberInfoViewHolder;
import com.belravel.nba.mobile.home.cards.NBAStandingsCardCreator;
import com.belravel.nba.mobile.home.cards.NFLStandingsCardCreator;
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader;
import com.belravel.nba.mobile.home.cards.RedesignCardsListPopup;
import com.belravel.nba.mobile.home.cards.ShadowCard;
import com.belravel.nba.mobile.home.cards.Style;
import com.belravel.nba.mobile.home.cards.carousel.ReactiveHorizontalScrollView;
import com.belravel.nba.mobile.home.cards.pager.CustomViewPagerAdapter;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobile.home.cards.pager.RatioViewPager;
import com.belravel.nba.mobile.home.cards.pager.ViewPagerAdapter;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingCardView;
import com.belravel.nba.mobile.home.cards.ui.AnalyticsReportingSubCardView;
import com.belravel.nba.mobile.home.cards.view_extension.RenderThirdPartyCard;
import com.belravel.nba.mobile.home.recycler.standingsviewholders.StandingsViewHolder;
import com.belravel.nba.mobile.home.view.CurrentGamesView;
import com.belravel.nba.mobile.home.view.MediaItemGridView;
import com.belravel.nba.mobile.home.view.MediaItemListView;
import com.belravel.nba.mobile.media.MediaActivity;
import com.belravel.nba.mobile.media.data.MediaData;
import com.belravel.nba.mobile.media.data.MediaGroup;
import com.belravel.nba.mobile.playoffs.PlayoffsData;
import com.belravel.nba.mobile.playoffs.PlayoffsDataCache;
import com.belravel.nba.mobile.statistics.player.PlayerActivity;
import com.belravel.nba.mobile.statistics.player.TabletPlayerActivity;
import com.belravel.nba.mobile.statistics.team.data.TeamData;
import com.belravel.nba.mobile.statistics.team.data.TeamDataCache;
import com.belravel.nba.mobile.ui.SimpleViewPagerAdapter;
import com.belravel.nba.mobile.util.LogoFactory;
import com.belravel.nba.mobile.util.config.Config;
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver;
import com.belravel.nba.mobile.web.WebActivity;
import com.belravel.nba.mobile.widget.DateWidget;
import com.belravel.nba.mobileapp.R;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Owns every per-position map below and returns the live map objects from the
 * ViewHolderCacheProvider getters, so writes made by holders persist across rebinds until cleared
 * here.
 */
public class CardsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ViewHolderCacheProvider
{

    /**
     * Sentinel view types that getItemViewType returns and onCreateViewHolder and the
     * HomeRecyclerViewHolder constructor compare against. They must stay outside 2000..3998 and
     * must not equal any Card.CardType ordinal, or a card would be routed to the wrong holder and
     * layout.
     */
    private static final int TYPE_INLINE_AD = 1234;
    private static final int TYPE_EVENT = 4321;
    private static final int TYPE_SIMULATED_HEADER = 5000;
    private static final int TYPE_WEB = 5001;
    private static final int TYPE_HTML = 5003;
    private static final int TYPE_STANDINGS_CARD = 5002;
    private static final int TYPE_MEMBER_INFO = 9998;
    private static final int TYPE_CUSTOM_PHOTO = 6381;
    private static final int TYPE_NFL_LIVE_STREAM = 7001;

    /**
     * Log tag used for the card-change message and the out-of-sync error in onBindViewHolder.
     */
    private static final String TAG = "CardsRecyclerViewAdapter";
    private Context context;
    /**
     * Sent as the analytics major to holders, sub-card views and click events; resourceMinor is
     * only passed on through BaseViewHolder.setAnalyticsAttributes and stays null unless the full
     * constructor is used.
     */
    private String resourceMajor;
    private String resourceMinor;

    private Activity activity;
    /**
     * Starts as an immutable empty list, so getItemCount returns 0 and the equals check in
     * setCards works before the first list is set.
     */
    private List<Card> cards = Collections.emptyList();

    /**
     * This group is emptied by clearCaches whenever setCards receives a list that differs from the
     * current one; the keys are chosen by the holders that use the maps.
     */
    private Map<Integer, Integer> viewPagerCurrentItemMap = new HashMap<>();
    private Map<Integer, CustomViewPagerAdapter> viewPagerAdapterMap = new HashMap<>();
    private Map<Integer, Integer> primaryTeamSelectionCache = new HashMap<>();
    private Map<Integer, Integer> secondaryTeamSelectionCache = new HashMap<>();
    private Map<Integer, Integer> statsSelectionCache = new HashMap<>();
    private Map<Integer, WebView> webViewMap = new HashMap<>();
    private Map<Integer, Bitmap> profileImageCache = new HashMap<>();
    private Map<Integer, Map<String, String>> ssoFormCache = new HashMap<>();

    /**
     * Unlike the group above, clearCaches leaves these maps alone, so expansion, collapse,
     * selection, month, ticket and see-more state survive a change of the card list.
     */
    private Map<Integer, Boolean> gameScoreExpandedCache = new HashMap<>();
    private Map<Integer, Boolean> playerBioExpandedCache = new HashMap<>();
    private Map<Integer, Boolean> cardCollapseStateCache = new HashMap<>();
    private Map<Integer, Boolean> selectionCache = new HashMap<>();
    private Map<Integer, Boolean> bioCardsSeeMoreVisibilityCache = new HashMap<>();
    private Map<Integer, Boolean> injuryReportCardSeeMoreVisibilityCache = new HashMap<>();
    private Map<Integer, GregorianCalendar> currentMonthCache = new HashMap<>();
    private Map<Integer, CommemorativeTicket> commemorativeTicketCache = new HashMap<>();
    private Map<Integer, KeyValuePair<String>> profileValueCache = new HashMap<>();
    /**
     * When true, the next non-preset view built in setUpViewsCards hides the page control and
     * resets the flag to false, so it takes effect once; it is otherwise only read in log lines.
     */
    private boolean isIconSizeCards = false;


    /**
     * Each getter returns the field itself rather than a copy, so holders read and write the
     * adapter's own map.
     */
    @Override
    public Map<Integer, Boolean> getD9GameScoreExpandedCache() {
        return gameScoreExpandedCache;
    }
    @Override
    public Map<Integer, Boolean> getCardCollapseStateCache() {
        return cardCollapseStateCache;
    }
    @Override
    public Map<Integer, Boolean> getF33PlayerBioExpandedCache() {
        return playerBioExpandedCache;
    }
    @Override
    public Map<Integer, Boolean> getF28SelectionCache(){
      return selectionCache;
    }

    @Override
    public Map<Integer, GregorianCalendar> getD33CurrentMonth() {
        return currentMonthCache;
    }

    @Override
    public Map<Integer,CommemorativeTicket> getH49CommemorativeTicketCache() {
        return commemorativeTicketCache;
    }

    /**
     * When non-null it is added as the league extra to the intents for event detail, playoff game
     * stats and player screens.
     */
    private String leagueOverride;

    /**
     * Null when one of the shorter constructors is used; setUpMediaCards checks for null before
     * asking it for data, and it is also passed to factory-built and standings holders.
     */
    private RecyclerViewDataLoader loader;
    private RedesignCardsListPopup editPopup;
    private TeamData teamData;
    private RecyclerView containingRecyclerView;
    /**
     * Both providers are only forwarded to holders built in onCreateViewHolder; they are null with
     * the shorter constructors.
     */
    private MiscDataProvider dataProvider;
    private CardsActionProvider actionProvider;

    /**
     * Delegates with no league override, leaving loader, popup, providers and resourceMinor null.
     */
    public CardsRecyclerViewAdapter(Context context, Activity activity, String parentResource)
    {
        this(context, activity, parentResource, null);
    }

    /**
     * Sets only context, activity, analytics major and league override; the loader stays null, so
     * media cards without items cannot request data.
     */
    public CardsRecyclerViewAdapter(Context context, Activity activity, String parentResource, String leagueString)
    {
        this.context = context;
        this.activity = activity;
        this.resourceMajor = parentResource;
        this.leagueOverride = leagueString;
    }

    /**
     * Requires a loader and fails with IllegalArgumentException when it is null; popup and both
     * providers may be null and are passed on to the holders unchanged.
     */
    public CardsRecyclerViewAdapter(Context context, Activity activity, String parentResource, String resourceMinor,
                                    String leagueString, RecyclerViewDataLoader loader, RedesignCardsListPopup popup,
                                    MiscDataProvider dataProvider, CardsActionProvider actionProvider)
    {
        this.context = context;
        this.activity = activity;
        this.resourceMajor = parentResource;
        this.resourceMinor = resourceMinor;
        this.leagueOverride = leagueString;
        // The check runs after the earlier fields are assigned, but the exception means no
        // instance is returned to the caller.
        if (loader == null) {
            throw new IllegalArgumentException("RecyclerViewDataLoader cannot be null");
        }
        this.loader = loader;
        this.editPopup = popup;
        this.dataProvider = dataProvider;
        this.actionProvider = actionProvider;
    }

    /**
     * Ignores a null array. The comparison uses List.equals, so it relies on Card.equals; neither
     * setCards overload calls a notify method, so callers must notify the RecyclerView themselves.
     */
    @Deprecated
    public void setCards(Card[] cardsArray)
    {
        if (cardsArray != null) {
            List<Card> newCards = Arrays.asList(cardsArray);
            // Only a real change of contents clears the caches; setting an equal list keeps all
            // per-position state.
            if (!cards.equals(newCards)) {
                Log.d(TAG, "Cards changed! Clearing viewholder caches");
                clearCaches();
            }
            cards = newCards;
        }
    }

    /**
     * Same rules as the array overload: null is ignored and an unequal list clears the caches.
     */
    public void setCards(List<Card> cardList){
        if(cardList != null){
            if(!cards.equals(cardList)){
                Log.d(TAG, "Cards changed! Clearing viewholder caches");
                clearCaches();
            }
            // Copying into a new ArrayList keeps later edits to the caller's list from changing
            // what the adapter shows without a notify.
            cards = new ArrayList<>(cardList);
        }
    }

    /**
     * The order of checks matters: the new-card range is tested first, so a sentinel type must
     * never fall inside 2000..3998.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Types in the new-card range include the preset values from the static mappers below and
        // 2033 and 2082 from getItemViewType.
        if(isNewCardViewType(i)) {
            return CardsViewHolderFactory.INSTANCE.getCardViewHolder(viewGroup, i, resourceMajor, loader, editPopup, this, dataProvider, actionProvider);
        } else if (i == TYPE_SIMULATED_HEADER) {
            return new SimulatedHeaderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_header, viewGroup, false));
        } else if (i == TYPE_WEB) {
            return new WebCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_web, viewGroup, false), this, dataProvider );
        } else if (i == TYPE_HTML) {
            return new HtmlCardViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_web, viewGroup, false), dataProvider );
        } else if (i == TYPE_STANDINGS_CARD){
            return new StandingsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_standings_redesign, viewGroup, false), loader);
        } else {
            // Every remaining type becomes a HomeRecyclerViewHolder, except member info. The
            // default card_view_pager layout covers Pager, Single, Table and Grid ordinals, and
            // also the 0 returned for out-of-range positions.
            View layout;
            if (i == Card.CardType.Carousel.ordinal()) {
                layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_carousel, viewGroup, false);
            } else if(i == TYPE_MEMBER_INFO){
                View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.stm_hub_cards_rep, viewGroup, false);
                return new MemberInfoViewHolder(itemView, resourceMajor);
            } else if(i == TYPE_EVENT) {
                layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.event_item_view_large, viewGroup, false);
            } else if (i == TYPE_CUSTOM_PHOTO){
                layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_custom_photo, viewGroup, false);
            } else if(i == Card.CardType.MenuSection.ordinal()){
                layout =  LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_section_card, viewGroup, false);
            } else {
                layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_pager, viewGroup, false);
            }
            return new HomeRecyclerViewHolder(layout, i, resourceMajor);
        }

    }


    /**
     * Runs shared steps first (accessibility, span, global styling) and then either delegates to a
     * self-binding holder or fills the HomeRecyclerViewHolder directly, returning early from each
     * finished branch.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
    {
        // A position beyond the list binds nothing and only logs an error.
        if (i < cards.size()) {
            Card card = cards.get(i);
            // Either hides the whole item subtree from accessibility services or applies the card
            // style's traits; a card that is not ignored must have a non-null style here.
            isHideForAccessibility(card, viewHolder.itemView);

            //use different number of spans depending on whether or not this card is full width
            if (viewHolder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams()).setFullSpan(cards.get(i).isFullWidth);
            }

            // Passes true for the final position only, so only the last card gets the 8dp bottom
            // margin.
            if(card.getStyle()!=null) {
                applyGlobalStyling(viewHolder, card, i== cards.size()-1);
            }

            // Self-binding holders return here; any other holder must be a HomeRecyclerViewHolder,
            // since the cast below throws ClassCastException for anything else.
            if(viewHolder instanceof BaseViewHolder) {
                ((BaseViewHolder)viewHolder).setAnalyticsAttributes(resourceMajor, resourceMinor, card.analyticsId);
                ((BaseViewHolder)viewHolder).bind(card);
                return;
            } else if(viewHolder instanceof SimulatedHeaderViewHolder) {
                ((SimulatedHeaderViewHolder)viewHolder).bind(card.header, card.getStyle());
                return;
            } else if(viewHolder instanceof CardBinding) {
                ((CardBinding)viewHolder).bind(cards.get(i).views[0]);
                return;
            } else if(viewHolder instanceof  StandingsViewHolder){
                ((StandingsViewHolder) viewHolder).setAnalyticsMajor(resourceMajor);
                ((StandingsViewHolder) viewHolder).bind(card);
                return;
            }
            // From here on card.getStyle() is dereferenced without a null check, so these cards
            // need a style.
            final HomeRecyclerViewHolder holder = (HomeRecyclerViewHolder) viewHolder;

            if(Config.isAllBlacksApp()) {
                //Setting semi-transparency to demonstrate a slight shadow
                holder.cardView.setAlpha(0.88f);
            }

            // The item itself is excluded from accessibility while its children stay reachable; an
            // ignored card also hides the pager subtree.
            holder.itemView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            if (card.isIgnoreForAccessibility()) {
                holder.viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }

            // Reset on each bind so a recycled holder's team-leaders listener drops data meant for
            // the previous card until a GameStats or Players branch sets a new key.
            holder.statsRefreshKey = "";

            // Under this config check a custom-photo card only shows a fixed drawable and skips
            // all other binding.
            if(Config.isAllBlacksApp() && card.cardType == Card.CardType.CustomPhoto)
            {
                holder.adImage.setImageResource(R.drawable.home_logo);
                return;
            }else if (card.isEvent) {
                if(holder.eventView != null && holder.eventView.findViewById(R.id.date_widget) instanceof DateWidget)
                {
                    ((DateWidget)holder.eventView.findViewById(R.id.date_widget)).setDate(card.event.date);
                    FrameLayout flEventContainer = holder.eventView.findViewById(R.id.fl_event_container);

                    ((TextView)holder.eventView.findViewById(R.id.event_item_title)).setText(card.event.title);
                    ((TextView)holder.eventView.findViewById(R.id.event_item_date)).setText(card.event.dow_time);
                    // An empty subVenue hides the venue line; any other value, including null, is
                    // passed to setText.
                    if(!"".equals(card.event.subVenue))
                        ((TextView)holder.eventView.findViewById(R.id.event_item_venue)).setText(card.event.subVenue);
                    else
                        holder.eventView.findViewById(R.id.event_item_venue).setVisibility(View.GONE);

                    // The click listener is replaced on each bind, so a recycled holder opens the
                    // current card's event id.
                    holder.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = EventDetailActivity.createIntent(context);
                            i.putExtra("YinzMenuActivity id param", card.event.id);
                            if(leagueOverride!=null){
                                i.putExtra("yinz actvity extra league param", leagueOverride);
                            }
                            context.startActivity(i);
                        }
                    });
                    Glide.with(context)
                            .load(card.event.image_url)
                            .into(((ImageView)holder.eventView.findViewById(R.id.event_item_image)));

                    final View eventsBtn = holder.eventView.findViewById(R.id.event_item_ticket_button);
                    if (eventsBtn != null) {
                        // Picks tickets_url when non-empty, else url when non-empty, else null.
                        // For example tickets_url "" and url "x" gives "x"; when both are empty no
                        // click listener is set.
                        String eventURL = TextUtils.isEmpty(card.event.tickets_url) ? TextUtils.isEmpty(card.event.url) ? null : card.event.url : card.event.tickets_url;
                        if (eventURL != null) {
                            final String clickURL = eventURL;
                            eventsBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Links that YCUrl recognises go through the app's resolver;
                                    // any other URL opens in WebActivity with the title "Buy
                                    // Tickets".
                                    YCUrl ycurl = new YCUrl(clickURL);
                                    if(ycurl.isYCLink()) {
                                        YCUrlResolver.get().resolveUrl(ycurl, eventsBtn.getContext());
                                    } else {
                                        Intent intent = new Intent(context, WebActivity.class);
                                        intent.putExtra("YinzMenuActivity url param", clickURL);
                                        intent.putExtra("YinzMenuActivity title param","Buy Tickets");
                                        context.startActivity(intent);
                                    }
                                }
                            });
                            eventsBtn.setContentDescription(context.getString(R.string.acc_buy_tickets));
                        }
                    }
                }
                return;
            } else if (card.cardType == Card.CardType.MenuSection) {

                setUpMenuCards(holder, card);
                return;
            }

            // Colors the card only when it has a background type and its style shows a shadow;
            // PrimaryColor also switches the page dots to the secondary selected drawable, and
            // every other type becomes white.
            if(card.backgroundType != Card.BackgroundType.None && card.getStyle().getShadowVisible()) {
                switch (card.backgroundType) {
                    case PrimaryColor:
                        holder.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.team_primary));
                        holder.page_control.setDrawables(R.drawable.page_control_dot, R.drawable.page_control_dot_sel_secondary);
                        break;
                    default:
                        if(holder.cardView instanceof CardView){
                            ((CardView)holder.cardView).setCardBackgroundColor(Color.WHITE);
                        }
                        break;
                }
            } else {
                // Without a background or shadow the CardView is made transparent and flat.
                if(holder.cardView instanceof CardView){
                    ((CardView)holder.cardView).setCardBackgroundColor(Color.TRANSPARENT);
                    ViewCompat.setElevation(((CardView) holder.cardView), 0);
                }
            }

            // Gives the reporting card view the card's analytics id as its typeMinor.
            if (holder.cardView instanceof AnalyticsReportingCardView) {
                ((AnalyticsReportingCardView)holder.cardView).typeMinor = card.analyticsId;
            }

            // Buttons are cleared on every bind so a recycled holder does not keep the previous
            // card's buttons.
            if (holder.buttonFrame != null) {
                holder.buttonFrame.removeAllViews();
            }
            // Table and Grid cards skip footer buttons because those branches use buttons[0].URL
            // as the list's more link instead.
            if (card.cardType != Card.CardType.Table &&
                    card.cardType != Card.CardType.Grid &&
                    card.buttons != null &&
                    holder.buttonFrame != null) {
                // Holds the divider of the most recently inflated button; for three buttons the
                // first two dividers stay and the third is hidden after the loop.
                View divider = null;
                for (final Card.Button button : card.buttons) {
                    View buttonView = LayoutInflater.from(context).inflate(R.layout.card_button, null);
                    TextView tv = buttonView.findViewById(R.id.card_button_text);
                    tv.setText(button.title);
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each click registers the button event, notifies analytics listeners
                            // with resourceMajor as the id, and then resolves the button URL.
                            AnalyticsManager.registerCardButtonClickEvent(resourceMajor, null, button.analyticsId, Config.APP_ID);
                            YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(resourceMajor, null, resourceMajor);
                            YCUrlResolver.get().resolveUrl(new YCUrl(button.URL), context);
                        }
                    });


                    holder.buttonFrame.addView(buttonView);
                    divider = buttonView.findViewById(R.id.card_button_divider);
                }
                //remove the divider line from the last button
                if(divider != null){
                    divider.setVisibility(View.GONE);
                }
            }

            // Pager and Single cards hide both pagers before filling one of them again, so stale
            // content from a recycled holder does not show.
            if (card.cardType == Card.CardType.Pager || card.cardType == Card.CardType.Single) {
                holder.viewPager.setVisibility(View.GONE);

                // viewPager255 is only looked up for Pager and Single view types, so for other
                // holders it is null and this reset is skipped.
                if (holder.viewPager255 != null) {
                    holder.viewPager255.setVisibility(View.GONE);
                    holder.viewPager.setAdapter(null);
                    holder.viewPager255.setAdapter(null);
                    holder.viewPager.removeAllViews();
                    holder.viewPager255.removeAllViews();
                }

                // A card style with background "None" or no shadow is flattened again here, after
                // the general background step above.
                if (card.contentType == Card.ContentType.Views) {
                    if (("None".equals(card.getStyle().getBackgroundType()) || !card.getStyle().getShadowVisible()) && holder.cardView instanceof CardView) {
                        ((CardView) holder.cardView).setCardBackgroundColor(Color.TRANSPARENT);
                        ViewCompat.setElevation(((CardView) holder.cardView), 0);
                    }
                    if (card.views != null && card.views.length > 0) {
                        final ViewPager pager;
                        // Cards with stats use the second pager; others use the main pager, which
                        // is cast to RatioViewPager and sized from the first view's layout size
                        // when that size is present.
                        if (card.containsStats) {
                            pager = holder.viewPager255;
                        } else
                        {
                            pager = holder.viewPager;
                            if(card.views[0] != null && card.views[0].getLayout() != null && card.views[0].getLayout().getSize() != null){
                                ((RatioViewPager)pager).setWidthHeight(card.views[0].getLayout().getSize().getWidth(), card.views[0].getLayout().getSize().getHeight());
                            }
                        }
                        final ViewPagerAdapter adapter;
                        if (!TextUtils.isEmpty(card.getParameters().getPath())) {
                            adapter = new ViewPagerAdapter(card.views, activity, new ViewPagerAdapter.SelectedItemListener() {
                                @Override
                                public void onItemSelected(int i) {
                                    holder.page_control.setSelected(i);
                                }
                            }, resourceMajor, card);
                        } else {
                            adapter = new ViewPagerAdapter(card.views, activity, new ViewPagerAdapter.SelectedItemListener() {
                                @Override
                                public void onItemSelected(int i) {
                                    holder.page_control.setSelected(i);
                                }
                            }, resourceMajor, card);
                        }
                        // ResizeToChildHeightListener lets the pager change its height to fit the
                        // child being shown.
                        adapter.setChildHeightListener(new ResizeToChildHeightListener(pager));
                        pager.setAdapter(adapter);

                        pager.setVisibility(View.VISIBLE);

                        // Dots appear only when there are at least two views and the style enables
                        // them, e.g. one view hides them; the count and selection are reset to the
                        // first page either way.
                        if ((card.views.length > 1) &&
                                card.getStyle().getShowPageControl()) {
                            holder.page_control.setVisibility(View.VISIBLE);
                        } else {
                            holder.page_control.setVisibility(View.GONE);
                        }
                        holder.page_control.setNumberOfDots(card.views.length);
                        holder.page_control.setSelected(0);
                    } else {
                        holder.page_control.setVisibility(View.GONE);
                    }
                } else if (card.contentType == Card.ContentType.GameStats && !"".equals(card.id)) {

                    // For example path "/stats" and id "123" give the key "/stats123".
                    holder.statsRefreshKey = card.getParameters().getPath()+card.id;
                    Config.gameStatsCache.registerForGameStatsCallback(card.id, new GameStatsCache.GameStatsListener() {
                        @Override
                        public void onGameStatsLoaded(String gameId, final GameStatsCardData data) {

                            // The callback may arrive on another thread, so adapter creation and
                            // pager updates are run on the UI thread; the Thread object is only
                            // used as the Runnable here.
                            activity.runOnUiThread(new Thread() {
                                @Override
                                public void run() {
                                    final ViewPagerAdapter adapter = new ViewPagerAdapter(data, activity, new ViewPagerAdapter.SelectedItemListener() {
                                        @Override
                                        public void onItemSelected(int i) {
                                            YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(resourceMajor, null, card.analyticsId);
                                            holder.page_control.setSelected(i);
                                        }
                                    }, resourceMajor);
                                    adapter.setChildHeightListener(new ResizeToChildHeightListener(holder.viewPager255));
                                    holder.viewPager255.setAdapter(adapter);
                                    holder.viewPager255.setVisibility(View.VISIBLE);

                                    holder.page_control.setNumberOfDots(adapter.getCount());

                                }
                            });
                        }
                    });

                    // Visibility is decided now, but the dot count is set only when stats arrive.
                    if(card.getStyle().getShowPageControl()) {
                        holder.page_control.setVisibility(View.VISIBLE);
                        holder.page_control.setSelected(0);
                    }else {
                        holder.page_control.setVisibility(View.GONE);
                    }
                }
            } else if (card.cardType == Card.CardType.Carousel) {
                // A holder whose layout lacks the carousel frame cannot show a carousel, so a full
                // rebind is requested and this bind stops.
                if (holder.carouselFrame == null) {
                    // Missing carousel frame: request a full rebind
                    final Handler mainHandler = new Handler(Looper.getMainLooper());
                    // Posted to the main looper instead of called directly because RecyclerView
                    // rejects data-change notifications while it is binding during a layout pass.
                    Runnable redraw = new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    };
                    mainHandler.post(redraw);
                    return;
                }
                // Clears the previous card's carousel children and hides dots until a content
                // branch or the style check below decides.
                holder.carouselFrame.removeAllViews();
                holder.page_control.setVisibility(View.GONE);
                // Games start an Rx fetch, Players, Playoffs and Draft register cache listeners,
                // Views builds pages at once, and Media rebuilds the pager; other content types
                // leave the frame empty.
                switch (card.contentType) {
                    case Games:
                        setUpGamesCards(holder, card);
                        break;
                    case Players:
                        // The team-leaders listener only passes data on when the reported path
                        // equals this key, so it must be set before registering.
                        holder.statsRefreshKey = card.getParameters().getPath()+card.id;
                        setUpPlayerCards(holder, card);
                        holder.viewPager.setVisibility(View.GONE);
                        break;
                    case Views:
                        setUpViewsCards(holder, card);
                        holder.viewPager.setVisibility(View.GONE);
                        break;
                    case Playoffs:
                        setUpPlayoffsCards(holder, card);
                        holder.viewPager.setVisibility(View.GONE);
                        break;
                    case Draft:
                        setUpDraftCards(holder, card);
                        holder.viewPager.setVisibility(View.GONE);
                        break;
                    // Media cards use the ViewPager instead of the carousel frame, and the dot
                    // count comes from the pager adapter built in setUpMediaCards.
                    case Media:
                        setUpMediaCards(holder, card);
                        holder.viewPager.setVisibility(View.VISIBLE);
                        holder.page_control.setVisibility(View.VISIBLE);
                        if (holder.viewPager.getAdapter() != null) {
                            holder.page_control.setNumberOfDots(holder.viewPager.getAdapter().getCount());
                        }
                        break;
                }
                // The dots take the card style's primary tint for one color argument and its
                // secondary text color for the other.
                holder.page_control.updateStyling(
                        card.getStyle().getCardPrimaryTintColor(context),
                        card.getStyle().getCardSecondaryTextColor(context)
                );
                ((ReactiveHorizontalScrollView)(holder.carouselFrame.getParent())).setOnScrollListener(new ReactiveHorizontalScrollView.OnScrollListener(){
                    @Override
                    public void onScrollChanged(int l, int t, int oldl, int oldt) {
                        // On each scroll the dots select the first child that passes
                        // getVisibleView's test; -1 leaves the selection unchanged. The frame's
                        // parent must be a ReactiveHorizontalScrollView for the cast above.
                        int visibleView = getVisibleView(holder.carouselFrame);
                        if(visibleView >= 0)
                            holder.page_control.setSelected(visibleView);
                    }
                });
                // This style check runs after the content branch, so it overrides the visibility
                // set there; data arriving later through the cache listeners sets the dots visible
                // again.
                if (card.getStyle().getShowPageControl()) {
                    holder.page_control.setVisibility(View.VISIBLE);
                } else {
                    holder.page_control.setVisibility(View.GONE);
                }
            } else if (card.cardType == Card.CardType.Table) {
                // Only Media, Views and Schedule table cards get content; any other content type
                // leaves the holder as it is.
                switch (card.contentType) {
                    case Media:
                        // The more link is set from the first button and then replaced by
                        // mediaListMoreLink when that is non-empty; with both present,
                        // mediaListMoreLink wins.
                        holder.mMediaItemListView.setVisibility(View.VISIBLE);
                        holder.mMediaItemListView.loadMediaItems(card.getParameters().getPath());
                        if (card.buttons != null && card.buttons.length > 0) {
                            holder.mMediaItemListView.setYCURL(card.buttons[0].URL);
                        }
                        if (!TextUtils.isEmpty(card.mediaListMoreLink)) {
                            holder.mMediaItemListView.setYCURL(card.mediaListMoreLink);
                        }
                        holder.viewPager.setVisibility(View.GONE);
                        holder.cardView.findViewById(R.id.card_view_pager_holder_255).setVisibility(View.GONE);
                        break;
                    case Views:
                        setupStyledButtons(holder, card);
                        holder.viewPager.setVisibility(View.GONE);
                        break;
                    case Schedule:
                        // Schedule cards show the current games view and hide both pagers.
                        holder.currentGamesView.setVisibility(View.VISIBLE);
                        holder.currentGamesView.loadGames(card.getParameters().getPath());
                        holder.viewPager.setVisibility(View.GONE);
                        holder.cardView.findViewById(R.id.card_view_pager_holder_255).setVisibility(View.GONE);
                        // An empty games list collapses the card to height 0 and a non-empty one
                        // restores WRAP_CONTENT, so the card disappears while there are no games.
                        holder.currentGamesView.setOnGamesListEmptyListener(new CurrentGamesView.OnGamesListEmptyListener() {
                            @Override
                            public void onGamesListIsEmpty(CurrentGamesView gamesView) {
                                ViewGroup.LayoutParams params = holder.cardView.getLayoutParams();
                                params.height = 0;
                                holder.cardView.setLayoutParams(params);
                            }

                            @Override
                            public void onGamesListBecameNonEmpty(CurrentGamesView gamesView) {
                                ViewGroup.LayoutParams params = holder.cardView.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                holder.cardView.setLayoutParams(params);
                            }
                        });
                        break;
                    default:
                        break;
                }
            } else if (card.cardType == Card.CardType.Grid){
                switch(card.contentType){
                    case Media:
                        holder.mMediaItemGridView.setVisibility(View.VISIBLE);
                        holder.mMediaItemGridView.loadMediaItems(card.getParameters().getPath());
                        if (card.buttons != null && card.buttons.length > 0) {
                            holder.mMediaItemGridView.setYCURL(card.buttons[0].URL);
                        }
                        if (!TextUtils.isEmpty(card.mediaListMoreLink)) {
                            holder.mMediaItemGridView.setYCURL(card.mediaListMoreLink);
                        }
                        holder.viewPager.setVisibility(View.GONE);
                        holder.cardView.findViewById(R.id.card_view_pager_holder_255).setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
            // A card with allocation below 1 gets a fixed width of display width times allocation
            // and uniform 5dp margins, replacing the item's layout params wholesale, including the
            // margins set in applyGlobalStyling.
            if (cards.get(i).getLayout() != null && cards.get(i).getLayout().getAllocation() < 1.0f) {
                int margin = UiUtils.dpToPixels(5);
                // For example a 1080px wide display and allocation 0.5 give a card 540px wide.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int)(UiUtils.getDisplaySize(context).x * cards.get(i).getLayout().getAllocation()), FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);

                holder.cardView.setLayoutParams(lp);
            }
        } else {
            // Reached only when the RecyclerView asks for a position the list no longer has.
            Log.e(TAG, "Recyclerview Data structures out of sync!");
        }
    }

    /**
     * Empties only the position-keyed maps that hold pager state, team selections, web views,
     * profile images, SSO form values and profile values; the other cache maps are kept.
     */
    private void clearCaches() {
        viewPagerAdapterMap.clear();
        viewPagerCurrentItemMap.clear();
        primaryTeamSelectionCache.clear();
        secondaryTeamSelectionCache.clear();
        webViewMap.clear();
        profileImageCache.clear();
        ssoFormCache.clear();
        profileValueCache.clear();
    }

    /**
     * Updates the data for card at specified index
     * @param data
     * @param position
     */
    public void updateDataForCardAtIndex( Object data, int position){
        if (position < cards.size()){
            cards.get(position).setData(data);
            notifyItemChanged(position);
        }
    }

    /**
     * An ignored card hides its whole subtree; otherwise the card style's traits and text are
     * applied, which requires a non-null style.
     */
    private void isHideForAccessibility(Card card, View layout) {
        if (card.isIgnoreForAccessibility()) {
            layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
        else {
            setAccessibilityInfoFromStyle(card.getStyle(), layout);
        }
    }

    /**
     * Sets margins, corner radius, elevation and background image from the card style. Headers and
     * items without margin params skip the margin step.
     */
    private void applyGlobalStyling(RecyclerView.ViewHolder holder, Card card, boolean isLast){
        if(holder.itemView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams && !(holder instanceof SimulatedHeaderViewHolder)){
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
            // The top margin always comes from the style's vertical margin.
            layoutParams.topMargin = UiUtils.dpToPixels(card.getStyle().getCardVerticalMargin().getMarginInDp());

            // Only the last card gets an 8dp bottom margin, leaving space below the list; all
            // others get 0.
            if(isLast){
                layoutParams.bottomMargin = UiUtils.dpToPixels(8);
            } else {
                layoutParams.bottomMargin = 0;
            }

            // Carousels span edge to edge with no horizontal margin, other cards use the style's
            // horizontal margin.
            if (card.cardType == Card.CardType.Carousel) {
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = 0;
            } else {
                layoutParams.rightMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp());
                layoutParams.leftMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp());
            }
            // Split-equally layouts get the style margin even when they are carousels, since this
            // runs after the carousel rule.
            if (card.getLayout() != null && card.getLayout().isSplitEqually()) {
                layoutParams.rightMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp());
                layoutParams.leftMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp());
            }

            holder.itemView.setLayoutParams(layoutParams);
        }

        // The style radius is applied first and then replaced for carousels, grids and pagers,
        // which are drawn flat with no corners.
        if(holder.itemView instanceof CardView){
            ((CardView)holder.itemView).setRadius(UiUtils.dpToPixels(card.getStyle().getCardCornerRadius().getRadiusInDp()));
            // Other card types get a 3dp shadow when the style shows one, and none otherwise.
            if (card.cardType == Card.CardType.Carousel || card.cardType == Card.CardType.Grid || card.cardType == Card.CardType.Pager) {
                ViewCompat.setElevation(((CardView) holder.itemView), UiUtils.dpToPixels(0));
                ((CardView)holder.itemView).setRadius(UiUtils.dpToPixels(Style.CardCornerRadius.NONE.getRadiusInDp()));
            } else {
                if(card.getStyle().getShadowVisible()) {
                    ViewCompat.setElevation(((CardView) holder.itemView), UiUtils.dpToPixels(3));
                } else {
                    ViewCompat.setElevation(((CardView) holder.itemView), UiUtils.dpToPixels(0));
                }
            }
        }

        // An empty background URL hides the image view, so a recycled holder does not keep the
        // previous card's background.
        if(holder instanceof HomeRecyclerViewHolder){
            HomeRecyclerViewHolder homeHolder = (HomeRecyclerViewHolder) holder;
            if(homeHolder.cardBGImage != null) {
                if(!TextUtils.isEmpty(card.getStyle().getCardBackgroundImageUrl())) {
                    Glide.with(context)
                            .load(card.getStyle().getCardBackgroundImageUrl())
                            .into(homeHolder.cardBGImage);
                    homeHolder.cardBGImage.setVisibility(View.VISIBLE);
                } else {
                    homeHolder.cardBGImage.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Maps a card's resolved preset to a fixed view type in the new-card range. The carousel check
     * runs first, so a carousel "A14" gives 2002 rather than 2005. The resolved preset must be
     * non-null, since both equals and a string switch on null throw NullPointerException.
     */
    public static int getMediaItemViewType(ShadowCard card) {
        if (card.getCardType() == Card.CardType.Carousel && card.getResolvedPreset().equals("A14")){
            return 2002;
        }

        switch (card.getResolvedPreset()) {
            case "A1":
                return 2000;
            case "A4":
                return 2002;
            case "A13":
                return 2004;
            case "A14":
                return 2005;
            case "A16":
                return 2007;
            case "B1":
                return 2009;
            case "B6":
                return 2012;
            case "B7":
                return 2013;
            case "B8":
                return 2014;
            case "B9":
                return 2015;
            case "B10":
                return 2022;
            case "B12":
                return 2023;
            case "C4":
                return 2019;
            case "C5":
                return 2020;
            case "D12":
                return 2060;

            // Any preset not listed, including an empty one, falls back to 2006.
            default:
                return 2006;
        }
    }

    /**
     * Preset "D2" gives 2035 and every other preset 2034; the preset must be non-null for the
     * switch.
     */
    public static int getScheduleItemViewType(ShadowCard card) {
        switch (card.getResolvedPreset()) {
            case "D2":
                return 2035;
            default:
                return 2034;
        }
    }

    /**
     * Four listed presets get their own type and every other one gets 2043; a null preset throws.
     */
    public static int getGameBoxItemViewType(ShadowCard card) {
        switch (card.getResolvedPreset()) {
            case "E2":
                return 2046;
            case "E1":
                return 2047;
            case "G32":
                return 2044;
            case "F25":
                return 2053;
            default:
                return 2043;
        }
    }

    /**
     * Returns 2048 for every preset, but still reads the resolved preset, so a null one throws.
     */
    public static int getGameStatsItemViewType(ShadowCard card) {
          switch (card.getResolvedPreset()) {
            default:
                return 2048;
        }
    }

    /**
     * Builds a lazy Observable: nothing is fetched until someone subscribes, and synchronized only
     * covers building it, not the network call. The result is a flat list of every item from every
     * media group, in order.
     */
    private synchronized Observable<ArrayList<MediaItem>> getMediaItemObservable(final String path) {
        return Observable.fromCallable(new Callable<ArrayList<MediaItem>>() {
            @Override
            public ArrayList<MediaItem> call() throws Exception {
                // An activity that supplies an override league string gets that league's base URL;
                // any other activity uses the default base URL, with path appended in both cases.
                String url = activity instanceof YinzActivity ? Config.getBaseUrl(((YinzActivity) activity).getOverrideLeagueString()) + path : Config.getBaseUrl() +path;
                Connection cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true);
                ArrayList<MediaItem> mediaItems = new ArrayList<>();
                // Missing data or a failed response gives an empty list rather than an error.
                if (cxn.data != null && cxn.successfulResponse()) {
                    Node root = NodeFactory.nodeFromBytes(cxn.data);
                    for (MediaGroup item : new MediaData(root)) {
                        for (MediaItem m : item) {
                            mediaItems.add(m);
                        }
                    }
                }
                return mediaItems;
            }
        });
    }

    /**
     * Lazy like the media observable: each subscription performs one GET and returns the parsed
     * game list.
     */
    private synchronized Observable<ArrayList<BoxScoreData>> getGameItemObservable(final String path) {
        return Observable.fromCallable(new Callable<ArrayList<BoxScoreData>>() {
            @Override
            public ArrayList<BoxScoreData> call() throws Exception {
                String url = activity instanceof YinzActivity ? Config.getBaseUrl(((YinzActivity) activity).getOverrideLeagueString()) + path : Config.getBaseUrl() +path;
                Connection cxn = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true, true, true);
                ArrayList<BoxScoreData> gameItems = new ArrayList<>();
                if (cxn.data != null && cxn.successfulResponse()) {
                    Node root = NodeFactory.nodeFromBytes(cxn.data);

                    // Each child named "Boxscore" under the root becomes one BoxScoreData, in
                    // document order; a response without such children gives an empty list.
                    for (Node node : root.getChildrenWithName("Boxscore")) {
                        gameItems.add(new BoxScoreData(node));
                    }
                }
                return gameItems;
            }
        });
    }

    /**
     * Builds a vertical column of button rows, one per card view, each resolving that view's URL
     * on click. card.header and card.views must be non-null.
     */
    private void setupStyledButtons(final HomeRecyclerViewHolder holder, final Card card) {
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_VERTICAL);

        // The 45dp top padding is only added when the header has a title, to leave room above the
        // rows.
        if (!TextUtils.isEmpty(card.header.getTitle()))
            container.setPadding(0, UiUtils.dpToPixels(45), 0, 0);
        // A 4px black line is drawn above the first row.
        View top = new View(context);
        top.setBackgroundColor(Color.BLACK);
        top.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 4));
        container.addView(top);
        // Removing the container tagged "styled_buttons" first means a rebind replaces the column
        // instead of stacking a second one.
        View previous = holder.cardView.findViewWithTag("styled_buttons");
        if (previous != null) {
            holder.cardView.removeView(previous);
        }
        container.setTag("styled_buttons");
        holder.cardView.addView(container);
        for (final com.belravel.nba.mobile.home.cards.View item : card.views) {
            View v = inflater.inflate(R.layout.item_styled_button, container, false);
            TextView title = v.findViewById(R.id.title_text_view);
            title.setText(item.title);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    YCUrlResolver.get().resolveUrl(item.URL, context);
                }
            });
            container.addView(v);
        }

    }

    /**
     * Rebuilds the media pager from the card's items on every bind. When the card has no items
     * yet, it only asks the loader for data for this holder's adapter position and builds nothing.
     */
    private void setUpMediaCards(final HomeRecyclerViewHolder holder, final Card card){
        List<MediaItem> mediaItems = Card.getMediaItems(card);
        if(mediaItems == null) {
            if(loader != null) {
                loader.loadDataFor(card, holder.getAdapterPosition());
            }
            return;
        }
        Log.i("card debug", "holder: " + holder + " card path:" + card.getParameters().getPath());

        // The pager is rebuilt on every bind, so a recycled holder shows this card's media.
        if (context != null) {
            // The offset dimension is used as the space between pages.
            float offset = context.getResources().getDimension(R.dimen.media_carousel_offset);
            final SimpleViewPagerAdapter adapter = new SimpleViewPagerAdapter() {
                @Override
                public float getPageWidth(int position) {
                    // Each page takes one span's share of the width, e.g. a span count of 2 gives
                    // 0.5, so two pages show at once.
                    return 1f / context.getResources().getInteger(R.integer.home_screen_span_count);
                }
            };

            holder.viewPager.setPageMargin((int)offset);
            holder.viewPager.setClipToPadding(false);
            holder.viewPager.setAdapter(adapter);
            // Adds at most carouselMaxLength pages; for example a maximum of 5 with 3 items adds
            // 3.
            for (int i = 0; i < card.getParameters().getCarouselMaxLength() && i < mediaItems.size(); i++) {
                adapter.addView(mediaViewFromItem(mediaItems.get(i), holder.viewPager));
            }

            // Dot count equals the number of pages actually added, not the number of items.
            holder.page_control.setNumberOfDots(adapter.getCount());

            // Clearing first keeps listeners from earlier binds of a recycled holder from also
            // moving the dots.
            holder.viewPager.clearOnPageChangeListeners();
            holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    holder.page_control.setSelected(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Dots are shown here, but onBindViewHolder's style check later decides their final
            // visibility.
            holder.page_control.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inflates one media page, binds the item through data binding, and plays that item tagged
     * "RELATED_MEDIA" when tapped.
     */
    private View mediaViewFromItem(final MediaItem item, ViewPager viewPager) {
        LayoutInflater inflater = LayoutInflater.from(context);
        MediaCarouselCardBinding binding;
        View v = inflater.inflate(R.layout.media_carousel_card, viewPager, false);
        binding = MediaCarouselCardBinding.bind(v);
        binding.setItem(item);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MediaActivity.playMediaItem(context, item, "RELATED_MEDIA");
            }
        });

        return v;
    }

    /**
     * Keeps a reference to the RecyclerView this adapter is attached to.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        containingRecyclerView = recyclerView;
    }

    /**
     * Builds one game tile: team codes and light-background logos for both sides, then a state
     * label and score fields filled by box state.
     */
    private View gameViewFromItem(final BoxScoreData item, LinearLayout pager){
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.game_carousel_card, pager, false);
        TextView state = v.findViewById(R.id.game_carousel_card_game_state);
        TextView homeAbbrv = v.findViewById(R.id.game_carousel_card_home_team_tri);
        TextView awayAbbrv = v.findViewById(R.id.game_carousel_card_away_team_tri);
        ImageView homeLogo = v.findViewById(R.id.game_carousel_card_home_team_logo);
        ImageView awayLogo = v.findViewById(R.id.game_carousel_card_away_team_logo);
        TextView homeScore = v.findViewById(R.id.game_carousel_card_home_team_score);
        TextView awayScore = v.findViewById(R.id.game_carousel_card_away_team_score);

        homeAbbrv.setText(item.homeTeam.triCode);
        awayAbbrv.setText(item.awayTeam.triCode);

        Glide.with(context).load(LogoFactory.logoUrl(item.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT)).into(awayLogo);
        Glide.with(context).load(LogoFactory.logoUrl(item.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT)).into(homeLogo);
        // States not handled below leave the state label and score fields as inflated.
        switch (item.box_state){
            // Before tip-off the score fields show team records, and the label prefers the
            // formatted day-and-time, falling back to the time alone.
            case PREVIEW:
                if(!TextUtils.isEmpty(item.date_time_formatted_dow)){
                    state.setText(item.date_time_formatted_dow);
                } else {
                    state.setText(item.time_formatted);
                }
                state.setBackgroundColor(context.getResources().getColor(R.color.white));
                state.setTextColor(context.getResources().getColor(R.color.text_black));
                homeScore.setText(item.homeTeam.record);
                awayScore.setText(item.awayTeam.record);
                break;
            // A live game uses the live background, white text and the current scores.
            case CURRENT:
                state.setBackgroundResource(R.drawable.live_indicator_bg);
                state.setTextColor(context.getResources().getColor(R.color.text_white));
                state.setText(item.game_state);
                homeScore.setText(item.homeTeam.score);
                awayScore.setText(item.awayTeam.score);
                break;
            // A finished game shows the final label string and the final scores.
            case FINAL:
                state.setBackgroundColor(context.getResources().getColor(R.color.white));
                state.setTextColor(context.getResources().getColor(R.color.text_black));
                state.setText(context.getResources().getString(R.string.home_screen_final));
                homeScore.setText(item.homeTeam.score);
                awayScore.setText(item.awayTeam.score);
                break;
        }

        // Tapping opens game stats for this game on the first tab (index 0).
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, GameStatsTabActivity.class);
                i.putExtra("YinzMenuActivity id param",
                        item.gameId);
                i.putExtra("Game stats tab activity extra selected type", 0);
                context.startActivity(i);
            }
        });

        return v;
    }

    /**
     * Converts with the screen's horizontal dpi, not the density bucket; for xdpi 320, 10dp
     * becomes 20px.
     */
    private int dpToPx(int dp)
    {
        float px = dp * (context.getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT);
        return Math.round(px);
    }

    /**
     * Builds one carousel child per card view, sized from the screen width, and collects
     * accessibility text for each page it adds. Cards with a resolved preset all use the preset
     * thumbnail layout; other cards branch on each view's type.
     */
    private void setUpViewsCards(final HomeRecyclerViewHolder holder, Card card) {
        double widthFactor = 1.0;
        // A CardsPopUpFragment in the activity narrows widths to 85% of the screen. Any failure,
        // such as a context that is not a FragmentActivity, is swallowed and keeps the full width.
        try {
            FragmentManager fm = ((FragmentActivity) holder.itemView.getContext()).getSupportFragmentManager();
            if (fm.findFragmentByTag("CardsPopUpFragment") != null) {
                widthFactor = 0.85;
            }
        }catch (Exception e){
        }
        // A null or empty views array builds nothing and leaves the carousel frame empty.
        if(card.views==null){
            return;
        }
        if(card.views.length==0){
            return;
        }
        // LinkedHashMap keeps pages in carousel order for the accessibility list built at the end.
        LinkedHashMap<View, String> carouselAccessibilityDescriptions = new LinkedHashMap<>();
        for (final com.belravel.nba.mobile.home.cards.View view : card.views) {
            LayoutInflater inflater = LayoutInflater.from(context);

            //Resolver
            if (!TextUtils.isEmpty(card.getResolvedPreset())) {
                // The preset branch always uses the no-shadow container and the t2 thumbnail
                // content, whatever the view's own style.
                AnalyticsReportingSubCardView subCardView = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_thumb_carousel_card_style_none, holder.carouselFrame, false);
                subCardView.major = resourceMajor;
                subCardView.minor = null;
                subCardView.typeMinor = view.analyticsId;
                subCardView.setRadius(UiUtils.dpToPixels(card.getStyle().getCardCornerRadius().getRadiusInDp()));
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager mng = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = mng.getDefaultDisplay();
                display.getMetrics(metrics);
                // Split-equally width is (screen width × factor − 2 × horizontal margin − 3dp × (n
                // − 1)) / n. With 1080px, factor 1, an 8dp margin and 3px per dp, and 3 views:
                // (1080 − 48 − 18) / 3 = 338px each.
                if(card.getLayout() != null && card.getLayout().isSplitEqually()){
                    int horizontalMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp())*2;
                    int allMargins = horizontalMargin + UiUtils.dpToPixels(3*(card.views.length - 1));
                    subCardView.setLayoutParams(card.views.length > 0 ? new FrameLayout.LayoutParams(((int)(metrics.widthPixels * widthFactor) - allMargins)/card.views.length, FrameLayout.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    // Otherwise a view with allocation below 1 gets (screen width × factor − 10dp
                    // − 3dp × n) × allocation. With 1080px, 3px per dp, 2 views and allocation
                    // 0.5: (1080 − 30 − 18) × 0.5 = 516px.
                    if(view.getLayout().getAllocation() < 1.0f){
                        int horizontalMargin = UiUtils.dpToPixels(10);
                        int allMargins = horizontalMargin + UiUtils.dpToPixels(3*(card.views.length));
                        subCardView.setLayoutParams(new FrameLayout.LayoutParams((int)((((int)(metrics.widthPixels * widthFactor) - allMargins))*view.getLayout().getAllocation()), FrameLayout.LayoutParams.WRAP_CONTENT));
                    }
                }
                inflater.inflate(R.layout.card_view_thumbnail_t2, subCardView);
                // When the card has a layout that is not split equally, these params replace the
                // width-based ones: a quarter of the view's pixel size plus 30. For 200dp at 3px
                // per dp that is 600 / 4 + 30 = 180px.
                if (card.getLayout() != null && !card.getLayout().isSplitEqually()) {
                    Log.d("Inside carousel frame","icons_size"+ isIconSizeCards);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
                    param.height = UiUtils.pixelsFromDips(view.getLayout().getSize().getHeight(), context)/4+30;
                    param.width= UiUtils.pixelsFromDips(view.getLayout().getSize().getWidth(), context)/4+30;
                    Log.d("icons_size:",param.height+" "+param.width);
                    subCardView.setLayoutParams(param);
                }
                // A "None" background or a hidden shadow makes the sub-card flat.
                if ((view.backgroundTypeStyle != null && view.backgroundTypeStyle.equalsIgnoreCase("None")) || !view.shadowVisible) {
                    ViewCompat.setElevation(subCardView, 0);
                }
                // Every preset takes the default branch, so all presets render the same
                // image-and-title thumbnail.
                switch (card.getResolvedPreset()) {
                    default:
                        ImageView icon = subCardView.findViewById(R.id.card_thumb_image);
                        TextView title = subCardView.findViewById(R.id.card_thumb_title);
                        ViewGroup parentContainer = subCardView.findViewById(R.id.card_parent_container);
                        Glide.with(context)
                                .load(view.imageUrl)
                                .into(icon);
                        title.setVisibility( View.GONE );
                        if (!TextUtils.isEmpty(view.title)) {
                            title.setText(view.title);
                            title.setTextColor(card.getStyle().getCardPrimaryTextColor(context));
                            title.setVisibility(View.VISIBLE);
                        }

                        // In the preset branch the click is registered for analytics only when the
                        // URL is a YC link; other URLs do nothing.
                        parentContainer.setOnClickListener(v -> {
                            YCUrl ycUrl = new YCUrl(view.URL);
                            if(ycUrl.isYCLink()) {
                                AnalyticsManager.registerCardViewClickEvent( resourceMajor, null, view.analyticsId, Config.APP_ID );
                                YCUrlResolver
                                        .get()
                                        .resolveUrl(
                                                ycUrl,
                                                context,
                                                URLResolver.LaunchType.PUSH_TOP
                                        );
                            }
                        });
                        break;

                }
                holder.carouselFrame.addView(subCardView);
            }
            else {
                // page stays null for view types not handled below, so nothing is added and no
                // accessibility entry is made.
                View page = null;
                switch (view.type) {
                    case Thumbnail:
                        AnalyticsReportingSubCardView subCardView;
                        // Thumbnails pick the no-shadow container for a "None" background or
                        // hidden shadow, and the shadowed one otherwise.
                        if((!TextUtils.isEmpty(view.backgroundTypeStyle) && view.backgroundTypeStyle.equalsIgnoreCase("None")) || !view.shadowVisible)
                        {
                            subCardView = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_thumb_carousel_card_style_none, holder.carouselFrame, false);
                        }
                        else
                        {
                            subCardView = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_thumb_carousel_card, holder.carouselFrame, false);
                        }
                        subCardView.major = resourceMajor;
                        subCardView.minor = null;
                        subCardView.typeMinor = view.analyticsId;
                        subCardView.setRadius(UiUtils.dpToPixels(card.getStyle().getCardCornerRadius().getRadiusInDp()));
                        DisplayMetrics metrics = new DisplayMetrics();
                        WindowManager mng = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        Display display = mng.getDefaultDisplay();
                        display.getMetrics(metrics);
                        if(card.getLayout() != null && card.getLayout().isSplitEqually()){
                            int horizontalMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp())*2;
                            int allMargins = horizontalMargin + UiUtils.dpToPixels(3*(card.views.length - 1));
                            subCardView.setLayoutParams(card.views.length > 0 ? new FrameLayout.LayoutParams(((int)(metrics.widthPixels * widthFactor) - allMargins)/card.views.length, FrameLayout.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        } else {
                            if(view.getLayout().getAllocation() < 1.0f){
                                int horizontalMargin = UiUtils.dpToPixels(10);
                                int allMargins = horizontalMargin + UiUtils.dpToPixels(3*(card.views.length));
                                subCardView.setLayoutParams(new FrameLayout.LayoutParams((int)((((int)(metrics.widthPixels * widthFactor) - allMargins))*view.getLayout().getAllocation()), FrameLayout.LayoutParams.WRAP_CONTENT));
                            }
                        }
                        // Inflating into subCardView attaches the content and returns subCardView
                        // itself, so page is the sub-card and later changes to page act on it.
                        page = inflater.inflate(R.layout.card_view_thumbnail, subCardView);
                        // Replaces the sizing above with the quarter-size-plus-30 rule whenever
                        // the layout is present and not split equally.
                        if (card.getLayout() != null && !card.getLayout().isSplitEqually()) {
                            Log.d("Inside carousel frame", "icons_size" + isIconSizeCards);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
                            param.height = UiUtils.pixelsFromDips(view.getLayout().getSize().getHeight(), context) / 4 + 30;
                            param.width = UiUtils.pixelsFromDips(view.getLayout().getSize().getWidth(), context) / 4 + 30;
                            Log.d("icons_size:", param.height + " " + param.width);
                            page.setLayoutParams(param);
                        }
                        // Flat elevation is applied to the returned root, which is the sub-card
                        // itself.
                        if ((view.backgroundTypeStyle != null && view.backgroundTypeStyle.equalsIgnoreCase("None")) || !view.shadowVisible) {
                            ViewCompat.setElevation(page, 0);
                        }
                        ImageView image = page.findViewById(R.id.card_view_image_thumb);
                        final View gradient = page.findViewById(R.id.card_view_image_gradient);
                        TextView title = page.findViewById(R.id.card_view_image_title);
                        Glide.with(context)
                                .load(view.imageUrl)
                                .into(image);
                        gradient.setVisibility( View.GONE );
                        title.setVisibility( View.GONE );
                        // Title and gradient stay hidden when the title is empty; the gradient is
                        // only added when a title exists and the view enables it.
                        if (!TextUtils.isEmpty(view.title)) {
                            // The drawable fades from transparent to black, top to bottom by
                            // default, behind the title text.
                            if(view.gradientEnabled){
                                GradientDrawable shape = new GradientDrawable();
                                shape.setShape(GradientDrawable.RECTANGLE);
                                int[] colors = {Color.TRANSPARENT, Color.BLACK};
                                shape.setColors(colors);
                                gradient.setBackground(shape);
                                gradient.setVisibility(View.VISIBLE);
                            }
                            title.setText(view.title);
                            title.setTextColor(card.getStyle().getCardPrimaryTintTextColor(context));
                            title.setVisibility(View.VISIBLE);


                        }
                        final com.belravel.nba.mobile.home.cards.View tempView = view;
                        // Every click is registered for analytics, but only YC links are resolved
                        // and opened.
                        page.setOnClickListener(v -> {
                            YCUrl ycUrl = new YCUrl(tempView.URL);
                            AnalyticsManager.registerCardViewClickEvent( resourceMajor, null, tempView.analyticsId, Config.APP_ID );
                            if(ycUrl.isYCLink()) {
                                YCUrlResolver
                                        .get()
                                        .resolveUrl(
                                                ycUrl,
                                                context,
                                                URLResolver.LaunchType.PUSH_TOP
                                        );
                            }
                        });

                        holder.carouselFrame.addView(page);
                        break;

                    // Player and Uber views use the same container choice and sizing, except that
                    // widths ignore widthFactor and always use the full screen width.
                    case Player:
                    case Uber:
                        AnalyticsReportingSubCardView cardView;
                        if((!TextUtils.isEmpty(view.backgroundTypeStyle) && view.backgroundTypeStyle.equalsIgnoreCase("None")) || !view.shadowVisible)
                        {
                            cardView = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_thumb_carousel_card_style_none, holder.carouselFrame, false);
                        }
                        else
                        {
                            cardView = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_thumb_carousel_card, holder.carouselFrame, false);
                        }
                        cardView.major = resourceMajor;
                        cardView.minor = null;
                        cardView.typeMinor = view.analyticsId;
                        cardView.setRadius(UiUtils.dpToPixels(card.getStyle().getCardCornerRadius().getRadiusInDp()));
                        DisplayMetrics metrics2 = new DisplayMetrics();
                        WindowManager mng2 = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        Display display2 = mng2.getDefaultDisplay();
                        display2.getMetrics(metrics2);
                        if(card.getLayout() != null && card.getLayout().isSplitEqually()){
                            int horizontalMargin = UiUtils.dpToPixels(card.getStyle().getCardHorizontalMargin().getMarginInDp())*2;
                            int allMargins = horizontalMargin + UiUtils.dpToPixels(3*(card.views.length - 1));

                            cardView.setLayoutParams(card.views.length > 0 ? new FrameLayout.LayoutParams((metrics2.widthPixels - allMargins)/card.views.length, FrameLayout.LayoutParams.WRAP_CONTENT) : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                        } else {
                            if(view.getLayout().getAllocation() < 1.0f){
                                int horizontalMargin = UiUtils.dpToPixels(10);
                                int allMargins = horizontalMargin + UiUtils.dpToPixels(3*(card.views.length));
                                cardView.setLayoutParams(new FrameLayout.LayoutParams((int)(((metrics2.widthPixels - allMargins))*view.getLayout().getAllocation()), FrameLayout.LayoutParams.WRAP_CONTENT));
                            }
                        }
                        // As with thumbnails, page is the cardView root with the image-page
                        // content attached.
                        page = inflater.inflate(R.layout.card_view_image_page, cardView);
                        if (card.getLayout() != null && !card.getLayout().isSplitEqually()) {
                            Log.d("Inside carousel frame", "icons_size" + isIconSizeCards);
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT);
                            param.height = UiUtils.pixelsFromDips(view.getLayout().getSize().getHeight(), context) / 4 + 30;
                            param.width = UiUtils.pixelsFromDips(view.getLayout().getSize().getWidth(), context) / 4 + 30;
                            Log.d("icons_size:", param.height + " " + param.width);
                            page.setLayoutParams(param);
                        }

                        Glide.with(context)
                                .load(view.imageUrl)
                                .into((ImageView) page.findViewById(R.id.card_view_image_thumb));

                        if((view.backgroundTypeStyle != null && view.backgroundTypeStyle.equalsIgnoreCase("None")) || !view.shadowVisible)
                        {
                            ViewCompat.setElevation(page, 0);
                        }

                        // Empty title and description hide the whole text block; otherwise each
                        // one hides on its own when empty.
                        if ("".equals(view.title) && "".equals(view.description)) {
                            page.findViewById(R.id.text_fields).setVisibility(View.GONE);
                        } else {
                            if(!"".equals(view.title)) {
                                TextView titleView = page.findViewById(R.id.title);
                                titleView.setText(view.title);
                            } else {
                                page.findViewById(R.id.title).setVisibility(View.GONE);
                            }
                            if(!"".equals(view.description)) {
                                TextView desc = page.findViewById(R.id.description);
                                desc.setText(view.description);
                            } else {
                                page.findViewById(R.id.description).setVisibility(View.GONE);
                            }
                        }

                        final View clickedView = page;
                        final com.belravel.nba.mobile.home.cards.View tempView2 = view;
                        clickedView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                YCUrl ycUrl = new YCUrl(tempView2.URL);
                                AnalyticsManager.registerCardViewClickEvent( resourceMajor, null, tempView2.analyticsId, Config.APP_ID );
                                // An analytics id containing "TICKETS" also notifies the analytics
                                // listeners; analyticsId must be non-null here.
                                if (tempView2.analyticsId.contains("TICKETS")) {
                                    YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(resourceMajor, null, tempView2.analyticsId);
                                }
                                if(ycUrl.isYCLink()) {
                                    YCUrlResolver.get().resolveUrl(ycUrl, context, URLResolver.LaunchType.PUSH_TOP);
                                }
                            }
                        });

                        // For Uber views, an application that implements RenderThirdPartyCard gets
                        // the view data and container to draw its own content.
                        if (view.type.equals(com.belravel.nba.mobile.home.cards.View.ViewType.Uber) && context.getApplicationContext() instanceof RenderThirdPartyCard)
                            ((RenderThirdPartyCard) context.getApplicationContext()).drawCard(view, cardView);

                        // The card's child background type "None" flattens each child page as
                        // well.
                        if ("None".equals(card.mChildBackgroundType))
                            ViewCompat.setElevation(page, 0);

                        holder.carouselFrame.addView(page);
                        break;
                    // Registers a listener on every bind. Until team data arrives the creators get
                    // a null teamData.
                    case Standings:
                        Config.teamDataCache.registerForTeamDataCallback(new TeamDataCache.TeamDataListener() {
                            @Override
                            public void onTeamDataReceived(TeamData data) {
                                // Only the first data delivery is stored in the adapter-wide
                                // field, and it triggers one full rebind posted to the main looper
                                // so every standings card redraws with data.
                                if(teamData == null) {
                                  teamData = data;
                                  Handler mainHandler = new Handler(Looper.getMainLooper());
                                  Runnable redraw= new Runnable() {
                                      @Override
                                      public void run() {
                                          notifyDataSetChanged();
                                     }
                                  };
                                    mainHandler.post(redraw);
                                }
                            }
                        }, activity, card);
                        // The Config league check picks which standings creator builds the page;
                        // the two take different last arguments.
                        if (Config.isNBAApp()) {
                            page = NBAStandingsCardCreator.getStandingsCard(holder.carouselFrame, teamData, activity, resourceMajor, view.analyticsId, card);
                        } else {
                            page = NFLStandingsCardCreator.getStandingsCard(holder.carouselFrame, teamData, activity, resourceMajor, view.analyticsId, card.getStyle());
                        }
                        holder.carouselFrame.addView(page);
                        break;
                    default:
                        break;
                }
                // Dots are shown when there are at least two views, but the style check in
                // onBindViewHolder runs afterwards and can hide them.
                if(card.views.length > 1){
                    holder.page_control.setNumberOfDots(card.views.length);
                    holder.page_control.setVisibility(View.VISIBLE);
                }


                if (page != null) {

                    // The view's accessibility text wins; otherwise the card's internal name is
                    // used; with neither, the page gets no entry.
                    if (!TextUtils.isEmpty( view.accessibilityText )) {
                       carouselAccessibilityDescriptions.put(page,  view.accessibilityText );
                    } else if (!TextUtils.isEmpty(card.internalName)) {
                        carouselAccessibilityDescriptions.put(page,  card.internalName);
                    }
                }
                // One-shot flag: it hides the dots for this view and resets itself, so later views
                // are unaffected.
                if(isIconSizeCards){
                    holder.page_control.setVisibility(View.GONE);
                    isIconSizeCards = false;
                }
            }
        }


        // Passes the collected page descriptions, in carousel order, with an empty label.
        AccessibilityHelper.createAccessibilityList("", carouselAccessibilityDescriptions);
    }

    /**
     * Posts the add to the UI thread so a listener called off the main thread can still change the
     * frame.
     */
    private void addViewToFrame(final View v, final LinearLayout frame) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                frame.addView(v);
            }
        });
    }

    /**
     * Unregisters the holder's cache listeners and cancels live subscriptions, so late results do
     * not write into a holder now bound to another card.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if(holder instanceof  HomeRecyclerViewHolder){
            HomeRecyclerViewHolder homeHolder = (HomeRecyclerViewHolder) holder;
            Config.gameStatsCache.unregisterGameStatsListener(homeHolder.mGameFlowListener);
            Config.gameStatsCache.unregisterTeamLeadersListener(homeHolder.mTeamLeadersListener);
            Config.draftDataCache.unregisterForHomeDraftDataCallback(homeHolder.mHomeDraftDataListener);
            Config.playoffsDataCache.unregisterForPlayoffsDataCallback(homeHolder.mPlayoffsDataListener);
            // Only active subscriptions are cancelled; null or finished ones are skipped.
            if (homeHolder.mediaSubscription != null && !homeHolder.mediaSubscription.isUnsubscribed()) {
                homeHolder.mediaSubscription.unsubscribe();
            }
            if (homeHolder.gameSubscription != null && !homeHolder.gameSubscription.isUnsubscribed()) {
                homeHolder.gameSubscription.unsubscribe();
            }
        }
    }


    /**
     * Fetches games on the IO scheduler and builds tiles on the main thread. The subscription is
     * stored on the holder so onViewRecycled can cancel it.
     */
    private void setUpGamesCards(final HomeRecyclerViewHolder holder, final Card card) {
        holder.gameSubscription = getGameItemObservable(card.getParameters().getPath())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<BoxScoreData>>() {
                    @Override
                    public void call(ArrayList<BoxScoreData> gameItems) {
                        Log.i("card debug", "holder: " + holder + " card path:" + card.getParameters().getPath());
                        // A result that arrives with a null context or list is ignored.
                        if (context != null && gameItems != null) {
                            final SimpleViewPagerAdapter adapter = new SimpleViewPagerAdapter() {
                                @Override
                                public float getPageWidth(int position) {
                                    return 1f / context.getResources().getInteger(R.integer.home_screen_span_count);
                                }
                            };

                            float offset = context.getResources().getDimension(R.dimen.media_carousel_offset);

                            holder.viewPager.setPageMargin((int) offset);
                            holder.viewPager.setClipToPadding(false);
                            holder.viewPager.setAdapter(adapter);
                            // The frame is cleared again before adding tiles, since
                            // onBindViewHolder's clear happened before the fetch.
                            if(holder.carouselFrame.getChildCount() > 0){
                                holder.carouselFrame.removeAllViews();
                            }

                            for (BoxScoreData item : gameItems) {
                                if (item != null) {
                                    holder.carouselFrame.addView(gameViewFromItem(item, holder.carouselFrame));
                                }

                            }
                            // Unsubscribing after the first result makes the fetch one-shot.
                            holder.gameSubscription.unsubscribe();
                            adapter.notifyDataSetChanged();
                        }

                    }
                }, new Action1<Throwable>() {
                    // On failure the subscription is cancelled and the frame keeps whatever it
                    // had, which after a fresh bind is nothing.
                    @Override
                    public void call(Throwable throwable) {
                        holder.gameSubscription.unsubscribe();
                    }
                });
    }

    /**
     * Data comes back through mTeamLeadersListener, which only uses it when the path matches the
     * holder's statsRefreshKey.
     */
    private void setUpPlayerCards(HomeRecyclerViewHolder holder, Card card) {
        Config.gameStatsCache.registerForTeamLeadersCallback(card.id, card.getParameters().getPath(),holder.mTeamLeadersListener);
    }

    /**
     * Draft data comes back through the holder's draft listener, which calls setDraftData.
     */
    private void setUpDraftCards(HomeRecyclerViewHolder holder, Card card) {
        Config.draftDataCache.registerForHomeDraftDataCallback(holder.mHomeDraftDataListener);
    }

    /**
     * Fills the carousel with one page per pick, on the UI thread because the cache callback may
     * arrive elsewhere.
     */
    private void setDraftData(final HomeDraftData data, final HomeRecyclerViewHolder holder) {

        final LinearLayout frame = holder.carouselFrame;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = LayoutInflater.from(context);

                // An empty draft hides the dots and leaves the frame as it was.
                if(data.isEmpty()) {
                    holder.page_control.setVisibility(View.GONE);
                } else {

                    // Old pages are removed so a repeated delivery replaces the pages instead of
                    // appending to them.
                    if(frame.getChildCount() > 0){
                        frame.removeAllViews();
                    }
                    // Null picks are skipped; each page uses the pick id as its analytics minor.
                    for (Pick p : data) {
                        if (p != null) {

                            AnalyticsReportingSubCardView page = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_draft_page, frame, false);
                            page.major = resourceMajor;
                            page.minor = p.id;

                            ((TextView) page.findViewById(R.id.draft_player_name)).setText(p.title);
                            ((TextView) page.findViewById(R.id.draft_player_university)).setText(p.college);
                            ((TextView) page.findViewById(R.id.draft_player_position)).setText(p.position);
                            // Both lines are a label string, a space and the number, e.g. the
                            // round label followed by " 1".
                            String roundText = context.getResources().getString(R.string.draft_round) + " " + p.round;
                            ((TextView) page.findViewById(R.id.draft_player_round)).setText(roundText);
                            String pick = context.getResources().getString(R.string.draft_pick) + " " + p.pick_in_round;
                            ((TextView) page.findViewById(R.id.draft_player_pick)).setText(pick);

                            ImageView imageView = page.findViewById(R.id.draft_player_image);
                            if (imageView != null && !TextUtils.isEmpty(p.imageURL)) {
                                Glide.with(context)
                                        .load(p.imageURL)
                                        .into(imageView);
                            }

                            frame.addView(page);
                        }

                    }
                    // Dot count uses the size of the draft data.
                    holder.page_control.setNumberOfDots(data.size());
                    holder.page_control.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Rebuilds the menu from scratch: an optional header row, then one row per view with icon,
     * title, optional description and a click that resolves the view's URL.
     */
    private void setUpMenuCards(final HomeRecyclerViewHolder holder, Card card) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Clearing first keeps repeated binds from stacking menu rows.
        holder.menuFrame.removeAllViews();
        // A header row is added only when the card header has a title; the header itself must be
        // non-null.
        if(!TextUtils.isEmpty(card.header.getTitle())) {
            View t = inflater.inflate(R.layout.table_header_row, holder.menuFrame, false);

            TextView title = t.findViewById(R.id.table_header_row_text);
            title.setText(card.header.getTitle());

            holder.menuFrame.addView(t);
        }
        if (card.views != null && card.views.length > 0) {
            for (final com.belravel.nba.mobile.home.cards.View view : card.views) {
                View item = inflater.inflate(R.layout.table_item_row, holder.menuFrame, false);

                // Rows without an image URL keep the layout's default icon.
                if(!TextUtils.isEmpty(view.imageUrl)){
                    ImageView icon = item.findViewById(R.id.table_item_icon);
                    Glide.with(context)
                            .load(view.imageUrl)
                            .into(icon);
                }

                setAccessibilityInfoForView(view, item, "menuList_", card);

                setAccessibilityInfoForView( view, item, "menuList_", card );

                TextView title = item.findViewById(R.id.table_item_title);
                title.setText(view.title);

                if(TextUtils.isEmpty(view.description)){
                    item.findViewById(R.id.table_item_description).setVisibility(View.GONE);
                } else {
                    TextView description = item.findViewById(R.id.table_item_description);
                    description.setText(view.description);
                }

                // Settings-style rows get a 65px start margin and a bold 12sp title in the style's
                // primary text color.
                if(view.settingsStyleEnabled){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMarginStart(65);
                    title.setLayoutParams(params);
                    title.setTextSize(12);
                    title.setTextColor(card.getStyle().getCardPrimaryTextColor(context));
                    title.setTypeface(null, Typeface.BOLD);
                }

                // Resolves through the clicked row's own context after notifying analytics
                // listeners with the view's id.
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(resourceMajor, null, view.analyticsId);

                        YCUrlResolver.get().resolveUrl(view.URL, v.getContext());
                    }
                });

                holder.menuFrame.addView(item);
            }
        }
    }

    /**
     * Playoffs data comes back through the holder's listener, which calls setPlayoffsData.
     */
    private void setUpPlayoffsCards(HomeRecyclerViewHolder holder, Card card) {
        DLog.v("PLAYOFFS", "in setUpPlayoffsCards");
        Config.playoffsDataCache.registerForPlayoffsDataCallback(holder.mPlayoffsDataListener);
    }

    /**
     * Builds a summary page for the series followed by one page per game, on the UI thread.
     */
    private void setPlayoffsData(final PlayoffsData data, final HomeRecyclerViewHolder holder) {
        DLog.v("PLAYOFFS", "in setPlayoffsData");
        final LinearLayout frame = holder.carouselFrame;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = LayoutInflater.from(context);

                // Old pages are removed so a repeated delivery replaces the carousel contents.
                if (frame.getChildCount() > 0) {
                    frame.removeAllViews();
                }

                // The summary and game pages use fixed analytics majors instead of resourceMajor.
                AnalyticsReportingSubCardView page = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.playoffs_overview_card, frame, false);
                page.major = "PLAYOFF_SUMMARY";
                page.minor = null;

                ((TextView) page.findViewById(R.id.playoffs_overview_right_team)).setText(data.opponentName);
                ((TextView) page.findViewById(R.id.playoffs_overview_left_team)).setText(data.name);
                ((TextView) page.findViewById(R.id.playoffs_overview_right_seed)).setText(data.opponentSeed);
                ((TextView) page.findViewById(R.id.playoffs_overview_left_seed)).setText(data.seed);
                ((TextView) page.findViewById(R.id.playoffs_overview_at_vs)).setText(data.vsAt);

                String leftLogoUrl = LogoFactory.logoUrl(data.triCode, LogoFactory.BackgroundType.LIGHT);
                String rightLogoUrl = LogoFactory.logoUrl(data.opponentTriCode, LogoFactory.BackgroundType.LIGHT);

                if (!TextUtils.isEmpty(rightLogoUrl)) {
                    Glide.with(context)
                            .load(rightLogoUrl)
                            .into(((ImageView) page.findViewById(R.id.playoffs_overview_right_logo)));
                }

                if (!TextUtils.isEmpty(leftLogoUrl)) {
                    Glide.with(context)
                            .load(leftLogoUrl)
                            .into(((ImageView) page.findViewById(R.id.playoffs_overview_left_logo)));
                }


                // One chip per game in series order: played games show the winner, unplayed games
                // show their number.
                LinearLayout chipFrame = (LinearLayout) page.findViewById(R.id.playoffs_chips_frame);

                for (PlayoffsData.PlayoffsGame game : data.series) {
                    View v;
                    // A game with a winner gets that team's code and a circle tinted with the
                    // team's primary color.
                    if (game.winnerTriCode != null) {
                        v = inflater.inflate(R.layout.playoffs_chip, chipFrame, false);
                        GradientDrawable chipDrawable = (GradientDrawable) ((ImageView) v.findViewById(R.id.playoffs_chip_circle)).getDrawable();
                        // The color lookup must give hex digits without a leading '#';
                        // Color.parseColor throws IllegalArgumentException for anything it cannot
                        // parse.
                        int color = Color.parseColor("#" + LogoFactory.primaryColorForTriCode(game.winnerTriCode));
                        ((TextView) v.findViewById(R.id.playoffs_chip_tricode)).setText(game.winnerTriCode);
                        chipDrawable.setColor(color);
                    } else {
                        // Unplayed chips are numbered from 1 by the game's position in the series,
                        // e.g. the third game shows "3".
                        v = inflater.inflate(R.layout.layout_playoffs_unplayed_chip, chipFrame, false);
                        ((TextView) v.findViewById(R.id.playoffs_chip_number)).setText(String.valueOf(data.series.indexOf(game) + 1));
                    }

                    chipFrame.addView(v);
                }

                // The summary page is added before the game pages, so it is always the first
                // carousel item.
                frame.addView(page);

                // Each game page uses the game id as its analytics minor and the game's team
                // names, label, TV text and scores.
                for (final PlayoffsData.PlayoffsGame game : data.series) {
                    LayoutInflater gameInflater = LayoutInflater.from(context);
                    final AnalyticsReportingSubCardView gamePage = (AnalyticsReportingSubCardView) gameInflater.inflate(R.layout.playoffs_game_card, frame, false);
                    gamePage.major = "PLAYOFF_GAME";
                    gamePage.minor = game.id;

                    ((TextView) gamePage.findViewById(R.id.playoffs_game_left_team)).setText(game.awayName);
                    ((TextView) gamePage.findViewById(R.id.playoffs_game_right_team)).setText(game.homeName);
                    ((TextView) gamePage.findViewById(R.id.playoffs_game_number)).setText(game.label);
                    ((TextView) gamePage.findViewById(R.id.playoffs_game_tv_text)).setText(game.tv);
                    ((TextView) gamePage.findViewById(R.id.playoffs_game_left_score)).setText(game.awayScore);
                    ((TextView) gamePage.findViewById(R.id.playoffs_game_right_score)).setText(game.homeScore);

                    // An empty home score marks a game not yet played: scores hide, TV text shows,
                    // and the date and time slots hold date and time; otherwise they hold game
                    // state and the numeric field.
                    if("".equals(game.homeScore)) {
                        gamePage.findViewById(R.id.playoffs_game_left_score).setVisibility(View.GONE);
                        gamePage.findViewById(R.id.playoffs_game_right_score).setVisibility(View.GONE);
                        gamePage.findViewById(R.id.playoffs_game_tv_text).setVisibility(View.VISIBLE);
                        ((TextView) gamePage.findViewById(R.id.playoffs_game_date)).setText(game.date);
                        ((TextView) gamePage.findViewById(R.id.playoffs_game_time)).setText(game.time);
                    } else {
                        gamePage.findViewById(R.id.playoffs_game_left_score).setVisibility(View.VISIBLE);
                        gamePage.findViewById(R.id.playoffs_game_right_score).setVisibility(View.VISIBLE);
                        gamePage.findViewById(R.id.playoffs_game_tv_text).setVisibility(View.GONE);
                        ((TextView) gamePage.findViewById(R.id.playoffs_game_date)).setText(game.gameState);
                        ((TextView) gamePage.findViewById(R.id.playoffs_game_time)).setText(game.numeric);
                    }

                    String leftTeamLogoUrl = LogoFactory.logoUrl(game.awayTriCode, LogoFactory.BackgroundType.LIGHT);
                    String rightTeamLogoUrl = LogoFactory.logoUrl(game.homeTriCode, LogoFactory.BackgroundType.LIGHT);

                    Glide.with(context)
                            .load(rightTeamLogoUrl)
                            .into(((ImageView) gamePage.findViewById(R.id.playoffs_game_right_logo)));

                    Glide.with(context)
                            .load(leftTeamLogoUrl)
                            .into(((ImageView) gamePage.findViewById(R.id.playoffs_game_left_logo)));

                    // Tapping notifies analytics with the page's major and opens game stats for
                    // this game, with the league extra when set.
                    gamePage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(resourceMajor, null, gamePage.major);

                            Intent i = new Intent(context, GameStatsTabActivity.class);
                            i.putExtra("YinzMenuActivity id param", game.id);
                            if (leagueOverride != null) {
                                i.putExtra("yinz actvity extra league param", leagueOverride);
                            }

                            context.startActivity(i);
                        }
                    });

                    frame.addView(gamePage);
                }

                // One dot per game plus one for the summary page, e.g. a 4-game series gives 5
                // dots.
                holder.page_control.setNumberOfDots(data.series.size() + 1);
                holder.page_control.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the carousel with one page per team leader on the UI thread; null or empty leaders
     * hide the dots and leave the frame unchanged.
     */
    private void setPlayerCardData(final TeamLeadersData data, final HomeRecyclerViewHolder holder) {
        final LinearLayout frame = holder.carouselFrame;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LayoutInflater inflater = LayoutInflater.from(context);

                // Null or empty leaders hide the dots.
                if (data.leaders == null || data.leaders.isEmpty()) {
                    holder.page_control.setVisibility(View.GONE);
                } else {

                    // Old pages are removed so a new delivery replaces them.
                    if(frame.getChildCount() > 0){
                        frame.removeAllViews();
                    }
                    for (final Leader leader : data.leaders) {


                        final AnalyticsReportingSubCardView page = (AnalyticsReportingSubCardView) inflater.inflate(R.layout.card_view_player_page, frame, false);
                        page.major = resourceMajor;
                        page.minor = null;
                        final String playerId = leader.id;
                        // For example a player id "201" gives the typeMinor "PLAYER|201", the same
                        // value used for the click event.
                        page.typeMinor = "PLAYER|" + playerId;
                        ((TextView) page.findViewById(R.id.player_name)).setText(leader.name);
                        ((TextView) page.findViewById(R.id.player_position)).setText(leader.position);
                        ((TextView) page.findViewById(R.id.player_height_weight)).setText(String.format("%s, %s", leader.height, leader.weight));


                        // Fill up to five stat slots, starting from the highest one available
                        switch (leader.stats.size()) {
                            // Size 0 fills no slot. Size 3 enters case 3 and falls through 2 and
                            // 1, filling slots 3, 2 and 1; sizes above 4 enter default and fill
                            // all five, ignoring stats past the fifth.
                            case 0:
                                break;
                            default:
                                ((TextView) page.findViewById(R.id.player_stat_5_title)).setText(leader.stats.get(4).statAbbreviation);
                                ((TextView) page.findViewById(R.id.player_stat_5_value)).setText(leader.stats.get(4).statValueShort);
                            case 4:
                                ((TextView) page.findViewById(R.id.player_stat_4_title)).setText(leader.stats.get(3).statAbbreviation);
                                ((TextView) page.findViewById(R.id.player_stat_4_value)).setText(leader.stats.get(3).statValueShort);
                            case 3:
                                ((TextView) page.findViewById(R.id.player_stat_3_title)).setText(leader.stats.get(2).statAbbreviation);
                                ((TextView) page.findViewById(R.id.player_stat_3_value)).setText(leader.stats.get(2).statValueShort);
                            case 2:
                                ((TextView) page.findViewById(R.id.player_stat_2_title)).setText(leader.stats.get(1).statAbbreviation);
                                ((TextView) page.findViewById(R.id.player_stat_2_value)).setText(leader.stats.get(1).statValueShort);
                            case 1:
                                ((TextView) page.findViewById(R.id.player_stat_1_title)).setText(leader.stats.get(0).statAbbreviation);
                                ((TextView) page.findViewById(R.id.player_stat_1_value)).setText(leader.stats.get(0).statValueShort);
                        }

                        // The image view loaded here is also the shared element for the transition
                        // on click.
                        Glide.with(context)
                                .load(leader.imageUrl)
                                .into(((ImageView) page.findViewById(R.id.player_image)));

                        frame.addView(page);

                        page.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Intent i = PlayerActivity.getIntent(context, playerId);
                                // The transition shares the player image under the name
                                // "playerImage"; context must be an Activity for this cast.
                                ActivityOptionsCompat activityOptions = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context,
                                        page.findViewById(R.id.player_image),
                                        "playerImage");

                                AnalyticsManager.registerCardViewClickEvent( resourceMajor, null, "PLAYER|" + playerId, Config.APP_ID );

                                YinzThirdPartyIntegrationManager.notifyAnalyticsListeners(resourceMajor, null, resourceMajor);

                                // The image URL goes with the intent so the next screen can show
                                // the same image.
                                i.putExtra(TabletPlayerActivity.IMAGE_URL, leader.imageUrl);
                                if (leagueOverride != null)
                                    i.putExtra("yinz actvity extra league param", leagueOverride);

                                activity.startActivity(i, activityOptions.toBundle());
                            }
                        });
                    }
                    // One dot per leader.
                    holder.page_control.setNumberOfDots(data.leaders.size());
                    holder.page_control.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns the index of the first child whose left edge is at or right of the visible left edge
     * and whose right edge times 0.75 is at or before the visible right edge, or -1. The parent
     * must be a HorizontalScrollView.
     */
    private int getVisibleView(ViewGroup layout) {
        Rect visibleRect = new Rect();
        HorizontalScrollView parentView = ((HorizontalScrollView) layout.getParent());
        // The drawing rect includes the scroll offset, so it is in the same coordinates as the
        // child positions.
        parentView.getDrawingRect(visibleRect);
        for(int i = 0; i < layout.getChildCount(); i++){
            View child = layout.getChildAt(i);
            float childLeftEdge = child.getX();
            // For example, visible 600..1600 and a child at x 600 with width 300: (600 + 300) ×
            // 0.75 = 675 is at most 1600 and 600 is at most 600, so that child is chosen.
            float numberOfPixelsThatShouldBeVisible = ((child.getWidth() + childLeftEdge) * .75f);
            if(visibleRect.right >= numberOfPixelsThatShouldBeVisible && visibleRect.left <= childLeftEdge){
                return i;
            }
        }
        // -1 means no child qualified, and the scroll listener then leaves the selected dot
        // unchanged.
        return -1;
    }

    /**
     * Counts every card, so the RecyclerView shows exactly the current list.
     */
    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Cards sharing a preset share a view type, so only a finite
     * number of view types has to be mapped.
     *
     * This method also extends {@link Card.CardType} to allow for
     * definitions of viewTypes for more advanced cells (Games, media, etc.)
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position){
        // Checks run in a fixed order and the first match wins. For example a Single card with a
        // resolved preset whose first view is MemberInfo gets the resolver type, not
        // TYPE_MEMBER_INFO, because the preset check comes first.
        if(position < cards.size()) {
            Card card = cards.get(position);

            if (card.cardType == Card.CardType.SimulatedHeader) {
                return TYPE_SIMULATED_HEADER;
            } else if (card.contentType == Card.ContentType.Web) {
                return TYPE_WEB;
            } else if (card.contentType == Card.ContentType.HTML) {
                return TYPE_HTML;
            } else if (card.isEvent) {
                return TYPE_EVENT;
            } else if(card.cardType == Card.CardType.CustomPhoto) {
                return TYPE_CUSTOM_PHOTO;
            } else if(card.cardType == Card.CardType.Single && !TextUtils.isEmpty(card.getResolvedPreset())) {
                return PresetItemViewResolver.INSTANCE.getResolvedItemViewType(card.contentType, card.getResolvedPreset(), false);
            } else if(card.isInlineAd) {
                return PresetItemViewResolver.INSTANCE.getResolvedItemViewType(card.contentType, card.getStyle().getDefaultPreset(), false);
            } else if (card.cardType == Card.CardType.Carousel && card.contentType != Card.ContentType.Views && !TextUtils.isEmpty(card.getResolvedPreset())) {
                return 2033;
            } else if (card.cardType == Card.CardType.Grid && card.contentType != Card.ContentType.Views && !TextUtils.isEmpty(card.getResolvedPreset())) {
                return 2082;
            } else if(card.cardType == Card.CardType.Pager && card.contentType != Card.ContentType.Views && !TextUtils.isEmpty(card.getResolvedPreset())){
                return 2033;
            } else if(card.cardType == Card.CardType.Single && card.contentType == Card.ContentType.Views && card.views != null && card.views.length > 0 && card.views[0] != null && card.views[0].type == com.belravel.nba.mobile.home.cards.View.ViewType.MemberInfo) {
                return TYPE_MEMBER_INFO;
            } else if(card.cardType == Card.CardType.Single && card.contentType == Card.ContentType.Views && card.views != null && card.views.length > 0 && card.views[0] != null && card.views[0].type == com.belravel.nba.mobile.home.cards.View.ViewType.Standings) {
                return TYPE_STANDINGS_CARD;
            } else {
                // All remaining cards use their card type ordinal, which onCreateViewHolder turns
                // into a HomeRecyclerViewHolder.
                return cards.get(position).cardType.ordinal();
            }
        } else return 0;
    }

    /**
     * Only self-binding holders get attach and detach calls; HomeRecyclerViewHolder does not take
     * part.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if(holder instanceof BaseViewHolder){
            ((BaseViewHolder)holder).onAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if(holder instanceof BaseViewHolder){
            ((BaseViewHolder)holder).onDetachedFromWindow();
        }
    }

    /**
     * Pager positions, pager adapters and web views are among the maps cleared when the card list
     * changes.
     */
    @Override
    public Map<Integer, Integer> getViewPagerScrollPositionMap(){
        return viewPagerCurrentItemMap;
    }

    @Override
    public Map<Integer, CustomViewPagerAdapter> getViewPagerAdapterMap() {
        return viewPagerAdapterMap;
    }

    @Override
    public Map<Integer, WebView> getWebViewMap() {
        return webViewMap;
    }

    @Override
    public Map<Integer, Integer> getF22teamSelectionCache(){
        return primaryTeamSelectionCache;
    }

    @Override
    public Map<Integer, Integer> getG50teamSelectionCache(){
        return secondaryTeamSelectionCache;
    }

    /**
     * Stats selections are not cleared by clearCaches, unlike the team selection maps above.
     */
    @Override
    public Map<Integer, Integer> getF13StatsSelectionCache() {
        return statsSelectionCache;
    }

    @Override
    public Map<Integer, Bitmap> getH15ProfileImageCache() {
        return profileImageCache;
    }

    @Override
    public Map<Integer, Map<String, String>> getH16SSOFormCache() {
        return ssoFormCache;
    }

    @Override
    public Map<Integer, Boolean> getBioCardsSeeMoreVisibilityCache() {
        return bioCardsSeeMoreVisibilityCache;
    }

    @Override
    public Map<Integer, Boolean> getInjuryReportCardSeeMoreVisibilityCache() {
        return injuryReportCardSeeMoreVisibilityCache;
    }

    @Override
    public Map<Integer, KeyValuePair<String>> getProfileValueCache() {
        return profileValueCache;
    }

    /**
     * Applies a nested view's traits and text to a row, with the prefix placed before the text.
     * Without traits, or when the card style ignores accessibility, a row without text is hidden
     * entirely.
     */
    private void setAccessibilityInfoForView(com.belravel.nba.mobile.home.cards.View nestedView, View v, String prefix, Card card){
        // Traits are walked in order. HEADER marks a heading and stops on Android P or later, but
        // is skipped on older versions; BUTTON and IMAGE set a role and stop; IGNORE hides the
        // subtree and keeps going. For example [IGNORE, BUTTON] hides the row and then gives it
        // the button role.
        if(nestedView.getAccessibilityTraitsList().size() > 0 && !card.getStyle().getAccessibilityTraits().contains(AccessibilityTraits.IGNORE)) {
            for (AccessibilityTraits trait : nestedView.getAccessibilityTraitsList()) {
                switch (trait) {
                    case HEADER:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            v.setAccessibilityHeading(true);
                            break;
                        }
                        continue;

                    case BUTTON:
                        AccessibilityHelper.setRoleDescription(v, context.getString(R.string.acc_view_role_type_button));
                        break;

                    case IMAGE:
                        AccessibilityHelper.setRoleDescription(v, context.getString(R.string.acc_view_role_type_image));
                        break;

                    case IGNORE:
                        v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                        continue;

                    default:
                        continue;
                }
                // stop at the first trait that defined a role
                break;
            }
            // With prefix "menuList_" and text "Tickets" the description becomes
            // "menuList_Tickets".
            if (!TextUtils.isEmpty(nestedView.accessibilityText)) {
                v.setContentDescription(prefix + nestedView.accessibilityText);
            }
        }else {
            // The description is set when there is text; a row without text is hidden from
            // accessibility along with its children.
            if (!TextUtils.isEmpty(nestedView.accessibilityText)) {
                v.setContentDescription(prefix + nestedView.accessibilityText);
            } else {
                v.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            }
        }
    }

    /**
     * Uses the same trait walk as setAccessibilityInfoForView on the card's root view, but sets
     * style text without a prefix and never hides the view when the text is empty.
     */
    private void setAccessibilityInfoFromStyle(Style style, View layout){
        if(!style.getAccessibilityTraits().isEmpty()) {
            for (AccessibilityTraits trait : style.getAccessibilityTraits()) {
                switch (trait) {
                    case HEADER:
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            layout.setAccessibilityHeading(true);
                            break;
                        }
                        continue;
                    case BUTTON:
                        AccessibilityHelper.setRoleDescription(layout, context.getString(R.string.acc_view_role_type_button));
                        break;
                    case IMAGE:
                        AccessibilityHelper.setRoleDescription(layout, context.getString(R.string.acc_view_role_type_image));
                        break;
                    case IGNORE:
                        layout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                        continue;
                    default:
                        continue;
                }
                // stop at the first trait that defined a role
                break;
            }
        }
        // Empty style text leaves any existing content description in place.
        if(!TextUtils.isEmpty(style.getAccessibilityText())){
            layout.setContentDescription(style.getAccessibilityText());
        }
    }

    /**
     * True from 2000 inclusive to 3999 exclusive, e.g. 2033 is true and 5001 is false.
     */
    public boolean isNewCardViewType(int viewType) {
        return viewType >= 2000 && viewType < 3999;
    }

    /**
     * Inner holder for the older card layouts. Most fields stay null depending on the view type
     * given to the constructor, so each bind branch only touches the views its type has.
     */
    public class HomeRecyclerViewHolder extends RecyclerView.ViewHolder {
        public Subscription gameSubscription;
        public ViewGroup cardView;
        LinearLayout buttonFrame;
        PageControl page_control;
        ViewPager viewPager;
        ViewPager viewPager255;
        LinearLayout carouselFrame;
        ReactiveHorizontalScrollView scrollView;
        CurrentGamesView currentGamesView;
        MediaItemListView mMediaItemListView;
        MediaItemGridView mMediaItemGridView;

        ImageView cardBGImage;
        AdView adView;
        ImageView adImage;
        LinearLayout menuFrame;
        View eventView;

        /**
         * Key the team-leaders listener compares against; onBindViewHolder resets it to "" on
         * every bind.
         */
        String statsRefreshKey;

        /**
         * Cancelled in onViewRecycled when still active.
         */
        Subscription mediaSubscription;

        /**
         * Builds a game-flow card from the stats and adds it to the carousel frame through the UI
         * thread; it is unregistered from the stats cache on recycle.
         */
        GameStatsCache.GameStatsListener mGameFlowListener = new GameStatsCache.GameStatsListener(){
            @Override
            public void onGameStatsLoaded(String gameId, GameStatsCardData data) {
                ViewGroup v = CardCreator.getGameFlowCard(cardView, data, activity, resourceMajor);
                addViewToFrame(v, carouselFrame);
            }
        };

        /**
         * Ignores data whose path does not match the key set at bind time, so a recycled holder
         * does not show another card's leaders.
         */
        GameStatsCache.TeamLeadersListener mTeamLeadersListener = new GameStatsCache.TeamLeadersListener(){
            @Override
            public void onTeamLeadersLoaded(String path, TeamLeadersData data) {
                // path must be non-null for this equals call.
                if(path.equals(statsRefreshKey))
                    setPlayerCardData(data, HomeRecyclerViewHolder.this);
            }
        };

        /**
         * Both listeners pass their data, with this holder, to the adapter's fill methods, which
         * do the view work on the UI thread.
         */
        PlayoffsDataCache.PlayoffsDataListener mPlayoffsDataListener = new PlayoffsDataCache.PlayoffsDataListener(){
            @Override
            public void onPlayoffsDataReceived(PlayoffsData playoffsData) {
                setPlayoffsData(playoffsData, HomeRecyclerViewHolder.this);
            }
        };

        DraftDataCache.HomeDraftDataListener mHomeDraftDataListener = new DraftDataCache.HomeDraftDataListener(){
            @Override
            public void onDraftDataReceived(HomeDraftData data) {
                setDraftData(data, HomeRecyclerViewHolder.this);
            }
        };


        /**
         * Looks up child views by the view type: ad, event, custom-photo and menu types keep a
         * single reference, and every other type resolves the full set of card views.
         */
        HomeRecyclerViewHolder(View itemView, int type, String parentResource) {
            super(itemView);

            cardView = (ViewGroup)itemView;
            // Fields have no initializer, so adView is always null here and a new AdView is
            // created for every holder.
            if(adView == null){
                adView = new AdView(itemView.getContext());
            }

            // Inline ad and custom-photo holders both keep their image in adImage, from different
            // view ids.
            if(type == TYPE_INLINE_AD) {
                adImage = itemView.findViewById(R.id.ad_image);
            } else if(type == TYPE_EVENT){
                eventView = itemView;
            } else if(type == TYPE_CUSTOM_PHOTO) {
                adImage = itemView.findViewById(R.id.custom_photo);
            } else if (type == Card.CardType.MenuSection.ordinal()){
                menuFrame = (LinearLayout) itemView;
            } else {

                if(cardView instanceof  AnalyticsReportingCardView){
                    ((AnalyticsReportingCardView)cardView).major = parentResource;
                    ((AnalyticsReportingCardView)cardView).minor = null;
                }

                // The default branch requires the layout to contain card_view_pager_holder, since
                // accessibility is set on it right away.
                buttonFrame = itemView.findViewById(R.id.card_view_button_frame);
                page_control = itemView.findViewById(R.id.detail_dots);
                viewPager = itemView.findViewById(R.id.card_view_pager_holder);
                viewPager.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);

                // Pager and Single holders get the second pager and no carousel frame; all other
                // types get the carousel frame, which may be null when the layout lacks it, a case
                // onBindViewHolder handles for carousels.
                if (type == Card.CardType.Pager.ordinal() || type == Card.CardType.Single.ordinal()) {
                    viewPager255 = itemView.findViewById(R.id.card_view_pager_holder_255);
                } else {
                    carouselFrame = itemView.findViewById(R.id.card_view_carousel_frame);
                }

                scrollView = itemView.findViewById(R.id.scroll_view);
                currentGamesView = itemView.findViewById(R.id.today_games_view);
                mMediaItemListView = itemView.findViewById(R.id.media_item_list_view);

                mMediaItemGridView = itemView.findViewById(R.id.media_item_grid_view);

                cardBGImage = itemView.findViewById(R.id.card_view_carousel_bg_image);
            }
        }

    }


}
