package com.belravel.nba.mobile.home.recycler.authgatedviewholders.G38.types

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size

@Composable
private fun GetImageBitmap(fieldImageUrl: String) {
    if (fieldImageUrl.isEmpty()) return

    val context = LocalContext.current
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context)
            .data(fieldImageUrl)
            .size(Size.ORIGINAL)
            .build()
    )

    // Fallback used until the image has loaded successfully
    var bitmap: Bitmap? = remember { null }

    // Until the painter reports Success, bitmap keeps its remembered value, which is always null,
    // so fieldBitmap is null while loading or after an error.
    bitmap = when (val state = painter.state) {
        is AsyncImagePainter.State.Success -> state.result.drawable.toBitmap()
        else -> bitmap
    }

    // Written on every recomposition, so this overwrites any bitmap set by an earlier call.
    ImageSlider.fieldBitmap = bitmap
}
