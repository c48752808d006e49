/*
 * Serves downloaded images to other apps through content URIs. A coroutine calls getUri, which
 * downloads a day image and an optional night image into temporary files once per day-image hash.
 * It caches the loader in a companion-level map and returns a URI ending in that hash. openFile
 * and query later read the URI's last segment, look the loader up in the same map, and pick the
 * night or day file from the current uiMode. For the real image to be served, getUri must finish
 * before the URI is opened.
 */
package com.alletec.livenotifications

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.res.Configuration
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileNotFoundException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class ImageProvider : ContentProvider() {
    companion object {
        /**
         * Keyed by the day image string's hashCode. Entries are only added, never removed, and the
         * map is shared by every provider instance in the process.
         */
        private val loadedImages: HashMap<Int, ImageLoader> = HashMap()

        // The name is the hash of the day image; picks the file matching the current day/night mode.
        private fun getFile(c: Context, name: String?): File? {
            if(name.isNullOrBlank()) return null
            // The segment is the decimal text of an Int hash, for example "-12345"; any other text
            // (the "null" of an activity without a logo) has no file.
            val hash = name.toIntOrNull() ?: return null

            // Masking uiMode keeps only the night bits, so both UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED select the day file.
            val mode = c.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val isNightMode = (mode == Configuration.UI_MODE_NIGHT_YES)
            val image = loadedImages[hash]
            // An unknown hash gives a null loader, and a loader whose download failed holds a null
            // file, so both cases return null.
            return if(isNightMode) image?.nightFile else image?.dayFile
        }

        /**
         * Downloads the day and night images into temporary files,
         * so they can later be served by the ContentProvider.
         */
        class ImageLoader(
            val dayImage: String,
            val nightImage: String?
        ) {
            var dayFile: File? = null
            var nightFile: File? = null
                get() {
                    // With no night image, or a failed night download, the getter falls back to
                    // the day file, so night mode still shows the day image.
                    return field ?: dayFile
                }

            /**
             * Both downloads run one after the other on the IO dispatcher, and await suspends the
             * caller until the day and night fields are set.
             */
            suspend fun CoroutineScope.load(c: Context) {
                async(Dispatchers.IO) {
                    dayFile = dayImage.toFile(c)
                    nightFile = nightImage?.toFile(c)
                }.await()
            }
        }

        /**
         * Uses the receiver string as a URL. Any exception is recorded to Crashlytics and turned
         * into null, so a bad URL leaves the loader with a null file instead of failing getUri.
         */
        private suspend fun String.toFile(c: Context): File? {
            try{
                val con = URL(this).openConnection() as HttpURLConnection
                con.instanceFollowRedirects = true
                val contentType = con.getHeaderField("Content-Type")
                // The suffix comes from Content-Type: image/jpg and image/jpeg give "jpg", and
                // every other value, including a missing header, gives "png".
                val file = File.createTempFile(
                    "imageProvider",
                    when(contentType) {
                        "image/jpg" -> "jpg"
                        "image/jpeg" -> "jpg"
                        "image/png" -> "png"
                        else -> "png"
                    }
                )
                file.outputStream().use { stream -> con.inputStream.use { it.copyTo(stream) } }
                return file
            }catch (e:Exception){
                FirebaseCrashlytics.getInstance().recordException(e)
                return null
            }
        }

        /**
         * The day image's hashCode is both the cache key and the last path segment of the returned
         * URI, so openFile and query can find the loader again. A blank day image yields the
         * literal segment "null", for which openFile serves the empty image.
         */
        suspend fun CoroutineScope.getUri(
            c: Context,
            dayImage: String?,
            nightImage: String?
        ): Uri {
            // For example, a day image whose hashCode is 42 yields a URI whose last segment is
            // "42".
            val hash = if(dayImage.isNullOrBlank()) {
                null
            } else {
                val imageHash = dayImage.hashCode()
                // The loader is stored only after loading completes. A failed download is cached
                // too, so later calls with the same day image do not retry it.
                if (loadedImages.containsKey(imageHash).not()) {
                    val con = ImageLoader(dayImage, nightImage)
                    with(con) { load(c) }
                    loadedImages[imageHash] = con
                }
                imageHash
            }

            return Uri.parse("content://${c.packageName}.liveactivities.provider/$hash")
        }
    }

    /**
     * Nothing is prepared up front; images only arrive through getUri.
     */
    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Opens the downloaded image for the current day/night mode,
     * or the empty image when none is available.
     */
    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        val f =getFile(context!!, uri.lastPathSegment)
        Log.e("ImageProvider", "( ${loadedImages.keys.joinToString()})[$uri] = ${f}")
        // An unknown hash, a null file or a file that no longer exists all fall back to
        // emptyImage, so a missing image yields the placeholder instead of FileNotFoundException.
        val file = getFile(context!!, uri.lastPathSegment)
            ?.let { if(it.exists())it else null }
            ?: emptyImage
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Insert, update and delete change nothing and return null or 0.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }



    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {

        // Unlike openFile, there is no placeholder here: an unknown segment gives a cursor with no
        // columns.
        val file = getFile(context!!, uri.lastPathSegment) ?: return MatrixCursor(arrayOf(), 1)

        var displayName: String? = null
        var size: Long = 0

        // A null projection asks for both the display name and the size.
        val columns = projection ?: arrayOf(
            MediaStore.MediaColumns.DISPLAY_NAME,
            MediaStore.MediaColumns.SIZE
        )
        var i = 0
        val row = ArrayList<Any?>()
        val columnNames = ArrayList<String>()
        // The MediaStore and OpenableColumns names share the strings "_display_name" and "_size".
        // Any other requested column is dropped, so a projection of [_size, title] yields a single
        // _size column.
        for (column in columns) {
            when (column) {
                MediaStore.MediaColumns.DISPLAY_NAME -> {
                    displayName = file.name ?: "image"
                    columnNames.add(i, OpenableColumns.DISPLAY_NAME)
                    row.add(i, displayName)
                    i++
                }
                MediaStore.MediaColumns.SIZE -> {
                    size = file.length()
                    columnNames.add(i, OpenableColumns.SIZE)
                    row.add(i, size)
                    i++
                }
            }
        }

        return MatrixCursor(columnNames.toTypedArray(), 1).also { cursor ->
            cursor.addRow(row)
        }
    }

    /**
     * The same type is returned for every URI, without looking at the file.
     */
    override fun getType(uri: Uri): String? {
        return "image/png"
    }

    /**
     * Draws the empty-image drawable and saves it as a temporary JPEG file.
     */
    val emptyImage: File by lazy {
        // Built on the first fallback and then reused by this provider instance.
        var tempFile = File.createTempFile("imageProvider", ".jpg")
        tempFile.outputStream().use{
            var d = ContextCompat.getDrawable(context!!, R.drawable.live_activities_empty_image)!!
            // The bitmap takes the drawable's intrinsic size, so the drawable needs a positive
            // width and height for createBitmap to succeed.
            val b = Bitmap.createBitmap(
                d.intrinsicWidth,
                d.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val c = Canvas(b)
            d.setBounds(0, 0, c.width, c.height)
            d.draw(c)
            b.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }

        return@lazy tempFile
    }
}
