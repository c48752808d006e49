/*
 * Adapts Coil to the SgImageLoader interface. Each load overload starts an ImageRequest.Builder
 * with a data source and wraps it in a CoilBuilder, together with two lambdas that run on the same
 * ImageLoader: one enqueues the request and one executes it blocking. Chained option calls change
 * that one builder in place, and only the terminal calls get, fetch and into apply the collected
 * transformations and build the request. CoilDisposable and CoilTarget turn Coil's disposable and
 * target callbacks into SgImageLoader types, so callers never handle Coil classes.
 */
package com.galrotro.android.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LifecycleOwner
import coil.ImageLoader
import coil.executeBlocking
import coil.request.Disposable
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.request.ErrorResult
import coil.request.SuccessResult
import coil.size.Size
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.util.CoilUtils
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SoftwareBitmapRenderingTarget

class CoilSgImageLoader(
    context: Context,
    imageLoader: ImageLoader
) : SgImageLoader, CoilImageLoaderProvider {

    /**
     * Exposed through CoilImageLoaderProvider so other code can issue requests on this same
     * ImageLoader instance.
     */
    override val coilImageLoader: ImageLoader = imageLoader

    /**
     * Builders get the application context rather than the one passed in, so a request does not
     * keep the caller's context reachable.
     */
    private val application = context.applicationContext

    private fun enqueue(imageRequest: ImageRequest): Disposable {
        return coilImageLoader.enqueue(imageRequest)
    }

    override fun dispose(imageView: ImageView) {
        // Cancels whatever request Coil currently has attached to this view.
        CoilUtils.dispose(imageView)
    }

    override fun load(path: String): SgImageLoader.RequestLoader {
        return CoilBuilder(
            builder = ImageRequest
                .Builder(application)
                .data(path),
            execute = { enqueue(it) },
            executeBlocking = { coilImageLoader.executeBlocking(it) },
        )
    }

    override fun load(uri: Uri): SgImageLoader.RequestLoader {
        return CoilBuilder(
            builder = ImageRequest
                .Builder(application)
                .data(uri),
            execute = { enqueue(it) },
            executeBlocking = { coilImageLoader.executeBlocking(it) },
        )
    }

    override fun load(resourceId: Int): SgImageLoader.RequestLoader {
        return CoilBuilder(
            builder = ImageRequest
                .Builder(application)
                .data(resourceId),
            execute = { enqueue(it) },
            executeBlocking = { coilImageLoader.executeBlocking(it) },
        )
    }

    /**
     * The builder is shared and changed by every chained call. Running a second terminal method
     * therefore builds from settings that an earlier terminal call has already changed.
     */
    internal class CoilBuilder(
        private val builder: ImageRequest.Builder,
        private val execute: (ImageRequest) -> Disposable,
        private val executeBlocking: (ImageRequest) -> ImageResult,
    ) : SgImageLoader.RequestLoader {
        override fun noPlaceholder(): SgImageLoader.RequestLoader {
            // Nothing needed here, executed with no placeholder by default
            return this
        }

        override fun placeholder(@DrawableRes placeholderResId: Int): SgImageLoader.RequestLoader {
            builder.placeholder(placeholderResId)
            return this
        }

        override fun placeholder(placeholderDrawable: Drawable): SgImageLoader.RequestLoader {
            builder.placeholder(placeholderDrawable)
            return this
        }

        override fun error(@DrawableRes errorResId: Int): SgImageLoader.RequestLoader {
            builder.error(errorResId)
            return this
        }

        /**
         * A later into(ImageView) on a view with adjustViewBounds replaces this size with
         * Size.ORIGINAL, because configForTarget runs after it.
         */
        override fun resize(targetWidth: Int, targetHeight: Int): SgImageLoader.RequestLoader {
            builder.size(targetWidth, targetHeight)
            return this
        }

        /**
         * Options collected here reach the builder only at a terminal call. Each call appends, so
         * calling Circle and then RoundedRectangle applies both transformations, in that order.
         */
        private val transformations = mutableListOf<coil.transform.Transformation>()

        override fun transformation(transformation: SgImageLoader.RequestLoader.Transformation): SgImageLoader.RequestLoader {
            // The when has no else branch, so a new Transformation subtype fails to compile until
            // it is mapped here.
            val mapped = when (transformation) {
                SgImageLoader.RequestLoader.Transformation.Circle -> {
                    CircleCropTransformation()
                }
                is SgImageLoader.RequestLoader.Transformation.RoundedRectangle -> {
                    // A single radius is used, so all four corners are rounded equally.
                    RoundedCornersTransformation(transformation.cornerRadius)
                }
            }

            transformations.add(mapped)

            return this
        }

        override fun fade(fade: Boolean): SgImageLoader.RequestLoader {
            builder.crossfade(fade)
            return this
        }

        override fun allowHardware(allowHardware: Boolean): SgImageLoader.RequestLoader {
            builder.allowHardware(allowHardware)
            return this
        }

        /**
         * Blocks the calling thread until Coil finishes. The result is null only when there is no
         * drawable; if error(resId) was set, a failed load returns the error drawable as a bitmap.
         */
        override fun get(): Bitmap? {
            builder.transformations(transformations)
            builder.allowConversionToBitmap(true)
            // This runs last, so it overrides an earlier allowHardware(true).
            builder.allowHardware(false) // bitmap access is needed for conversion

            return executeBlocking(builder.build())
                .drawable
                ?.toBitmap()
        }

        /**
         * The Disposable from execute is discarded, so this load cannot be cancelled through this
         * call, and its outcome reaches only a listener.
         */
        override fun fetch() {
            builder.transformations(transformations)

            execute(
                builder.build()
            )
        }

        override fun into(target: ImageView): SgImageLoader.Disposable {
            builder.transformations(transformations)
            builder.target(target)
            // This runs after the chained options, so its hardware and size settings take priority
            // over them.
            configForTarget(target)

            return CoilDisposable(
                wrapped = execute(
                    builder.build()
                )
            )
        }

        override fun into(
            target: SgImageLoader.Target,
            bindToLifecycleOwner: LifecycleOwner?
        ): SgImageLoader.Disposable {
            builder.transformations(transformations)
            // CoilTarget converts every successful drawable to a bitmap, so conversion must be
            // allowed.
            builder.allowConversionToBitmap(true)
            builder.target(CoilTarget(target))

            // Only a non-null owner binds the request to a lifecycle; nothing is set here
            // otherwise.
            if (bindToLifecycleOwner != null) {
                builder.lifecycle(bindToLifecycleOwner)
            }

            // An SgImageLoader.Target matches the ImageView branch only if it is also an
            // ImageView, so normally only the software-bitmap check applies.
            configForTarget(target)

            return CoilDisposable(
                wrapped = execute(
                    builder.build()
                )
            )
        }

        /**
         * Takes Any so that both into overloads can share it.
         */
        private fun configForTarget(target: Any) {
            if (target is SoftwareBitmapRenderingTarget) {
                builder.allowHardware(false)
            }

            if (target is ImageView && target.adjustViewBounds) {
                // true states that the ImageView should match the aspect ratio of the drawable,
                // however Coil will load a scaled down version by default. This makes it so it loads
                // the whole original, keeping the correct ratio.
                builder.size(Size.ORIGINAL)
            }
        }

        /**
         * This must come before a terminal call, since it only sets the builder. Coil's request
         * and result objects are dropped, and the listener learns only which outcome happened.
         */
        override fun listener(listener: SgImageLoader.Listener): CoilBuilder {
            builder.listener(
                object : ImageRequest.Listener {
                    override fun onStart(request: ImageRequest) {
                        listener.onStart()
                    }

                    override fun onError(request: ImageRequest, result: ErrorResult) {
                        listener.onError()
                    }

                    override fun onCancel(request: ImageRequest) {
                        listener.onCancel()
                    }

                    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                        listener.onSuccess()
                    }
                }
            )

            return this
        }

        /**
         * Forwards isDisposed and dispose to Coil's disposable.
         */
        private class CoilDisposable(
            val wrapped: Disposable
        ) : SgImageLoader.Disposable {
            override val isDisposed: Boolean
                get() = wrapped.isDisposed

            override fun dispose() {
                wrapped.dispose()
            }
        }
    }

    /**
     * Coil calls the Drawable overloads, which forward to the wrapped target; the placeholder and
     * error drawables are not passed on. The overloads without a drawable forward directly.
     */
    class CoilTarget(
        private val wrapped: SgImageLoader.Target,
    ) : SgImageLoader.Target, coil.target.Target {

        override fun onError(error: Drawable?) {
            wrapped.onError()
        }

        override fun onStart(placeholder: Drawable?) {
            wrapped.onStart()
        }

        override fun onSuccess(result: Drawable) {
            // A drawable that is not a bitmap is drawn into a new bitmap at its intrinsic size.
            wrapped.onSuccess(result.toBitmap())
        }

        override fun onError() {
            wrapped.onError()
        }

        override fun onStart() {
            wrapped.onStart()
        }

        override fun onSuccess(bitmap: Bitmap) {
            wrapped.onSuccess(bitmap)
        }
    }
}
