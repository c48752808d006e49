package com.galrotro.barcode

import android.net.Uri

/**
 * Breaks apart a URI into its constituent pieces for use by the BarcodeImageLoader
 */
internal interface Segmenter {
    /**
     * Returned pieces are positional, so their order is the contract.
     */
    fun segment(request: Uri): List<String>
}
