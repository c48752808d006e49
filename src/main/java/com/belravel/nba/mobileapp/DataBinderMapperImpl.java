/*
 * Maps this module's data-binding layouts to their binding classes and back, through the overrides
 * of androidx DataBinderMapper. A layout resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a dense code from 1 to 55. The switch in getDataBinder uses that
 * code to pick the binding class, and it builds the class only after the root view's tag matches
 * the exact tag string that layout expects. getLayoutId runs the reverse path, from a tag string
 * to a layout resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a
 * bindable-property index into its name through InnerBrLookup. All tables are static, filled once
 * by class initializers and only read afterwards, and collectDependencies names two further
 * mappers for layouts outside this module.
 */
package com.belravel.nba.mobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobileapp.databinding.ActivityOnboardingBindingImpl;
import com.belravel.nba.mobileapp.databinding.ActivityPartnerOfferCodeBindingImpl;
import com.belravel.nba.mobileapp.databinding.ActivityPartnerOfferDetailBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerHeaderViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.BasicPlayerViewBindingImpl;
import com.belravel.nba.mobileapp.databinding.CardAppVersionG54BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardArticleTextSizePickerG58BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardDrivesD35BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH1CopyBindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardEventH7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardLeaderboardUserG37BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA11BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaA27BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB12BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB13BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB14BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB15BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB16BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB17BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB18BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB19BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB1BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB20BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB23BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB24BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB2BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB4BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB6BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMediaB7BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardMessageCenterG56BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardPicksActivityG57BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardPushToggleG55BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardSsoProfileH13BindingImpl;
import com.belravel.nba.mobileapp.databinding.CardStatsE8BindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingDetailPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingHtmlPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.FragmentOnboardingPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerLocationsButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerOfferButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerOfferMapDetailBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnerRemoveButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.ItemPartnersListBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationCellBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoPersonalizationSelectionBindingImpl;
import com.belravel.nba.mobileapp.databinding.LayoutSsoSignupBindingImpl;
import com.belravel.nba.mobileapp.databinding.MediaCarouselCardBindingImpl;
import com.belravel.nba.mobileapp.databinding.PartnerOfferRedesignPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.PromotionsOfferButtonBindingImpl;
import com.belravel.nba.mobileapp.databinding.PromotionsOfferDetailPageBindingImpl;
import com.belravel.nba.mobileapp.databinding.PushMediaActivityBindingImpl;
import com.belravel.nba.mobileapp.databinding.StmHubCardsHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static, so any two instances answer every call
 * the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats any code not above 0 as a layout this mapper does not own. There is one constant per
   * layout, numbered in the text order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 1;

  private static final int LAYOUT_ACTIVITYPARTNEROFFERCODE = 2;

  private static final int LAYOUT_ACTIVITYPARTNEROFFERDETAIL = 3;

  private static final int LAYOUT_BASICPLAYERHEADERVIEW = 4;

  private static final int LAYOUT_BASICPLAYERVIEW = 5;

  private static final int LAYOUT_CARDAPPVERSIONG54 = 6;

  private static final int LAYOUT_CARDARTICLETEXTSIZEPICKERG58 = 7;

  private static final int LAYOUT_CARDDRIVESD35 = 8;

  /**
   * card_event_h1 takes 9 and card_event_h1_copy takes 10 because a name sorts before any longer
   * name it is a prefix of.
   */
  private static final int LAYOUT_CARDEVENTH1 = 9;

  private static final int LAYOUT_CARDEVENTH1COPY = 10;

  private static final int LAYOUT_CARDEVENTH2 = 11;

  private static final int LAYOUT_CARDEVENTH4 = 12;

  private static final int LAYOUT_CARDEVENTH7 = 13;

  private static final int LAYOUT_CARDLEADERBOARDUSERG37 = 14;

  /**
   * a1, a11 and a27 get 15, 16 and 17 because the names are compared as text, not by their
   * trailing number.
   */
  private static final int LAYOUT_CARDMEDIAA1 = 15;

  private static final int LAYOUT_CARDMEDIAA11 = 16;

  private static final int LAYOUT_CARDMEDIAA27 = 17;

  private static final int LAYOUT_CARDMEDIAB1 = 18;

  private static final int LAYOUT_CARDMEDIAB12 = 19;

  private static final int LAYOUT_CARDMEDIAB13 = 20;

  private static final int LAYOUT_CARDMEDIAB14 = 21;

  private static final int LAYOUT_CARDMEDIAB15 = 22;

  private static final int LAYOUT_CARDMEDIAB16 = 23;

  private static final int LAYOUT_CARDMEDIAB17 = 24;

  private static final int LAYOUT_CARDMEDIAB18 = 25;

  private static final int LAYOUT_CARDMEDIAB19 = 26;

  /**
   * card_media_b2 sorts after card_media_b19 as text, so it takes 27, between b19 at 26 and b20 at
   * 28, not next to b1 at 18.
   */
  private static final int LAYOUT_CARDMEDIAB2 = 27;

  private static final int LAYOUT_CARDMEDIAB20 = 28;

  private static final int LAYOUT_CARDMEDIAB23 = 29;

  private static final int LAYOUT_CARDMEDIAB24 = 30;

  private static final int LAYOUT_CARDMEDIAB4 = 31;

  private static final int LAYOUT_CARDMEDIAB6 = 32;

  private static final int LAYOUT_CARDMEDIAB7 = 33;

  private static final int LAYOUT_CARDMESSAGECENTERG56 = 34;

  private static final int LAYOUT_CARDPICKSACTIVITYG57 = 35;

  private static final int LAYOUT_CARDPUSHTOGGLEG55 = 36;

  private static final int LAYOUT_CARDSSOPROFILEH13 = 37;

  private static final int LAYOUT_CARDSTATSE8 = 38;

  /**
   * The three onboarding pages take 39, 40 and 41 in the order detail, html, page, again by text
   * order of the full layout name.
   */
  private static final int LAYOUT_FRAGMENTONBOARDINGDETAILPAGE = 39;

  private static final int LAYOUT_FRAGMENTONBOARDINGHTMLPAGE = 40;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 41;

  private static final int LAYOUT_ITEMPARTNERLOCATIONSBUTTON = 42;

  private static final int LAYOUT_ITEMPARTNEROFFERBUTTON = 43;

  private static final int LAYOUT_ITEMPARTNEROFFERMAPDETAIL = 44;

  private static final int LAYOUT_ITEMPARTNERREMOVEBUTTON = 45;

  /**
   * item_partners_list comes after item_partner_remove_button because the underscore in
   * item_partner_ sorts before the letter s.
   */
  private static final int LAYOUT_ITEMPARTNERSLIST = 46;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONCELL = 47;

  private static final int LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION = 48;

  private static final int LAYOUT_LAYOUTSSOSIGNUP = 49;

  private static final int LAYOUT_MEDIACAROUSELCARD = 50;

  private static final int LAYOUT_PARTNEROFFERREDESIGNPAGE = 51;

  private static final int LAYOUT_PROMOTIONSOFFERBUTTON = 52;

  private static final int LAYOUT_PROMOTIONSOFFERDETAILPAGE = 53;

  private static final int LAYOUT_PUSHMEDIAACTIVITY = 54;

  /**
   * The highest code, 55, equals the number of layouts. For a lookup to succeed, each code from 1
   * to 55 has to appear once as a value in INTERNAL_LAYOUT_ID_LOOKUP and once as a case in
   * getDataBinder.
   */
  private static final int LAYOUT_STMHUBCARDSHEADER = 55;

  /**
   * Keys are R.layout resource ids and values are the 1 to 55 codes above. The initial capacity of
   * 55 matches the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Filled once when the outer class is initialized. Every layout that getDataBinder can build
    // needs an entry here; otherwise its id reads back as 0 and the method returns null without
    // looking at the view at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_offer_code, LAYOUT_ACTIVITYPARTNEROFFERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_partner_offer_detail, LAYOUT_ACTIVITYPARTNEROFFERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_header_view, LAYOUT_BASICPLAYERHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basic_player_view, LAYOUT_BASICPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_app_version_g54, LAYOUT_CARDAPPVERSIONG54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_article_text_size_picker_g58, LAYOUT_CARDARTICLETEXTSIZEPICKERG58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_drives_d35, LAYOUT_CARDDRIVESD35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h1, LAYOUT_CARDEVENTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h1_copy, LAYOUT_CARDEVENTH1COPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h2, LAYOUT_CARDEVENTH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h4, LAYOUT_CARDEVENTH4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_event_h7, LAYOUT_CARDEVENTH7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_leaderboard_user_g37, LAYOUT_CARDLEADERBOARDUSERG37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a1, LAYOUT_CARDMEDIAA1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a11, LAYOUT_CARDMEDIAA11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_a27, LAYOUT_CARDMEDIAA27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b1, LAYOUT_CARDMEDIAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b12, LAYOUT_CARDMEDIAB12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b13, LAYOUT_CARDMEDIAB13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b14, LAYOUT_CARDMEDIAB14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b15, LAYOUT_CARDMEDIAB15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b16, LAYOUT_CARDMEDIAB16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b17, LAYOUT_CARDMEDIAB17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b18, LAYOUT_CARDMEDIAB18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b19, LAYOUT_CARDMEDIAB19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b2, LAYOUT_CARDMEDIAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b20, LAYOUT_CARDMEDIAB20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b23, LAYOUT_CARDMEDIAB23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b24, LAYOUT_CARDMEDIAB24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b4, LAYOUT_CARDMEDIAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b6, LAYOUT_CARDMEDIAB6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_media_b7, LAYOUT_CARDMEDIAB7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_message_center_g56, LAYOUT_CARDMESSAGECENTERG56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_picks_activity_g57, LAYOUT_CARDPICKSACTIVITYG57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_push_toggle_g55, LAYOUT_CARDPUSHTOGGLEG55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_sso_profile_h13, LAYOUT_CARDSSOPROFILEH13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_stats_e8, LAYOUT_CARDSTATSE8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_detail_page, LAYOUT_FRAGMENTONBOARDINGDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_html_page, LAYOUT_FRAGMENTONBOARDINGHTMLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_locations_button, LAYOUT_ITEMPARTNERLOCATIONSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_offer_button, LAYOUT_ITEMPARTNEROFFERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_offer_map_detail, LAYOUT_ITEMPARTNEROFFERMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partner_remove_button, LAYOUT_ITEMPARTNERREMOVEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_partners_list, LAYOUT_ITEMPARTNERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_cell, LAYOUT_LAYOUTSSOPERSONALIZATIONCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_personalization_selection, LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sso_signup, LAYOUT_LAYOUTSSOSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_carousel_card, LAYOUT_MEDIACAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.partner_offer_redesign_page, LAYOUT_PARTNEROFFERREDESIGNPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_offer_button, LAYOUT_PROMOTIONSOFFERBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotions_offer_detail_page, LAYOUT_PROMOTIONSOFFERDETAILPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.push_media_activity, LAYOUT_PUSHMEDIAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stm_hub_cards_header, LAYOUT_STMHUBCARDSHEADER);
  }

  /**
   * Builds the binding for a single root view in three steps: translate the layout id to a code,
   * check the view's tag, then construct the binding class chosen by that code from the component
   * and view. Returns null for layout ids this mapper does not know. Throws when a known layout's
   * view has no tag, or has a tag other than the one that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry yields 0 here, since SparseIntArray.get defaults to 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows pass this test. So a foreign layout id returns null even when
    // the view has no tag, and neither check below runs for it.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares it. A null tag is
      // rejected here with a RuntimeException for any known layout, before any case could report
      // it as an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same rule. The tag must equal exactly "layout/" plus the layout
        // name plus "_0". The comparison calls equals on the string literal, so a tag that is not
        // a String never matches. A match returns a new binding built from component and view; any
        // other tag falls through to the throw.
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new ActivityOnboardingBindingImpl(component, view);
          }
          // The message names the layout and quotes the received tag. A view from another layout,
          // or the right layout with a suffix other than _0, ends here instead of being bound to
          // the wrong class.
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNEROFFERCODE: {
          if ("layout/activity_partner_offer_code_0".equals(tag)) {
            return new ActivityPartnerOfferCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_offer_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPARTNEROFFERDETAIL: {
          if ("layout/activity_partner_offer_detail_0".equals(tag)) {
            return new ActivityPartnerOfferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_partner_offer_detail is invalid. Received: " + tag);
        }
        // basic_player_header_view and basic_player_view are separate codes, 4 and 5, with
        // distinct tags. Passing the header layout id with a view tagged for the plain player view
        // throws rather than building either binding.
        case  LAYOUT_BASICPLAYERHEADERVIEW: {
          if ("layout/basic_player_header_view_0".equals(tag)) {
            return new BasicPlayerHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_player_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BASICPLAYERVIEW: {
          if ("layout/basic_player_view_0".equals(tag)) {
            return new BasicPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basic_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDAPPVERSIONG54: {
          if ("layout/card_app_version_g54_0".equals(tag)) {
            return new CardAppVersionG54BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_app_version_g54 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDARTICLETEXTSIZEPICKERG58: {
          if ("layout/card_article_text_size_picker_g58_0".equals(tag)) {
            return new CardArticleTextSizePickerG58BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_article_text_size_picker_g58 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDDRIVESD35: {
          if ("layout/card_drives_d35_0".equals(tag)) {
            return new CardDrivesD35BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_drives_d35 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH1: {
          if ("layout/card_event_h1_0".equals(tag)) {
            return new CardEventH1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h1 is invalid. Received: " + tag);
        }
        // card_event_h1_copy has its own code and tag. A view tagged "layout/card_event_h1_0"
        // passed with the copy's layout id fails this check, even though the two names share a
        // prefix.
        case  LAYOUT_CARDEVENTH1COPY: {
          if ("layout/card_event_h1_copy_0".equals(tag)) {
            return new CardEventH1CopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h1_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH2: {
          if ("layout/card_event_h2_0".equals(tag)) {
            return new CardEventH2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH4: {
          if ("layout/card_event_h4_0".equals(tag)) {
            return new CardEventH4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDEVENTH7: {
          if ("layout/card_event_h7_0".equals(tag)) {
            return new CardEventH7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_event_h7 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDLEADERBOARDUSERG37: {
          if ("layout/card_leaderboard_user_g37_0".equals(tag)) {
            return new CardLeaderboardUserG37BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_leaderboard_user_g37 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAA1: {
          if ("layout/card_media_a1_0".equals(tag)) {
            return new CardMediaA1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_a1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAA11: {
          if ("layout/card_media_a11_0".equals(tag)) {
            return new CardMediaA11BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_a11 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAA27: {
          if ("layout/card_media_a27_0".equals(tag)) {
            return new CardMediaA27BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_a27 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB1: {
          if ("layout/card_media_b1_0".equals(tag)) {
            return new CardMediaB1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b1 is invalid. Received: " + tag);
        }
        // Worked case: for layoutId R.layout.card_media_b12 the lookup gives 19 and control lands
        // here. A root tagged "layout/card_media_b12_0" yields a CardMediaB12BindingImpl, while a
        // root tagged "layout/card_media_b1_0" throws, because equals compares the whole string.
        case  LAYOUT_CARDMEDIAB12: {
          if ("layout/card_media_b12_0".equals(tag)) {
            return new CardMediaB12BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b12 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB13: {
          if ("layout/card_media_b13_0".equals(tag)) {
            return new CardMediaB13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b13 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB14: {
          if ("layout/card_media_b14_0".equals(tag)) {
            return new CardMediaB14BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b14 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB15: {
          if ("layout/card_media_b15_0".equals(tag)) {
            return new CardMediaB15BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b15 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB16: {
          if ("layout/card_media_b16_0".equals(tag)) {
            return new CardMediaB16BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b16 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB17: {
          if ("layout/card_media_b17_0".equals(tag)) {
            return new CardMediaB17BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b17 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB18: {
          if ("layout/card_media_b18_0".equals(tag)) {
            return new CardMediaB18BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b18 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB19: {
          if ("layout/card_media_b19_0".equals(tag)) {
            return new CardMediaB19BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b19 is invalid. Received: " + tag);
        }
        // Code 27 sits between b19 and b20 only because of text order. The switch matches on the
        // value, so the order of the cases does not change which branch runs.
        case  LAYOUT_CARDMEDIAB2: {
          if ("layout/card_media_b2_0".equals(tag)) {
            return new CardMediaB2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB20: {
          if ("layout/card_media_b20_0".equals(tag)) {
            return new CardMediaB20BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b20 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB23: {
          if ("layout/card_media_b23_0".equals(tag)) {
            return new CardMediaB23BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b23 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB24: {
          if ("layout/card_media_b24_0".equals(tag)) {
            return new CardMediaB24BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b24 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB4: {
          if ("layout/card_media_b4_0".equals(tag)) {
            return new CardMediaB4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB6: {
          if ("layout/card_media_b6_0".equals(tag)) {
            return new CardMediaB6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b6 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMEDIAB7: {
          if ("layout/card_media_b7_0".equals(tag)) {
            return new CardMediaB7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_media_b7 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDMESSAGECENTERG56: {
          if ("layout/card_message_center_g56_0".equals(tag)) {
            return new CardMessageCenterG56BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_message_center_g56 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPICKSACTIVITYG57: {
          if ("layout/card_picks_activity_g57_0".equals(tag)) {
            return new CardPicksActivityG57BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_picks_activity_g57 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDPUSHTOGGLEG55: {
          if ("layout/card_push_toggle_g55_0".equals(tag)) {
            return new CardPushToggleG55BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_push_toggle_g55 is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDSSOPROFILEH13: {
          if ("layout/card_sso_profile_h13_0".equals(tag)) {
            return new CardSsoProfileH13BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_sso_profile_h13 is invalid. Received: " + tag);
        }
        // Same pattern as the other cases: the binding is built only when the tag is exactly
        // "layout/card_stats_e8_0", and any other tag throws.
        case  LAYOUT_CARDSTATSE8: {
          if ("layout/card_stats_e8_0".equals(tag)) {
            return new CardStatsE8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_stats_e8 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGDETAILPAGE: {
          if ("layout/fragment_onboarding_detail_page_0".equals(tag)) {
            return new FragmentOnboardingDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGHTMLPAGE: {
          if ("layout/fragment_onboarding_html_page_0".equals(tag)) {
            return new FragmentOnboardingHtmlPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_html_page is invalid. Received: " + tag);
        }
        // fragment_onboarding_page is the shortest of the three onboarding names. Its tag differs
        // from the detail and html pages only in the middle of the string, and that is still
        // enough to reject them.
        case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
          if ("layout/fragment_onboarding_page_0".equals(tag)) {
            return new FragmentOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERLOCATIONSBUTTON: {
          if ("layout/item_partner_locations_button_0".equals(tag)) {
            return new ItemPartnerLocationsButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_locations_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNEROFFERBUTTON: {
          if ("layout/item_partner_offer_button_0".equals(tag)) {
            return new ItemPartnerOfferButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_offer_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNEROFFERMAPDETAIL: {
          if ("layout/item_partner_offer_map_detail_0".equals(tag)) {
            return new ItemPartnerOfferMapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_offer_map_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERREMOVEBUTTON: {
          if ("layout/item_partner_remove_button_0".equals(tag)) {
            return new ItemPartnerRemoveButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partner_remove_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARTNERSLIST: {
          if ("layout/item_partners_list_0".equals(tag)) {
            return new ItemPartnersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_partners_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSOPERSONALIZATIONCELL: {
          if ("layout/layout_sso_personalization_cell_0".equals(tag)) {
            return new LayoutSsoPersonalizationCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sso_personalization_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSOPERSONALIZATIONSELECTION: {
          if ("layout/layout_sso_personalization_selection_0".equals(tag)) {
            return new LayoutSsoPersonalizationSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sso_personalization_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSSOSIGNUP: {
          if ("layout/layout_sso_signup_0".equals(tag)) {
            return new LayoutSsoSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_sso_signup is invalid. Received: " + tag);
        }
        // Each of these cases returns a new binding object on every call. Two calls for the same
        // view build two separate instances rather than reusing one.
        case  LAYOUT_MEDIACAROUSELCARD: {
          if ("layout/media_carousel_card_0".equals(tag)) {
            return new MediaCarouselCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_carousel_card is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTNEROFFERREDESIGNPAGE: {
          if ("layout/partner_offer_redesign_page_0".equals(tag)) {
            return new PartnerOfferRedesignPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partner_offer_redesign_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONSOFFERBUTTON: {
          if ("layout/promotions_offer_button_0".equals(tag)) {
            return new PromotionsOfferButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_offer_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PROMOTIONSOFFERDETAILPAGE: {
          if ("layout/promotions_offer_detail_page_0".equals(tag)) {
            return new PromotionsOfferDetailPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for promotions_offer_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PUSHMEDIAACTIVITY: {
          if ("layout/push_media_activity_0".equals(tag)) {
            return new PushMediaActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for push_media_activity is invalid. Received: " + tag);
        }
        // Last code, 55. Adding a layout means adding a constant, an INTERNAL_LAYOUT_ID_LOOKUP
        // entry, a case like this one and an InnerLayoutIdLookup entry, all using the same tag
        // string, or one of the lookup directions will miss it.
        case  LAYOUT_STMHUBCARDSHEADER: {
          if ("layout/stm_hub_cards_header_0".equals(tag)) {
            return new StmHubCardsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stm_hub_cards_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id had no entry, because every case above either returns or
    // throws. Null tells the caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null at once.
   * Otherwise the layout id goes through the same translation, and a tag on the first view is
   * required for any layout this mapper knows.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that reading views[0] below cannot fail on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a root tag string into the layout resource id
   * it belongs to. Null or unknown tags give 0, the same value that marks a missing key elsewhere
   * in this class. For example, "layout/card_media_b2_0" returns R.layout.card_media_b2, while
   * "layout/card_media_b2_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initializes that nested class. Its map is
    // therefore built on the first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing, so an unknown tag returns
    // 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property index into its name through InnerBrLookup. Indices 0 to 15 are
   * known; 9, for example, gives "offer". Any other index, such as 16 or -1, returns null because
   * SparseArray.get defaults to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here is what initializes InnerBrLookup and fills its
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one depends on: the androidx base adapters mapper and
   * the mapper in the customtabs package. Both are constructed anew on every call. The initial
   * list capacity of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belravel.customtabs.customtabtypes.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for bindable properties. Index 0 is "_all", the name the data binding
   * library uses for the id that stands for every property. Indices 1 to 15 follow the
   * alphabetical order of the property names, from additionalData to tab.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 entries put below; the keys are the indices that
     * convertBrIdToString receives.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Runs once, in the nested class's static initializer, on first use. The table is never
      // written afterwards, so concurrent readers only ever see the full set.
      sKeys.put(0, "_all");
      sKeys.put(1, "additionalData");
      sKeys.put(2, "customTab");
      sKeys.put(3, "group");
      sKeys.put(4, "isInCarousel");
      sKeys.put(5, "item");
      sKeys.put(6, "linkedAccountsSize");
      sKeys.put(7, "loggedIn");
      sKeys.put(8, "member");
      sKeys.put(9, "offer");
      sKeys.put(10, "page");
      sKeys.put(11, "player");
      sKeys.put(12, "promotion");
      sKeys.put(13, "slide");
      sKeys.put(14, "style");
      sKeys.put(15, "tab");
    }
  }

  /**
   * Tag-to-layout table read only by getLayoutId. Its keys are the same tag strings the cases of
   * getDataBinder compare against, so a tag added or renamed in one place has to change in the
   * other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, with R.layout resource ids boxed as Integer as values, sized for the 55
     * layouts listed below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Values use the fully qualified R class of this package, which is the same R that the outer
      // class names without qualification. Each tag therefore maps to the exact id whose code in
      // INTERNAL_LAYOUT_ID_LOOKUP selects the case checking that tag.
      sKeys.put("layout/activity_onboarding_0", com.belravel.nba.mobileapp.R.layout.activity_onboarding);
      sKeys.put("layout/activity_partner_offer_code_0", com.belravel.nba.mobileapp.R.layout.activity_partner_offer_code);
      sKeys.put("layout/activity_partner_offer_detail_0", com.belravel.nba.mobileapp.R.layout.activity_partner_offer_detail);
      sKeys.put("layout/basic_player_header_view_0", com.belravel.nba.mobileapp.R.layout.basic_player_header_view);
      sKeys.put("layout/basic_player_view_0", com.belravel.nba.mobileapp.R.layout.basic_player_view);
      sKeys.put("layout/card_app_version_g54_0", com.belravel.nba.mobileapp.R.layout.card_app_version_g54);
      sKeys.put("layout/card_article_text_size_picker_g58_0", com.belravel.nba.mobileapp.R.layout.card_article_text_size_picker_g58);
      sKeys.put("layout/card_drives_d35_0", com.belravel.nba.mobileapp.R.layout.card_drives_d35);
      sKeys.put("layout/card_event_h1_0", com.belravel.nba.mobileapp.R.layout.card_event_h1);
      sKeys.put("layout/card_event_h1_copy_0", com.belravel.nba.mobileapp.R.layout.card_event_h1_copy);
      sKeys.put("layout/card_event_h2_0", com.belravel.nba.mobileapp.R.layout.card_event_h2);
      sKeys.put("layout/card_event_h4_0", com.belravel.nba.mobileapp.R.layout.card_event_h4);
      sKeys.put("layout/card_event_h7_0", com.belravel.nba.mobileapp.R.layout.card_event_h7);
      sKeys.put("layout/card_leaderboard_user_g37_0", com.belravel.nba.mobileapp.R.layout.card_leaderboard_user_g37);
      sKeys.put("layout/card_media_a1_0", com.belravel.nba.mobileapp.R.layout.card_media_a1);
      sKeys.put("layout/card_media_a11_0", com.belravel.nba.mobileapp.R.layout.card_media_a11);
      sKeys.put("layout/card_media_a27_0", com.belravel.nba.mobileapp.R.layout.card_media_a27);
      sKeys.put("layout/card_media_b1_0", com.belravel.nba.mobileapp.R.layout.card_media_b1);
      sKeys.put("layout/card_media_b12_0", com.belravel.nba.mobileapp.R.layout.card_media_b12);
      sKeys.put("layout/card_media_b13_0", com.belravel.nba.mobileapp.R.layout.card_media_b13);
      sKeys.put("layout/card_media_b14_0", com.belravel.nba.mobileapp.R.layout.card_media_b14);
      sKeys.put("layout/card_media_b15_0", com.belravel.nba.mobileapp.R.layout.card_media_b15);
      sKeys.put("layout/card_media_b16_0", com.belravel.nba.mobileapp.R.layout.card_media_b16);
      sKeys.put("layout/card_media_b17_0", com.belravel.nba.mobileapp.R.layout.card_media_b17);
      sKeys.put("layout/card_media_b18_0", com.belravel.nba.mobileapp.R.layout.card_media_b18);
      sKeys.put("layout/card_media_b19_0", com.belravel.nba.mobileapp.R.layout.card_media_b19);
      sKeys.put("layout/card_media_b2_0", com.belravel.nba.mobileapp.R.layout.card_media_b2);
      sKeys.put("layout/card_media_b20_0", com.belravel.nba.mobileapp.R.layout.card_media_b20);
      sKeys.put("layout/card_media_b23_0", com.belravel.nba.mobileapp.R.layout.card_media_b23);
      sKeys.put("layout/card_media_b24_0", com.belravel.nba.mobileapp.R.layout.card_media_b24);
      sKeys.put("layout/card_media_b4_0", com.belravel.nba.mobileapp.R.layout.card_media_b4);
      sKeys.put("layout/card_media_b6_0", com.belravel.nba.mobileapp.R.layout.card_media_b6);
      sKeys.put("layout/card_media_b7_0", com.belravel.nba.mobileapp.R.layout.card_media_b7);
      sKeys.put("layout/card_message_center_g56_0", com.belravel.nba.mobileapp.R.layout.card_message_center_g56);
      sKeys.put("layout/card_picks_activity_g57_0", com.belravel.nba.mobileapp.R.layout.card_picks_activity_g57);
      sKeys.put("layout/card_push_toggle_g55_0", com.belravel.nba.mobileapp.R.layout.card_push_toggle_g55);
      sKeys.put("layout/card_sso_profile_h13_0", com.belravel.nba.mobileapp.R.layout.card_sso_profile_h13);
      sKeys.put("layout/card_stats_e8_0", com.belravel.nba.mobileapp.R.layout.card_stats_e8);
      sKeys.put("layout/fragment_onboarding_detail_page_0", com.belravel.nba.mobileapp.R.layout.fragment_onboarding_detail_page);
      sKeys.put("layout/fragment_onboarding_html_page_0", com.belravel.nba.mobileapp.R.layout.fragment_onboarding_html_page);
      sKeys.put("layout/fragment_onboarding_page_0", com.belravel.nba.mobileapp.R.layout.fragment_onboarding_page);
      sKeys.put("layout/item_partner_locations_button_0", com.belravel.nba.mobileapp.R.layout.item_partner_locations_button);
      sKeys.put("layout/item_partner_offer_button_0", com.belravel.nba.mobileapp.R.layout.item_partner_offer_button);
      sKeys.put("layout/item_partner_offer_map_detail_0", com.belravel.nba.mobileapp.R.layout.item_partner_offer_map_detail);
      sKeys.put("layout/item_partner_remove_button_0", com.belravel.nba.mobileapp.R.layout.item_partner_remove_button);
      sKeys.put("layout/item_partners_list_0", com.belravel.nba.mobileapp.R.layout.item_partners_list);
      sKeys.put("layout/layout_sso_personalization_cell_0", com.belravel.nba.mobileapp.R.layout.layout_sso_personalization_cell);
      sKeys.put("layout/layout_sso_personalization_selection_0", com.belravel.nba.mobileapp.R.layout.layout_sso_personalization_selection);
      sKeys.put("layout/layout_sso_signup_0", com.belravel.nba.mobileapp.R.layout.layout_sso_signup);
      sKeys.put("layout/media_carousel_card_0", com.belravel.nba.mobileapp.R.layout.media_carousel_card);
      sKeys.put("layout/partner_offer_redesign_page_0", com.belravel.nba.mobileapp.R.layout.partner_offer_redesign_page);
      sKeys.put("layout/promotions_offer_button_0", com.belravel.nba.mobileapp.R.layout.promotions_offer_button);
      sKeys.put("layout/promotions_offer_detail_page_0", com.belravel.nba.mobileapp.R.layout.promotions_offer_detail_page);
      sKeys.put("layout/push_media_activity_0", com.belravel.nba.mobileapp.R.layout.push_media_activity);
      sKeys.put("layout/stm_hub_cards_header_0", com.belravel.nba.mobileapp.R.layout.stm_hub_cards_header);
    }
  }
}
