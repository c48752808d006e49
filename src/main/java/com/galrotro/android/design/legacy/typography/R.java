package com.galrotro.android.design.legacy.typography;

public final class R {
    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static int sgTypefaceHeading1 = 2130970174;
        public static int sgTypefaceHeading1Display1 = 2130970175;
        public static int sgTypefaceHeading1Display1Dark = 2130970176;
        public static int sgTypefaceHeading2 = 2130970177;
        public static int sgTypefaceHeading2Display2 = 2130970178;
        public static int sgTypefaceHeading2Display2Dark = 2130970179;
        public static int sgTypefaceHeading2Display2DarkOverlay = 2130970180;
        public static int sgTypefaceHeading2Display2Light = 2130970181;
        public static int sgTypefaceHeading2Display2Secondary = 2130970182;
        public static int sgTypefaceHeading2Numbers1 = 2130970183;
        public static int sgTypefaceHeading2Numbers2 = 2130970184;
        public static int sgTypefaceHeading3 = 2130970185;
        public static int sgTypefaceHeading3Display3 = 2130970186;
        public static int sgTypefaceHeading3Display3Dark = 2130970187;
        public static int sgTypefaceHeading3Display4 = 2130970188;
        public static int sgTypefaceHeading3Display4Dark = 2130970189;
        public static int sgTypefaceHeading3Headline1 = 2130970190;
        public static int sgTypefaceHeading3Headline1Dark = 2130970191;
        public static int sgTypefaceHeading3Headline3 = 2130970192;
        public static int sgTypefaceHeading3Numbers3 = 2130970193;
        public static int sgTypefaceHeading3Numbers3Dark = 2130970194;
        public static int sgTypefaceHeading4 = 2130970195;
        public static int sgTypefaceHeading4Headline2 = 2130970196;
        public static int sgTypefaceHeading4Headline4 = 2130970197;
        public static int sgTypefaceHeading4Headline4Black = 2130970198;
        public static int sgTypefaceHeading4Headline4Dark = 2130970199;
        public static int sgTypefaceSubtitle = 2130970200;
        public static int sgTypefaceTerms = 2130970201;
        public static int sgTypefaceText1 = 2130970202;
        public static int sgTypefaceText1Strong = 2130970203;
        public static int sgTypefaceText1StrongButton1 = 2130970204;
        public static int sgTypefaceText1StrongButton1Dark = 2130970205;
        public static int sgTypefaceText2 = 2130970206;
        public static int sgTypefaceText2Strong = 2130970207;
        public static int sgTypefaceText2StrongLabel = 2130970208;
        public static int sgTypefaceText2StrongTitle1 = 2130970209;
        public static int sgTypefaceText2Title = 2130970210;
        public static int sgTypefaceText2Title2 = 2130970211;
        public static int sgTypefaceText2TitleBlue = 2130970212;
        public static int sgTypefaceText2TitleGrey = 2130970213;
        public static int sgTypefaceText3 = 2130970214;
        public static int sgTypefaceText3Body1 = 2130970215;
        public static int sgTypefaceText3Body1Dark = 2130970216;
        public static int sgTypefaceText3Body1DarkOverlay = 2130970217;
        public static int sgTypefaceText3Body1Grey = 2130970218;
        public static int sgTypefaceText3Strong = 2130970219;
        public static int sgTypefaceText3StrongBody1Bold = 2130970220;
        public static int sgTypefaceText3StrongButton2 = 2130970221;
        public static int sgTypefaceText4 = 2130970222;
        public static int sgTypefaceText4Body2 = 2130970223;
        public static int sgTypefaceText4Body2Terms = 2130970224;
        public static int sgTypefaceText4Body2TermsAuth = 2130970225;
        public static int sgTypefaceText4Body2Transparent = 2130970226;
        public static int sgTypefaceText4Body3 = 2130970227;
        public static int sgTypefaceText4Caption = 2130970228;
        public static int sgTypefaceText4CaptionDark = 2130970229;
        public static int sgTypefaceText4NewSelected = 2130970230;
        public static int sgTypefaceText4Strong = 2130970231;
        public static int sgTypefaceText4StrongButton3 = 2130970232;
        public static int sgTypefaceText4StrongButton3Light = 2130970233;
        public static int sgTypefaceText4StrongButton4 = 2130970234;
        public static int sgTypefaceText4StrongButton4Dark = 2130970235;
        public static int sgTypefaceText4StrongSelected1 = 2130970236;
        public static int sgTypefaceText4StrongSelected2 = 2130970237;
        public static int sgTypefaceText4StrongSelected2White = 2130970238;
        public static int sgTypefaceText4StrongSelected3 = 2130970239;
        public static int sgTypefaceText4StrongTabTitle1 = 2130970240;
        public static int sgTypefaceUppercase = 2130970241;
        public static int sgTypefaceUppercaseNavTitle1 = 2130970242;
        public static int sgTypefaceUppercaseNavTitle2 = 2130970243;
    }
}
