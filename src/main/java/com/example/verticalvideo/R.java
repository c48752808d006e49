package com.example.verticalvideo;

public final class R {
    private R() {}

    public static final class anim {
        public static int slide_up = 2130772056;
        public static int vertical_video_enter_anim = 2130772059;
        public static int vertical_video_exit_anim = 2130772060;
        public static int vertical_video_slide_up = 2130772061;

        private anim() {}
    }

    public static final class color {
        public static int primary_text = 2131100744;
        public static int team_primary = 2131100925;
        public static int team_secondary = 2131100926;
        public static int vertical_video_gradient_end_color = 2131100971;
        public static int vertical_video_gradient_start_color = 2131100972;
        public static int vertical_video_primary = 2131100973;
        public static int vertical_video_primary_text = 2131100974;
        public static int vertical_video_secondary = 2131100975;

        private color() {}
    }

    public static final class drawable {
        public static int arrow_up = 2131230929;
        public static int carousel_item_viewed_overlay = 2131231036;
        public static int headline_peek_left_arrow = 2131231381;
        public static int headline_peek_right_arrow = 2131231382;
        public static int icon_refresh = 2131231934;
        public static int progress_horizontal = 2131232552;
        public static int vertical_video_bottom_dialog_item_ripple = 2131233031;
        public static int vertical_video_download_activity = 2131233032;
        public static int vertical_video_gradient = 2131233033;
        public static int vertical_video_icon_background = 2131233034;
        public static int vertical_video_icon_close = 2131233035;
        public static int vertical_video_icon_mute = 2131233036;
        public static int vertical_video_icon_share = 2131233037;
        public static int vertical_video_icon_unmute = 2131233038;
        public static int vertical_video_menu_share = 2131233039;
        public static int vertical_video_progress_background = 2131233040;
        public static int vertical_video_progress_indicator_foreground = 2131233041;

        private drawable() {}
    }

    public static final class id {
        public static int arrow = 2131427675;
        public static int article_description = 2131427676;
        public static int article_title = 2131427678;
        public static int background = 2131427767;
        public static int background_image = 2131427769;
        public static int background_image_container = 2131427770;
        public static int background_view = 2131427775;
        public static int dialog_background = 2131429227;
        public static int expand_button_text = 2131429492;
        public static int expand_icon = 2131429493;
        public static int fragment_page_container = 2131429657;
        public static int menu_share_dialog = 2131430677;
        public static int more_section = 2131430708;
        public static int more_section_container = 2131430709;
        public static int page_progress = 2131431004;
        public static int pages = 2131431010;
        public static int progressSpinner = 2131431350;
        public static int root_layout = 2131431564;
        public static int toolbar_icon = 2131432434;
        public static int toolbar_icon_parent = 2131432435;
        public static int toolbar_title = 2131432436;
        public static int vertical_video_add_to_photos = 2131432535;
        public static int vertical_video_cancel = 2131432536;
        public static int vertical_video_close = 2131432537;
        public static int vertical_video_copy = 2131432538;
        public static int vertical_video_mute_button = 2131432539;
        public static int vertical_video_mute_option = 2131432540;
        public static int vertical_video_share = 2131432541;
        public static int videoView = 2131432543;
        public static int video_view_holder = 2131432575;

        private id() {}
    }

    public static final class layout {
        public static int vertical_video_fragment = 2131625411;
        public static int vertical_video_image_botom_dialog = 2131625412;
        public static int vertical_video_image_page = 2131625413;
        public static int vertical_video_news_page = 2131625414;
        public static int vertical_video_progress_item = 2131625415;
        public static int vertical_video_save_uri_activity = 2131625416;
        public static int vertical_video_single_page = 2131625417;
        public static int vertical_video_video_page = 2131625418;

        private layout() {}
    }

    public static final class menu {
        public static int vertical_video_main_menu = 2131755022;

        private menu() {}
    }

    public static final class string {
        public static int acc_yinz_stories_back_button = 2132083202;
        public static int acc_yinz_stories_swipe_for_more = 2132083203;
        public static int app_id = 2132083484;
        public static int base_url = 2132083541;
        public static int kaltura_partner_id = 2132084578;
        public static int kaltura_server_url = 2132084579;
        public static int kaltura_ui_conf_id = 2132084580;
        public static int vertical_video_activity_name = 2132086167;
        public static int vertical_video_add_to_photos = 2132086168;
        public static int vertical_video_copied_to_clipboard = 2132086169;
        public static int vertical_video_download_story_cancel = 2132086170;
        public static int vertical_video_download_story_continue = 2132086171;
        public static int vertical_video_download_story_prompt = 2132086172;
        public static int vertical_video_share = 2132086173;
        public static int yinz_stories_swipe_default = 2132086316;

        private string() {}
    }

    public static final class style {
        public static int VerticalVideo_BigText = 2132149277;
        public static int VerticalVideo_BigText_base = 2132149278;
        public static int VerticalVideo_BottomSheetAnimation = 2132149279;
        public static int VerticalVideo_MediumText = 2132149280;
        public static int VerticalVideo_MediumText_base = 2132149281;
        public static int VerticalVideo_NewsTitle = 2132149282;
        public static int VerticalVideo_bottomSheet = 2132149283;

        private style() {}
    }

    public static final class xml {
        public static int vertical_video_providers_paths = 2132344844;

        private xml() {}
    }
}
