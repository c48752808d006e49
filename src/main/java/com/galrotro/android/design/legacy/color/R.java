package com.galrotro.android.design.legacy.color;

public final class R {
private R() {}

public static final class attr {
      private attr() {}

      public static int sgColorBackgroundButtonCritical=0x7f0405d7;

      public static int sgColorBackgroundButtonCriticalHover=0x7f0405d8;

      public static int sgColorBackgroundButtonCriticalPressed=0x7f0405d9;

      public static int sgColorBackgroundButtonPrimary=0x7f0405da;

      public static int sgColorBackgroundButtonPrimaryHover=0x7f0405db;

      public static int sgColorBackgroundButtonPrimaryPressed=0x7f0405dc;

      public static int sgColorBackgroundButtonSecondary=0x7f0405dd;

      public static int sgColorBackgroundButtonSecondaryHover=0x7f0405de;

      public static int sgColorBackgroundButtonSecondaryPressed=0x7f0405df;

      public static int sgColorBackgroundButtonSuccess=0x7f0405e0;

      public static int sgColorBackgroundButtonSuccessHover=0x7f0405e1;

      public static int sgColorBackgroundButtonSuccessPressed=0x7f0405e2;

      public static int sgColorBackgroundCritical=0x7f0405e3;

      public static int sgColorBackgroundDestructive=0x7f0405e4;

      public static int sgColorBackgroundDisabled=0x7f0405e5;

      public static int sgColorBackgroundOverlay=0x7f0405e6;

      public static int sgColorBackgroundPrimary=0x7f0405e7;

      public static int sgColorBackgroundPrimaryAlt=0x7f0405e8;

      public static int sgColorBackgroundSecondary=0x7f0405e9;

      public static int sgColorBackgroundSuccess=0x7f0405ea;

      public static int sgColorBackgroundTertiary=0x7f0405eb;

      public static int sgColorBackgroundTooltip=0x7f0405ec;

      public static int sgColorBackgroundWarning=0x7f0405ed;

      public static int sgColorBorderCritical=0x7f0405ee;

      public static int sgColorBorderDisabled=0x7f0405ef;

      public static int sgColorBorderPrimary=0x7f0405f0;

      public static int sgColorBorderPrimaryHover=0x7f0405f1;

      public static int sgColorBorderPrimaryPressed=0x7f0405f2;

      public static int sgColorBorderPrimarySelected=0x7f0405f3;

      public static int sgColorBorderSecondary=0x7f0405f4;

      public static int sgColorDivider=0x7f0405f5;

      public static int sgColorIconCritical=0x7f0405f6;

      public static int sgColorIconDisabled=0x7f0405f7;

      public static int sgColorIconPrimary=0x7f0405f8;

      public static int sgColorIconPrimaryAlt=0x7f0405f9;

      public static int sgColorIconPrimaryAltHover=0x7f0405fa;

      public static int sgColorIconPrimaryHover=0x7f0405fb;

      public static int sgColorIconSecondary=0x7f0405fc;

      public static int sgColorIconSpecial=0x7f0405fd;

      public static int sgColorIconSpecialHover=0x7f0405fe;

      public static int sgColorIconSuccess=0x7f0405ff;

      public static int sgColorIconTertiary=0x7f040600;

      public static int sgColorIconWarning=0x7f040601;

      public static int sgColorRippleHighlight=0x7f040602;

      public static int sgColorTextCritical=0x7f040603;

      public static int sgColorTextDisabled=0x7f040604;

      public static int sgColorTextLink=0x7f040605;

      public static int sgColorTextLinkHover=0x7f040606;

      public static int sgColorTextLinkSelected=0x7f040607;

      public static int sgColorTextMoney=0x7f040608;

      public static int sgColorTextPrimary=0x7f040609;

      public static int sgColorTextPrimaryAlt=0x7f04060a;

      public static int sgColorTextSecondary=0x7f04060b;

      public static int sgColorTextSpecial=0x7f04060c;

      public static int sgColorTextSuccess=0x7f04060d;

      public static int sgColorTextTertiary=0x7f04060e;

      public static int sgColorTextWarning=0x7f04060f;
}

public static final class color {
      private color() {}

      public static int sg_affirm=0x7f060465;

      public static int sg_black=0x7f060467;

      public static int sg_black_alpha_00=0x7f060468;

      public static int sg_black_alpha_08=0x7f060469;

      public static int sg_black_alpha_12=0x7f06046a;

      public static int sg_black_alpha_16=0x7f06046b;

      public static int sg_black_alpha_32=0x7f06046c;

      public static int sg_black_alpha_48=0x7f06046d;

      public static int sg_black_alpha_64=0x7f06046e;

      public static int sg_black_alpha_80=0x7f06046f;

      public static int sg_brand_primary=0x7f060473;

      public static int sg_brand_primary_dark=0x7f060474;

      public static int sg_brand_primary_light_08=0x7f060475;

      public static int sg_brand_primary_light_24=0x7f060476;

      public static int sg_brand_primary_light_56=0x7f060477;

      public static int sg_brand_secondary=0x7f060478;

      public static int sg_brand_secondary_dark=0x7f060479;

      public static int sg_google_gray=0x7f06048b;

      public static int sg_map_amazing=0x7f06048d;

      public static int sg_map_best=0x7f06048e;

      public static int sg_map_deluxe=0x7f06048f;

      public static int sg_map_expired=0x7f060490;

      public static int sg_map_expired_highlighted=0x7f060491;

      public static int sg_map_good=0x7f060492;

      public static int sg_map_great=0x7f060493;

      public static int sg_map_moderate=0x7f060494;

      public static int sg_map_no_deal_score=0x7f060495;

      public static int sg_map_okay=0x7f060496;

      public static int sg_map_package=0x7f060497;

      public static int sg_map_package_highlighted=0x7f060498;

      public static int sg_map_premium=0x7f060499;

      public static int sg_map_prime=0x7f06049a;

      public static int sg_map_prime_highlighted=0x7f06049b;

      public static int sg_palette_black=0x7f06049c;

      public static int sg_palette_blue=0x7f06049d;

      public static int sg_palette_blue_dark=0x7f06049e;

      public static int sg_palette_blue_light_08=0x7f06049f;

      public static int sg_palette_blue_light_24=0x7f0604a0;

      public static int sg_palette_blue_light_56=0x7f0604a1;

      public static int sg_palette_gatorade=0x7f0604a2;

      public static int sg_palette_gatorade_dark=0x7f0604a3;

      public static int sg_palette_gatorade_light_08=0x7f0604a4;

      public static int sg_palette_gatorade_light_24=0x7f0604a5;

      public static int sg_palette_gatorade_light_56=0x7f0604a6;

      public static int sg_palette_gold=0x7f0604a7;

      public static int sg_palette_gold_dark=0x7f0604a8;

      public static int sg_palette_gold_light_08=0x7f0604a9;

      public static int sg_palette_gold_light_24=0x7f0604aa;

      public static int sg_palette_gold_light_56=0x7f0604ab;

      public static int sg_palette_gray_dark=0x7f0604ac;

      public static int sg_palette_gray_light=0x7f0604ad;

      public static int sg_palette_gray_midtone=0x7f0604ae;

      public static int sg_palette_mint=0x7f0604af;

      public static int sg_palette_mint_dark=0x7f0604b0;

      public static int sg_palette_mint_light_08=0x7f0604b1;

      public static int sg_palette_mint_light_24=0x7f0604b2;

      public static int sg_palette_mint_light_56=0x7f0604b3;

      public static int sg_palette_orange=0x7f0604b4;

      public static int sg_palette_orange_dark=0x7f0604b5;

      public static int sg_palette_orange_light_08=0x7f0604b6;

      public static int sg_palette_orange_light_24=0x7f0604b7;

      public static int sg_palette_orange_light_56=0x7f0604b8;

      public static int sg_palette_purple=0x7f0604b9;

      public static int sg_palette_purple_dark=0x7f0604ba;

      public static int sg_palette_purple_light_08=0x7f0604bb;

      public static int sg_palette_purple_light_24=0x7f0604bc;

      public static int sg_palette_purple_light_56=0x7f0604bd;

      public static int sg_palette_red=0x7f0604be;

      public static int sg_palette_red_dark=0x7f0604bf;

      public static int sg_palette_red_light_08=0x7f0604c0;

      public static int sg_palette_red_light_24=0x7f0604c1;

      public static int sg_palette_red_light_56=0x7f0604c2;

      public static int sg_palette_silver=0x7f0604c3;

      public static int sg_palette_silver_dark=0x7f0604c4;

      public static int sg_palette_silver_light=0x7f0604c5;

      public static int sg_palette_white=0x7f0604c6;

      public static int sg_palette_yellow=0x7f0604c7;

      public static int sg_palette_yellow_dark=0x7f0604c8;

      public static int sg_palette_yellow_light_08=0x7f0604c9;

      public static int sg_palette_yellow_light_24=0x7f0604ca;

      public static int sg_palette_yellow_light_56=0x7f0604cb;

      public static int sg_social_facebook=0x7f0604cc;

      public static int sg_social_lyft=0x7f0604cd;

      public static int sg_social_snapchat=0x7f0604ce;

      public static int sg_social_spotify=0x7f0604cf;

      public static int sg_social_spotify_logo=0x7f0604d0;

      public static int sg_social_twitter=0x7f0604d1;

      public static int sg_white=0x7f0604d3;

      public static int sg_white_alpha_00=0x7f0604d4;

      public static int sg_white_alpha_08=0x7f0604d5;

      public static int sg_white_alpha_12=0x7f0604d6;

      public static int sg_white_alpha_16=0x7f0604d7;

      public static int sg_white_alpha_32=0x7f0604d8;

      public static int sg_white_alpha_48=0x7f0604d9;

      public static int sg_white_alpha_64=0x7f0604da;

      public static int sg_white_alpha_80=0x7f0604db;
}

public static final class drawable {
      private drawable() {}

      public static int default_ripple=0x7f0801d3;

      public static int default_ripple_borderless=0x7f0801d4;
}
}
