/*
 * Stateless helpers for views, covering screen geometry, unit conversion, layout timing, snackbar
 * styling, context lookup, rect scaling and toolbar tinting. isVisibleInsideParent builds on the
 * screen-coordinate difference from getCoordinatesInParent. The error and success snackbars both
 * funnel into makeSnackbar, which sets colors but does not show the snackbar; the caller must call
 * show(). runWhenLaidOut defers work through one-shot global layout callbacks until the view has
 * finished layout.
 */
package com.galrotro.android.ui.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galrotro.android.design.legacy.color.R;

public final class ViewUtils {

  /**
   * Subtracts the parent's screen position from the view's. With the view at (150, 400) and the
   * parent at (100, 300), the result is (50, 100). The caller's array is filled when given;
   * otherwise a new one is allocated.
   */
  public static int[] getCoordinatesInParent(View view, View parent, int[] into) {
    if (into == null) {
      into = new int[2];
    }

    final int[] loc1 = new int[2];
    final int[] loc2 = new int[2];
    parent.getLocationOnScreen(loc2);
    view.getLocationOnScreen(loc1);

    into[0] = loc1[0] - loc2[0];
    into[1] = loc1[1] - loc2[1];
    return into;
  }

  /**
   * Only the vertical axis is tested. The view counts as visible if it straddles the parent's top
   * edge, for example top -20 and height 50 giving bottom 30, or if its top lies in [0, parent
   * height). A view with top -20 and bottom exactly 0 returns false.
   */
  public static boolean isVisibleInsideParent(View view, View parent) {
    if (view.getVisibility() != View.VISIBLE) {
      return false;
    }

    int[] coords = new int[2];
    getCoordinatesInParent(view, parent, coords);
    int topCoord = coords[1];
    int bottomCoord = topCoord + view.getHeight();

    if (topCoord < 0 && bottomCoord > 0) {
      return true;
    } else if (topCoord >= 0 && topCoord < parent.getHeight()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Width is capped at parentWidth and height is unconstrained, so the result is the height the
   * content wants at that width. This overwrites the view's stored measured size.
   */
  public static int getMeasuredHeight(View view, int parentWidth) {
    int widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST);
    int heightSpec =
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED); // Using unspecified
    // will yield the views actual height, no maximums or anything.
    view.measure(widthSpec, heightSpec);

    return view.getMeasuredHeight();
  }

  public static float dpToPx(View view, float dp) {
    return dpToPx(view.getContext(), dp);
  }

  /**
   * Scales by display density; for example, 16dp at density 2.0 gives 32px.
   */
  public static float dpToPx(Context c, float dp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        c.getResources().getDisplayMetrics());
  }

  /**
   * Unlike dp, sp also applies the user's font scale setting.
   */
  public static float spToPx(Context c, float sp) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        sp,
        c.getResources().getDisplayMetrics());
  }

  /**
   * While the view is mid-layout or not yet laid out, this waits for one global layout pass and
   * re-checks, repeating until the view is settled. The runnable can therefore run later and
   * asynchronously. Once settled, it runs inline on the main thread or is posted to the view from
   * other threads.
   */
  public static void runWhenLaidOut(final View view, final Runnable runnable) {
    if (ViewCompat.isInLayout(view) || !ViewCompat.isLaidOut(view)) {
      // Wait until the view has been laid out, then try again
      OnGlobalLayoutHelper.doOnce(view, () -> runWhenLaidOut(view, runnable));

    } else {
      if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.run();
      } else {
        view.post(runnable);
      }
    }
  }

  public static boolean isVisible(View view) {
    return (view.getVisibility() == View.VISIBLE);
  }

  public static Snackbar makeErrorSnackbar(View view, @StringRes int messageResId, int duration) {
    return makeErrorSnackbar(view, view.getContext().getString(messageResId), duration);
  }

  /**
   * Error styling uses the primary-alt text color on the destructive background, both resolved
   * from the view's theme.
   */
  public static Snackbar makeErrorSnackbar(View view, CharSequence message, int duration) {
    return makeSnackbar(
        view,
        message,
        duration,
        KotlinViewUtilsKt.getThemeColorCompat(view, R.attr.sgColorTextPrimaryAlt),
        KotlinViewUtilsKt.getThemeColorCompat(view, R.attr.sgColorBackgroundDestructive));
  }

  /**
   * Success styling uses white text on the theme's success icon color.
   */
  public static Snackbar makeSuccessSnackbar(View view, CharSequence message, int duration) {
    return makeSnackbar(
        view,
        message,
        duration,
        ContextCompat.getColor(view.getContext(), R.color.sg_palette_white),
        KotlinViewUtilsKt.getThemeColorCompat(view, R.attr.sgColorIconSuccess));
  }

  public static Snackbar makeSnackbar(
      View view,
      CharSequence message,
      int duration,
      @ColorInt int textColor,
      @ColorInt int backgroundColor) {

    // The action text is always white, whatever textColor is passed.
    Snackbar snackbar =
        Snackbar.make(view, message, duration)
            .setActionTextColor(
                ContextCompat.getColor(view.getContext(), R.color.sg_palette_white));

    View snackbarView = snackbar.getView();

    TextView textView =
        snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
    // Removing the line cap lets long messages wrap fully.
    textView.setMaxLines(Integer.MAX_VALUE);
    textView.setTextColor(textColor);
    snackbarView.setBackgroundColor(backgroundColor);

    return snackbar;
  }

  /**
   * Find the Activity this view is in (if any)
   */
  @Nullable
  public static Activity getActivity(View view) {
    // Walks down the getBaseContext chain, because views are often given themed wrappers around
    // the Activity. It returns null once it reaches a context that is not a wrapper.
    Context ctx = view.getContext();
    while (ctx instanceof ContextWrapper) {
      if (ctx instanceof Activity) {
        return ((Activity) ctx);
      }
      ctx = ((ContextWrapper) ctx).getBaseContext();
    }
    return null;
  }

  /**
   * Creates a new {@link Rect} scaled by a scale amount
   *
   * @param toScale the source Rect to scale
   * @param scale scaling factor (eg, scale = 2 returns a Rect double the size of `toScale`).
   * @return a new Rect with bounds scaled by `scale`
   */
  @NonNull public static Rect scale(@NonNull Rect toScale, float scale) {
    // A 100x40 rect at scale 1.5 gives a width change of 50 and a height change of 20. Each side
    // moves by half, so the center stays fixed. Integer halving drops odd pixels: a change of 5
    // adds only 2 per side. A scale below 1 gives negative changes and shrinks the rect.
    final int widthChange = (int) (toScale.width() * scale - toScale.width());
    final int heightChange = (int) ((toScale.height() * scale - toScale.height()));

    final Rect scaledBounds = new Rect();
    scaledBounds.left = toScale.left - widthChange / 2;
    scaledBounds.top = toScale.top - heightChange / 2;
    scaledBounds.right = toScale.right + widthChange / 2;
    scaledBounds.bottom = toScale.bottom + heightChange / 2;

    return scaledBounds;
  }

  public static void tintToolbarIcons(Toolbar toolbar, int color) {
    DrawableUtil.setToolbarNavigationIconColor(toolbar, color);

    Menu menu = toolbar.getMenu();
    if (menu != null) {
      // SRC_IN replaces each icon's color while keeping its alpha shape.
      PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
      for (int i = 0; i < menu.size(); i++) {
        MenuItem item = menu.getItem(i);
        Drawable icon = item.getIcon();
        if (icon != null) {
          // Mutating first keeps the color filter from affecting other users of the same shared
          // drawable state.
          Drawable drawable = icon.mutate();
          drawable.setColorFilter(colorFilter);
          item.setIcon(drawable);
        }
      }
    }
  }
}
