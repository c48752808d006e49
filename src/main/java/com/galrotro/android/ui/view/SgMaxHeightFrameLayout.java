/*
 * A FrameLayout that caps its height at maxHeight, taken from the sgMaxHeight attribute or set
 * through setMaxHeight. When the offered height is larger, it measures its children within the
 * cap; the width spec is passed on unchanged.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotro.android.ui.R;

public class SgMaxHeightFrameLayout extends FrameLayout {
    private static final String TAG = SgMaxHeightFrameLayout.class.getSimpleName();

    /**
     * -1, or any value of 0 or below, turns the cap off.
     */
    private int maxHeight = -1;

    public SgMaxHeightFrameLayout(@NonNull Context context) {
        super(context);
    }

    public SgMaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        parseAttrs(context, attrs, 0);
    }

    public SgMaxHeightFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        parseAttrs(context, attrs, defStyleAttr);
    }

    private void parseAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SgMaxHeightFrameLayout,
                0,
                defStyleAttr
        );

        try {
            // Pixels rounded up, so 200.2 becomes 201; a missing attribute gives -1.
            maxHeight = (int) Math.ceil(typedArray.getDimension(R.styleable.SgMaxHeightFrameLayout_sgMaxHeight, -1));
        } finally {
            typedArray.recycle();
        }
    }

    @SuppressWarnings("unused")
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Asks for a new measure pass so the new cap takes effect.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Example: an AT_MOST 1000 height with a 400 cap is measured as AT_MOST 400, so the
        // content may still come out shorter than 400.
        if (maxHeight > 0 && measuredHeight > maxHeight) {
            // This early size is replaced by the one super.onMeasure sets below.
            setMeasuredDimension(
                    MeasureSpec.getSize(widthMeasureSpec),
                    maxHeight
            );

            // An exact parent size is capped to exactly maxHeight; otherwise the layout wraps its
            // content up to maxHeight.
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                    ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            final int heightMeasureSpecOverride = MeasureSpec.makeMeasureSpec(maxHeight, heightMode);
            super.onMeasure(widthMeasureSpec, heightMeasureSpecOverride);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
