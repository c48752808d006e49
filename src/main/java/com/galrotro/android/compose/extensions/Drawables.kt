package com.galrotro.android.compose.extensions

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

/**
 * Retrieve an [ImageBitmap] for the [Drawable] with [id].
 *
 * If [id] is invalid, this method will throw an Exception.
 *
 * @see ImageBitmap
 */
@Composable
fun drawableImageBitmap(@DrawableRes id: Int): ImageBitmap {
  val context = LocalContext.current
  val imageBitmap by remember(context, id) {
    derivedStateOf {
      // A null drawable throws from the non-null assertion. The bitmap uses the intrinsic size,
      // and it is rebuilt only when the context or id changes.
      ContextCompat.getDrawable(context, id)
        ?.run { toBitmap(intrinsicWidth, intrinsicHeight) }?.asImageBitmap()!!
    }
  }

  return imageBitmap
}
