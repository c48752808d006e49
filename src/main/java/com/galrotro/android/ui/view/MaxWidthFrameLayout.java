/*
 * A FrameLayout that caps its width at a size read from the sgMaxWidth attribute. When the offered
 * width is larger, it measures itself and its children at exactly that width; otherwise measuring
 * is left as it was.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotro.android.ui.R;

public class MaxWidthFrameLayout extends FrameLayout {
    private static final String TAG = MaxWidthFrameLayout.class.getSimpleName();

    /**
     * -1 means no cap; the one-argument constructor leaves it at that.
     */
    private int mMaxWidth = -1;

    public MaxWidthFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MaxWidthFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        parseAttrs(context, attrs, 0);
    }

    public MaxWidthFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        parseAttrs(context, attrs, defStyleAttr);
    }

    private void parseAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SgMaxWidthLayout,
                0,
                defStyleAttr
        );

        try {
            // getDimension gives pixels as a float, rounded up here, so 300.4 becomes 301; a
            // missing attribute gives -1.
            mMaxWidth = (int) Math.ceil(typedArray.getDimension(R.styleable.SgMaxWidthLayout_sgMaxWidth, -1));
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The mode is not checked, so any spec larger than the cap becomes EXACTLY the cap; a spec
        // of 800 with a 600 cap is measured as EXACTLY 600.
        if (mMaxWidth > 0 && measuredWidth > mMaxWidth) {
            final int constraintWidthSpec = MeasureSpec.makeMeasureSpec(mMaxWidth, MeasureSpec.EXACTLY);
            super.onMeasure(constraintWidthSpec, heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
