/*
 * Reads android:foreground from XML once in the constructor, then handles that drawable just as
 * any later setForegroundCompat call does. The setter attaches it as this view's callback and
 * sizes it, onSizeChanged keeps it at the view's size, and draw paints it after the image. The
 * drawable-state, hotspot and jump overrides pass the view's press feedback on to it. No
 * setWillNotDraw call is made here, since an image view draws itself.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galrotro.android.ui.R;

/**
 * An image view that draws a foreground drawable (android:foreground, such as a ripple or a scrim) over its image.
 */
public class ForegroundImageView extends AppCompatImageView {

    @Nullable
    private Drawable foregroundCompat;

    public ForegroundImageView(@NonNull Context context) {
        // The shorter constructors chain down to the three-argument one with defStyleAttr 0, so
        // the foreground attribute is read on every path that has attributes.
        this(context, null);
    }

    public ForegroundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForegroundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SgForegroundImageView, defStyleAttr, 0);
            Drawable foreground = array.getDrawable(R.styleable.SgForegroundImageView_android_foreground);
            // The drawable is taken out before the array is recycled; the array must not be used
            // after recycle.
            array.recycle();
            // This runs after super() returns, so getDrawableState() already reflects the view's
            // state.
            setForegroundCompat(foreground);
        }
    }

    @Nullable
    public Drawable getForegroundCompat() {
        return foregroundCompat;
    }

    public void setForegroundCompat(@Nullable Drawable drawable) {
        if (foregroundCompat == drawable) {
            return;
        }
        if (foregroundCompat != null) {
            foregroundCompat.setCallback(null);
            // Detaching the previous drawable and unscheduling it stops it from invalidating or
            // animating on this view.
            unscheduleDrawable(foregroundCompat);
        }
        foregroundCompat = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            if (drawable.isStateful()) {
                drawable.setState(getDrawableState());
            }
            drawable.setBounds(0, 0, getWidth(), getHeight());
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (foregroundCompat != null) {
            foregroundCompat.setBounds(0, 0, w, h);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        super.draw(canvas);
        if (foregroundCompat != null) {
            foregroundCompat.draw(canvas);
        }
    }

    @Override
    protected boolean verifyDrawable(@NonNull Drawable who) {
        // Without this match, invalidations from the foreground would be ignored and a ripple
        // would not animate.
        return super.verifyDrawable(who) || who == foregroundCompat;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (foregroundCompat != null) {
            foregroundCompat.jumpToCurrentState();
        }
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (foregroundCompat != null && foregroundCompat.isStateful()) {
            foregroundCompat.setState(getDrawableState());
        }
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (foregroundCompat != null) {
            foregroundCompat.setHotspot(x, y);
        }
    }
}
