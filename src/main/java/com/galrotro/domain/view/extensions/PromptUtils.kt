/*
 * Read helpers over nullable prompt data, each returning null when the receiver or a needed field
 * is missing. getImage picks the image set for a style, then imageForDevice picks the URL for the
 * screen density.
 */
@file:JvmName("PromptUtils")

package com.galrotro.domain.view.extensions

import android.content.Context
import android.net.Uri

import com.galrotro.domain.common.model.prompt.PromptActionType
import com.galrotro.domain.common.model.prompt.PromptData
import com.galrotro.domain.common.model.prompt.PromptImage
import com.galrotro.domain.common.model.prompt.PromptStyleType
import com.galrotro.domain.common.ui.DisplayDensity

fun PromptData?.getShortBodyText(): String? {
    return this?.displayInfo?.shortDescription
}

fun PromptData?.getImage(
    styleType: PromptStyleType,
    context: Context
): String? {
    return this?.images?.let {
        when (styleType) {
            PromptStyleType.MODAL -> it.modalImage
            PromptStyleType.LARGE_CARD -> it.largeCardImage
            PromptStyleType.MEDIUM_CARD -> it.mediumCardImage
            PromptStyleType.ROW -> it.rowCardImage
            PromptStyleType.INLINE -> it.inlineImage
            PromptStyleType.PRICE_DROP -> it.priceDropImage
            // INVISIBLE yields a default PromptImage, so the density lookup still runs on whatever
            // its default fields hold.
            PromptStyleType.INVISIBLE -> PromptImage()
        }
    }?.imageForDevice(context)
}

fun PromptImage?.imageForDevice(context: Context): String? {
    return when (context.displayDensity()) {
        DisplayDensity.MDPI -> this?.mdpi
        DisplayDensity.HDPI -> this?.hdpi
        DisplayDensity.XHDPI -> this?.xhdpi
        DisplayDensity.XXHDPI -> this?.xxhdpi
        DisplayDensity.XXXHDPI -> this?.xxxhdpi
        // Densities outside the known buckets fall back to the mdpi URL.
        DisplayDensity.OTHER -> this?.mdpi
    }
}

/**
 * Only the first AFFIRMATIVE action counts, so later actions of that type are ignored; a null url
 * gives null.
 */
fun PromptData?.getAffirmativeDeeplink(): Uri? {
    return this?.actions?.firstOrNull { it.type == PromptActionType.AFFIRMATIVE }?.url?.let { Uri.parse(it) }
}

fun PromptData?.getDismissDeeplink(): Uri? {
    return this?.actions?.firstOrNull { it.type == PromptActionType.DISMISS }?.url?.let { Uri.parse(it) }
}
