/*
 * Loads the header image chosen by type from an Images set into this ImageView, showing an empty
 * background drawable as placeholder.
 */
package com.galrotro.android.dayofevent.ui.view

import android.widget.ImageView

import com.galrotro.android.dayofevent.repository.eventtickets.header.HeaderImageType
import com.galrotro.android.dayofevent.repository.eventtickets.header.urlForType
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.R
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.domain.common.model.rally.Images

/**
 * Returns whatever loadBlankSafe returns, so the result may be null.
 */
fun ImageView.loadHeaderImage(
    imageLoader: SgImageLoader,
    images: Images,
    type: HeaderImageType,
    onImageLoadFinished: () -> Unit = {}
): SgImageLoader.Disposable? {
    // Success and error both call onImageLoadFinished, so the callback only signals that loading
    // ended, not whether it worked.
    return loadBlankSafe(
        imageLoader = imageLoader,
        image = images.urlForType(type),
        placeholderDrawable = R.drawable.sg_empty_background,
        onSuccess = { onImageLoadFinished() },
        onError = { onImageLoadFinished() },
    )
}
