/*
 * Supplies the GalroTro typography as a composable function. Invoking the object builds one base
 * TextStyle, derives each role's TextStyle from it with copy, and pairs that style with a
 * clipTextHeight Modifier inside a Typestyle. Font sizes come from dimension resources read in the
 * current composition and converted with toSp, while letter spacing, line heights and clip offsets
 * are fixed sp literals. The text color is read from GalroTroTheme.colors at call time, so the
 * result follows the theme colors in scope. The object holds no state, and every invoke constructs
 * a new DesignSystemTypography.
 */
package com.galrotro.android.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Casing
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Typestyle
import com.galrotro.android.design.legacy.theme.R

internal object GalroTroThemeTypographyCacheClosure : @Composable () -> DesignSystemTypography {

    // Builds the full GalroTro typography; clipTextHeight and toSp are GalroTroTheme extensions.
    @Composable
    override fun invoke(): DesignSystemTypography = with(GalroTroTheme) {
        // Every style below inherits the textPrimary color, Normal weight and this font family,
        // and only properties named in a later copy are replaced. The family maps Bold, Medium,
        // Normal and SemiBold to separate font resources, so a copy that sets SemiBold, as the
        // Strong variants do, resolves to sg_roobert_semibold. The feature string turns on the
        // OpenType salt (stylistic alternates) feature for all styles.
        val baseStyle = TextStyle.Default.copy(
            color = GalroTroTheme.colors.textPrimary,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(
                Font(
                    resId = R.font.sg_roobert_bold,
                    weight = FontWeight.Bold,
                ),
                Font(
                    resId = R.font.sg_roobert_medium,
                    weight = FontWeight.Medium,
                ),
                Font(
                    resId = R.font.sg_roobert_regular,
                    weight = FontWeight.Normal,
                ),
                Font(
                    resId = R.font.sg_roobert_semibold,
                    weight = FontWeight.SemiBold,
                ),
            ),
            fontFeatureSettings = "\"salt\" on",
        )

        // All these aliases are baseStyle itself, so these roles currently start from identical
        // values. Replacing one alias with its own copy changes only that role.
        val dealScoreBase = baseStyle
        val uppercaseBase = baseStyle
        val termsBase = baseStyle
        val subtitleBase = baseStyle
        val heading4Base = baseStyle
        val heading3Base = baseStyle
        val heading2Base = baseStyle
        val heading1Base = baseStyle

        // Each text tier keeps a base style so its Strong variant can copy it and change only the
        // weight. For example, text1Strong has text1's size, 0.4 sp spacing and 24.5 sp line
        // height, with SemiBold instead of Normal.
        val text1BaseStyle = baseStyle.copy(
            fontSize = dimensionResource(R.dimen.text_1_text_size).toSp(),
            letterSpacing = 0.4.sp,
            lineHeight = 24.5.sp,
        )

        // text1Style is the same object as text1BaseStyle.
        val text1Style = text1BaseStyle

        val text2BaseStyle = baseStyle.copy(
            fontSize = dimensionResource(R.dimen.text_2_text_size).toSp(),
            letterSpacing = 0.4.sp,
            lineHeight = 24.5.sp,
        )

        val text2Style = text2BaseStyle

        // text3 and text4 drop the line height to 20.5 sp, the same as terms, and keep the 0.4 sp
        // spacing.
        val text3BaseStyle = baseStyle.copy(
            fontSize = dimensionResource(R.dimen.text_3_text_size).toSp(),
            letterSpacing = 0.4.sp,
            lineHeight = 20.5.sp,
        )

        val text3Style = text3BaseStyle

        val text4BaseStyle = baseStyle.copy(
            fontSize = dimensionResource(R.dimen.text_4_text_size).toSp(),
            letterSpacing = 0.4.sp,
            lineHeight = 20.5.sp,
        )

        val text4Style = text4BaseStyle

        // Each tier's modifier is created once and shared by its plain and Strong Typestyle, so
        // both weights get the same offsets. For example, text1 uses top 0.15 sp and bottom -0.9
        // sp, and text2 uses top -1.45 sp and bottom -1.25 sp.
        val text1Modifier = Modifier.clipTextHeight(top = 0.15.sp, bottom = (-0.9).sp)
        val text2Modifier = Modifier.clipTextHeight(top = (-1.45).sp, bottom = (-1.25).sp)
        val text3Modifier = Modifier.clipTextHeight(top = 0.5.sp, bottom = (-0.5).sp)
        val text4Modifier = Modifier.clipTextHeight(top = (-0.5).sp, bottom = (-0.75).sp)

        // Headings all set Bold, with line heights falling from 44 to 37, 29 and 24.5 sp from
        // heading1 to heading4. uppercase is the only style given textCasing Casing.Upper. helper
        // is the only one whose fontSize is a literal 13 sp rather than a dimension resource, so
        // resource overrides leave it unchanged. helper and uppercase share clip offsets of top
        // 0.75 sp and bottom -0.25 sp.
        DesignSystemTypography(
            heading1 = Typestyle(
                textStyle = heading1Base.copy(
                    fontSize = dimensionResource(R.dimen.heading_1_text_size).toSp(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.sp,
                    lineHeight = 44.sp,
                ),
                modifier = Modifier.clipTextHeight(top = 6.sp, bottom = (-0.5).sp),
            ),
            heading2 = Typestyle(
                textStyle = heading2Base.copy(
                    fontSize = dimensionResource(R.dimen.heading_2_text_size).toSp(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    lineHeight = 37.sp,
                ),
                modifier = Modifier.clipTextHeight(top = 1.sp, bottom = (-1).sp),
            ),
            heading3 = Typestyle(
                textStyle = heading3Base.copy(
                    fontSize = dimensionResource(R.dimen.heading_3_text_size).toSp(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.35.sp,
                    lineHeight = 29.sp,
                ),
                modifier = Modifier.clipTextHeight(top = 0.75.sp, bottom = (-1).sp),
            ),
            heading4 = Typestyle(
                textStyle = heading4Base.copy(
                    fontSize = dimensionResource(R.dimen.heading_4_text_size).toSp(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.5.sp,
                    lineHeight = 24.5.sp,
                ),
                modifier = Modifier.clipTextHeight(top = 0.25.sp, bottom = (-1).sp),
            ),
            text1 = Typestyle(
                textStyle = text1Style,
                modifier = text1Modifier,
            ),
            text1Strong = Typestyle(
                textStyle = text1BaseStyle.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = text1Modifier,
            ),
            text2 = Typestyle(
                textStyle = text2Style,
                modifier = text2Modifier,
            ),
            text2Strong = Typestyle(
                textStyle = text2BaseStyle.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = text2Modifier,
            ),
            text3 = Typestyle(
                textStyle = text3Style,
                modifier = text3Modifier,
            ),
            text3Strong = Typestyle(
                textStyle = text3BaseStyle.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = text3Modifier,
            ),
            text4 = Typestyle(
                textStyle = text4Style,
                modifier = text4Modifier,
            ),
            text4Strong = Typestyle(
                textStyle = text4BaseStyle.copy(
                    fontWeight = FontWeight.SemiBold,
                ),
                modifier = text4Modifier,
            ),
            subtitle = Typestyle(
                textStyle = subtitleBase.copy(
                    fontSize = dimensionResource(R.dimen.subtitle_text_size).toSp(),
                    letterSpacing = 0.2.sp,
                    lineHeight = 29.sp,
                ),
                modifier = Modifier.clipTextHeight(top = (-0.25).sp, bottom = (-1.25).sp),
            ),
            terms = Typestyle(
                textStyle = termsBase.copy(
                    fontSize = dimensionResource(R.dimen.terms_text_size).toSp(),
                    letterSpacing = 0.4.sp,
                    lineHeight = 20.5.sp,
                ),
                modifier = Modifier.clipTextHeight(top = (-1).sp, bottom = (-1.5).sp),
            ),
            uppercase = Typestyle(
                textStyle = uppercaseBase.copy(
                    fontSize = dimensionResource(R.dimen.uppercase_text_size).toSp(),
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.1.sp,
                    lineHeight = 16.25.sp,
                ),
                textCasing = Casing.Upper,
                modifier = Modifier.clipTextHeight(top = 0.75.sp, bottom = (-0.25).sp),
            ),
            dealScoreNumber = Typestyle(
                textStyle = dealScoreBase.copy(
                    fontSize = dimensionResource(R.dimen.deal_score_number_text_size).toSp(),
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.22.sp,
                    lineHeight = 16.sp,
                ),
                modifier = Modifier.clipTextHeight(top = (-0.85).sp, bottom = (-1).sp),
            ),
            helper = Typestyle(
                textStyle = baseStyle.copy(
                    fontSize = 13.sp,
                    letterSpacing = 0.4.sp,
                    lineHeight = 16.sp,
                ),
                modifier = Modifier.clipTextHeight(top = 0.75.sp, bottom = (-0.25).sp),
            ),
        )
    }
}
