/*
 * Drives the location-permission prompt for a fragment's host activity. The main method returns
 * early through the listener when fine location is not reported as requested, and otherwise hands
 * the listener to the host activity. It then either confirms an existing grant, explains before
 * requesting, or requests at once. The second public method shows a similar dialog for background
 * location on an activity and requests the list the caller passes. The system prompt only appears
 * from a dialog's positive button or the direct-request branch, and because requests go through
 * the activity, results arrive in that activity's permission callback under the codes used here.
 */
package com.belravel.nba.mobile.home.recycler.utils

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.belravel.common.android.util.AppPackageInfoUtil
import com.belravel.nba.mobile.home.CardListActivity
import com.belravel.nba.mobile.home.CardsTabsActivity
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

class LocationPermissionHelper {
    /**
     * The when below picks one outcome by order. If fine location is granted and isSilent is
     * false, it shows an informational dialog. Otherwise, if androidRationalEnabled is true, it
     * explains before requesting. Otherwise it requests straight away. So a granted permission
     * with isSilent true and androidRationalEnabled true still shows the explanation dialog.
     */
    fun showLocationPermissionPopUp(
        fragment: Fragment,
        isSilent: Boolean = false,
        androidRationalEnabled: Boolean = true, ycResolverStateListener: YCUrlResolver.YCResolverStateListener? = null
    ) {
        // When AppPackageInfoUtil reports fine location as not requested for this activity, the
        // listener gets onSuccess and nothing else happens.
        if (!AppPackageInfoUtil.hasRequestedPermission(
                fragment.requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            ycResolverStateListener?.onSuccess()
            return
        }
        // The listener is handed to whichever of the three host activity types is present. For any
        // other host it is not stored.
        if ((fragment.requireActivity()) is CardListActivity) {
            (fragment.requireActivity() as CardListActivity).setYCResolverStateListener(
                ycResolverStateListener
            )
        } else if ((fragment.requireActivity()) is CardsTabsActivity) {
            (fragment.requireActivity() as CardsTabsActivity).setYCResolverStateListener(
                ycResolverStateListener
            )
        } else if ((fragment.requireActivity()) is NBAHomeActivity) {
            (fragment.requireActivity() as NBAHomeActivity).setYCResolverStateListener(
                ycResolverStateListener
            )
        }
        // The list starts with fine location only. On Android 10 (Q) and later, background
        // location is added so a single request asks for both.
        val locationPermissionStringList =
            arrayListOf(Manifest.permission.ACCESS_FINE_LOCATION)

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            locationPermissionStringList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }


        when {
            // In the granted branch, both buttons report success before closing the dialog, and
            // the negative button also opens the app's settings page.
            fragment.requireActivity().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED && !isSilent -> {
                AlertDialog.Builder(fragment.requireActivity())
                    .setIcon(R.drawable.icon_location)
                    .setTitle(
                        fragment.requireActivity()
                            .getString(R.string.location_permission_popup_title_permission_granted)
                    )
                    .setMessage(
                        fragment.requireActivity().getString(R.string.location_permission_popup_description_permission_granted)
                    )
                    .setPositiveButton(
                        R.string.ok
                    ) { dialog: DialogInterface, which: Int ->
                        ycResolverStateListener?.onSuccess()
                        dialog.dismiss()
                    }
                    .setNegativeButton(R.string.open_settings) { deniedDialog: DialogInterface, which: Int ->
                        ycResolverStateListener?.onSuccess()
                        // Settings is opened before the dialog is dismissed, and onSuccess has
                        // already been reported by then.
                        openSettingsScreen(fragment)
                        deniedDialog.dismiss()
                    }
                    .show()
            }
            // The title formats the app name into the localized title string.
            androidRationalEnabled -> {
                Log.v(TAG, "Version : " + Build.VERSION.SDK_INT)
                AlertDialog.Builder(fragment.requireActivity())
                    .setIcon(R.drawable.icon_location)
                    .setTitle(
                        String.format(
                            fragment.requireActivity().getString(R.string.location_permission_popup_title),
                            fragment.requireActivity().getString(R.string.app_name)
                        )
                    )
                    .setMessage(
                        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            fragment.requireActivity().getString(R.string.location_permission_popup_description)
                        } else {
                            fragment.requireActivity().getString(R.string.location_permission_popup_description)
                        }
                    )
                    .setPositiveButton(
                        android.R.string.ok
                    ) { dialog: DialogInterface, which: Int ->
                        fragment.requireActivity().requestPermissions(
                            locationPermissionStringList.toTypedArray(),
                            2
                        )
                        // The request is made before dismissing, with request code 2, the same
                        // code the direct-request branch uses.
                        dialog.dismiss()
                    }
                    .setNegativeButton(
                        android.R.string.cancel
                    ) { deniedDialog: DialogInterface, which: Int ->
                        locationPermissionStringList.remove(Manifest.permission.ACCESS_FINE_LOCATION)
                        // Cancel drops fine location from the list. Only on exactly Android 10 is
                        // background location removed as well, so on later versions it stays in
                        // the list.
                        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                            locationPermissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        }
                        deniedDialog.dismiss()
                    }
                    .show()
            }
            else -> {
                // Without an explanation dialog, the request goes out at once with code 2, and the
                // listener is not called here.
                fragment.requireActivity().requestPermissions(locationPermissionStringList.toTypedArray(), 2)
            }
        }
    }

    /**
     * Shows the background-location explanation on an activity and, when confirmed, requests every
     * entry of permissionStringList with code 4. The list is the caller's own object, so the
     * removal done on cancel is visible to the caller afterwards.
     */
    fun showLocationPermissionPopUpFor11(permissionStringList: ArrayList<String>, fragment: Activity) {
        Log.v(TAG, "Version : " + Build.VERSION.SDK_INT)
        // No dialog is shown when background location is not reported as requested for this
        // activity.
        if (!AppPackageInfoUtil.hasRequestedPermission(
                fragment,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        ) {
            return
        }
        AlertDialog.Builder(fragment)
            .setIcon(R.drawable.icon_location)
            .setTitle(
                String.format(
                    fragment.getString(R.string.location_permission_popup_title),
                    fragment.getString(R.string.app_name)
                )
            )
            .setMessage(
                fragment.getString(R.string.location_permission_popup_description_android_11)
            )
            .setPositiveButton(
                android.R.string.ok
            ) { dialog: DialogInterface, _: Int ->
                fragment.requestPermissions(
                    permissionStringList.toTypedArray(),
                    4
                )
                dialog.dismiss()
            }
            .setNegativeButton(
                android.R.string.cancel
            ) { deniedDialog: DialogInterface, _: Int ->
                permissionStringList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                deniedDialog.dismiss()
            }
            .show()
    }

    /**
     * Opens this app's details page in system settings through a package URI built from the
     * activity's package name.
     */
    private fun openSettingsScreen(fragment: Fragment) {
        fragment.requireActivity().startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(
                Uri.fromParts(
                    "package",
                    fragment.requireActivity().packageName, null
                )
            )
        )
    }

    companion object {
        private const val TAG = "LocationPermission"
    }
}
