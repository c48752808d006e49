package com.alletec.livenotifications;

public final class R {
  private R() {}

  public static final class color {
    public static int cards_tint_primary_color=2131099780;

    public static int cards_tint_secondary_color=2131099781;

    public static int cards_tint_tertiary_color=2131099782;

    public static int live_activities_background=2131100008;

    public static int live_activities_color_primary=2131100009;

    public static int live_activities_color_primary_tint=2131100010;

    public static int live_activities_color_secondary=2131100011;

    public static int live_activities_color_secondary_tint=2131100012;

    public static int live_activities_draft_round_completed=2131100013;

    public static int live_activities_draft_round_upcoming=2131100014;

    public static int live_activities_primary_text=2131100015;

    public static int live_activities_score_lost_text_color=2131100016;

    public static int live_activities_score_text_color=2131100017;

    public static int live_activities_text_color=2131100018;

    public static int live_activities_text_light=2131100019;

    public static int live_activity_button_tint=2131100020;

    public static int live_activity_timeout_active=2131100021;

    public static int live_activity_timeout_inactive=2131100022;

    public static int primary_text=2131100744;

    public static int team_primary=2131100925;

    public static int team_secondary=2131100926;

    private color() {}
  }

  public static final class drawable {
    public static int app_push=2131230923;

    public static int live_activities_empty_image=2131232194;

    public static int live_activities_left_slash=2131232195;

    public static int live_activities_notification_slash_left=2131232196;

    public static int live_activities_notification_slash_right=2131232197;

    public static int live_activities_round=2131232198;

    public static int live_activities_rounded_box=2131232199;

    public static int live_activities_slash_left_rounded=2131232200;

    public static int live_activities_slash_square=2131232201;

    public static int live_activities_slash_top_rounded=2131232202;

    public static int live_activities_timeout=2131232203;

    public static int live_activity_possesion_icon=2131232204;

    private drawable() {}
  }

  public static final class id {
    public static int LowerText=2131427426;

    public static int MiddleText=2131427428;

    public static int RoundsComplete=2131427450;

    public static int SelectionsMade=2131427457;

    public static int TeamLogo=2131427460;

    public static int UpperText=2131427463;

    public static int added_round=2131427600;

    public static int additonal_buttons_frame=2131427601;

    public static int big_dark_bold_text=2131427819;

    public static int button=2131427963;

    public static int button_icon=2131427988;

    public static int button_parents=2131428005;

    public static int button_text=2131428021;

    public static int button_title=2131428023;

    public static int left_team_background=2131430390;

    public static int left_team_foreground=2131430391;

    public static int left_team_parent=2131430392;

    public static int left_team_penalty=2131430393;

    public static int left_team_possesion_indicator=2131430394;

    public static int left_team_score=2131430395;

    public static int left_team_timeouts=2131430396;

    public static int left_text_background=2131430397;

    public static int light_bold_medium_text=2131430401;

    public static int light_small_text=2131430402;

    public static int live_activities_notification_small=2131430458;

    public static int logo_background=2131430517;

    public static int medium_dark_bold_text=2131430663;

    public static int radio_station=2131431400;

    public static int right_team_background=2131431518;

    public static int right_team_foreground=2131431519;

    public static int right_team_parent=2131431520;

    public static int right_team_penalty=2131431521;

    public static int right_team_possesion_indicator=2131431522;

    public static int right_team_score=2131431523;

    public static int right_team_timeouts=2131431524;

    public static int rounds_background=2131431604;

    public static int rounds_parent=2131431605;

    public static int row=2131431608;

    public static int row_background=2131431609;

    public static int seat=2131431734;

    public static int seat_background=2131431735;

    public static int section=2131431770;

    public static int section_background=2131431771;

    public static int sponsor=2131431962;

    public static int sponsor_clickable_region=2131431965;

    public static int text1=2131432284;

    public static int text2=2131432285;

    public static int text3=2131432286;

    public static int tickets_container=2131432386;

    public static int tickets_list=2131432389;

    public static int timeout_item=2131432406;

    public static int tv_channel=2131432495;

    private id() {}
  }

  public static final class layout {
    public static int live_activities_buttons_final_button=2131624800;

    public static int live_activities_buttons_final_parent=2131624801;

    public static int live_activities_buttons_state_live=2131624802;

    public static int live_activities_buttons_state_pre=2131624803;

    public static int live_activities_notification_draft=2131624804;

    public static int live_activities_notification_draft_round=2131624805;

    public static int live_activities_notification_ticket=2131624806;

    public static int live_activities_notification_ticket_details=2131624807;

    public static int live_activities_timeout_item=2131624808;

    public static int live_activityies_notification_small=2131624809;

    private layout() {}
  }

  public static final class string {
    public static int app_id=2132083484;

    public static int config_base_url=2132083939;

    public static int live_activities_agg=2132084697;

    public static int live_activities_final=2132084698;

    public static int live_activities_final_ot=2132084699;

    public static int live_activities_loading=2132084700;

    public static int live_activities_registration_url=2132084701;

    public static int live_activity_notification_channel_desc=2132084702;

    public static int live_activity_notification_channel_id=2132084703;

    public static int live_activity_notification_channel_name=2132084704;

    public static int signon_server_url=2132085938;

    private string() {}
  }
}
