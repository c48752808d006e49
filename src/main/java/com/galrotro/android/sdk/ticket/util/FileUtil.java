package com.galrotro.android.sdk.ticket.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Static helpers only; the private constructor throws so even reflective instantiation fails.
 */
public final class FileUtil {

    private FileUtil() {
        throw new AssertionError("No Instances.");
    }

    /**
     * Deletes all of the files inside a given {@link File}, if the file is
     * a directory then it is also deleted. If the file doesn't exist, no
     * deletion occurs.
     *
     * @param fileOrDirectory the target {@link File}
     * @return {@code true} if the file or directory has been successfully
     * deleted, {@code false} otherwise.
     */
    public static boolean deleteFileOrDir(@NonNull File fileOrDirectory) {
        if (!fileOrDirectory.exists()) return false;
        if (fileOrDirectory.isDirectory()) {
            return deleteDir(fileOrDirectory);
        } else {
            return fileOrDirectory.delete();
        }
    }

    /**
     * Recursively deletes a directory. If the given path does not exist or is not
     * a directory then no deletion occurs.
     *
     * @param directory the directory to remove
     * @return {@code true} if the directory was removed, {@code false}
     * otherwise.
     */
    public static boolean deleteDir(@NonNull File directory) {
        if (!directory.exists()) return false;
        if (directory.isDirectory()) {
            // list() returns null on an I/O error or missing permission, in which case only the
            // final delete is attempted.
            String[] children = directory.list();
            if (children != null) {
                for (String child : children) {
                    File childFile = new File(directory, child);
                    if (childFile.isDirectory()) {
                        // Child deletion results are ignored; a failure here surfaces only as the
                        // parent delete returning false because the directory is not empty.
                        deleteDir(childFile);
                    } else {
                        childFile.delete();
                    }
                }
            }
            // The directory itself goes last, since a non-empty directory cannot be deleted.
            return directory.delete();
        } else {
            return false;
        }
    }

    /**
     * Converts a file to a content {@link Uri} through {@link FileProvider}.
     * <p>
     * If the file doesn't exist or is empty, the content behind {@code uri} is
     * first copied into it.
     *
     * @param authority the {@link FileProvider} authority
     * @param uri       the external content uri to copy from when the file is missing
     * @param file      The target file
     * @return The generated Uri or {@code null} if the content could not be copied to the file.
     */
    public static @Nullable Uri convertFileToContentUri(Context context, String authority, Uri uri, File file) {
        // A zero-length file is treated as missing, so a previously failed or truncated copy gets
        // redone.
        if (file.exists() && file.length() > 0) {
            return FileProvider.getUriForFile(context, authority, file);
        }

        // On copy failure no Uri is built, so callers never receive a Uri to an empty or partial
        // file.
        if (writeExternalFileToLocal(context, uri, file)) {
            return FileProvider.getUriForFile(context, authority, file);
        }

        return null;
    }

    /**
     * Reads in the input stream from a providing {@link Uri} content provider and writes it
     * out to the local file.
     *
     * @param externalUri the external provider content uri
     * @param localFile   the local output file
     * @return {@code true} if the input stream is written fully to the output stream without exception,
     * {@code false} if otherwise, i.e. an exception occurred or no input stream could be opened.
     */
    public static boolean writeExternalFileToLocal(@NonNull Context context, @NonNull Uri externalUri, @NonNull File localFile) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        // Parent directories must exist before FileOutputStream opens the file; the mkdirs result
        // is ignored because an existing directory also returns false.
        localFile.getParentFile().mkdirs();

        try {
            inputStream = context.getContentResolver().openInputStream(externalUri);
            // The output file is created and truncated even when the resolver returns null,
            // leaving an empty file that the length check in convertFileToContentUri later treats
            // as missing.
            outputStream = new FileOutputStream(localFile);
            if (inputStream != null) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int bytesRead;
                // Writes only bytesRead bytes so the last partial buffer does not append stale
                // data.
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }
        } catch (IOException e) {
            localFile.delete();
            return false;
        } finally {
            // Each close has its own try so a failure closing the output still lets the input
            // close.
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }
        }

        // A null stream means nothing was copied, so this reports failure even though no exception
        // occurred.
        return inputStream != null;
    }

    /**
     * Decodes the image from a providing {@link Uri} content provider and writes it
     * out to the local file as JPEG.
     *
     * @param externalUri the external provider content uri
     * @param localFile   the local output file
     * @return {@code true} if the image is written to the output stream without exception,
     * {@code false} if an {@link IOException} occurred.
     */
    public static boolean writeExternalImageToLocal(@NonNull Context context, @NonNull Uri externalUri, @NonNull File localFile) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        Bitmap bitmap = null;
        localFile.getParentFile().mkdirs();

        try {
            inputStream = context.getContentResolver().openInputStream(externalUri);
            outputStream = new FileOutputStream(localFile);
            // decodeStream returns null for undecodable data or a null stream, which is reported as
            // a failure.
            bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) return false;
            // Quality 100 keeps maximum JPEG quality; the boolean result of compress is not
            // checked, so true is returned regardless.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        } catch (IOException e) {
            return false;
        } finally {
            // Recycling in finally frees the pixel memory on both the success and failure paths.
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException ignored) {
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException ignored) {
            }
        }

        return true;
    }

    /**
     * 8192 bytes per read is the copy buffer used by writeExternalFileToLocal.
     */
    public static final int BUFFER_SIZE = 8192;
}
