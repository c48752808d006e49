/*
 * Every constructor ends in the four-argument one. It reads sgIndeterminateTint only when XML
 * attributes are given and applies it only if set; otherwise the indeterminate drawable keeps its
 * style's tint.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotro.android.ui.R;

/**
 * The SDK's progress bar: a {@link ProgressBar} whose indeterminate drawable is tinted with sgIndeterminateTint.
 */
public class GalroTroProgressBar extends ProgressBar {

    public GalroTroProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public GalroTroProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Defaulting to progressBarStyle gives the platform's standard progress bar look when
        // inflated without a style attribute.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public GalroTroProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public GalroTroProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SgGalroTroProgressBar, defStyleAttr, defStyleRes);
            // The colour list is read before recycle, since the array must not be touched
            // afterwards.
            ColorStateList tint = array.getColorStateList(R.styleable.SgGalroTroProgressBar_sgIndeterminateTint);
            array.recycle();
            if (tint != null) {
                setIndeterminateTintList(tint);
            }
        }
    }
}
