/*
 * Exposes a ticket's display fields and derives its effective layout, images and colors. layout
 * comes from layouts.primary, and images and colors each branch on it to read the matching entry
 * of layoutStyles, so both follow one layout. None of the derived values is null.
 */
package com.galrotro.domain.common.model.tickets

import android.os.Parcelable
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.rally.Images
import com.galrotro.domain.common.model.rally.MetaItem
import com.galrotro.domain.common.model.rally.TitleMetadata

public interface EventTicketDisplayInfoProvider : Parcelable {

    public val layouts: EventTicketLayout?

    public val layoutStyles: EventTicketLayoutStyles?

    public val title: TitleMetadata?

    public val shortTitle: TitleMetadata?

    public val meta: List<MetaItem>?

    public val layout: EventTicketDisplayInfoLayout
        get() = layouts?.primary ?: EventTicketDisplayInfoLayout.UNKNOWN

    public val images: Images
        get() = when (layout) {
            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> layoutStyles?.performerImage?.images
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> layoutStyles?.layeredImage?.images
            EventTicketDisplayInfoLayout.NO_IMAGE -> layoutStyles?.noImage?.images
            // UNKNOWN has no style entry, so it falls back to a default-constructed Images, as
            // does any missing link in the chain; colors falls back to Colors the same way.
            EventTicketDisplayInfoLayout.UNKNOWN -> null
        } ?: Images()

    public val colors: Colors
        get() = when (layout) {
            EventTicketDisplayInfoLayout.PERFORMER_IMAGE -> layoutStyles?.performerImage?.colors
            EventTicketDisplayInfoLayout.LAYERED_IMAGE -> layoutStyles?.layeredImage?.colors
            EventTicketDisplayInfoLayout.NO_IMAGE -> layoutStyles?.noImage?.colors
            EventTicketDisplayInfoLayout.UNKNOWN -> null
        } ?: Colors()
}
