/*
 * Presents the profile-photo options dialog and turns the chosen image into a bitmap the rest of
 * the card code can encode and upload. The dialog sends control to a gallery picker, to a camera
 * capture that first checks runtime permissions, to an avatar grid dialog, or to a removal event
 * posted on RxBus. Gallery, camera and permission results return through the fragment's result
 * callbacks, told apart by the companion request codes, and consumeUpdatedImage then decodes the
 * returned intent. Decoding takes two passes to pick a sample size and then applies the EXIF
 * rotation. Base64 helpers, upload and save run on Dispatchers.IO and delegate to
 * BelravelAccountManager.
 */
package com.belravel.nba.mobile.home.recycler.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager.BadTokenException
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.belravel.common.android.bus.events.UserProfileRemoveImage
import com.belravel.common.android.ui.fonts.FontTextView
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.KeyValuePair
import com.belravel.common.android.util.RxBus
import com.belravel.nba.mobile.accounts.BelravelAccountManager
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.ProfileAvatarDialogAdapter
import com.belravel.nba.mobileapp.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Safely performs user profile image specific actions. Including popup to capture user photo from
 * camera/library or select default avatar. This class has function that safely updates(upload)
 * new selected image or avatar.
 */
class UserProfileImageUpdateHelper {
    /**
     * This function shows a popup asking for user to select how to update profile photo.
     *
     * @param fragment Fragment context to show the popup and perform necessary camera permission
     * related operations.
     * @param style Card style object to apply relevant styling to the views inside the popup.
     * */
    fun photoSelectionOptionsPopup(
        fragment: Fragment,
        style: Style
    ) {
        // The builder is filled in by one of the two branches below and shown only once, at the
        // end. A null fragment.activity still builds the dialog, but the runOnUiThread call at the
        // end then never runs, so nothing is shown.
        val alertDialogBuilder = AlertDialog.Builder(fragment.activity)
        alertDialogBuilder.setTitle(fragment.context?.getString(R.string.h15_select_popup_title))
        // The avatar entry is offered only when the account manager holds at least one avatar. The
        // two item arrays differ in length, so each branch keeps its own index mapping.
        if (BelravelAccountManager.getAvatars().size > 0) {
            alertDialogBuilder.setItems(
                arrayOf(
                    fragment.context?.getString(R.string.h15_select_popup_choose_library),
                    fragment.context?.getString(R.string.h15_select_popup_take_photo),
                    fragment.context?.getString(R.string.h15_select_popup_use_avatar),
                    fragment.context?.getString(R.string.h15_select_popup_remove_photo),
                    fragment.context?.getString(R.string.h15_select_popup_cancel)
                )
            ) { dialogInterface: DialogInterface, i: Int ->
                when (i) {
                    // Indices follow the order of the array above: 0 library, 1 camera, 2 avatar,
                    // 3 remove, 4 cancel. Reordering the strings means updating these cases
                    // together.
                    0 -> {
                        pickUserPhoto(fragment)
                    }

                    1 -> {
                        // The camera path goes through the permission check, which captures right
                        // away only when everything is already granted.
                        requestPhotoPermissions(fragment)
                    }

                    2 -> {
                        openAvatarPicker(fragment, style)
                    }

                    3 -> {
                        removePhoto()
                    }

                    4 -> {
                        dialogInterface.cancel()
                    }
                }
            }
        } else {
            // Without avatars there are four items, so remove moves to index 2 and cancel to index
            // 3.
            alertDialogBuilder.setItems(
                arrayOf(
                    fragment.context?.getString(R.string.h15_select_popup_choose_library),
                    fragment.context?.getString(R.string.h15_select_popup_take_photo),
                    fragment.context?.getString(R.string.h15_select_popup_remove_photo),
                    fragment.context?.getString(R.string.h15_select_popup_cancel)
                )
            ) { dialogInterface: DialogInterface, i: Int ->
                when (i) {
                    0 -> {
                        pickUserPhoto(fragment)
                    }

                    1 -> {
                        requestPhotoPermissions(fragment)
                    }

                    2 -> {
                        removePhoto()
                    }

                    3 -> {
                        dialogInterface.cancel()
                    }
                }
            }
        }

        // Showing is posted to the UI thread so this method can be called from any thread. A
        // BadTokenException is swallowed without logging, while any other failure is logged.
        fragment.activity?.runOnUiThread {
            try {
                alertDialogBuilder.create().show()
            } catch (e: BadTokenException) {
            } catch (e: Exception) {
                DLog.v("CAUGHT EXCEPTION THROWING POPUP")
            }
        }
    }

    /**
     * Removal only posts an event and changes nothing here. Whatever subscribes to
     * UserProfileRemoveImage on the bus carries it out.
     */
    private fun removePhoto() {
        RxBus.getInstance().post(UserProfileRemoveImage())
    }

    private fun openAvatarPicker(
        fragment: Fragment,
        cardStyle: Style
    ) {
        // Inflated with a null parent because the view becomes the dialog's whole content through
        // setView.
        val view =
            LayoutInflater.from(fragment.context).inflate(R.layout.card_avatar_selector_popup, null, false)
        val builder: AlertDialog =
            AlertDialog.Builder(fragment.context, R.style.CardDialogTheme)
                .setView(view)
                .create()

        // The adapter receives the dialog and the fragment, and the same dialog instance is later
        // passed to uploadSelectedAvatar when Apply is tapped.
        val adapter = ProfileAvatarDialogAdapter(cardStyle, fragment, builder)
        val recyclerView = view.findViewById<RecyclerView>(R.id.avatar_recycler_view)
        recyclerView.setAdapter(adapter)

        val avatarPopUp = view.findViewById<ViewGroup>(R.id.avatar_pop_up)
        // The popup panel is filled with the card background colour and given a 1-unit border in
        // the card border colour, using the card's corner radius. Every requireContext call in
        // this method throws if the fragment is detached.
        avatarPopUp.background = GradientDrawable().run {
            getStyledRectangleDrawable(
                this,
                cardStyle.getCardBGColor(fragment.requireContext()),
                cardStyle.getCardBorderColor(fragment.requireContext()),
                1,
                cardStyle.getCardCornerRadius().radiusInDp
            )
        }

        val title = view.findViewById<FontTextView>(R.id.title)
        title.setTextColor(cardStyle.getCardPrimaryTextColor(fragment.requireContext()))

        val apply = view.findViewById<FontTextView>(R.id.avatar_apply)
        // Apply is drawn as a filled button, with fill and border both in the primary tint colour.
        apply.background = GradientDrawable().run {
            getStyledRectangleDrawable(
                this,
                cardStyle.getCardPrimaryTintColor(fragment.requireContext()),
                cardStyle.getCardPrimaryTintColor(fragment.requireContext()),
                1,
                cardStyle.getCardCornerRadius().radiusInDp
            )
        }
        apply.setTextColor(cardStyle.getCardPrimaryTintTextColor(fragment.requireContext()))
        apply.setOnClickListener {
            // The upload is launched on Dispatchers.IO in GlobalScope, so it runs off the main
            // thread and is not bound to the fragment's lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                adapter.uploadSelectedAvatar(
                    builder, fragment
                )
            }
        }

        val cancel = view.findViewById<FontTextView>(R.id.avatar_cancel)
        // Cancel is drawn as an outline: a transparent fill with a 2-unit border in the tertiary
        // tint colour.
        cancel.background =
            GradientDrawable().run {
                getStyledRectangleDrawable(
                    this,
                    Color.TRANSPARENT,
                    cardStyle.getCardTertiaryTintColor(fragment.requireContext()),
                    2,
                    cardStyle.getCardCornerRadius().radiusInDp
                )
            }
        cancel.setTextColor(cardStyle.getCardTertiaryTextColor(fragment.requireContext()))
        cancel.setOnClickListener { if (null != builder) builder.dismiss() }

        // As with the options dialog, showing is posted to the UI thread and exceptions are
        // caught. Nothing is shown when the fragment has no activity.
        fragment.activity?.runOnUiThread {
            try {
                builder.show()
            } catch (e: BadTokenException) {
            } catch (e: Exception) {
                DLog.v("CAUGHT EXCEPTION THROWING POPUP")
            }
        }
    }

    fun captureUserPhoto(fragment: Fragment) {
        // No output URI is attached, so the camera app returns only a small bitmap in the result
        // extras. consumeUpdatedImage handles that case.
        var intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // The capture is launched only while the fragment has a context. The result comes back to
        // the fragment's onActivityResult under REQUEST_IMAGE_CAPTURE.
        if (null != fragment.context) {
            fragment.startActivityForResult(intent, REQUEST_IMAGE_CAPTURE)
        }
    }

    // Captures a photo right away if the needed permissions are granted, otherwise requests the missing ones.
    fun requestPhotoPermissions(fragment: Fragment) {
        // On API 34 and above only CAMERA is checked. If it is denied, the list built below holds
        // just CAMERA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (ContextCompat.checkSelfPermission(
                    fragment.requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                captureUserPhoto(fragment)
            } else {
                val permissions = ArrayList<String>()
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.CAMERA)
                }
                // Only the request is issued here and no photo is taken. The answer arrives in the
                // fragment's permission callback under REQUEST_PERMISSION_CAMERA_STORAGE.
                fragment.requestPermissions(
                permissions.toTypedArray(), REQUEST_PERMISSION_CAMERA_STORAGE
            )
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            if ((ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                captureUserPhoto(fragment)
            } else {
                // Only the missing permissions are requested. For example, CAMERA granted and
                // READ_MEDIA_IMAGES denied gives a one-element array holding READ_MEDIA_IMAGES.
                val permissions = ArrayList<String>()
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.READ_MEDIA_IMAGES
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                }
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.CAMERA)
                }
                fragment.requestPermissions(
                permissions.toTypedArray(), REQUEST_PERMISSION_CAMERA_STORAGE
            )
            }
        } else if (null != fragment.context && null != fragment.activity) {
            // On these versions WRITE_EXTERNAL_STORAGE is checked together with CAMERA.
            if ((ContextCompat.checkSelfPermission(
                    fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(
                    fragment.requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                captureUserPhoto(fragment)
            } else {
                val permissions = ArrayList<String>()
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), Manifest.permission.CAMERA
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(Manifest.permission.CAMERA)
                }
                fragment.requestPermissions(
                permissions.toTypedArray(), REQUEST_PERMISSION_CAMERA_STORAGE
            )
            }
        }
    }

    /**
     * Returns a downsampled, upright bitmap from a gallery or camera result intent, or null if any
     * step throws.
     */
    fun consumeUpdatedImage(
        imageData: Intent,
        activity: Activity
    ): Bitmap? {
        try {
            // A camera result without a URI carries its bitmap under the "data" extra. A missing
            // or non-Bitmap extra makes the cast throw, and the catch below then returns null.
            if (null == imageData.data) {
                val userPhoto = imageData.extras?.get("data") as Bitmap
                // The thumbnail is first written to the cache file so it can go through the same
                // URI-based sampling and EXIF path as a gallery image.
                return handleSamplingAndRotationBitmap(
                    activity,
                    Uri.fromFile(convertBitmapToFile(activity, userPhoto))
                )
            } else {
                val r = activity.contentResolver
                // Opening the descriptor throws if the URI cannot be read. That failure is logged
                // and null is returned, before any decoding starts.
                r.openAssetFileDescriptor(imageData.data!!, "r")
                return handleSamplingAndRotationBitmap(
                    activity,
                    imageData.data!!
                )
            }
        } catch (e: Exception) {
            DLog.e("H15 card : Error loading selected image ", e)
        }
        return null
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and then as Base64 with DEFAULT flags, which
     * inserts line breaks. A null bitmap writes nothing to the stream, so no image bytes are
     * encoded.
     */
    suspend fun getEncodedImage(bitmap: Bitmap?): String {
        return withContext(Dispatchers.IO) {
            val stream = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            return@withContext Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        }
    }

    /**
     * Reverses getEncodedImage. A null input gives null, and BitmapFactory also returns null when
     * the decoded bytes are not an image.
     */
    suspend fun getDecodedImage(encodedImage: String?): Bitmap? {
        return withContext(Dispatchers.IO) {
            encodedImage?.let {
                val imageBytes = Base64.decode(it, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            }
        }
    }

    private fun compressUserPhoto(bitmap: Bitmap?): Bitmap? {
        if (null == bitmap) return null
        if (bitmap.width < MAX_IMAGE_WIDTH) return bitmap
        var curWidth = bitmap.width
        var curHeight = bitmap.height
        do {
            curWidth = (0.9 * curWidth).toInt()
            curHeight = (0.9 * curHeight).toInt()
        } while (curWidth > MAX_IMAGE_WIDTH && curHeight > MAX_IMAGE_HEIGHT)
        // Scales bitmap to desired ratio
        return Bitmap.createScaledBitmap(bitmap, curWidth, curHeight, false)
    }

    /**
     * scaleDown variable represents the ratio which is equal to the value it is assigned aka divides
     * the output by a factor of itself.
     * Must be a power of 2 for BitmapFactory
     */
    private fun decodeFile(uri: String, scaleDown: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inSampleSize = scaleDown
        return BitmapFactory.decodeFile(uri, options)
    }

    private fun decodeFileStream(imageFileThumb: FileInputStream): Bitmap? {
        val options = BitmapFactory.Options()
        options.inSampleSize = 1
        return BitmapFactory.decodeStream(imageFileThumb, null, options)
    }

    // decode Base64 string to get image
    fun decodeBitmap(encodedImage: String): Bitmap {
        // The flag value 0 is Base64.DEFAULT, matching getEncodedImage. Unlike getDecodedImage,
        // this runs on the caller's thread and takes no null input.
        val imageBytes = Base64.decode(encodedImage, 0)
        return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    }

    /**
     * Decodes the image in two passes so a large photo is never loaded at full size. The first
     * pass reads only its dimensions, and the second decodes with the computed sample size.
     */
    private fun handleSamplingAndRotationBitmap(context: Context?, selectedImage: Uri): Bitmap? {
        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            // A fresh stream is opened for each pass, and a third one in rotateImageIfRequired,
            // because decodeStream consumes the stream it reads.
            val imageStream: InputStream? = context?.contentResolver?.openInputStream(selectedImage)
            BitmapFactory.decodeStream(imageStream, null, options)
            imageStream?.close()

            // Calculate inSampleSize
            options.inSampleSize = calculateInSampleSize(
                options,
                1024,
                1024
            )

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false
            // This second decode returns a bitmap reduced by options.inSampleSize, which targets
            // about 1024 by 1024.
            val img = BitmapFactory.decodeStream(
                context?.contentResolver?.openInputStream(selectedImage),
                null,
                options
            )

            // The rotation step may recycle img and return a new bitmap, so img must not be used
            // after this call.
            return rotateImageIfRequired(context, img, selectedImage)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Picks a decode divisor from the raw size in options.outWidth and options.outHeight. It
     * returns 1 when both sides already fit.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        // For example, 4000 by 3000 against 1024 gives ratios 3.906 and 2.93, which round to 4 and
        // 3, so the start is 3. Then 12,000,000 / 9 = 1,333,333 is within the 2,097,152 cap, so
        // the result is 3.
        val width = options.outWidth
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height.toFloat() / reqHeight
            val halfWidth = width.toFloat() / reqWidth

            // Start from the smaller of the rounded height and width ratios.
            inSampleSize = Math.min(Math.round(halfHeight), Math.round(halfWidth))

            // This offers some additional logic in case the image has a strange
            // aspect ratio. For example, a panorama may have a much larger
            // width than height. In these cases the total pixels might still
            // end up being too large to fit into the memory allocated for this operation.
            val totalPixels = width.toFloat() * height.toFloat()

            // Anything more than 2x the requested pixels we'll sample down further
            val totalReqPixelsCap = (reqWidth * reqHeight * 2).toFloat()
            // For a wide image, the smaller ratio can start low. For example, 8000 by 1000 starts
            // at 1, because 0.977 rounds to 1 and 7.81 rounds to 8. The loop then raises it to 2,
            // since 8,000,000 / 4 = 2,000,000 is within the cap.
            while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
                inSampleSize++
            }
        }
        return inSampleSize
    }

    /**
     * Reads the EXIF orientation from the original URI, because the decoded bitmap carries no EXIF
     * data. It returns null when no stream can be opened or reading fails.
     */
    private fun rotateImageIfRequired(
        context: Context?,
        img: Bitmap?,
        selectedImage: Uri
    ): Bitmap? {
        try {
            val imageStream: InputStream? = context?.contentResolver?.openInputStream(selectedImage)
            return imageStream?.let {
                val ei = ExifInterface(it)
                val orientation: Int =
                    ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Only the three pure rotations are handled. Any other value, including the flip
                // variants and the NORMAL default, returns img unchanged.
                return when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(
                        img,
                        90
                    )

                    ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(
                        img,
                        180
                    )

                    ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(
                        img,
                        270
                    )

                    else -> img
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Returns a new bitmap rotated clockwise. For example, 90 degrees turns a 400 by 300 image
     * into 300 by 400. A null img gives null.
     */
    private fun rotateImage(img: Bitmap?, degree: Int): Bitmap? {
        img?.let {
            val matrix = Matrix()
            matrix.postRotate(degree.toFloat())
            val rotatedImg = Bitmap.createBitmap(it, 0, 0, it.width, it.height, matrix, true)
            // The source is recycled once the rotated copy exists, so callers must hold only the
            // returned bitmap.
            it.recycle()
            return rotatedImg
        }
        return null
    }

    /**
     * Writes the bitmap as quality-100 JPEG to one fixed name in the cache directory, so each call
     * replaces the previous file.
     */
    fun convertBitmapToFile(context: Context, bitmap: Bitmap): File? {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray: ByteArray = stream.toByteArray()

        val file = File(context.cacheDir, "profile_image_file.jpg")
        // createNewFile does nothing if the file already exists, and the FileOutputStream below
        // then truncates it before writing.
        file.createNewFile()

        val fileOutputStream = FileOutputStream(file)
        fileOutputStream.write(byteArray)
        fileOutputStream.flush()
        fileOutputStream.close()
        return file
    }

    /**
     * Runs the upload on Dispatchers.IO and returns the account manager's result string unchanged.
     */
    suspend fun uploadImage(file: File, segment: String): String {
        return withContext(
            Dispatchers.IO
        ) {
            return@withContext BelravelAccountManager.uploadProfileImage(
                segment,
                file
            )
        }
    }

    /**
     * Saves the given fields for the segment on Dispatchers.IO and passes back whatever the
     * account manager returns.
     */
    suspend fun saveProfileImage(
        fields: ArrayList<KeyValuePair<*>>,
        segment: String
    ): Any? {
        return withContext(
            Dispatchers.IO
        ) {
            return@withContext BelravelAccountManager.saveProfileImage(
                segment,
                fields
            )
        }
    }

    companion object {
        /**
         * Request codes passed to startActivityForResult and requestPermissions, which let the
         * fragment's callbacks tell the results apart. Each value must stay distinct.
         */
        const val REQUEST_PICK_USER_PHOTO = 2
        const val REQUEST_IMAGE_CAPTURE = 3
        const val REQUEST_PERMISSION_CAMERA_STORAGE = 4
        const val REQUEST_PERMISSION_CAMERA = 5
        const val REQUEST_PERMISSION_WRITE_EXTERNAL_STORAGE = 6


        private const val TAG = "User Profile Image Helper"
        private const val MAX_IMAGE_WIDTH = 500
        private const val MAX_IMAGE_HEIGHT = 500

        /**
         * Kept in the companion so it can be called without a helper instance. Below API 33 it
         * uses ACTION_GET_CONTENT, and from 33 the system photo picker. The result returns to the
         * fragment under REQUEST_PICK_USER_PHOTO.
         */
        fun pickUserPhoto(fragment: Fragment) {
            val intent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) Intent(
                Intent.ACTION_GET_CONTENT
            ) else Intent(MediaStore.ACTION_PICK_IMAGES)
            intent.setType("image/*")
            fragment.startActivityForResult(
                Intent.createChooser(
                    intent,
                    fragment.context?.getString(R.string.h15_select_popup_title)
                ), REQUEST_PICK_USER_PHOTO
            )
        }
    }
}
