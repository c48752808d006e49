/*
 * Lets a fragment pick an image or video and turns the chosen content URI into an OkHttp request
 * body for upload. chooseContentImages either opens the system chooser or asks for the media
 * permissions that the running Android version needs. The picked URI then goes to
 * getRequestBodyForFolderImages or getRequestBodyForFolderVideo. Images are decoded and re-encoded
 * as JPEG into one fixed cache file, while videos are copied byte for byte into app storage under
 * their display name. Failures are printed or logged and come back as a null file or body, not as
 * an exception.
 */
package com.belravel.nba.mobile.digitalcollectibles.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.belravel.common.android.util.MediaPermissionUtil
import com.belravel.nba.mobileapp.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

open class DigitalCollectiblesContentUpdateHelper {
    companion object {
        /**
         * Request code passed to startActivityForResult; the host fragment's onActivityResult must
         * match it to read the picked URI.
         */
        const val REQUEST_PICK_MEDIA = 42
        private const val TAG = "Content Update Helper"
        /**
         * Request code for the permission dialog raised by chooseContentImages; the result is
         * delivered to the fragment's onRequestPermissionsResult.
         */
        const val REQUEST_PERMISSION_STORAGE = 44
    }

    private fun pickPhoto(fragment: Fragment) {
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoPickerIntent.type = "video/*, image/*";
        // EXTRA_MIME_TYPES lists both image and video types, so either kind can be picked from one
        // chooser.
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        fragment.startActivityForResult(
            Intent.createChooser(
                photoPickerIntent, fragment.context?.getString(R.string.select_from_album)
            ), REQUEST_PICK_MEDIA
        )
    }

    /**
     * Opens the picker only when both photo and video read permissions are granted. Otherwise it
     * requests the missing permissions and returns without opening the picker, so the picker has
     * to be reopened once the permission result arrives.
     */
    open fun chooseContentImages(fragment: Fragment) {
        val mediaPermUtil = MediaPermissionUtil(fragment.requireContext())
        if (mediaPermUtil.checkPhotoFilePermissionGranted() && mediaPermUtil.checkVideoFilePermissionGranted()) {
            pickPhoto(fragment)
        } else {
            // On Android 14 and later, READ_MEDIA_VISUAL_USER_SELECTED is requested alongside the
            // full image and video permissions, so the user can grant access to selected items
            // only.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val permissionsToRequest = mutableListOf<String>()

                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissionsToRequest += Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                }

                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    permissionsToRequest += Manifest.permission.READ_MEDIA_IMAGES
                }

                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    permissionsToRequest += Manifest.permission.READ_MEDIA_VIDEO
                }

                // The array holds only permissions not yet granted, so a user who already allowed
                // some is asked only for the rest.
                fragment.requestPermissions(
                    permissionsToRequest.toTypedArray(),
                    REQUEST_PERMISSION_STORAGE
                )
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 exactly, the granular media permissions exist but partial
                // selection does not, so only images and video are requested.
                val permissionsToRequest = mutableListOf<String>()

                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    permissionsToRequest += Manifest.permission.READ_MEDIA_IMAGES
                }

                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.READ_MEDIA_VIDEO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {

                    permissionsToRequest += Manifest.permission.READ_MEDIA_VIDEO
                }

                fragment.requestPermissions(permissionsToRequest.toTypedArray(), REQUEST_PERMISSION_STORAGE)
            } else {
                // Below Android 13 the fragment must be attached, since requireContext would throw
                // otherwise; for a detached fragment this branch does nothing.
                if (fragment.context == null || fragment.activity == null) {
                    return
                }
                val permissionsToRequest = mutableListOf<String>()

                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Versions below 13 use the broad storage permission instead of the per-media
                    // ones.
                    permissionsToRequest += Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
                fragment.requestPermissions(
                    permissionsToRequest.toTypedArray(),
                    REQUEST_PERMISSION_STORAGE
                )
            }
        }
    }

    /**
     * Wraps getImageFile's output in an image/jpg body; when decoding or writing fails, the file
     * is null and so is the returned body.
     */
    open fun getRequestBodyForFolderImages(context: Context, uri: Uri): RequestBody? {
        var fileImg: File? = null
        var requestFile: RequestBody? = null
        try {
            fileImg = getImageFile(context, uri)
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        if (fileImg != null) {
            requestFile = fileImg.asRequestBody("image/jpg".toMediaTypeOrNull())
        }
        return requestFile

    }

    /**
     * Decodes the URI's content into a bitmap, then re-encodes it through convertBitmapToFile, so
     * any decodable image format comes out as JPEG. Any exception, including a URI that cannot be
     * opened, is printed and yields null.
     */
    open fun getImageFile(context: Context, uri: Uri): File? {
        var file: File? = null
        var bitmap: Bitmap? = null
        try {
            var fileDescriptor = context.contentResolver.openAssetFileDescriptor(uri, "r")
            if (fileDescriptor != null) {
                bitmap = decodeFileStream(fileDescriptor.createInputStream())
            }
            if (bitmap != null) {
                file = convertBitmapToFile(context, bitmap)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return file
    }

    private fun decodeFileStream(inputStream: FileInputStream): Bitmap? {
        val options = BitmapFactory.Options()
        // A sample size of 1 decodes at full resolution with no downscaling, so a large photo
        // occupies its full pixel count in memory.
        options.inSampleSize = 1

        return BitmapFactory.decodeStream(inputStream, null, options)
    }

    @Throws(IOException::class)
    private fun convertBitmapToFile(context: Context, bmp: Bitmap): File {
        val bytes = ByteArrayOutputStream()
        // Quality 100 is the highest JPEG setting, which favours detail over upload size.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        val byteArray: ByteArray = bytes.toByteArray()
        // Every call writes to the same cache file name, so a second image replaces the first, and
        // a File returned earlier then holds the newer content.
        val file = File(context.cacheDir, "temporary.jpg")
        file.createNewFile()
        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(byteArray)
        fileOutputStream.flush()
        fileOutputStream.close()
        return file
    }

    /**
     * Follows the same steps as the image path, but labels the copied bytes video/mp4 whatever
     * container the source uses, because no transcoding happens.
     */
    open fun getRequestBodyForFolderVideo(context: Context, uri: Uri): RequestBody? {
        var fileImg: File? = null
        var requestFile: RequestBody? = null
        try {
            fileImg = getVideoFile(context, uri)
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
        if (fileImg != null) {
            requestFile = fileImg.asRequestBody("video/mp4".toMediaTypeOrNull())
        }
        return requestFile
    }

    /**
     * Copies the URI's bytes into filesDir under the provider's display name and returns that
     * File. It returns the File even when the copy failed, in which case the file may be empty or
     * missing.
     */
    open fun getVideoFile(context: Context, uri: Uri): File? {
        var localFile: File? = null
        try {
            // File(name).name keeps only the last path segment, so a display name such as
            // "a/b/clip.mp4" is saved as filesDir/clip.mp4. If queryName throws, the raw URI path
            // is used as the destination instead.
            localFile = File(context.filesDir.path + File.separatorChar + File(queryName(context, uri)).name)
        } catch (ex: Exception) {
            if (uri.path != null) {
                localFile = File(uri.path!!)
            }
        }
        try {
            // use closes the input stream after copying; a null stream from the resolver skips the
            // copy.
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                createFileFromStream(inputStream, localFile)
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message ?: ex.toString())
            ex.printStackTrace()
        }
        return localFile
    }

    /**
     * Copies in 4 KiB chunks until read reports the end of the stream. For example, a 10,000-byte
     * stream is written as 4096, 4096 and 1808 bytes before read returns -1. The output stream is
     * closed here, while the input stream is left for the caller to close.
     */
    open fun createFileFromStream(ins: InputStream, destination: File?) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4 * 1024) // or other buffer size
                var read: Int
                while (ins.read(buffer).also { read = it } > 0) {
                    os.write(buffer, 0, read)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message ?: ex.toString())
            ex.printStackTrace()
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row. A null cursor, an empty result or a missing column
     * throws, and getVideoFile catches this to fall back on the URI path.
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor = context.contentResolver.query(uri, null, null, null, null)!!
        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }
}
