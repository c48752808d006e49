/*
 * Builds an AlertDialog from a fixed base layout. The setters only store title, content, button
 * texts, padding, cancelability and listeners, and build reads them all at once to fill the
 * header, the content area and a custom button bar. show is build followed by Dialog.show. Buttons
 * are ordinary views added to the bar, not AlertDialog buttons, so their clicks only reach the
 * stored listeners. Those listeners are read when an event happens, not when build runs, so a
 * listener set after build still takes effect.
 */
package com.galrotro.android.ui.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.galrotro.android.design.legacy.typography.Typestyles;
import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;

@Deprecated
public class GalroTroAlertDialogBuilder {

  public static final PositiveButtonStyle DEFAULT_POSITIVE_BUTTON_STYLE =
      PositiveButtonStyle.Blue.INSTANCE;
  public static final int DEFAULT_DIALOG_THEME = R.style.SgDialogTheme;

  public interface OnDialogCancelListener {
    void onDialogCanceled(AlertDialog dialog);
  }

  public interface OnDialogDismissListener {
    void onDialogDismissed(AlertDialog dialog);
  }

  public interface OnDialogButtonClickListener {
    void onDialogButtonClicked(AlertDialog dialog, View withView);
  }

  private Context context;

  /**
   * A value of 0 makes build use the caller's context unwrapped; any other value wraps it in a
   * ContextThemeWrapper.
   */
  private int themeRes = DEFAULT_DIALOG_THEME;
  private CharSequence titleText;
  private View contentView;
  private int contentLayoutId;
  private CharSequence contentText;
  private CharSequence positiveText;
  private PositiveButtonStyle positiveButtonStyle;
  private CharSequence negativeText;
  /**
   * Both Rect fields are used only as four padding values (left, top, right, bottom), not as
   * bounds; null leaves the layout's own padding.
   */
  private Rect contentPadding;
  private Rect buttonPadding;

  private boolean cancelable = true;

  /**
   * The lambdas in build read these fields when an event fires, so a null value just means that
   * event is ignored.
   */
  protected OnDialogDismissListener dismissListener;
  protected OnDialogButtonClickListener negativeClickListener;
  protected OnDialogButtonClickListener positiveClickListener;
  protected OnDialogCancelListener cancelListener;

  public GalroTroAlertDialogBuilder(Context context) {
    this.context = context;
  }

  public GalroTroAlertDialogBuilder setTitle(@StringRes int resId) {
    return setTitle(context.getString(resId));
  }

  public GalroTroAlertDialogBuilder setTitle(CharSequence text) {
    this.titleText = text;
    return this;
  }

  public GalroTroAlertDialogBuilder setContentLayoutId(@LayoutRes int layoutRes) {
    this.contentLayoutId = layoutRes;
    return this;
  }

  public GalroTroAlertDialogBuilder setContentView(View contentView) {
    this.contentView = contentView;
    return this;
  }

  /**
   * getText keeps styled spans from the string resource, whereas the title and button overloads
   * use getString, which returns plain text.
   */
  public GalroTroAlertDialogBuilder setContentText(@StringRes int resId) {
    return setContentText(context.getText(resId));
  }

  public GalroTroAlertDialogBuilder setContentText(CharSequence text) {
    this.contentText = text;
    return this;
  }

  public GalroTroAlertDialogBuilder setPositiveButton(@StringRes int resId) {
    return setPositiveButton(context.getString(resId), DEFAULT_POSITIVE_BUTTON_STYLE);
  }

  public GalroTroAlertDialogBuilder setPositiveButton(@StringRes int resId, PositiveButtonStyle positiveButtonStyle) {
    return setPositiveButton(context.getString(resId), positiveButtonStyle);
  }

  public GalroTroAlertDialogBuilder setPositiveButton(CharSequence text) {
    return setPositiveButton(text, DEFAULT_POSITIVE_BUTTON_STYLE);
  }

  public GalroTroAlertDialogBuilder setPositiveButton(CharSequence text, PositiveButtonStyle positiveButtonStyle) {
    this.positiveText = text;
    this.positiveButtonStyle = positiveButtonStyle;
    return this;
  }

  public GalroTroAlertDialogBuilder setNegativeButton(@StringRes int resId) {
    return setNegativeButton(context.getString(resId));
  }

  public GalroTroAlertDialogBuilder setNegativeButton(CharSequence text) {
    this.negativeText = text;
    return this;
  }

  public GalroTroAlertDialogBuilder setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    return this;
  }

  public GalroTroAlertDialogBuilder setOnDialogDismissListener(
      OnDialogDismissListener listener) {
    dismissListener = listener;
    return this;
  }

  public GalroTroAlertDialogBuilder setOnNegativeClickListener(
      OnDialogButtonClickListener listener) {
    negativeClickListener = listener;
    return this;
  }

  public GalroTroAlertDialogBuilder setOnPositiveClickListener(
      OnDialogButtonClickListener listener) {
    positiveClickListener = listener;
    return this;
  }

  public GalroTroAlertDialogBuilder setOnDialogCancelListener(
      OnDialogCancelListener listener) {
    cancelListener = listener;
    return this;
  }

  public GalroTroAlertDialogBuilder setContentPadding(Rect padding) {
    this.contentPadding = padding;
    return this;
  }

  public GalroTroAlertDialogBuilder setButtonPadding(Rect padding) {
    this.buttonPadding = padding;
    return this;
  }

  public AlertDialog show() {
    final AlertDialog dialog = build();
    dialog.show();
    return dialog;
  }

  public AlertDialog build() {
    final Context context;

    // The dialog, its header and content are built from this possibly themed context, while the
    // buttons below are inflated from the unwrapped this.context.
    if (themeRes == 0) {
      context = this.context;
    } else {
      context = new ContextThemeWrapper(this.context, themeRes);
    }

    final View v = LayoutInflater.from(context).inflate(R.layout.sg_dialog_base, null);

    final TextView headerText = v.findViewById(R.id.header_text);
    Typestyles.applyTypestyle(headerText, com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceHeading3);
    // An empty or null title hides the header entirely instead of leaving a blank line.
    if (TextUtils.isEmpty(titleText)) {
      headerText.setVisibility(View.GONE);
    } else {
      headerText.setText(titleText);
    }

    final ViewGroup content = v.findViewById(R.id.content);
    // Content has a fixed precedence: contentView, then contentLayoutId, then contentText in a
    // plain TextView; e.g. with both a view and a layout id set, only the view is shown. A
    // contentView that already has a parent makes addView throw.
    if (contentView != null) {
      content.addView(contentView);
    } else if (contentLayoutId > 0) {
      content.addView(LayoutInflater.from(context).inflate(contentLayoutId, content, false));
    } else {
      // Fallback when no view or layout was set; contentText may be null, which leaves an empty
      // text view.
      final TextView textView = new TextView(context);
      Typestyles.applyTypestyle(textView, com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceText3Body1);
      textView.setText(contentText);
      content.addView(textView);
    }
    if (contentPadding != null) {
      content.setPadding(
          contentPadding.left,
          contentPadding.top,
          contentPadding.right,
          contentPadding.bottom);
    }

    // create() does not show the dialog, so the button bar can still be filled and listeners
    // attached before show is called.
    final AlertDialog dialog =
        new AlertDialog.Builder(context).setView(v).setCancelable(cancelable).create();
    final LinearLayout buttonBar = v.findViewById(R.id.button_bar);
    if (buttonPadding != null) {
      buttonBar.setPadding(
          buttonPadding.left,
          buttonPadding.top,
          buttonPadding.right,
          buttonPadding.bottom);
    }
    // The negative button is added before the positive one, so in this LinearLayout it sits first;
    // empty text omits the button.
    if (!TextUtils.isEmpty(negativeText)) {
      final GalroTroButton button = (GalroTroButton) LayoutInflater.from(this.context).inflate(R.layout.sg_view_negative_button, buttonBar, false);
      button.setText(negativeText);
      // Clicking only forwards the dialog and the clicked view to the listener; nothing here
      // dismisses the dialog.
      button.setOnClickListener(clickedView -> {
        if (negativeClickListener != null) {
          negativeClickListener.onDialogButtonClicked(dialog, clickedView);
        }
      });
      buttonBar.addView(button);
    }
    if (!TextUtils.isEmpty(positiveText)) {
      // The layout comes from the chosen PositiveButtonStyle, so the style decides which button
      // resource is inflated.
      final GalroTroButton button = (GalroTroButton) LayoutInflater.from(this.context).inflate(positiveButtonStyle.getLayoutRes(), buttonBar, false);
      button.setText(positiveText);
      button.setOnClickListener(clickedView -> {
        if (positiveClickListener != null) {
          positiveClickListener.onDialogButtonClicked(dialog, clickedView);
        }
      });
      buttonBar.addView(button);
    }
    // The lambda passes the built AlertDialog rather than the DialogInterface argument, so
    // listeners get the typed dialog.
    dialog.setOnCancelListener(dialogInterface -> {
      if (cancelListener != null) {
        cancelListener.onDialogCanceled(dialog);
      }
    });
    // A cancel is followed by a dismiss, so a canceled dialog reaches both the cancel and the
    // dismiss listener, in that order.
    dialog.setOnDismissListener(dialogInterface -> {
      if (dismissListener != null) {
        dismissListener.onDialogDismissed(dialog);
      }
    });

    return dialog;
  }
}
