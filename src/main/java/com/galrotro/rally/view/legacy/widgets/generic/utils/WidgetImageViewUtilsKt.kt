package com.galrotro.rally.view.legacy.widgets.generic.utils

import android.widget.ImageView
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.ui.utilities.loadBlankSafe
import com.galrotro.domain.common.model.content.GenericContent

/**
 * Loads the URL of the given widget image into this view.
 */
internal fun ImageView.loadWidgetImage(
  imageLoader: SgImageLoader,
  itemImage: GenericContent.Item.ItemImage
): SgImageLoader.Disposable? {
  // A null image or URL goes through loadBlankSafe rather than being skipped here. The returned
  // Disposable, if any, lets the caller cancel the load.
  return loadBlankSafe(imageLoader, itemImage.value?.url)
}
