/*
 * Maps a header image kind to the matching URL property of Images, giving null when that image is
 * missing.
 */
package com.galrotro.android.dayofevent.repository.eventtickets.header

import com.galrotro.domain.common.model.rally.Images

internal fun Images.urlForType(type: HeaderImageType, zIndex: Float? = null): String? {
    return when (type) {
        HeaderImageType.Performer -> performerImage
        HeaderImageType.EventTickets -> eventTicketsImage
        HeaderImageType.FlattenedLayeredImage -> flattenedImage
        // Takes the first layer whose zIndex equals the argument exactly; with the default null,
        // only a layer with a null zIndex matches.
        HeaderImageType.LayeredImage -> layers?.firstOrNull { (it.zIndex == zIndex) }?.url
        HeaderImageType.Compact -> compactImage
        HeaderImageType.Primary -> primaryLogo
        HeaderImageType.Secondary -> secondaryLogo
    }
}
