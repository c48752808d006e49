/*
 * Turns app links, wrapped as YCUrl, into Android intents or fragments and launches them. The
 * first call to init creates one shared instance, whose constructor fills a feature map and an
 * action map, each keyed by the names every resolver reports; integration resolvers can be
 * registered into a third map afterwards. resolveUrl picks a route from the link: other web links
 * open as a view intent, unsupported app links open the home activity, "feature" and "action"
 * links go to the matching resolver, and links with no authority go to the default resolver. A
 * resolver can return an intent whose action marks it as deferred, which hands the link to the
 * integration resolver of the same name. The chosen intent gets the original link and an optional
 * league value as extras, and the LaunchType decides whether and how it is started.
 */
package com.belravel.nba.mobile.util.urlresolver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.activity.NavigationManager;
import com.belravel.common.android.activity.YinzActivity;
import com.belravel.common.android.analytics.AnalyticsManager;
import com.belravel.common.android.integrations.IntegrationYCUrlResolver;
import com.belravel.common.android.util.AbstractYcUrlFragmentResolver;
import com.belravel.common.android.util.AbstractYcUrlResolver;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.YCUrl;
import com.belravel.common.integration.util.URLResolver;
import com.belravel.nba.mobile.audio.FightSongUrlResolver;
import com.belravel.nba.mobile.filterschedule.FilterScheduleResolver;
import com.belravel.nba.mobile.gameday.CardOptionsListResolver;
import com.belravel.nba.mobile.personalization.resolvers.FavoritePlayerMediaFeedResolver;
import com.belravel.nba.mobile.personalization.resolvers.PersonalizationsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.STMHubCardsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AdvancedSettingsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AlertResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AmexLoyaltyResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AnchorScrollResolverForCardsList;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AppetizeSSOResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ArchiveScheduleResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AuthGateActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AuthGateFeatureResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AuthInfoGateActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AuthInfoGateFeatureResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AuthLockoutResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.AuthSignupResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.BrightcoveVideoResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CMSGateResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CardHomeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CardsListPopUpResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CardsListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CardsTabsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ChainResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ChangePasswordResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CheerleaderRosterResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.CoachesResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ConsentActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DeeplinkRedirectResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DepthChartResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DeviceSettingsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DocViewerResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DownloadFileResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DraftPlayerResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DraftResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DraftTeamResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.DrivesResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.EmojiResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.EventDetailResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.EventListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ExitOnboardingActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ExperienceSSOResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ExternalAppResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ExternalAppUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ExternalUrlActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ExternalWebFeatureResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.FavoritePlayerResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.FeedbackResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ForceUpdateSegmentationResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GTCardsTabsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GalleryResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GameStatsBoxScoreResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GameStatsPlayByPlayResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GameStatsPlayerResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GoBackResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.GoHomeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.HomeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.HttpRequestResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.InjuryReportResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.InstagramResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.InternalBrowserResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.KeepsakeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LiveCamerasResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LiveMediaResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LocationPermissionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LoyaltyLandingPageResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.LoyaltyUserHubResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.MediaItemActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.MediaResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.MenuOpenActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ModalCardsListDismissResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ModalCardsListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ModalWebResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ModeChangeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.MultiTypeMediaItemResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.NewsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.NextOnboardingPageActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.NoOpActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.NoOpFeatureResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.NotificationResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ParkingPandaUrlResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PartnerOfferResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PhoneCallActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PhotoUploadResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PlayerResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PodcastResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ProfileMessageCenterResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PushAddTagResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PushNotificationPermissionsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.PushRemoveTagResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.QRCodeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RadioActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RedesignDepthChartResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RedesignPlayerPageResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RedesignRosterPageResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RedesignedInjuryReportResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RedesignedRosterListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RedesignedStandingsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ReplayAnglesResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ReplaysResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RingtonesResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.RosterListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SSOGateActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SSOWebResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.STHBarcodeResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ScheduleListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ScheduleResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ScoresResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SeasonTicketHolderFileResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SeasonTicketHolderWebResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SeasonTicketHubResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SettingsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SnackbarResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.StandingsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.StoreFavoritePlayersResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.StreamGateResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SubmenuResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.SystemShareActionResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TMAccountLinkResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TaggedMediaListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TeamListResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TeamResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TeamStatsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TextMessageResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ThirdPartyIdWebResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TicketsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.ToggleFavoritePlayerResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.TransactionsResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.UberVenueMapResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.UpdateDeviceProfileResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.UpdateUserProfileResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.UserLogoutResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.VenueCalendarResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.VenueMapResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.VideoOnDemandResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.WallpapersResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.WatchListenResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.WebFeatureResolver;
import com.belravel.nba.mobile.util.urlresolver.resolvers.WebLocatorResolver;
import com.belravel.nba.mobileapp.R;

import java.util.HashMap;
import java.util.Locale;

/**
 * Used to resolve Belravel URLs.  This class is a singleton, sort of.  It needs
 * an activity class to have been initialized for the default nav case (starting
 * the main activity).
 */

public class YCUrlResolver implements URLResolver {
    /**
     * Extra key holding the full link string; resolveUrl adds it to every intent it returns, on
     * both the feature path and the shared launch step.
     */
    public static final String EXTRA_YCURL = "Extra YCUrl back up for the intent";
    /**
     * Extra key for the home-link label, read from resources whenever a link ends in the home
     * activity (unsupported link or empty authority).
     */
    public static final String EXTRA_LINK_LABEL = "Extra default button link label";

    /**
     * The shared instance; it stays null until init runs, and get returns it as is, so get gives
     * null before init.
     */
    private static YCUrlResolver resolver;
    /**
     * Handles links whose authority is empty; consulted in resolveUrl and isYCUrlSupported only
     * when non-null.
     */
    private DefaultUrlResolver defaultResolver;
    /**
     * Feature name to resolver. A resolver reporting several names appears once per name, and a
     * later registration for a name replaces the earlier one because HashMap.put overwrites. The
     * 100 is only an initial capacity.
     */
    private HashMap<String, AbstractYcUrlResolver> featureMap = new HashMap<>(100);
    /**
     * Action name to resolver, filled the same way as the feature map; action links are looked up
     * only here.
     */
    private HashMap<String, AbstractYcUrlResolver> actionMap = new HashMap<>(20);
    /**
     * Name to integration resolver. It is used when no feature resolver has a name, or when a
     * feature or action resolver returns a deferred intent for a name present here.
     */
    private HashMap<String, IntegrationYCUrlResolver> integrationResolverMap = new HashMap<>(20);
    /**
     * Activity opened for unsupported links and by the default resolver; a null value here would
     * give intents with no target class.
     */
    private Class homeActivityClass;
    private Class boxScoreActivityClass;
    /**
     * Guards the check-and-create in init so that two threads calling it at once cannot both build
     * an instance.
     */
    private static Object InitLock = new Object();

    /**
     * Two-callback interface for reporting a success or a failure outcome.
     */
    public interface YCResolverStateListener {
        void onSuccess();
        void onFailure();
    }

    /**
     * Only the first call builds the instance; later calls are ignored even with different
     * classes, so the first arguments stay for the life of the process.
     */
    public static void init(Class homeActivityClass, Class boxScoreActivityClass) {
        synchronized (InitLock) {
            if (resolver == null) {
                resolver = new YCUrlResolver(homeActivityClass, boxScoreActivityClass);
            }
        }
    }

    /**
     * Returns null when init has not run yet, so callers must ensure init came first.
     */
    public static YCUrlResolver get() {
        return resolver;
    }

    /**
     * Registers the built-in features, then the built-in actions, then installs a default resolver
     * for the same home activity; the two maps are separate, so doing features first has no effect
     * on the actions.
     */
    private YCUrlResolver(Class homeActivityClass, Class boxScoreActivityClass) {
        this.homeActivityClass = homeActivityClass;
        this.boxScoreActivityClass = boxScoreActivityClass;
        addStandardFeatures();
        addStandardActions();
        setDefaultResolver(new DefaultUrlResolver(homeActivityClass));
    }

    /**
     * Registers every built-in action resolver under the names it reports. When two resolvers
     * report the same name, the one listed lower wins. A few classes, such as AuthSignupResolver,
     * CMSGateResolver and ModalWebResolver, are also registered as features, each time as a
     * separate instance, so their names resolve under either authority.
     */
    private void addStandardActions() {
        addActionResolver(new AlertResolver());
        addActionResolver(new AuthGateActionResolver());
        addActionResolver(new AuthInfoGateActionResolver());
        addActionResolver(new AuthSignupResolver());
        addActionResolver(new ConsentActionResolver());
        addActionResolver(new ExitOnboardingActionResolver());
        addActionResolver(new ExternalAppResolver());
        addActionResolver(new ExternalUrlActionResolver());
        addActionResolver(new UserLogoutResolver());
        addActionResolver(new MediaItemActionResolver());
        addActionResolver(new MenuOpenActionResolver());
        addActionResolver(new ModeChangeResolver());
        addActionResolver(new MultiTypeMediaItemResolver());
        addActionResolver(new NextOnboardingPageActionResolver());
        addActionResolver(new NoOpActionResolver());
        addActionResolver(new PhoneCallActionResolver());
        addActionResolver(new RadioActionResolver());
        addActionResolver(new PushAddTagResolver());
        addActionResolver(new PushRemoveTagResolver());
        addActionResolver(new StreamGateResolver());
        addActionResolver(new UpdateUserProfileResolver());
        addActionResolver(new SystemShareActionResolver());
        addActionResolver(new ModalCardsListResolver());
        addActionResolver(new DeeplinkRedirectResolver());
        addActionResolver(new SSOGateActionResolver());
        addActionResolver(new UpdateDeviceProfileResolver());
        addActionResolver(new UpdateUserProfileResolver());
        addActionResolver(new HttpRequestResolver());
        addActionResolver(new ForceUpdateSegmentationResolver());
        addActionResolver(new StoreFavoritePlayersResolver());
        addActionResolver(new ToggleFavoritePlayerResolver());
        addActionResolver(new SnackbarResolver());
        addActionResolver(new DownloadFileResolver());
        addActionResolver(new ChainResolver());
        addActionResolver(new StoreFavoritePlayersResolver());
        addActionResolver(new ModalCardsListDismissResolver());
        addActionResolver(new GoBackResolver());
        addActionResolver(new GoHomeResolver());
        addActionResolver(new CardsListPopUpResolver());
        addActionResolver(new CMSGateResolver());
        addActionResolver(new LocationPermissionResolver());
        addActionResolver(new PushNotificationPermissionsResolver());
        addActionResolver(new ModalWebResolver());
        addActionResolver(new AnchorScrollResolverForCardsList());
    }

    /**
     * Registers every built-in feature resolver under the names it reports; for a shared name the
     * later line wins. The map is filled before any link can be resolved, since this runs inside
     * the constructor.
     */
    private void addStandardFeatures() {
        // Add our resolvers for the different link types
        addFeatureResolver(new ExternalAppUrlResolver());
        addFeatureResolver(new AdvancedSettingsResolver());
        addFeatureResolver(new AmexLoyaltyResolver());
        addFeatureResolver(new AppetizeSSOResolver());
        addFeatureResolver(new AuthGateFeatureResolver());
        addFeatureResolver(new AuthInfoGateFeatureResolver());
        addFeatureResolver(new AuthLockoutResolver());
        addFeatureResolver(new AuthSignupResolver());
        addFeatureResolver(new CardHomeResolver());
        addFeatureResolver(new CardsListResolver());
        addFeatureResolver(new CardsTabsResolver());
        addFeatureResolver(new GTCardsTabsResolver());
        addFeatureResolver(new ChangePasswordResolver());
        addFeatureResolver(new CheerleaderRosterResolver());
        addFeatureResolver(new CoachesResolver());
        addFeatureResolver(new DepthChartResolver());
        addFeatureResolver(new RedesignDepthChartResolver());
        addFeatureResolver(new DeviceSettingsResolver());
        addFeatureResolver(new DocViewerResolver());
        addFeatureResolver(new DraftResolver());
        addFeatureResolver(new DraftPlayerResolver());
        addFeatureResolver(new DraftTeamResolver());
        addFeatureResolver(new DrivesResolver());
        addFeatureResolver(new EmojiResolver());
        addFeatureResolver(new EventListResolver());
        addFeatureResolver(new EventDetailResolver());
        addFeatureResolver(new ExperienceSSOResolver());
        addFeatureResolver(new ExternalWebFeatureResolver());
        addFeatureResolver(new FavoritePlayerResolver());
        addFeatureResolver(new FeedbackResolver());
        addFeatureResolver(new FilterScheduleResolver());
        addFeatureResolver(new GameStatsBoxScoreResolver());
        addFeatureResolver(new GameStatsPlayByPlayResolver());
        addFeatureResolver(new GameStatsPlayerResolver());
        addFeatureResolver(new GalleryResolver());
        addFeatureResolver(new HomeResolver());
        addFeatureResolver(new InjuryReportResolver());
        addFeatureResolver(new RedesignedInjuryReportResolver());
        addFeatureResolver(new InstagramResolver());
        addFeatureResolver(new KeepsakeResolver());
        addFeatureResolver(new LiveCamerasResolver());
        addFeatureResolver(new LiveMediaResolver());
        addFeatureResolver(new LoyaltyLandingPageResolver());
        addFeatureResolver(new LoyaltyUserHubResolver());
        addFeatureResolver(new MediaResolver());
        addFeatureResolver(new NewsResolver());
        addFeatureResolver(new NoOpFeatureResolver());
        addFeatureResolver(new NotificationResolver());
        addFeatureResolver(new PartnerOfferResolver());
        addFeatureResolver(new ParkingPandaUrlResolver());
        addFeatureResolver(new PhotoUploadResolver());
        addFeatureResolver(new ProfileMessageCenterResolver());
        addFeatureResolver(new PlayerResolver());
        addFeatureResolver(new RedesignPlayerPageResolver());
        addFeatureResolver(new RedesignRosterPageResolver());
        addFeatureResolver(new PodcastResolver());
        addFeatureResolver(new QRCodeResolver());
        addFeatureResolver(new ReplaysResolver());
        addFeatureResolver(new ReplayAnglesResolver());
        addFeatureResolver(new RingtonesResolver());
        addFeatureResolver(new RosterListResolver());
        addFeatureResolver(new RedesignedRosterListResolver());
        addFeatureResolver(new ScheduleListResolver());
        addFeatureResolver(new ScheduleResolver());
        addFeatureResolver(new ScoresResolver());
        addFeatureResolver(new SeasonTicketHolderFileResolver());
        addFeatureResolver(new SeasonTicketHolderWebResolver());
        addFeatureResolver(new SeasonTicketHubResolver());
        addFeatureResolver(new STHBarcodeResolver());
        addFeatureResolver(new STMHubCardsResolver());
        addFeatureResolver(new SettingsResolver());
        addFeatureResolver(new SSOWebResolver());
        addFeatureResolver(new StandingsResolver());
        addFeatureResolver(new RedesignedStandingsResolver());
        addFeatureResolver(new SubmenuResolver());
        addFeatureResolver(new TaggedMediaListResolver());
        addFeatureResolver(new TeamResolver());
        addFeatureResolver(new TeamListResolver());
        addFeatureResolver(new TeamStatsResolver());
        addFeatureResolver(new ThirdPartyIdWebResolver());
        addFeatureResolver(new TicketsResolver());
        addFeatureResolver(new TMAccountLinkResolver());
        addFeatureResolver(new UberVenueMapResolver());
        addFeatureResolver(new VenueMapResolver());
        addFeatureResolver(new VenueCalendarResolver());
        addFeatureResolver(new VideoOnDemandResolver());
        addFeatureResolver(new WallpapersResolver());
        addFeatureResolver(new WebFeatureResolver());
        addFeatureResolver(new WebLocatorResolver());
        addFeatureResolver(new CardOptionsListResolver());
        addFeatureResolver(new PersonalizationsResolver());
        addFeatureResolver(new ArchiveScheduleResolver());
        addFeatureResolver(new InternalBrowserResolver());
        addFeatureResolver(new TextMessageResolver());
        addFeatureResolver(new WatchListenResolver());
        addFeatureResolver(new FightSongUrlResolver());
        addFeatureResolver(new TransactionsResolver());
        addFeatureResolver(new BrightcoveVideoResolver());
        addFeatureResolver(new CMSGateResolver());
        addFeatureResolver(new STMHubCardsResolver());
        addFeatureResolver(new FavoritePlayerMediaFeedResolver());
        addFeatureResolver(new ModalWebResolver());
    }


    /**
     * Adds a feature resolver under each of its names, replacing any resolver already stored for
     * that name.
     */
    public void addOrOverrideFeatureResolver(AbstractYcUrlResolver resolver) {
        addResolverToMap(resolver, featureMap, false);
    }

    /**
     * Puts each of the resolver's names into the feature map; an existing entry with the same name
     * is replaced.
     */
    public void addFeatureResolver(AbstractYcUrlResolver resolver) {
        addResolverToMap(resolver, featureMap, false);
    }

    /**
     * Adds an action resolver under each of its names, replacing any existing action resolver for
     * those names.
     */
    public void addorOverrideActionResolver(AbstractYcUrlResolver resolver) {
        addResolverToMap(resolver, actionMap, true);
    }

    /**
     * Puts each of the resolver's names into the action map; a name already present is
     * overwritten.
     */
    public void addActionResolver(AbstractYcUrlResolver resolver) {
        addResolverToMap(resolver, actionMap, false);
    }


    /**
     * Stores one resolver instance under every name from getFeatures. That array must be non-null,
     * since the loop would throw NullPointerException on null; the default resolver, whose
     * getFeatures returns null, is kept in its own field instead. A resolver reporting {"a","b"}
     * ends up as two entries pointing at the same object.
     */
    private void addResolverToMap(AbstractYcUrlResolver resolver, HashMap<String, AbstractYcUrlResolver> map, boolean override) {
        String[] features = resolver.getFeatures();
        for (String feature : features) {
            map.put(feature, resolver);
        }
    }

    /**
     * Maps each reported name to the integration resolver, overwriting any resolver already stored
     * for that name.
     */
    public void addOrOverrideIntegrationResolver(IntegrationYCUrlResolver resolver) {
        String[] features = resolver.getFeatures();
        for (String feat : features) {
            integrationResolverMap.put(feat, resolver);
        }
    }

    /**
     * Same storing as the override variant: every name is put, and the last registration for a
     * name wins.
     */
    public void addIntegrationResolver(IntegrationYCUrlResolver resolver) {
        String[] features = resolver.getFeatures();
        for (String feat : features) {
            integrationResolverMap.put(feat, resolver);
        }
    }

    /**
     * Replaces the handler for links with an empty authority; the constructor installs one that
     * opens the home activity.
     */
    public void setDefaultResolver(DefaultUrlResolver defaultResolver) {
        this.defaultResolver = defaultResolver;
    }

    /**
     * URLResolver entry point: wraps the string and resolves it with the given launch type and
     * with analytics recorded, so the intent may also be started.
     */
    @Override
    public Intent intentForUrl(String url, Context context, LaunchType launchType) {
        return resolveUrl(new YCUrl(url), context, launchType);
    }

    /**
     * Gives "" instead of null when the key is absent from the link's query, so callers can skip
     * null checks.
     */
    @Override
    public String parameterFromUrl(String url, String queryParamKey) {
        YCUrl yinzurl = new YCUrl(url);
        String param = yinzurl.getQueryParameter(queryParamKey);
        return param !=null ? param : "";
    }

    /**
     * Looks up only the first path segment in the feature map and ignores the authority. Unknown
     * names give null, and the resolver's resolveFragment may itself return null.
     */
    public Fragment resolveUrlFragment(YCUrl url, Context context) {
        String feature = url.getFirstPathSegment();
        if (featureMap.containsKey(feature)) {
            return featureMap.get(feature).resolveFragment(url, context);
        }

        return null;
    }

    /**
     * Uses PUSH_TOP, so the intent is started, or a fragment is shown when the context can host
     * one.
     */
    public Intent resolveUrl(YCUrl url, Context context) {
        return resolveUrl(url, context, LaunchType.PUSH_TOP);
    }

    /**
     * String convenience form; it also uses PUSH_TOP.
     */
    public Intent resolveUrl(String url, Context context) {
        return resolveUrl(new YCUrl(url), context);
    }


    /**
     * Records the launch in analytics.
     */
    public Intent resolveUrl(YCUrl url, Context context, LaunchType launchType) {
        return resolveUrl(url,context,launchType,false);
    }

    /**
     * Main resolution path. Feature intents are extra-tagged and launched inside the feature
     * branch and returned early; every other route falls through to the shared launch step at the
     * end. Returns the intent built, or null when nothing resolved or a fragment was shown.
     */
    public Intent resolveUrl(YCUrl url, Context context, LaunchType launchType, boolean skipAnalytics) {
        Intent intent = null;

        // A null link or one with an empty string form returns null before any logging, analytics
        // or launch.
        if (url == null || TextUtils.isEmpty(url.toStringUrl())) {
            return intent;
        }

        DLog.v("YCUrl", "Resolving url in YCUrlResolver: " + url.toStringUrl());

        // Analytics labels stay empty unless the context is a YinzActivity that supplies them.
        String analyticsMajor="";
        String analyticsMinor="";
       if(context instanceof YinzActivity) {
            analyticsMajor =((YinzActivity) context).getAnalyticsMajorForResolver();
            analyticsMinor =((YinzActivity) context).getAnalyticsMinorForResolver();
        }
        // Starts a session when none exists and a context is available, so the launch below can be
        // recorded; with a null context no session starts and, without an existing one, nothing is
        // recorded.
        if(!AnalyticsManager.hasCurrentSession() && context != null) {
            AnalyticsManager.startSession(context,true);
        }
        // Records at most 250 characters of the link: a 300-character link is cut to its first
        // 250, and a 40-character link is sent whole. skipAnalytics turns this off.
        if(!skipAnalytics && AnalyticsManager.hasCurrentSession()) {
            AnalyticsManager.registerYcUrlLaunch(analyticsMajor, analyticsMinor, url.toStringUrl().substring(0, Math.min(url.toStringUrl().length(), 250)), null);
        }

        // Read once and compared case-insensitively with Locale.US below, so "Feature" and
        // "FEATURE" take the feature branch too.
        String authority = url.getAuthority();
        // Links that are not app links open as a plain view intent. A "url" query parameter is
        // preferred as the target, and the whole link is used when that parameter is absent or
        // empty. The intent is launched by the shared step at the end.
        if( ! url.isYCLink()){
            // not a YC link.  Get web url from url param if possible
            DLog.v("YCUrl","Not a YCurl");
            String webUrl = url.getQueryParameter("url");

            if (TextUtils.isEmpty(webUrl)) {
                webUrl = url.toStringUrl();
            }
            DLog.v("YCUrlResolver","Found web url: " + webUrl);

            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
        } else if (!isYCUrlSupported(url)) {
            // the given url is not supported by this app.  Launch home activity.
                DLog.v("YCUrl", "unsupported ycurl.  Launching home activity");
                // Unsupported app links open the home activity with the home label; this intent is
                // also launched by the shared step.
                intent = new Intent(context,homeActivityClass);
                intent.putExtra(EXTRA_LINK_LABEL,context.getString(R.string.home_link_label));
        } else if ("feature".equals(authority.toLowerCase(Locale.US))) {
            // Handle the structured link types
            String feature = url.getFirstPathSegment();	// feature name

            // Only features in the built-in map take this path; integration-only names are handled
            // by the branch after it.
            if (featureMap.containsKey(feature)) {
                AbstractYcUrlResolver featureResolver = featureMap.get(feature);

                // The fragment path runs only for PUSH_TOP and a context that can take fragments.
                // The fragment goes to that context and intent stays null, so nothing is started
                // and null is returned. If handleFragment throws IllegalStateException, the same
                // resolver builds an intent instead, which is then launched normally.
                if((context instanceof AbstractYcUrlFragmentResolver)
                        && (launchType == LaunchType.PUSH_TOP)) {
                    //fragment being resolved
                    AbstractYcUrlFragmentResolver fragActivityListener = (AbstractYcUrlFragmentResolver) context;
                    try {
                        fragActivityListener.handleFragment(resolveUrlFragment(url, context));
                    } catch(IllegalStateException e) {
                        intent = featureResolver.resolve(url, context);
                    }
                } else {
                    intent = featureResolver.resolve(url, context);
                }


                // A resolver can hand off by returning an intent with this exact action string;
                // the integration resolver under the same name then builds the real intent. If no
                // integration resolver has that name, the deferred intent itself is kept and
                // launched.
                if (intent != null
                        && "Defer resolving to external integrations".equals(intent.getAction())
                        && integrationResolverMap.containsKey(feature)) {
                    intent = integrationResolverMap.get(feature).resolve(url, context);
                }
            } else if (integrationResolverMap.containsKey(feature)) {
                intent = integrationResolverMap.get(feature).resolve(url, context);
            }


            // Feature intents are tagged and launched here, then returned early so the shared
            // launch step below does not start them a second time.
            if (intent != null) {
                intent.putExtra(EXTRA_YCURL, url.toStringUrl());
                addLeagueExtrasToIntent(url, intent);
                switch (launchType) {
                    // Hands the intent to NavigationManager to take the place of the top activity
                    // instead of starting it directly.
                    case REPLACE_TOP:
                        NavigationManager.replaceTopActivity(context, intent);
                        break;
                    case SET_SECOND:
                        // Passes the intent to NavigationManager as the second intent; the delayed
                        // case below passes 300 as its delay argument.
                        NavigationManager.setSecondIntent(context, intent);
                        break;
                    case SET_SECOND_DELAYED:
                        NavigationManager.setSecondIntentDelayed(context, intent, 300);
                        break;
                    // Returns the built intent without starting anything, for callers that only
                    // want the intent.
                    case DO_NOT_LAUNCH:
                        break;
                    // Covers PUSH_TOP and any other launch type not listed above; only these
                    // launches get the low-level-feature flag extra.
                    default: //PUSH_TOP
                        // Handle special low level feature launches.
                        intent.putExtra("Yinz Menu Activity is low level feature", true);
                        context.startActivity(intent);
                        break;
                }
                return intent;
            }
        } else if ("action".equals(authority.toLowerCase(Locale.US))) {
            // Actions have no fragment path; a name missing from the action map leaves intent
            // null, so nothing is launched and null is returned.
            String action = url.getFirstPathSegment();	// action name
            AbstractYcUrlResolver actionResolver = actionMap.get(action);
            if (actionResolver != null) {
                intent = actionResolver.resolve(url, context);
                // Same deferral rule as for features: the integration resolver for the action name
                // replaces the deferred intent when one is registered.
                if (intent != null
                        && "Defer resolving to external integrations".equals(intent.getAction())
                        && integrationResolverMap.containsKey(action)) {
                    intent = integrationResolverMap.get(action).resolve(url, context);
                }
            }
        } else if (TextUtils.isEmpty(authority) && defaultResolver != null) {
            // use the default resolver to handle blank strings
            intent = defaultResolver.resolve(url, context);
        }

        // Shared launch step for actions, the default resolver, other web links and unsupported
        // links. Unlike the feature path, every launch type except DO_NOT_LAUNCH simply calls
        // startActivity here; NavigationManager is not used and the low-level flag is not set.
        if (intent != null) {
            addLeagueExtrasToIntent(url, intent);

            intent.putExtra(EXTRA_YCURL, url.toStringUrl());
            switch (launchType) {
                case DO_NOT_LAUNCH:
                    break;
                default:
                    context.startActivity(intent);
            }
        }

        return intent;
    }

    /**
     * Copies the link's "league" query value onto the intent; a missing or empty value adds
     * nothing. A link with league=abc gives the extra "abc".
     */
    private void addLeagueExtrasToIntent(YCUrl url, Intent intent) {
        String leagueId = url.getQueryParameter("league");
        if (!TextUtils.isEmpty(leagueId)) {
            intent.putExtra("YinzMenuActiivty override league param", leagueId);
        }
    }

    /**
     * This function determines if a given url can be resolved.  If not, an activity for unsupported
     * links should likely be launched.
     */
    public boolean isYCUrlSupported(YCUrl url) {
        // Checks run in a fixed order: other web links are always supported, then an empty
        // authority is supported only when a default resolver is set, then the authority picks
        // which map to check.
        if (! url.isYCLink()) {
            return true;		// non-YC links are launched in a web browser instead of the app, so they are supported
        }

        String authority = url.getAuthority();	// action or feature, otherwise null
        String id = url.getBelraVelId();	// action or feature name

        // With a default resolver present, any app link without an authority counts as supported
        // and is later sent to that resolver.
        if (TextUtils.isEmpty(authority) && defaultResolver != null) {
            return true;
        }

        // Action names count only when in the action map; integration resolvers are not considered
        // here, so an action name found only among integrations is reported unsupported and
        // resolveUrl opens the home activity.
        if ("action".equals(authority.toLowerCase(Locale.US))) {
            return actionMap.containsKey(id);
        } else if ("feature".equals(authority.toLowerCase(Locale.US))) {
            // A feature is supported when either the built-in map or the integration map has its
            // name.
            return featureMap.containsKey(id) || integrationResolverMap.containsKey(id);
        }

        // Any other authority, for example "settings", is unsupported, which makes resolveUrl open
        // the home activity.
        return false;
    }

    /**
     * Same class the constructor passed to the default resolver.
     */
    public Class getHomeActivityClass() {
        return homeActivityClass;
    }

    /**
     * Ignores the link's content and always returns an intent for the home activity with the
     * home-link label.
     */
    private static class DefaultUrlResolver extends AbstractYcUrlResolver {
        private Class homeActivityClass;
        public DefaultUrlResolver(Class homeActivityClass) {
            this.homeActivityClass = homeActivityClass;
        }

        @Override
        public Intent resolve(YCUrl url, Context context) {
            DLog.v("YCUrl", "Authority is empty, launching home");
            Intent intent = new Intent(context, homeActivityClass);
            // The activity is not started here; the returned intent is started by the caller's
            // shared launch step.
            intent.putExtra(EXTRA_LINK_LABEL,context.getString(R.string.home_link_label));
            return intent;
        }

        /**
         * Reports no names; it is reached only through the defaultResolver field, never through
         * the maps.
         */
        @Override
        public String[] getFeatures() {
            return null;
        }
    }

    /**
     * Unchecked exception with a fixed message saying that init was not called, so throwing it
     * needs no throws clause.
     */
    public static class ResolverNotInitializedException extends RuntimeException {
        public ResolverNotInitializedException() {
            super("YCurlResolver.init() was never called.  The app cannot function if it the resolver is not properly initialized.");
        }
    }

}
