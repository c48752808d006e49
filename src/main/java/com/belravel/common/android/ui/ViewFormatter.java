/*
 * Each method looks its view up by id, writes to it only when found, and returns the view, or
 * null, so callers can chain further changes. The hide-when-empty variants set the text first,
 * then pass the same text to hideWhenEmpty, which decides visibility from it.
 */
package com.belravel.common.android.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Fills views found by id under a parent view or in an activity: text, images and visibility.
 * A null text shows as empty.
 */
public class ViewFormatter {

    public TextView formatTextView(TextView view, String text) {
        if (view != null) {
            // Null becomes "", so a view given null never keeps its previous text.
            view.setText(text == null ? "" : text);
        }
        return view;
    }

    public TextView formatTextView(View parent, int id, String text) {
        // The cast throws ClassCastException when the id names a view that is not a TextView; an
        // id that is not found gives null, which is skipped.
        return formatTextView((TextView) parent.findViewById(id), text);
    }

    /** Shows the string resource textResId. */
    public TextView formatTextView(View parent, int id, int textResId) {
        // getString throws for an unknown resource id.
        return formatTextView(parent, id, parent.getContext().getString(textResId));
    }

    /** As above; with hideWhenEmpty an empty text hides the view, other text shows it. */
    public TextView formatTextView(View parent, int id, String text, boolean hideWhenEmpty) {
        return hideWhenEmpty(formatTextView(parent, id, text), text, hideWhenEmpty);
    }

    public TextView formatTextView(Activity activity, int id, String text) {
        return formatTextView((TextView) activity.findViewById(id), text);
    }

    public TextView formatTextView(Activity activity, int id, String text, boolean hideWhenEmpty) {
        return hideWhenEmpty(formatTextView(activity, id, text), text, hideWhenEmpty);
    }

    private static TextView hideWhenEmpty(TextView view, String text, boolean hideWhenEmpty) {
        // With hideWhenEmpty false the visibility is left untouched, not forced visible.
        if (view != null && hideWhenEmpty) {
            // TextUtils.isEmpty treats null and "" alike, so null hides the view while " " shows
            // it.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return view;
    }

    public ImageView formatImageView(View parent, int id, Bitmap bitmap) {
        ImageView view = parent.findViewById(id);
        if (view != null) {
            view.setImageBitmap(bitmap);
        }
        return view;
    }

    public void setViewVisibility(View parent, int id, int visibility) {
        // Does nothing when the id is not found.
        View view = parent.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setViewVisibility(Activity activity, int id, int visibility) {
        View view = activity.findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
