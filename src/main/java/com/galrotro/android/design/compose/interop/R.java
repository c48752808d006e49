package com.galrotro.android.design.compose.interop;

public final class R {
private R() {}

public static final class attr {
      private attr() {}

      public static int text=0x7f040734;

      public static int textColor=0x7f040760;

      public static int typestyle=0x7f0407ca;
}

public static final class id {
      private id() {}

      public static int sgTextColorCritical=0x7f0b118d;

      public static int sgTextColorDisable=0x7f0b118e;

      public static int sgTextColorLink=0x7f0b118f;

      public static int sgTextColorLinkHover=0x7f0b1190;

      public static int sgTextColorLinkSelected=0x7f0b1191;

      public static int sgTextColorMoney=0x7f0b1192;

      public static int sgTextColorPrimary=0x7f0b1193;

      public static int sgTextColorPrimaryAlt=0x7f0b1194;

      public static int sgTextColorSecondary=0x7f0b1195;

      public static int sgTextColorSpecial=0x7f0b1196;

      public static int sgTextColorSuccess=0x7f0b1197;

      public static int sgTextColorTertiary=0x7f0b1198;

      public static int sgTextColorWarning=0x7f0b1199;

      public static int sgTypestyleDealScoreNumber=0x7f0b119a;

      public static int sgTypestyleHeading1=0x7f0b119b;

      public static int sgTypestyleHeading2=0x7f0b119c;

      public static int sgTypestyleHeading3=0x7f0b119d;

      public static int sgTypestyleHeading4=0x7f0b119e;

      public static int sgTypestyleSubtitle=0x7f0b119f;

      public static int sgTypestyleTerms=0x7f0b11a0;

      public static int sgTypestyleText1=0x7f0b11a1;

      public static int sgTypestyleText1Strong=0x7f0b11a2;

      public static int sgTypestyleText2=0x7f0b11a3;

      public static int sgTypestyleText2Strong=0x7f0b11a4;

      public static int sgTypestyleText3=0x7f0b11a5;

      public static int sgTypestyleText3Strong=0x7f0b11a6;

      public static int sgTypestyleText4=0x7f0b11a7;

      public static int sgTypestyleText4Strong=0x7f0b11a8;

      public static int sgTypestyleUppercase=0x7f0b11a9;
}

public static final class styleable {
      private styleable() {}

      public static int[] GalroTroComposeTextView={
        0x7f040734, 0x7f040760, 0x7f0407ca
      };

      /**
       * <p>This symbol is the offset where the {@link com.galrotro.android.design.compose.interop.R.attr#text}
       * attribute's value can be found in the {@link #GalroTroComposeTextView} array.
       */
      public static int GalroTroComposeTextView_text=0;

      /**
       * <p>This symbol is the offset where the {@link com.galrotro.android.design.compose.interop.R.attr#textColor}
       * attribute's value can be found in the {@link #GalroTroComposeTextView} array.
       */
      public static int GalroTroComposeTextView_textColor=1;

      /**
       * <p>This symbol is the offset where the {@link com.galrotro.android.design.compose.interop.R.attr#typestyle}
       * attribute's value can be found in the {@link #GalroTroComposeTextView} array.
       */
      public static int GalroTroComposeTextView_typestyle=2;
}
}
