/*
 * Controls screenshots for the tickets screen and shows a warning dialog when one is taken.
 * disableScreenshots sets FLAG_SECURE and turns detection on, while enableScreenshots clears both.
 * On Android 14 and up, a screen-capture callback added through registerScreenshotCallback flips
 * Compose state. EventTicketsScreenshotDialogOverlay, placed in the UI tree, then shows the dialog
 * until it is dismissed. Each registerScreenshotCallback call should be paired with an
 * unregisterScreenshotCallback call on the same activity.
 */
package com.galrotro.android.dayofevent.eventtickets.view

import android.app.Activity
import android.os.Build
import android.view.WindowManager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.galrotro.android.dayofevent.ui.R
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialog
import com.galrotro.android.design.compose.component.dialog.DesignSystemAlertDialogButtonConfig
import com.galrotro.android.ui.R as UiR

class EventTicketsScreenshotHelper {

    /**
     * Read inside the callback at capture time, so toggling it takes effect without registering
     * again.
     */
    private var detectScreenshots by mutableStateOf(false)
    /**
     * Compose state, so setting it from the callback recomposes the overlay.
     */
    private var showScreenshotWarning by mutableStateOf(false)

    /**
     * Null below Android 14, where ScreenCaptureCallback does not exist.
     */
    private val screenshotCallback by derivedStateOf {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Activity.ScreenCaptureCallback {
                if (detectScreenshots) {
                    showScreenshotWarning = true
                }
            }
        } else null
    }

    fun registerScreenshotCallback(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The !! holds because the same SDK check made the callback non-null; the main
            // executor keeps the state write on the UI thread.
            activity.registerScreenCaptureCallback(
                /* executor = */ activity.mainExecutor,
                /* callback = */ screenshotCallback!!,
            )
        }
    }

    fun unregisterScreenshotCallback(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Unregistering matches only the object that was registered earlier.
            activity.unregisterScreenCaptureCallback(screenshotCallback!!)
        }
    }

    fun enableScreenshots(activity: Activity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        detectScreenshots = false
    }

    fun disableScreenshots(activity: Activity) {
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        detectScreenshots = true
    }

    @Composable
    fun EventTicketsScreenshotDialogOverlay() {
        if (showScreenshotWarning) {
            DesignSystemAlertDialog(
                onDismissRequest = { showScreenshotWarning = false },
                titleText = stringResource(R.string.sg_event_tickets_heads_up),
                contentText = stringResource(R.string.sg_screenshot_warning),
                secondaryButtonConfig = DesignSystemAlertDialogButtonConfig.Visible(
                    text = stringResource(UiR.string.sg_ok),
                    onClick = { showScreenshotWarning = false }
                ),
                primaryButtonConfig = DesignSystemAlertDialogButtonConfig.Hidden
            )
        }
    }

    enum class ScreenshotState {
        ENABLED, DISABLED
    }
}
