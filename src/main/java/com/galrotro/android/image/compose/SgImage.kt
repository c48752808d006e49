/*
 * Loads a remote image through Coil in Compose, with two entry points. One draws through
 * AsyncImage and wraps each load state's painter in a State value for the caller's callbacks. The
 * other uses SubcomposeAsyncImage and passes the loaded painter and display settings to caller
 * content. Both build the model with rememberModel and take the Coil loader from
 * LocalSgImageLoader, so a compatible provider must be installed above them. In inspection mode
 * only, extra modifiers add a gradient background and a fixed size, and the previews supply their
 * own loader through SgImagePreview.
 */
package com.galrotro.android.image.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.galrotro.android.image.CoilImageLoaderProvider
import com.galrotro.android.image.CoilSgImageLoader

/**
 * Remember a new image model (request) if the image url or requested size change.
 */
@Composable
private fun rememberModel(imageUrl: String?, size: Size): Any? {
    val context = LocalContext.current
    // The model is rebuilt only when the URL or the requested size changes, so recompositions with
    // the same inputs reuse the same request object.
    return remember(imageUrl, size) {
        when (size) {
            is Size.Fixed -> {
                // Converting with toInt() truncates the fraction, so a width value of 120.7
                // requests 120 pixels.
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .size(width = size.width.value.toInt(), height = size.height.value.toInt())
                    .build()
            }

            // Asks Coil to decode at the image's own dimensions and not scale it to the layout.
            Size.Original -> {
                ImageRequest.Builder(context)
                    .data(imageUrl)
                    .size(coil.size.Size.ORIGINAL)
                    .build()
            }

            // Passes the bare URL string, or null, as the model, leaving Coil to build the request
            // itself.
            Size.Unspecified -> imageUrl
        }
    }
}

/**
 * Composable that asynchronously loads and renders an [AsyncImagePainter], similar to `coil.compose.AsyncImage`.<br>
 * The [onLoading], [onSuccess] and [onError] callbacks receive the painter of the current state.
 */
@Composable
fun SgImage(
    imageUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Size = Size.Unspecified,
    placeholder: Painter? = null,
    error: Painter? = null,
    fallback: Painter? = null,
    onLoading: ((State.Loading) -> Unit)? = null,
    onError: ((State.Error) -> Unit)? = null,
    onSuccess: ((State.Success) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.FillBounds,
    alpha: Float = 1F,
    colorFilter: ColorFilter? = null,
    previewSize: PreviewSize? = null,
) {
    // A null imageUrl gives a null model, which Coil answers with the fallback painter.
    val model = rememberModel(imageUrl, size)
    // Throws during composition if no compatible loader is provided, so this overload cannot
    // render outside such a provider.
    val coilImageLoader = coilImageLoader()

    // The caller's modifier comes first, and the inspection-mode additions follow; at runtime both
    // additions leave the chain unchanged.
    val imageModifier = modifier.then(
        Modifier
            .backgroundModifierForInspectionMode(placeholder != null)
            .previewSizeModifiersForInspectionMode(previewSize)
    )

    // Each callback is wrapped only when given, so an absent callback passes null and Coil
    // registers no listener for that state.
    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = coilImageLoader,
        modifier = imageModifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = onLoading?.let { { state -> onLoading(State.Loading(state.painter)) } },
        onSuccess = onSuccess?.let { { state -> onSuccess(State.Success(state.painter)) } },
        onError = onError?.let { { state -> onError(State.Error(state.painter)) } },
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
}

/**
 * Composable that asynchronously loads an image using `SubcomposeAsyncImage`, similar to `coil.compose.SubcomposeAsyncImage`.
 */
@Composable
fun SgImage(
    imageUrl: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Size = Size.Unspecified,
    alignment: Alignment = Alignment.Center,
    loading: @Composable (() -> Unit)? = null,
    error: @Composable (() -> Unit)? = null,
    contentScale: ContentScale = ContentScale.FillBounds,
    alpha: Float = 1F,
    colorFilter: ColorFilter? = null,
    previewSize: PreviewSize? = null,
    success: @Composable (SgImageAttributes) -> Unit,
) {
    // This overload takes a non-null URL, so the model is never null here.
    val model = rememberModel(imageUrl, size)
    val coilImageLoader = coilImageLoader()

    val imageModifier = modifier
        .backgroundModifierForInspectionMode(loading != null)
        .previewSizeModifiersForInspectionMode(previewSize)

    // contentScale, alpha and colorFilter are not given to SubcomposeAsyncImage; they reach the
    // screen only if the success content applies them from SgImageAttributes, as the previews do.
    SubcomposeAsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = coilImageLoader,
        modifier = imageModifier,
        loading = loading?.let { { loading() } },
        success = { state ->
            success(
                SgImageAttributes(
                    state.painter,
                    contentDescription,
                    contentScale,
                    alpha,
                    colorFilter,
                ),
            )
        },
        error = error?.let { { error() } },
        alignment = alignment,
    )
}

/**
 * Applies [body] only while rendering in inspection mode (e.g. previews).
 */
private fun Modifier.inspectionMode(
    body: @Composable Modifier.() -> Modifier,
): Modifier {
    // composed lets the block read LocalInspectionMode from the composition in which each element
    // is placed.
    return composed sgImageModifier@{
        if (LocalInspectionMode.current) {
            // Only in inspection mode does the body's result replace the chain.
            return@sgImageModifier body(this@sgImageModifier)
        }

        // Outside inspection mode the receiver is returned as is, so real builds get no preview
        // styling.
        return@sgImageModifier this@sgImageModifier
    }
}

/**
 * In inspection mode, draws a gradient background when there is no placeholder.
 */
private fun Modifier.backgroundModifierForInspectionMode(hasPlaceholder: Boolean): Modifier =
    inspectionMode {
        // A gradient is drawn only when nothing else fills the empty area; with a placeholder or
        // loading content it is skipped, so that content stays visible.
        if (!hasPlaceholder) {
            // With radius 20F and TileMode.Mirror, the two theme colours repeat outward in
            // mirrored 20-pixel bands, so the area is filled whatever its size.
            Modifier
                .background(
                    brush = Brush.radialGradient(
                        colors = listOf(
                            MaterialTheme.colors.primaryVariant,
                            MaterialTheme.colors.secondaryVariant,
                        ),
                        radius = 20F,
                        tileMode = TileMode.Mirror,
                    ),
                )
                .then(this)
        } else {
            this
        }
    }

/**
 * In inspection mode, enforces the given [previewSize] if any.
 */
private fun Modifier.previewSizeModifiersForInspectionMode(previewSize: PreviewSize?): Modifier =
    inspectionMode {
        if (previewSize != null) {
            // Gives the preview a definite box even when no image has loaded to size it.
            size(previewSize.width, previewSize.height)
                .then(this)
        } else {
            this
        }
    }

/**
 * Any value other than a CoilImageLoaderProvider, including whatever the local holds when nothing
 * is provided, fails with IllegalStateException.
 */
@Composable
private fun coilImageLoader(): ImageLoader = when (val imageLoader = LocalSgImageLoader.current) {
    is CoilImageLoaderProvider -> imageLoader.coilImageLoader
    else -> error("Current context has no or incompatible CoilImageLoaderProvider")
}

@Preview
@Composable
private fun PreviewAsyncNoPlaceholder() {
    // No placeholder is given, so this preview shows the inspection-mode gradient.
    SgImagePreview {
        SgImage(
            imageUrl = "https://images.example/preview.jpg",
            contentDescription = "Image",
        )
    }
}

@Preview
@Composable
private fun PreviewAsyncWithPlaceholder() {
    // The green placeholder turns off the gradient background.
    SgImagePreview {
        SgImage(
            imageUrl = "https://images.example/preview.jpg",
            placeholder = ColorPainter(Color.Green),
            contentDescription = "Image",
        )
    }
}

@Preview
@Composable
private fun PreviewSubcomposedNoLoading() {
    // With no loading content, the gradient is drawn, and the success content applies every
    // attribute it receives.
    SgImagePreview {
        SgImage(
            imageUrl = "https://images.example/preview.jpg",
            contentDescription = "Image",
        ) { attributes ->
            Image(
                painter = attributes.painter,
                contentDescription = attributes.contentDescription,
                contentScale = attributes.contentScale,
                alpha = attributes.alpha,
                colorFilter = attributes.colorFilter,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewSubcomposedWithLoadingContent() {
    // Loading content counts as a placeholder here, so no gradient is drawn.
    SgImagePreview {
        SgImage(
            imageUrl = "https://images.example/preview.jpg",
            contentDescription = "Image",
            loading = {
                Image(
                    painter = ColorPainter(Color.Green),
                    contentDescription = "placeholder",
                )
            },
        ) { attributes ->
            Image(
                painter = attributes.painter,
                contentDescription = attributes.contentDescription,
                contentScale = attributes.contentScale,
                alpha = attributes.alpha,
                colorFilter = attributes.colorFilter,
            )
        }
    }
}

@Composable
private fun SgImagePreview(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // The Coil loader is built from the application context each time this composable runs.
    val coilImageLoader = ImageLoader.Builder(context.applicationContext).build()
    val imageLoader = CoilSgImageLoader(context, coilImageLoader)

    // Installs the loader for everything inside content, which is where each preview's SgImage
    // resolves its Coil loader.
    CompositionLocalProvider(LocalSgImageLoader provides imageLoader, content = content)
}
