package com.galrotro.android.ui.utilities

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

public object KeyboardUtils {

    /** Focuses [view] and opens the soft keyboard for it. */
    @JvmStatic
    public fun showKeyboard(view: View?) {
        view ?: return
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Closes the soft keyboard of [view]'s window; [clearFocus] also drops the view's focus. */
    @JvmStatic
    @JvmOverloads
    public fun hideKeyboard(view: View?, clearFocus: Boolean = true) {
        view ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        if (clearFocus) view.clearFocus()
    }
}
