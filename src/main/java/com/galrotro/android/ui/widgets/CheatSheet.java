/*
 * Shows a short Toast carrying a view's label when that view is long-pressed, placed just above
 * the view, or below it when the view sits too near the top of the screen. The setup overloads
 * install a long-click listener that fetches the text and passes it to showCheatSheet, and remove
 * clears that listener.
 */
package com.galrotro.android.ui.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.galrotro.android.ui.utilities.ViewUtils;

public class CheatSheet {
    private static final int ESTIMATED_TOAST_HEIGHT_DIPS = 48;

    /**
     * The content description is read at press time, so later changes to it are picked up.
     */
    public static void setup(final View view) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return showCheatSheet(v, view.getContentDescription());
            }
        });
    }

    /**
     * The string resource is resolved on each long press, not once at setup.
     */
    public static void setup(final View view, final int stringRes) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                String sheet = view.getContext().getString(stringRes);

                return showCheatSheet(v, sheet);
            }
        });
    }

    public static void setup(final View view, final CharSequence sheet) {
        view.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return showCheatSheet(v, sheet);
            }
        });
    }

    public static void remove(View view) {
        view.setOnLongClickListener(null);
    }

    private static boolean showCheatSheet(View view, CharSequence text) {
        // Returning false leaves the long click unconsumed when there is no text to show.
        if (TextUtils.isEmpty(text)) {
            return false;
        }

        int [] screenPos = new int[2]; // origin is device display
        Rect displayFrame = new Rect(); // includes decorations (e.g. status bar)
        view.getLocationOnScreen(screenPos);
        view.getWindowVisibleDisplayFrame(displayFrame);
        Context context = view.getContext();
        int width = view.getWidth();
        int height = view.getHeight();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels; // screen width, in pixels
        int estimatedToastHeight = (int) ViewUtils.dpToPx(context, ESTIMATED_TOAST_HEIGHT_DIPS);

        Toast cheatSheet = Toast.makeText(context, text, Toast.LENGTH_SHORT);

        // The view's top is closer to the screen top than one estimated toast height, so a toast
        // above it would not fit.
        boolean showBelow = screenPos[1] < estimatedToastHeight;

        if (showBelow) {
            // Show below
            // Offsets are after decorations (e.g. status bar) are factored in
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, screenPos[0] - screenWidth / 2 + width / 2, screenPos[1] - displayFrame.top + height);
        } else {
            // Show above
            // Offsets are after decorations (e.g. status bar) are factored in
            cheatSheet.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, screenPos[0] - screenWidth / 2 + width / 2, screenPos[1] - displayFrame.top - estimatedToastHeight);
        }
        cheatSheet.show();

        return true;
    }
}
