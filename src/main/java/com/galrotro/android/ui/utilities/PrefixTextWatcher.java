package com.galrotro.android.ui.utilities;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.galrotro.android.common.NoopTextWatcher;

/**
 * Convenience helper for managing a prefix on an {@link EditText}
 */
public class PrefixTextWatcher extends NoopTextWatcher implements View.OnFocusChangeListener {

  private final EditText editText;
  private final String prefix;
  private final boolean uniquePrefix;
  private final View.OnFocusChangeListener onFocusChangeListener;

  /**
   * @param uniquePrefix If set to true, this will ensure that the prefix ONLY appears at the
   *     beginning of the text
   */
  public static void attachToEditText(
      EditText editText,
      String prefix,
      boolean uniquePrefix,
      View.OnFocusChangeListener onFocusChangeListener) {
    // Replaces any focus listener already on the EditText; the one passed in is called after the
    // watcher's own handling.
    PrefixTextWatcher watcher =
        new PrefixTextWatcher(editText, prefix, uniquePrefix, onFocusChangeListener);
    editText.addTextChangedListener(watcher);
    editText.setOnFocusChangeListener(watcher);
  }

  private PrefixTextWatcher(
      EditText editText,
      String prefix,
      boolean uniquePrefix,
      View.OnFocusChangeListener onFocusChangeListener) {
    this.editText = editText;
    this.prefix = prefix;
    this.uniquePrefix = uniquePrefix;
    this.onFocusChangeListener = onFocusChangeListener;
  }

  @Override
  public void afterTextChanged(Editable s) {
    calculatePrefix(s);
  }

  @Override
  public void onFocusChange(View view, boolean b) {
    calculatePrefix(editText.getText());
    if (onFocusChangeListener != null) {
      onFocusChangeListener.onFocusChange(view, b);
    }
  }

  /**
   * The inserts and replaces below fire afterTextChanged again, so this runs recursively until the
   * text is stable.
   */
  private void calculatePrefix(Editable s) {
    String newString = s.toString();
    // Add the prefix if the text lacks it, or if it's empty while being edited
    if ((newString.length() > 0 && !newString.startsWith(prefix)) || (editText.hasFocus()
        && TextUtils.isEmpty(newString))) {

      // Add prefix
      s.insert(0, prefix);

      // Make prefix ONLY appear at beginning
      if (uniquePrefix) {
        // Everything but the first char
        for (int i = s.length() - 1; i > 0; i--) {
          // Compares the prefix with a single character, so uniqueness only works for
          // one-character prefixes. Longer prefixes never match and nothing is removed.
          if (TextUtils.equals(prefix, String.valueOf(s.charAt(i)))) {
            s.replace(i, i + 1, "");
          }
        }
      }
    } else if (newString.length() == prefix.length()  // If the text is only the prefix
        && newString.startsWith(prefix)
        && !editText.hasFocus()) {   // And we're not editing right now
      s.replace(0, prefix.length(), "");  // Reset everything back to blank
    } else if (uniquePrefix) {
      // Make prefix ONLY appear at beginning
      // Everything but the first char
      for (int i = s.length() - 1; i > 0; i--) {
        if (i < s.length() && TextUtils.equals(prefix, String.valueOf(s.charAt(i)))) {
          s.replace(i, i + 1, "");
        }
      }
    }
  }
}
