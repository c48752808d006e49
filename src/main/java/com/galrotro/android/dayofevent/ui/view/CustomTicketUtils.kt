/*
 * Decides whether layered ticket images may be shown. This needs a non-empty layer list, a device
 * year class of 2015 or later, and a heap limit above about 3200 KB per layer.
 */
package com.galrotro.android.dayofevent.ui.view

import android.content.Context

import com.facebook.device.yearclass.YearClass
import com.galrotro.domain.common.model.rally.LayeredImage
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

private const val APPROX_LAYER_IMAGE_BITMAP_SIZE_KB = 3200
private const val MIN_YEAR_DEVICE_SUPPORTING_LAYERED_IMAGES = 2015

fun shouldDisplayLayeredImages(context: Context, layers: List<LayeredImage>?): Boolean {
    return layers.isNotNullOrEmpty() &&
        YearClass.get(context) >= MIN_YEAR_DEVICE_SUPPORTING_LAYERED_IMAGES &&
        isMemoryFreeForLayeredImages(layers)
}

private fun isMemoryFreeForLayeredImages(layers: List<LayeredImage>): Boolean {
    val layerCount = layers.size
    if (layerCount < 1) {
        return false
    }

    val maxMemoryInKB = (Runtime.getRuntime().maxMemory() / 1024).toInt()
    // For example, 3 layers reserve 9600 KB. A 256 MB heap limit is 262144 KB, which exceeds 9600,
    // so the result is true.
    val memoryReservedForLayers = layerCount * APPROX_LAYER_IMAGE_BITMAP_SIZE_KB
    return maxMemoryInKB > memoryReservedForLayers
}
