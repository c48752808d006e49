package com.belravel.common.android.util;

import android.content.Context;

import java.io.File;

/** The animated second-splash videos downloaded to the device. */
public class VideoSplashHelper {

    private final File directory;

    public VideoSplashHelper(Context context) {
        directory = new File(context.getFilesDir(), "video_splash");
    }

    public File getDirectory() {
        return directory;
    }

    /** Whether at least one splash video has been downloaded. */
    public boolean hasVideoSplashesReady() {
        File[] files = directory.listFiles();
        if (files == null) {
            return false;
        }
        for (File file : files) {
            if (file.isFile() && file.length() > 0) {
                return true;
            }
        }
        return false;
    }
}
