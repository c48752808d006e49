package com.galrotro.barcode

import android.net.Uri

/**
 * Segmenter for which all of the arguments are encoded in the request path
 */
internal object RequestSegmenter : Segmenter {
    /**
     * Every path segment is an argument, in order; query and host are ignored.
     */
    override fun segment(request: Uri): List<String> {
        return request.pathSegments
    }
}
