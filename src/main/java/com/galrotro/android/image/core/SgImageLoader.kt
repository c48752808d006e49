package com.galrotro.android.image.core

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner

/**
 * Entry point for image loading. Each load overload starts a RequestLoader chain; configuration
 * calls return a RequestLoader so they can be chained, and nothing runs until into, get or fetch
 * is called.
 */
public interface SgImageLoader {

    public fun load(path: String): RequestLoader
    public fun load(uri: Uri): RequestLoader
    public fun load(@DrawableRes resourceId: Int): RequestLoader

    /**
     * Dispose/cancel any pending requests in [imageView]
     */
    public fun dispose(imageView: ImageView)

    /**
     * Builder for a single request. The setters return a RequestLoader so calls chain; terminal
     * calls are into, get and fetch.
     */
    public interface RequestLoader {

        /**
         * Apply the specified [Transformation] to the image.
         */
        public fun transformation(transformation: Transformation): RequestLoader

        /**
         * Apply the specified [listener] to the request.
         */
        public fun listener(listener: Listener): RequestLoader

        /**
         * Resize the target to [targetWidth]px x [targetHeight]px.
         */
        public fun resize(targetWidth: Int, targetHeight: Int): RequestLoader

        /**
         * Show [placeholderResId] while the request is loading.
         */
        public fun placeholder(@DrawableRes placeholderResId: Int): RequestLoader

        /**
         * Show [placeholderDrawable] while the request is loading.
         */
        public fun placeholder(placeholderDrawable: Drawable): RequestLoader

        /**
         * Show no placeholder while the request is loading.
         */
        public fun noPlaceholder(): RequestLoader

        /**
         * Show [errorResId] if the request fails.
         */
        public fun error(@DrawableRes errorResId: Int): RequestLoader

        /**
         * Enable/disable the crossfade animation.
         */
        public fun fade(fade: Boolean): RequestLoader

        /**
         * Load this request into a [Target].
         *
         * @param bindToLifecycleOwner set to the [LifecycleOwner] to cancel any in-progress requests when lifecycle is destroyed
         */
        public fun into(target: Target, bindToLifecycleOwner: LifecycleOwner? = null): Disposable

        /**
         * Load this request into a [ImageView].
         */
        public fun into(target: ImageView): Disposable

        /**
         * Execute this [RequestLoader] and return the resulting [Bitmap].
         *
         * This function does not modify any associated targets.
         */
        public fun get(): Bitmap?

        /**
         * Load the image that results from [get] into the disk/memory cache
         *
         * This function does not modify any associated targets.
         */
        public fun fetch()

        /**
         * Enable/disable support for using [Bitmap.Config.HARDWARE] bitmaps.
         */
        public fun allowHardware(allowHardware: Boolean): RequestLoader

        /**
         * The transformation to apply to the image.
         */
        public sealed class Transformation {

            /**
             * Crop the image to a circle.
             */
            public object Circle : Transformation()

            /**
             * Crop the image to a rounded rectangle.
             */
            public data class RoundedRectangle(
                val cornerRadius: Float
            ) : Transformation()
        }

        // These helpers are inline with crossinline lambdas so the lambdas can be captured inside
        // the anonymous object, which runs later and outside the caller's frame. Non-local returns
        // are not allowed from them.
        public companion object {

            /**
             * Load this request, delivering its progress and result to the given callbacks.
             */
            public inline fun RequestLoader.into(
                crossinline onStart: () -> Unit = {},
                crossinline onSuccess: (Bitmap) -> Unit = {},
                crossinline onError: () -> Unit = {},
                bindToLifecycleOwner: LifecycleOwner? = null,
            ): Disposable {
                // Every callback defaults to an empty lambda, so a caller only passes the events
                // it cares about.
                val target: Target = object : Target {
                    override fun onStart() = onStart()
                    override fun onSuccess(bitmap: Bitmap) = onSuccess(bitmap)
                    override fun onError() = onError()
                }
                // Named arguments pick the member into(Target, LifecycleOwner?) rather than this
                // extension, which would otherwise recurse.
                return into(target = target, bindToLifecycleOwner = bindToLifecycleOwner)
            }

            /**
             * Apply the specified [listener] to the request.
             */
            public inline fun RequestLoader.listener(
                crossinline onStart: () -> Unit = {},
                crossinline onSuccess: () -> Unit = {},
                crossinline onError: () -> Unit = {},
                crossinline onCancel: () -> Unit = {},
            ): RequestLoader {
                // The member listener's return value is ignored and this is returned, so the chain
                // continues on the same loader.
                listener(object : Listener {
                    override fun onStart() = onStart()
                    override fun onSuccess() = onSuccess()
                    override fun onError() = onError()
                    override fun onCancel() = onCancel()
                })
                return this
            }
        }
    }

    /**
     * Receives the progress and the resulting [Bitmap] of a request.
     */
    public interface Target {

        /**
         * Called when the request begins, before either onSuccess or onError.
         */
        public fun onStart()

        public fun onSuccess(bitmap: Bitmap)

        public fun onError()
    }

    /**
     * Observes a request's lifecycle without receiving the image; Target is the type that gets the
     * Bitmap.
     */
    public interface Listener {

        /**
         * Called before the request is started.
         */
        public fun onStart()

        /**
         * Called after the request completes successfully.
         */
        public fun onSuccess()

        /**
         * Called after the request is cancelled.
         */
        public fun onCancel()

        /**
         * Called after the request fails.
         */
        public fun onError()

        public companion object {
            // Builds a Listener from lambdas, each defaulting to a no-op. The parameter order
            // differs from the override order, so pass the arguments by name.
            public inline fun create(
                crossinline onStart: () -> Unit = {},
                crossinline onSuccess: () -> Unit = {},
                crossinline onError: () -> Unit = {},
                crossinline onCancel: () -> Unit = {},
            ): Listener = object : Listener {
                override fun onStart() = onStart()
                override fun onSuccess() = onSuccess()
                override fun onCancel() = onCancel()
                override fun onError() = onError()
            }
        }
    }

    /**
     * Handle returned by into. isDisposed covers both completion and cancellation, so it cannot
     * tell the two apart.
     */
    public interface Disposable {

        /**
         * Returns `true` if the request is complete or cancelled.
         */
        public val isDisposed: Boolean

        /**
         * Cancels the active request and clears the target.
         */
        public fun dispose()
    }

    /**
     * Listener with empty callbacks, for subclasses that override only some events.
     */
    public class DefaultListener : Listener {
        override fun onStart() {}
        override fun onSuccess() {}
        override fun onCancel() {}
        override fun onError() {}
    }
}
