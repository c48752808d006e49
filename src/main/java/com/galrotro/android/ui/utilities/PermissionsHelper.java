/*
 * Helpers for runtime permissions, all stateless and static. The snackbar overloads tell the user
 * a permission is needed and offer a settings action; the resource-id overloads resolve their
 * string and delegate to the String overloads. Each action tries progressively broader settings
 * screens and starts them for a result with the caller's requestCode. The remaining helpers grant
 * read and write access on URIs to resolved activities and check whether a set of permissions is
 * held.
 */
package com.galrotro.android.ui.utilities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.galrotro.android.ui.R;

import java.util.List;

public final class PermissionsHelper {

  /**
   * Throwing here keeps the class a pure static holder, even if the constructor is reached through
   * reflection.
   */
  private PermissionsHelper() {
    throw new AssertionError("No new instances");
  }

  /**
   * @param fragment The fragment instance. This needs to be a Fragment, not a reference to the
   *     Activity (because we need the Fragment context to start the intent & for handling the
   *     fragment result).
   * @param message A user friendly message indicating that the permissions are required.
   * @param permanentlyDeniedSnackbarDuration How long the snackbar is shown.
   * @param requestCode Used to start the {@link Intent} for a result and passed back to the
   *     fragment's onActivityResult as the requestCode.
   * @return The snackbar. It is visible by default.
   */
  public static Snackbar showPermissionDeniedSnackbar(
      @NonNull final Fragment fragment,
      final String message,
      int permanentlyDeniedSnackbarDuration,
      int requestCode) {
    final Snackbar snackbar =
        Snackbar.make(fragment.getView(), message, permanentlyDeniedSnackbarDuration)
            .setAction(
                R.string.sg_settings,
                view -> {
                  // A tap that arrives after the fragment has paused is dropped, so settings are
                  // only launched from a resumed fragment.
                  if (!fragment.isResumed()) {
                    // Fragment is not resumed, so take no action.
                    return;
                  }

                  // The fallback chain opens this app's details page, then the list of all apps,
                  // then the top-level settings screen. Each step runs only if the previous one
                  // threw ActivityNotFoundException; the last launch is not caught, so a device
                  // with no settings activity throws from the click handler.
                  try {
                    Intent intent =
                        new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + fragment.getContext().getPackageName()));
                    // The requestCode comes back unchanged to the fragment's onActivityResult, so
                    // the caller can re-check the permission on return.
                    fragment.startActivityForResult(intent, requestCode);

                  } catch (ActivityNotFoundException e) {
                    try {
                      Intent intent =
                          new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                      fragment.startActivityForResult(intent, requestCode);

                    } catch (ActivityNotFoundException e2) {
                      fragment.startActivityForResult(new Intent(Settings.ACTION_SETTINGS),
                          requestCode);
                    }
                  }
                });

    // The default snackbar line cap is removed so long permission messages wrap completely instead
    // of being cut off.
    snackbar.show();
    ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
        .setMaxLines(Integer.MAX_VALUE);
    return snackbar;
  }

  public static Snackbar showPermissionDeniedSnackbar(
      @NonNull final Fragment fragment,
      @StringRes int messageResId,
      int permanentlyDeniedSnackbarDuration,
      int requestCode) {
    return showPermissionDeniedSnackbar(
        fragment,
        fragment.getResources().getString(messageResId),
        permanentlyDeniedSnackbarDuration,
        requestCode);
  }

  /**
   * Activity variant: the caller supplies the anchor view. There is no resumed check, so a tap
   * always launches settings, and the result goes to the activity's onActivityResult.
   */
  public static Snackbar showPermissionDeniedSnackbar(
      @NonNull final Activity activity,
      @NonNull final View snackbarPositioningView,
      final String message,
      int permanentlyDeniedSnackbarDuration,
      int requestCode) {
    final Snackbar snackbar =
        Snackbar.make(snackbarPositioningView, message, permanentlyDeniedSnackbarDuration)
            .setAction(
                R.string.sg_settings,
                view -> {
                  try {
                    Intent intent =
                        new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, requestCode);

                  } catch (ActivityNotFoundException e) {
                    try {
                      activity
                          .startActivityForResult(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS),
                              requestCode);

                    } catch (ActivityNotFoundException e2) {
                      activity.startActivityForResult(new Intent(Settings.ACTION_SETTINGS),
                          requestCode);
                    }
                  }
                });
    snackbar.show();
    ((TextView) snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text))
        .setMaxLines(Integer.MAX_VALUE);
    return snackbar;
  }

  public static Snackbar showPermissionDeniedSnackbar(
      @NonNull final Activity activity,
      @NonNull final View snackbarPositioningView,
      @StringRes int messageResId,
      int permanentlyDeniedSnackbarDuration,
      int requestCode) {
    return showPermissionDeniedSnackbar(
        activity,
        snackbarPositioningView,
        activity.getResources().getString(messageResId),
        permanentlyDeniedSnackbarDuration,
        requestCode);
  }

  /**
   * Grants read and write on every URI to the package of every resolved activity. It stops at the
   * first SecurityException and returns false, leaving earlier grants in place. An empty list or
   * no URIs returns true without granting anything.
   */
  public static boolean grantReadWritePermissions(
      Context ctx,
      List<ResolveInfo> resolvedIntentActivities,
      Uri... uriToGrantReadWrite) {
    try {
      for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
        String packageName = resolvedIntentInfo.activityInfo.packageName;
        for (Uri uri : uriToGrantReadWrite) {
          ctx.grantUriPermission(
              packageName,
              uri,
              Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
      }
    } catch (SecurityException ignored) {
      return false;
    }
    return true;
  }

  /**
   * Checks if we have all of the specified permissions.
   */
  public static boolean hasAllPermissions(Context ctx, String... permissions) {
    // Returns false at the first permission that is not granted. An empty argument list yields
    // true.
    for (String permission : permissions) {
      final int check = ContextCompat.checkSelfPermission(ctx, permission);
      if (check != PackageManager.PERMISSION_GRANTED) {
        return false;
      }
    }
    return true;
  }
}
