/*
 * Resolves the integer values of the XML typestyle attribute to design system text styles, using
 * keys 1 to 16.
 */
package com.galrotro.android.design.interop.typography

import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.interop.xml.EnumMapper

/**
 * For example, key 6 resolves to Text1Strong. The default key 1 used by GalroTroComposeTextView
 * gives Heading1.
 */
internal object XmlTypestyleMapper : EnumMapper<Style>(
    enums = Style.values(),
    associations = mapOf(
        Style.Heading1 to 1,
        Style.Heading2 to 2,
        Style.Heading3 to 3,
        Style.Heading4 to 4,

        Style.Text1 to 5,
        Style.Text1Strong to 6,
        Style.Text2 to 7,
        Style.Text2Strong to 8,
        Style.Text3 to 9,
        Style.Text3Strong to 10,
        Style.Text4 to 11,
        Style.Text4Strong to 12,

        Style.Subtitle to 13,
        Style.Terms to 14,
        Style.Uppercase to 15,
        Style.DealScoreNumber to 16
    ),
    subject = "typestyle"
)
