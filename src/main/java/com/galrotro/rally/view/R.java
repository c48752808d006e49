package com.galrotro.rally.view;

public final class R {
  private R() {}

  public static final class color {
    public static int sg_deprecated_sg_label_value=2131100804;

    public static int sg_lyft_button_color=2131100812;

    private color() {}
  }

  public static final class dimen {
    public static int sg_circular_progress_bar_thickness=2131166482;

    public static int sg_divider_margin=2131166495;

    public static int sg_doe_keyline_top_bottom_margin=2131166496;

    public static int sg_music_buttons_spacing=2131166512;

    public static int sg_next_song_icon_size=2131166513;

    public static int sg_play_pause_icon_size=2131166515;

    public static int sg_rally_widget_horizontal_padding=2131166519;

    public static int sg_rally_widget_rounded_corner_size=2131166520;

    public static int sg_rally_widget_vertical_padding=2131166521;

    public static int sg_spotify_album_image_corner_radius=2131166526;

    public static int sg_spotify_album_image_size=2131166527;

    public static int sg_spotify_component_spacing=2131166528;

    public static int sg_spotify_icon_size=2131166529;

    public static int sg_spotify_open_app_padding=2131166530;

    public static int sg_spotify_progress_bar_diameter=2131166531;

    public static int snap_corner_clip_size=2131166553;

    public static int snap_ghost_icon_size=2131166554;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_next=2131231616;

    public static int ic_pause_button=2131231621;

    public static int ic_play_button=2131231625;

    public static int ic_snap_ghost_logo=2131231633;

    public static int ic_spotify_logo=2131231635;

    public static int sg_ic_car=2131232718;

    public static int sg_ic_generic_bullet=2131232753;

    public static int sg_ic_lyft=2131232764;

    public static int sg_ic_more_chevron=2131232769;

    public static int sg_ic_pin=2131232782;

    public static int sg_ic_transit=2131232810;

    public static int sg_ic_walking=2131232816;

    public static int sg_ic_weather_large_clear_day=2131232817;

    public static int sg_ic_weather_large_clear_night=2131232818;

    public static int sg_ic_weather_large_cloudy=2131232819;

    public static int sg_ic_weather_large_fog=2131232820;

    public static int sg_ic_weather_large_partly_cloudy_day=2131232821;

    public static int sg_ic_weather_large_partly_cloudy_night=2131232822;

    public static int sg_ic_weather_large_rain=2131232823;

    public static int sg_ic_weather_large_sleet=2131232824;

    public static int sg_ic_weather_large_snow=2131232825;

    public static int sg_ic_weather_large_thunderstorm=2131232826;

    public static int sg_ic_weather_large_wind=2131232827;

    public static int sg_ic_weather_small_clear_day=2131232828;

    public static int sg_ic_weather_small_clear_night=2131232829;

    public static int sg_ic_weather_small_cloudy=2131232830;

    public static int sg_ic_weather_small_fog=2131232831;

    public static int sg_ic_weather_small_partly_cloudy_day=2131232832;

    public static int sg_ic_weather_small_partly_cloudy_night=2131232833;

    public static int sg_ic_weather_small_rain=2131232834;

    public static int sg_ic_weather_small_sleet=2131232835;

    public static int sg_ic_weather_small_snow=2131232836;

    public static int sg_ic_weather_small_thunderstorm=2131232837;

    public static int sg_ic_weather_small_wind=2131232838;

    private drawable() {}
  }

  public static final class id {
    public static int attribution=2131427685;

    public static int bullet=2131427957;

    public static int bulleted_text=2131427958;

    public static int button=2131427963;

    public static int button1=2131427964;

    public static int button2=2131427965;

    public static int chevron=2131429011;

    public static int image=2131430113;

    public static int logo=2131430515;

    public static int row_image=2131431615;

    public static int secondary_actions_container=2131431764;

    public static int secondary_link=2131431766;

    public static int sub_title=2131432161;

    public static int text=2131432283;

    public static int text_label=2131432330;

    public static int text_value=2131432354;

    public static int title=2131432408;

    public static int track_button=2131432462;

    public static int view_keyline=2131432594;

    private id() {}
  }

  public static final class layout {
    public static int sg_generic_content_auxiliary_button=2131625154;

    public static int sg_generic_content_bulleted_item=2131625155;

    public static int sg_generic_content_button=2131625156;

    public static int sg_generic_content_headline=2131625157;

    public static int sg_generic_content_image=2131625158;

    public static int sg_generic_content_keyline=2131625159;

    public static int sg_generic_content_label=2131625160;

    public static int sg_generic_content_label_value=2131625161;

    public static int sg_generic_content_line_item_normal=2131625162;

    public static int sg_generic_content_line_item_total=2131625163;

    public static int sg_generic_content_paragraph=2131625164;

    public static int sg_generic_content_row_button=2131625165;

    public static int sg_generic_list_row_item_view=2131625166;

    public static int sg_widgets_weather_attribution=2131625268;

    private layout() {}
  }

  public static final class plurals {
    public static int sg_lyft_eta_estimate_hours=2131951645;

    public static int sg_lyft_eta_estimate_mins=2131951646;

    private plurals() {}
  }

  public static final class string {
    public static int open_in_spotify=2132085054;

    public static int sg_directions_temp_header=2132085492;

    public static int sg_enable_location=2132085503;

    public static int sg_generic_list_view_more=2132085538;

    public static int sg_get_directions_button_text=2132085540;

    public static int sg_google_maps_api_key=2132085542;

    public static int sg_lyft_button_text_with_cost_estimate=2132085604;

    public static int sg_lyft_button_text_with_eta=2132085605;

    public static int sg_lyft_button_text_with_eta_hrs=2132085606;

    public static int sg_lyft_button_text_with_eta_mins=2132085607;

    public static int sg_lyft_get_a_ride=2132085608;

    public static int sg_lyft_image=2132085609;

    public static int sg_lyft_widget_description=2132085610;

    public static int sg_lyft_widget_title=2132085611;

    public static int sg_static_map_load_error=2132085761;

    public static int sg_weather_clear_day=2132085843;

    public static int sg_weather_clear_night=2132085844;

    public static int sg_weather_cloudy=2132085845;

    public static int sg_weather_fog=2132085846;

    public static int sg_weather_partly_cloudy_day=2132085847;

    public static int sg_weather_partly_cloudy_night=2132085848;

    public static int sg_weather_powered_by=2132085849;

    public static int sg_weather_rain=2132085850;

    public static int sg_weather_sleet=2132085851;

    public static int sg_weather_snow=2132085852;

    public static int sg_weather_temp_with_degree_format=2132085853;

    public static int sg_weather_temp_with_unit_format_celsius=2132085854;

    public static int sg_weather_temp_with_unit_format_fahrenheit=2132085855;

    public static int sg_weather_thunderstorm=2132085856;

    public static int sg_weather_title_with_postfix_format=2132085857;

    public static int sg_weather_wind=2132085858;

    public static int snapchat_ghost_icon=2132085944;

    private string() {}
  }

  public static final class style {
    public static int SgBaseGenericListTheme=2132148725;

    public static int SgGenericListAnimation=2132148780;

    public static int SgGenericListTheme=2132148781;

    private style() {}
  }
}
