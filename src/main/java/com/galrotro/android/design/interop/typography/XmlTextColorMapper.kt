/*
 * Resolves the integer values of the XML textColor attribute to design system colors, using keys 1
 * to 13.
 */
package com.galrotro.android.design.interop.typography

import com.galrotro.android.design.abi.theme.DesignSystemTypography.Color
import com.galrotro.android.design.interop.xml.EnumMapper

/**
 * The default key 1 used by GalroTroComposeTextView resolves to Primary, and any other unlisted
 * number throws.
 */
internal object XmlTextColorMapper : EnumMapper<Color>(
    enums = Color.values(),
    associations = mapOf(
        Color.Primary to 1,
        Color.PrimaryAlt to 2,
        Color.Secondary to 3,
        Color.Tertiary to 4,
        Color.Critical to 5,
        Color.Warning to 6,
        Color.Success to 7,
        Color.Special to 8,
        Color.Money to 9,
        Color.Link to 10,
        Color.LinkHover to 11,
        Color.LinkSelected to 12,
        Color.Disabled to 13
    ),
    subject = "textColor"
)
