/*
 * Serves per-item images as reactive streams, keeping each downloaded image as a file on disk and
 * sharing one fetch across subscribers. imageForItem derives a key from the image URL's path and
 * returns the cached stream for that key when there is one. Otherwise it builds a stream that
 * reads the stored file, or downloads the image through the loader into a FileImageTargetRx2,
 * which writes the file atomically. Subclasses supply the URL, the extra query parameters and how
 * the resulting Uri stream is wrapped into ImageMeta. eventIdsOnDisk, deleteAll and clear act on
 * the top-level entries of the root images directory.
 */
package com.galrotro.android.dayofevent.repository.image

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.core.util.AtomicFile
import com.galrotro.android.dayofevent.repository.DayOfEventRepositoryFileManager
import com.galrotro.android.dayofevent.repository.util.NoTicketImageAvailableException
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

internal abstract class AbstractDayOfEventImageStore<Item : Any, ImageMeta>(
    private val application: Application,
    private val imageLoader: SgImageLoader,
    private val schedulerFactory: RxSchedulerFactory2,
    private val fileManager: DayOfEventRepositoryFileManager
) : DayOfEventImageStore<Item, ImageMeta> {
    /**
     * Holds one replaying ImageMeta stream per cache key, so repeated calls for the same image
     * share one fetch; deleteAll and clear empty it, and an entry is dropped when its fetch fails.
     */
    private val observableCache = ConcurrentHashMap<String, Observable<ImageMeta>>()
    /**
     * Keeps the download target for each cache key while its write result is subscribed; the entry
     * is removed when that subscription is disposed.
     */
    private val targetCache = ConcurrentHashMap<String, FileImageTargetRx2>()

    override fun imageForItem(
        dirKey: String?,
        item: Item
    ): Observable<ImageMeta> {
        if (getImageUrl(item) == null) {
            return Observable.error(NoTicketImageAvailableException())
        }

        val cacheKey = getCacheKey(item)
        if (TextUtils.isEmpty(cacheKey)) {
            return Observable.error(NoTicketImageAvailableException())
        }

        val cache = getTicketObservableCache(cacheKey!!)
        if (cache != null) {
            return cache
        }

        // cache() replays the single ImageMeta to later subscribers, and the stream is stored
        // before anyone subscribes, so the work starts with the first subscriber.
        val newTicketCache = fetchTicketImage(dirKey, item).cache()
        observableCache[cacheKey] = newTicketCache
        return newTicketCache
    }

    private fun fetchTicketImage(image: File, item: Item): Observable<Uri> {
        // Deferred so that a new target is created and the load is started only when subscribed.
        return Observable.defer {
            // The loader call runs on the main scheduler because of subscribeOn below; the target
            // writes the file on its io scheduler and emits on main.
            val target = FileImageTargetRx2(image, schedulerFactory.io(), schedulerFactory.main())
            targetCache[getCacheKey(item)!!] = target
            imageLoader.load(getImageUri(item)).into(target)
            target.fileWriteResult().doOnDispose {
                targetCache.remove(getCacheKey(item)!!)
            }
        }
            .subscribeOn(schedulerFactory.main())
    }

    private fun fetchTicketImage(dirKey: String?, item: Item): Observable<ImageMeta> {
        val imageFile = getImageFile(dirKey, item)
        val atomicFile = AtomicFile(imageFile)

        // A complete file already on disk is used directly; otherwise the image is downloaded into
        // that file.
        val networkObservable = if (atomicFile.existsAtomicFile()) {
            Observable.just(Uri.fromFile(imageFile))
                .onErrorResumeNext(Function { _ ->
                    atomicFile.delete()
                    fetchTicketImage(imageFile, item)
                })
        } else {
            fetchTicketImage(imageFile, item)
        }
            .doOnError {
                observableCache.remove(getCacheKey(item)!!)
            }
            .onErrorResumeNext(
                Observable.just(getImageUri(item))
            )
            .cache()

        // The Uri stream, itself cached, is handed to the subclass, which builds the one ImageMeta
        // this emits.
        return Observable.just(createImageMeta(item, networkObservable))
    }

    abstract fun createImageMeta(item: Item, cachedUri: Observable<Uri>): ImageMeta

    abstract fun getImageUrl(item: Item): String?

    abstract fun appendImageUriQueryParams(builder: Uri.Builder): Uri.Builder

    private fun getImageUri(item: Item): Uri {
        val builder = Uri.parse(getImageUrl(item)).buildUpon()
        return appendImageUriQueryParams(builder).build()
    }

    private fun getImageFile(dirKey: String?, item: Item): File {
        // With a dirKey the file goes in that key's images subdirectory, otherwise in the root
        // images directory; either way it is named by the cache key.
        val baseDir = dirKey?.let(fileManager::getImagesSubDir) ?: fileManager.rootImagesDir
        return File(baseDir, getCacheKey(item)!!)
    }

    /**
     * Reports the names of the top-level entries in the root images directory, listed on the io
     * scheduler.
     */
    override fun eventIdsOnDisk(): Single<Set<String>> {
        return Single.fromCallable {
            allFiles()
                .map {
                    it.name
                }
                .toSet()
        }
            .subscribeOn(Schedulers.io())
    }

    private fun allFiles(): Array<File> {
        // listFiles returns null when the directory is missing or unreadable; that case is treated
        // as empty.
        return fileManager.rootImagesDir.listFiles() ?: arrayOf()
    }

    override fun deleteAll(eventIds: Set<String>): Single<Boolean> {
        return Single.fromCallable {
            // Dropping all cached streams makes later requests look at disk again instead of
            // replaying old results.
            observableCache.clear()

            try {
                allFiles()
                    .asSequence()
                    .filter {
                        it.name in eventIds
                    }
                    .forEach(File::deleteRecursively)

                // true means no exception was thrown; the per-entry results of deleteRecursively
                // are not checked.
                true
            } catch (e: Exception) {
                false
            }
        }
            .subscribeOn(schedulerFactory.io())
    }

    override fun clear(): Observable<Int> {
        return Observable.fromCallable {
            observableCache.clear()

            var filesSuccessfullyDeleted = 0
            // Event directories are removed together with their contents.
            allFiles().forEach { file ->
                if (file.deleteRecursively()) {
                    filesSuccessfullyDeleted += 1
                }
            }

            // Counts top-level entries fully removed; zero when the directory is empty or missing.
            filesSuccessfullyDeleted
        }
    }

    private fun getTicketObservableCache(cacheKey: String): Observable<ImageMeta>? {
        return observableCache[cacheKey]
    }

    private fun getCacheKey(item: Item): String? {
        return getImageUrl(item)?.let { Uri.parse(it) }?.path
    }

    /**
     * openRead lets AtomicFile restore a backup left by an interrupted write before the base
     * file's existence is checked; a missing file gives false.
     */
    private fun AtomicFile.existsAtomicFile(): Boolean {
        var inputStream: FileInputStream? = null
        try {
            inputStream = openRead()
        } catch (_: FileNotFoundException) {
            return false
        } finally {
            try {
                inputStream?.close()
            } catch (_: IOException) {
            }
        }

        return baseFile.exists()
    }
}
