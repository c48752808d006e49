package com.galrotro.android.design.legacy.theme;

public final class R {
    private R() {
    }

    public static final class dimen {

        private dimen() {
        }

        public static int deal_score_number_letter_spacing = 2131165375;
        public static int deal_score_number_line_spacing_extra = 2131165376;
        public static int deal_score_number_text_size = 2131165377;
        public static int deal_score_number_view_padding_bottom = 2131165378;
        public static int deal_score_number_view_padding_top = 2131165379;

        public static int heading_1_letter_spacing = 2131165483;
        public static int heading_1_line_spacing_extra = 2131165484;
        public static int heading_1_text_size = 2131165485;
        public static int heading_1_view_padding_bottom = 2131165486;
        public static int heading_1_view_padding_top = 2131165487;

        public static int heading_2_letter_spacing = 2131165488;
        public static int heading_2_line_spacing_extra = 2131165489;
        public static int heading_2_text_size = 2131165490;
        public static int heading_2_view_padding_bottom = 2131165491;
        public static int heading_2_view_padding_top = 2131165492;

        public static int heading_3_letter_spacing = 2131165493;
        public static int heading_3_line_spacing_extra = 2131165494;
        public static int heading_3_text_size = 2131165495;
        public static int heading_3_view_padding_bottom = 2131165496;
        public static int heading_3_view_padding_top = 2131165497;

        public static int heading_4_letter_spacing = 2131165498;
        public static int heading_4_line_spacing_extra = 2131165499;
        public static int heading_4_text_size = 2131165500;
        public static int heading_4_view_padding_bottom = 2131165501;
        public static int heading_4_view_padding_top = 2131165502;

        public static int subtitle_letter_spacing = 2131166565;
        public static int subtitle_line_spacing_extra = 2131166566;
        public static int subtitle_text_size = 2131166567;
        public static int subtitle_view_padding_bottom = 2131166568;
        public static int subtitle_view_padding_top = 2131166569;

        public static int terms_letter_spacing = 2131166573;
        public static int terms_line_spacing_extra = 2131166574;
        public static int terms_text_size = 2131166575;
        public static int terms_view_padding_bottom = 2131166576;
        public static int terms_view_padding_top = 2131166577;

        public static int text_1_letter_spacing = 2131166578;
        public static int text_1_line_spacing_extra = 2131166579;
        public static int text_1_text_size = 2131166580;
        public static int text_1_view_padding_bottom = 2131166581;
        public static int text_1_view_padding_top = 2131166582;

        public static int text_2_letter_spacing = 2131166583;
        public static int text_2_line_spacing_extra = 2131166584;
        public static int text_2_text_size = 2131166585;
        public static int text_2_view_padding_bottom = 2131166586;
        public static int text_2_view_padding_top = 2131166587;

        public static int text_3_letter_spacing = 2131166588;
        public static int text_3_line_spacing_extra = 2131166589;
        public static int text_3_text_size = 2131166590;
        public static int text_3_view_padding_bottom = 2131166591;
        public static int text_3_view_padding_top = 2131166592;

        public static int text_4_letter_spacing = 2131166593;
        public static int text_4_line_spacing_extra = 2131166594;
        public static int text_4_text_size = 2131166595;
        public static int text_4_view_padding_bottom = 2131166596;
        public static int text_4_view_padding_top = 2131166597;

        public static int uppercase_letter_spacing = 2131166608;
        public static int uppercase_line_spacing_extra = 2131166609;
        public static int uppercase_text_size = 2131166610;
        public static int uppercase_view_padding_bottom = 2131166611;
        public static int uppercase_view_padding_top = 2131166612;
    }

    public static final class font {

        private font() {
        }

        public static int sg_roobert_bold = 2131296257;
        public static int sg_roobert_medium = 2131296258;
        public static int sg_roobert_regular = 2131296259;
        public static int sg_roobert_semibold = 2131296260;
    }

    public static final class style {

        private style() {
        }

        public static int SgDesignSystem_AppTheme = 2132148747;
        public static int SgDesignSystem_ShapeAppearance_LargeComponent = 2132148748;
        public static int SgDesignSystem_Switch = 2132148749;
        public static int SgDesignSystem_TextView = 2132148750;
        public static int SgDesignSystem_ThemeOverlay_AltPrimary = 2132148751;
        public static int SgDesignSystem_ThemeOverlay_Primary = 2132148752;
        public static int SgDesignSystem_ThemeOverlay_Secondary = 2132148753;
        public static int SgDesignSystem_ThemeOverlay_Switch = 2132148754;
        public static int SgDesignSystem_ThemeOverlay_Typeface = 2132148755;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Heading1 = 2132148756;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Heading2 = 2132148757;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Heading3 = 2132148758;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Heading4 = 2132148759;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Subtitle = 2132148760;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Terms = 2132148761;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text1 = 2132148762;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text1_Strong = 2132148763;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text2 = 2132148764;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text2_Strong = 2132148765;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text3 = 2132148766;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text3_Strong = 2132148767;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text4 = 2132148768;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Text4_Strong = 2132148769;
        public static int SgDesignSystem_ThemeOverlay_Typeface_Uppercase = 2132148770;
    }
}
