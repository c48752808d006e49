/*
 * Collects dialog settings through chained setters, packs them into a fragment arguments Bundle
 * and shows a DialogFragment that builds its own header, content and button bar inside an
 * AlertDialog. The builder only stores values. build hands them to GalroTroDialog.newInstance,
 * which writes each under an ARG_ key, and the fragment reads them back in onCreate, so the dialog
 * can be rebuilt from its arguments after recreation. onCreateDialog then inflates the base
 * layout, fills the header, picks custom or text content, applies padding and adds buttons. Click,
 * cancel, dismiss and created callbacks are plain fields on the fragment and receive the fragment
 * and its tag.
 */
package com.galrotro.android.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.R
import com.galrotro.android.ui.widgets.GalroTroButton

/**
 * Builder that configures and shows a [GalroTroDialog].
 */
class GalroTroDialogBuilder(
    private val context: Context,
    private val parentFragmentManager: FragmentManager,
    private val fragmentTag: String
) {

    /**
     * Shared by the builder and the dialog, so both start from the same style and theme when
     * nothing is set or an argument is missing.
     */
    companion object {
        val DEFAULT_POSITIVE_BUTTON_STYLE: PositiveButtonStyle = PositiveButtonStyle.Blue
        val DEFAULT_DIALOG_THEME = R.style.SgDialogTheme
    }

    /**
     * Title and content text stay null until set; a null title leaves the header empty unless it
     * is hidden.
     */
    private var title: CharSequence? = null
    private var contentText: CharSequence? = null
    /**
     * 0 means no custom layout, which makes the dialog fall back to a TextView holding
     * contentText.
     */
    @LayoutRes
    private var contentLayoutId: Int = 0

    /**
     * A null or empty positiveText or negativeText means that button is not added at all, since
     * onCreateDialog checks each one with TextUtils.isEmpty.
     */
    private var positiveText: CharSequence? = null
    private var positiveButtonStyle: PositiveButtonStyle = DEFAULT_POSITIVE_BUTTON_STYLE
    private var negativeText: CharSequence? = null
    private var cancelable = true
    private var hideTitle = false

    @StyleRes
    private var themeRes: Int = DEFAULT_DIALOG_THEME
    /**
     * Null paddings leave whatever padding the base layout defines; each Rect is used only as four
     * padding values, not as a region.
     */
    private var contentPadding: Rect? = null
    private var buttonPadding: Rect? = null

    /**
     * Set the theme for the dialog
     */
    fun setThemeRes(@StyleRes themeRes: Int): GalroTroDialogBuilder {
        this.themeRes = themeRes
        return this
    }

    fun setTitle(@StringRes titleRes: Int): GalroTroDialogBuilder {
        // Resolved with getString, so styled spans in the resource are dropped, while
        // setContentText with a resource id uses getText and keeps them.
        return setTitle(context.getString(titleRes))
    }

    fun setTitle(title: CharSequence): GalroTroDialogBuilder {
        this.title = title
        return this
    }

    /**
     * Use a custom [contentRes] as the dialog content layout
     */
    fun setContentLayoutId(@LayoutRes contentRes: Int): GalroTroDialogBuilder {
        this.contentLayoutId = contentRes
        return this
    }

    /**
     * Use the default [TextView] to display the [contentTextRes] as the dialog content
     */
    fun setContentText(@StringRes contentTextRes: Int): GalroTroDialogBuilder {
        return setContentText(context.getText(contentTextRes))
    }

    /**
     * Use the default [TextView] to display the [contentText] as the dialog content
     */
    fun setContentText(contentText: CharSequence): GalroTroDialogBuilder {
        this.contentText = contentText
        return this
    }

    /**
     * Set the positive button text
     */
    fun setPositiveButton(@StringRes buttonText: Int): GalroTroDialogBuilder {
        // Resets the style to DEFAULT_POSITIVE_BUTTON_STYLE, so calling this after choosing
        // another style replaces it; use the overload that takes a style to keep one.
        return setPositiveButton(context.getString(buttonText), DEFAULT_POSITIVE_BUTTON_STYLE)
    }

    /**
     * Set the positive button text
     */
    fun setPositiveButton(
        @StringRes buttonText: Int,
        positiveButtonStyle: PositiveButtonStyle
    ): GalroTroDialogBuilder {
        return setPositiveButton(context.getString(buttonText), positiveButtonStyle)
    }

    /**
     * Set the positive button text
     */
    @JvmOverloads
    fun setPositiveButton(
        positiveText: CharSequence,
        positiveButtonStyle: PositiveButtonStyle = DEFAULT_POSITIVE_BUTTON_STYLE
    ): GalroTroDialogBuilder {
        this.positiveText = positiveText
        this.positiveButtonStyle = positiveButtonStyle
        return this
    }

    /**
     * Set the negative button text
     */
    fun setNegativeButton(@StringRes buttonText: Int): GalroTroDialogBuilder {
        return setNegativeButton(context.getString(buttonText))
    }

    /**
     * Set the negative button text
     */
    fun setNegativeButton(negativeText: CharSequence): GalroTroDialogBuilder {
        this.negativeText = negativeText
        return this
    }

    /**
     * Set to hide the title view (gives the entire contents of the dialog to the custom
     * view content layout)
     */
    fun setHideTitle(hideTitle: Boolean): GalroTroDialogBuilder {
        // The header view becomes GONE and the title is never set on it, though a stored title is
        // still passed into the arguments.
        this.hideTitle = hideTitle
        return this
    }

    /**
     * Set the padding surrounding the content view
     */
    fun setContentPadding(contentPadding: Rect): GalroTroDialogBuilder {
        this.contentPadding = contentPadding
        return this
    }

    /**
     * Set the padding surrounding the button bar
     */
    fun setButtonPadding(buttonPadding: Rect): GalroTroDialogBuilder {
        this.buttonPadding = buttonPadding
        return this
    }

    /**
     * Set if the dialog is cancelable via back button or touch outside
     */
    fun setCancelable(cancelable: Boolean): GalroTroDialogBuilder {
        this.cancelable = cancelable
        return this
    }

    /**
     * Show the dialog builder on a specified [FragmentManager]
     */
    fun show(fragmentManager: FragmentManager): GalroTroDialog {
        // Each call builds a new fragment, so showing twice puts two dialogs under the same
        // fragmentTag. This overload uses the given manager in place of parentFragmentManager but
        // keeps the builder's tag, which is the tag the listeners receive.
        val dialog = build()
        dialog.show(fragmentManager, fragmentTag)
        return dialog
    }

    /**
     * Show the dialog on the [FragmentManager] given to the builder
     */
    fun show(): GalroTroDialog {
        val dialog = build()
        dialog.show(parentFragmentManager, fragmentTag)
        return dialog
    }

    /**
     * Create the dialog
     */
    fun build(): GalroTroDialog {
        // Reads the current field values; later setter calls change only the builder's fields, not
        // a dialog already built.
        return GalroTroDialog.newInstance(
            themeRes,
            title,
            contentText,
            contentLayoutId,
            positiveText,
            positiveButtonStyle,
            negativeText,
            cancelable,
            hideTitle,
            contentPadding,
            buttonPadding
        )
    }

    /**
     * [DialogFragment] implementation of the GalroTro design system AlertDialog, used by the
     * [GalroTroDialogBuilder] to create a [AlertDialog]
     */
    class GalroTroDialog : DialogFragment() {

        companion object {

            /**
             * Keys shared by newInstance and onCreate; renaming or retyping one entry needs the
             * matching change on the other side, or onCreate falls back to its defaults, e.g. a
             * missing theme reads as 0.
             */
            const val ARG_THEME_RES = "arg_theme_res"
            const val ARG_TITLE = "arg_title"
            const val ARG_CONTENT_TEXT = "arg_content_text"
            const val ARG_CONTENT_LAYOUT_ID = "arg_content_layout_id"
            const val ARG_POSITIVE_TEXT = "arg_positive_text"
            const val ARG_POSITIVE_BUTTON_STYLE = "arg_positive_button_style"
            const val ARG_NEGATIVE_TEXT = "arg_negative_text"
            const val ARG_CANCELABLE = "arg_cancelable"
            const val ARG_HIDE_TITLE = "arg_hide_title"
            const val ARG_CONTENT_PADDING = "arg_content_padding"
            const val ARG_BUTTON_PADDING = "arg_button_padding"

            fun newInstance(
                @StyleRes themeRes: Int,
                title: CharSequence?,
                contentText: CharSequence?,
                @LayoutRes
                contentLayoutId: Int,
                positiveText: CharSequence?,
                positiveButtonStyle: PositiveButtonStyle,
                negativeText: CharSequence?,
                cancelable: Boolean,
                hideTitle: Boolean,
                contentPadding: Rect?,
                buttonPadding: Rect?
            ): GalroTroDialog {
                // Values go into arguments rather than fields because the framework restores
                // arguments when it recreates the fragment through its no-argument constructor,
                // while fields start over.
                val dialog = GalroTroDialog()

                val args = Bundle()

                args.putInt(ARG_THEME_RES, themeRes)
                args.putCharSequence(ARG_TITLE, title)
                args.putCharSequence(ARG_CONTENT_TEXT, contentText)
                args.putInt(ARG_CONTENT_LAYOUT_ID, contentLayoutId)
                args.putCharSequence(ARG_POSITIVE_TEXT, positiveText)
                // The style is stored as a Parcelable; null paddings are stored as null entries
                // and read back as null.
                args.putParcelable(ARG_POSITIVE_BUTTON_STYLE, positiveButtonStyle)
                args.putCharSequence(ARG_NEGATIVE_TEXT, negativeText)
                args.putBoolean(ARG_CANCELABLE, cancelable)
                args.putBoolean(ARG_HIDE_TITLE, hideTitle)
                args.putParcelable(ARG_CONTENT_PADDING, contentPadding)
                args.putParcelable(ARG_BUTTON_PADDING, buttonPadding)

                dialog.arguments = args

                return dialog
            }
        }

        @StyleRes
        private var themeRes: Int = DEFAULT_DIALOG_THEME
        private var title: CharSequence? = null
        private var contentText: CharSequence? = null

        @LayoutRes
        private var contentLayoutId: Int = 0
        private var positiveText: CharSequence? = null
        private var positiveButtonStyle: PositiveButtonStyle = DEFAULT_POSITIVE_BUTTON_STYLE
        private var negativeText: CharSequence? = null

        /**
         * Starts false, but onCreate reads true when the key is absent; if arguments is null, this
         * false value is what reaches super.setCancelable.
         */
        private var setCancelable: Boolean = false
        private var hideTitle: Boolean = false

        private var contentPadding: Rect? = null
        private var buttonPadding: Rect? = null

        /**
         * Set in onAttach and cleared in onDetach; onCreateDialog dereferences it with !!, so it
         * must run while the fragment is attached.
         */
        private var activity: Activity? = null

        /**
         * Listeners live only in these fields, not in the arguments, so a fragment recreated by
         * the framework has none until they are set again. The click handlers only invoke the
         * listener, so dismissing on a button press is up to the listener.
         */
        private var positiveClickListener: ((dialog: DialogFragment, tag: String?, view: View) -> Unit)? = null
        private var negativeClickListener: ((dialog: DialogFragment, tag: String?, view: View) -> Unit)? = null
        private var cancelListener: ((dialog: DialogFragment, tag: String?) -> Unit)? = null
        private var dismissListener: ((dialog: DialogFragment, tag: String?) -> Unit)? = null
        private var onDialogCreatedListener: ((view: View) -> Unit)? = null

        @Deprecated("Deprecated in Java")
        override fun onAttach(activity: Activity) {
            super.onAttach(activity)
            this.activity = activity
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            arguments?.run {

                // getInt returns 0 for a missing key, which onCreateDialog treats as no theme and
                // uses the activity directly.
                themeRes = getInt(ARG_THEME_RES)
                title = getCharSequence(ARG_TITLE)
                contentText = getCharSequence(ARG_CONTENT_TEXT)
                contentLayoutId = getInt(ARG_CONTENT_LAYOUT_ID)
                positiveText = getCharSequence(ARG_POSITIVE_TEXT)
                // A missing style entry falls back to the default so the button layout lookup
                // always has a style.
                positiveButtonStyle = getParcelable(ARG_POSITIVE_BUTTON_STYLE)
                    ?: DEFAULT_POSITIVE_BUTTON_STYLE
                negativeText = getCharSequence(ARG_NEGATIVE_TEXT)
                setCancelable = getBoolean(ARG_CANCELABLE, true)
                hideTitle = getBoolean(ARG_HIDE_TITLE, false)

                contentPadding = getParcelable(ARG_CONTENT_PADDING)
                buttonPadding = getParcelable(ARG_BUTTON_PADDING)
            }

            // Hands the stored flag to DialogFragment, which applies it to back presses and
            // outside touches.
            super.setCancelable(setCancelable)
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

            // themeRes 0 uses the activity as it is; any other value wraps it, e.g. the default
            // R.style.SgDialogTheme applies to every view inflated below. The AlertDialog itself
            // is built from requireContext, so this theme reaches only the views inflated through
            // themedContext.
            val themedContext = when (themeRes) {
                0 -> activity!!
                else -> ContextThemeWrapper(activity!!, themeRes)
            }

            val layoutInflater = LayoutInflater.from(themedContext)

            // Inflated with no parent because it becomes the dialog's content through setView.
            val baseLayout = layoutInflater.inflate(R.layout.sg_dialog_base, null)

            // The header is looked up even when hidden, and the typestyle is applied in both
            // cases.
            val header = baseLayout.findViewById<TextView>(R.id.header_text)!!.apply {

                if (hideTitle) {
                    visibility = View.GONE
                } else {
                    text = title
                }

                with(Typestyles) {
                    this@apply.applyTypestyle(com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceHeading3Display3)
                }
            }

            val contentRoot = baseLayout.findViewById<ViewGroup>(R.id.content)!!.apply {

                // Any positive id counts as a custom layout; 0 selects the TextView branch, where
                // a null contentText leaves the view empty.
                if (contentLayoutId > 0) {
                    /*
                     * When a layout file is provided it is inflated and then added to the content
                     * ViewGroup.
                     */
                    LayoutInflater.from(themedContext).inflate(
                        contentLayoutId,
                        null
                    ).also {
                        // Inflated with a null root, so the custom layout's own root layout_
                        // attributes are not applied and addView gives it default parameters from
                        // the content ViewGroup.
                        addView(it)
                    }
                } else {
                    /*
                     * When a layout is not provided, use the default contentText<TextView> as the only
                     * child of the content ViewGroup.
                     */
                    TextView(themedContext).apply {
                        text = contentText

                        with(Typestyles) {
                            this@apply.applyTypestyle(com.galrotro.android.design.legacy.typography.R.attr.sgTypefaceText3Body1)
                        }
                    }.also { addView(it) }
                }

                // Inside apply on the Rect, left, top, right and bottom are the Rect's fields
                // while setPadding is the enclosing ViewGroup's; e.g. Rect(16, 8, 16, 8) pads the
                // content 16 left and right and 8 top and bottom.
                contentPadding?.apply {
                    setPadding(left, top, right, bottom)
                }
            }

            val dialog = AlertDialog.Builder(requireContext())
                .setView(baseLayout)
                .create()

            // Runs before the button bar is filled, so the callback sees the header and content
            // but no buttons yet; it only fires if the listener was set before the dialog was
            // created.
            onDialogCreatedListener?.invoke(baseLayout)

            baseLayout.findViewById<LinearLayout>(R.id.button_bar)!!.run {

                buttonPadding?.apply {
                    setPadding(left, top, right, bottom)
                }

                var negativeButton: GalroTroButton? = null
                // TextUtils.isEmpty treats null and "" alike, so setNegativeButton("") shows no
                // negative button.
                if (!TextUtils.isEmpty(negativeText)) {
                    // Inflated with the button bar as parent but not attached, so layout params
                    // come from the LinearLayout and addView places the button afterwards.
                    negativeButton = LayoutInflater.from(themedContext)
                        .inflate(
                            R.layout.sg_view_negative_button,
                            this,
                            false
                        ) as GalroTroButton

                    negativeButton.text = negativeText
                    negativeButton.setOnClickListener {
                        negativeClickListener?.invoke(this@GalroTroDialog, this@GalroTroDialog.tag, it)
                    }

                    // Added before the positive button, so the negative one comes first in the
                    // bar.
                    addView(negativeButton)
                }

                if (!TextUtils.isEmpty(positiveText)) {
                    // The layout comes from the chosen PositiveButtonStyle, so each style maps to
                    // its own button layout.
                    val positiveButton = LayoutInflater.from(themedContext)
                        .inflate(
                            positiveButtonStyle.layoutRes,
                            this,
                            false
                        ) as GalroTroButton

                    positiveButton.text = positiveText
                    positiveButton.setOnClickListener {
                        positiveClickListener?.invoke(this@GalroTroDialog, this@GalroTroDialog.tag, it)
                    }

                    // If the dialog has both a negative and a positive button, accessibility
                    // reads the negative button first.
                    if (negativeButton != null) {
                        positiveButton.setAccessibilityTraversalBefore(R.id.negative_button)
                    }

                    addView(positiveButton)
                }
            }

            return dialog
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            // A cancel is followed by a dismiss, so a cancelled dialog reaches both cancelListener
            // and this one; tag is the one passed to show.
            dismissListener?.invoke(this, tag)
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            cancelListener?.invoke(this, tag)
        }

        override fun onDetach() {
            super.onDetach()
            // Cleared so the fragment holds no Activity reference after detach; onCreateDialog
            // needs onAttach to set it again before it can run.
            activity = null
        }

        /**
         * These setters can be called after show returns, as long as the fragment instance is
         * kept; each one replaces any earlier listener, and null removes it.
         */
        fun setOnDialogDismissListener(listener: ((dialog: DialogFragment, tag: String?) -> Unit)?) {
            dismissListener = listener
        }

        fun setOnNegativeClickListener(listener: ((dialog: DialogFragment, tag: String?, view: View) -> Unit)?) {
            negativeClickListener = listener
        }

        fun setOnPositiveClickListener(listener: ((dialog: DialogFragment, tag: String?, view: View) -> Unit)?) {
            positiveClickListener = listener
        }

        fun setOnDialogCancelListener(listener: ((dialog: DialogFragment, tag: String?) -> Unit)?) {
            cancelListener = listener
        }

        fun setOnDialogCreatedListener(onDialogCreatedListener: ((view: View) -> Unit)?) {
            this.onDialogCreatedListener = onDialogCreatedListener
        }
    }
}
