package com.belravel.nba.mobile.home.recycler.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.belravel.nba.mobile.c2dm.BetterC2DMManager
import com.belravel.nba.mobile.home.recycler.MiscDataProvider

/**
 * Switches a push tag on or off from a card (the push toggle card). A device that is not registered
 * for push yet is first asked for the notification permission (Android 13 and later); the tag's new
 * state is then sent with its registration.
 */
class PushNotificationHelper {

    /**
     * For a device not registered yet: asks for the notification permission where it is needed
     * (the hosting screen opts in to push when it is granted, under [NOTIFICATION_PERMISSION_REQUEST])
     * and stores the tag's new state, which the registration sends to the push server.
     */
    fun checkNotificationPermission(
        tagId: String,
        isToggle: Boolean,
        context: Context,
        provider: MiscDataProvider,
        listener: BetterC2DMManager.RegistrationListener
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && context is Activity &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            context.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST)
        }
        updatePushTag(tagId, isToggle, listener)
    }

    /** Turns the tag on or off and sends the device's tags to the push server. */
    fun updatePushTag(tagToUpdate: String, isNewChecked: Boolean, listener: BetterC2DMManager.RegistrationListener) {
        BetterC2DMManager.updateSetting(tagToUpdate, isNewChecked, listener)
    }

    companion object {
        /** The request code under which the card screens handle the notification permission's answer. */
        const val NOTIFICATION_PERMISSION_REQUEST = 6
    }
}
