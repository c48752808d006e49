/*
 * Implements both the app's loader interface and the Coil loader provider without loading
 * anything. Every load overload ignores its argument and returns the shared NoopRequestLoader,
 * whose chain ends in a disposable that is already disposed. The Coil side answers enqueue with a
 * NoopDisposable and execute with an immediate error result. It has no disk or memory cache.
 */
package com.galrotro.android.image.noop

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import coil.ComponentRegistry
import coil.ImageLoader
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.DefaultRequestOptions
import coil.request.Disposable
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.ImageResult
import com.galrotro.android.image.CoilImageLoaderProvider
import com.galrotro.android.image.core.SgImageLoader

/**
 * An [SgImageLoader] and Coil [ImageLoader] that load nothing.
 */
public class NoopImageLoader(
    private val context: Context
) : SgImageLoader, CoilImageLoaderProvider {

    override fun load(path: String): SgImageLoader.RequestLoader {
        return NoopRequestLoader
    }

    override fun load(uri: Uri): SgImageLoader.RequestLoader {
        return NoopRequestLoader
    }

    override fun load(resourceId: Int): SgImageLoader.RequestLoader {
        return NoopRequestLoader
    }

    override fun dispose(imageView: ImageView) {}

    /**
     * A new anonymous loader object is built on each read of this property, so two reads never
     * return the same instance.
     */
    override val coilImageLoader: ImageLoader get() {
        return object : ImageLoader {
            override fun enqueue(request: ImageRequest): Disposable {
                return NoopDisposable(request)
            }

            override suspend fun execute(request: ImageRequest): ImageResult {
                return ErrorResult(
                    drawable = null,
                    request = request,
                    throwable = NotImplementedError()
                )
            }

            override fun newBuilder(): ImageLoader.Builder {
                // Starts a fresh Coil builder from the context instead of copying this object's
                // no-op settings.
                return ImageLoader.Builder(context)
            }

            override val components: ComponentRegistry
                get() = ComponentRegistry.Builder().build()

            override val defaults: DefaultRequestOptions
                get() = DefaultRequestOptions()

            override val diskCache: DiskCache?
                get() = null
            override val memoryCache: MemoryCache?
                get() = null

            override fun shutdown() {}
        }
    }
}
