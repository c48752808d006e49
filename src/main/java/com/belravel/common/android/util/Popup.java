/*
 * Each public method builds its dialog inside a Runnable and hands it to show. show runs the
 * Runnable at once when the caller is already on the target thread, and otherwise posts it. The
 * actionPopup overloads fill a missing handler or negative button with null and end in build,
 * which makes a cancelable dialog; actionPopupNoCancel lets the caller choose. popup gives a
 * single OK button.
 */
package com.belravel.common.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * Alert dialogs. Each method may be called from any thread: the dialog is built on the given
 * handler's thread, or on the main thread. Button actions may be null. Dialogs for a finishing
 * activity are skipped.
 */
public class Popup {

    public static void popup(Context context, String title, String message) {
        popup(context, null, title, message);
    }

    public static void popup(final Context context, final DialogInterface.OnClickListener onOk,
                             final String title, final String message) {
        show(context, null, new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, onOk);
                builder.show();
            }
        });
    }

    public static void actionPopup(Context context, String title, String message,
                                   Runnable positiveAction, String positiveLabel) {
        actionPopup(context, null, title, message, positiveAction, positiveLabel, null, null);
    }

    public static void actionPopup(Context context, Handler handler, String title, String message,
                                   Runnable positiveAction, String positiveLabel) {
        actionPopup(context, handler, title, message, positiveAction, positiveLabel, null, null);
    }

    public static void actionPopup(Context context, String title, String message,
                                   Runnable positiveAction, String positiveLabel,
                                   Runnable negativeAction, String negativeLabel) {
        actionPopup(context, null, title, message, positiveAction, positiveLabel, negativeAction, negativeLabel);
    }

    public static void actionPopup(Context context, Handler handler, String title, String message,
                                   Runnable positiveAction, String positiveLabel,
                                   Runnable negativeAction, String negativeLabel) {
        // Every actionPopup overload produces a cancelable dialog.
        build(context, handler, title, message, positiveAction, positiveLabel, negativeAction, negativeLabel, true);
    }

    /** As actionPopup; the dialog can be dismissed by back or an outside touch only if cancelable. */
    public static void actionPopupNoCancel(Context context, String title, String message,
                                           Runnable positiveAction, String positiveLabel,
                                           Runnable negativeAction, String negativeLabel, boolean cancelable) {
        // No handler can be passed here, so the dialog is always built on the main thread.
        build(context, null, title, message, positiveAction, positiveLabel, negativeAction, negativeLabel, cancelable);
    }

    private static void build(final Context context, Handler handler, final String title, final String message,
                              final Runnable positiveAction, final String positiveLabel,
                              final Runnable negativeAction, final String negativeLabel, final boolean cancelable) {
        show(context, handler, new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(context)
                        .setTitle(title)
                        .setMessage(message)
                        .setCancelable(cancelable)
                        .setPositiveButton(positiveLabel, actionListener(positiveAction));
                // Without a negative label only the positive button is shown, and negativeAction
                // is ignored.
                if (negativeLabel != null) {
                    builder.setNegativeButton(negativeLabel, actionListener(negativeAction));
                }
                AlertDialog dialog = builder.create();
                // setCancelable on the builder covers the back button; touch-outside is set here
                // so that both follow the same flag.
                dialog.setCanceledOnTouchOutside(cancelable);
                dialog.show();
            }
        });
    }

    private static DialogInterface.OnClickListener actionListener(final Runnable action) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed before the action runs; a null action just closes it.
                dialog.dismiss();
                if (action != null) {
                    action.run();
                }
            }
        };
    }

    private static void show(Context context, Handler handler, final Runnable showDialog) {
        // Only an Activity context is checked for finishing; any other context goes ahead.
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        if (handler == null) {
            // With no handler given, the main looper is used, so the dialog is built on the UI
            // thread.
            handler = new Handler(Looper.getMainLooper());
        }
        // When already on the target thread, the dialog is shown before this method returns;
        // otherwise it is queued and appears later.
        if (handler.getLooper() == Looper.myLooper()) {
            showDialog.run();
        } else {
            handler.post(showDialog);
        }
    }
}
