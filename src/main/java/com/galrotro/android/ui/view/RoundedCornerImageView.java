/*
 * The constructor settles the X and Y radii and the corner mask. onSizeChanged rebuilds a
 * rounded-rectangle path from the view's size each time it changes, and draw clips the canvas to
 * that path around the whole ForegroundImageView drawing. Until the first size change the path is
 * empty, so the clip leaves nothing visible.
 */
package com.galrotro.android.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galrotro.android.ui.R;

/**
 * A {@link ForegroundImageView} whose image and foreground are clipped to rounded corners (sgCornerRadius, or
 * sgCornerRadiusX / sgCornerRadiusY; sgCornersRounded picks the corners with the flags of {@link RoundedFrameLayout}).
 */
public class RoundedCornerImageView extends ForegroundImageView {

    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private float radiusX;
    private float radiusY;
    /**
     * A bit mask of RoundedFrameLayout flags; all four corners are rounded unless sgCornersRounded
     * says otherwise.
     */
    private int corners = RoundedFrameLayout.FLAG_TOP_LEFT | RoundedFrameLayout.FLAG_TOP_RIGHT
            | RoundedFrameLayout.FLAG_BOTTOM_LEFT | RoundedFrameLayout.FLAG_BOTTOM_RIGHT;

    public RoundedCornerImageView(@NonNull Context context) {
        this(context, null);
    }

    public RoundedCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float radius = context.getResources().getDimension(R.dimen.sg_cardview_default_corner_radius);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundedForegroundImageView, defStyleAttr, 0);
            radius = array.getDimension(R.styleable.RoundedForegroundImageView_sgCornerRadius, radius);
            // -1 marks an unset per-axis radius.
            radiusX = array.getDimension(R.styleable.RoundedForegroundImageView_sgCornerRadiusX, -1f);
            radiusY = array.getDimension(R.styleable.RoundedForegroundImageView_sgCornerRadiusY, -1f);
            corners = array.getInt(R.styleable.RoundedForegroundImageView_sgCornersRounded, corners);
            array.recycle();
        }
        // Both axes fall back to the single radius unless both are positive; e.g. sgCornerRadiusX
        // of 8dp with no Y gives sgCornerRadius for both. Without attributes both stay 0 and take
        // the default dimension.
        if (radiusX <= 0 || radiusY <= 0) {
            radiusX = radius;
            radiusY = radius;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int width, int height) {
        bounds.set(0f, 0f, width, height);
        float rx = radiusX;
        float ry = radiusY;
        // Path.addRoundRect reads eight values, an x and a y radius for each corner, clockwise
        // from top-left.
        float[] radii = new float[] {
                corner(RoundedFrameLayout.FLAG_TOP_LEFT, rx), corner(RoundedFrameLayout.FLAG_TOP_LEFT, ry),
                corner(RoundedFrameLayout.FLAG_TOP_RIGHT, rx), corner(RoundedFrameLayout.FLAG_TOP_RIGHT, ry),
                corner(RoundedFrameLayout.FLAG_BOTTOM_RIGHT, rx), corner(RoundedFrameLayout.FLAG_BOTTOM_RIGHT, ry),
                corner(RoundedFrameLayout.FLAG_BOTTOM_LEFT, rx), corner(RoundedFrameLayout.FLAG_BOTTOM_LEFT, ry),
        };
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    private float corner(int flag, float radius) {
        // A corner not in the mask gets radius 0, a square corner; e.g. a mask of top-left plus
        // top-right rounds only the top.
        return (corners & flag) == flag ? radius : 0f;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // Saving and restoring to the count keeps the clip from leaking into whatever the canvas
        // draws after this view.
        int save = canvas.save();
        canvas.clipPath(path);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
