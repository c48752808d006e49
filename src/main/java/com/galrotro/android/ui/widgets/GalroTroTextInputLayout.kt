/*
 * Extends the Material TextInputLayout with an injected logger, an optional explanation text line
 * added below the field, and animated expand or collapse of the error area when the error changes.
 * setError skips repeats of the last error, delegates to the superclass, then animates the
 * grandparent of the error text view, which must be a LinearLayout. Animation failures are logged,
 * not thrown. The explanation view gets one generated id per instance, and that id is reused on
 * every later call.
 */
package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.google.android.material.R
import com.google.android.material.textfield.TextInputLayout
import com.galrotro.android.contract.Logger
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.animation.AnimationUtils
import com.galrotro.android.ui.utilities.findViewLazy
import javax.inject.Inject

public class GalroTroTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyle) {

    /**
     * Compared with equals, so repeating the same error skips both the superclass call and the
     * animation; it starts null, so an initial setError(null) returns at once.
     */
    private var lastError: CharSequence? = null

    /**
     * Injected only outside edit mode, so in a layout preview this stays uninitialized and reading
     * it there throws.
     */
    @Inject
    lateinit var logger: Logger

    /**
     * Material's own error text view, looked up by id on first access.
     */
    private val errorTextInput: AppCompatTextView by findViewLazy(R.id.textinput_error)

    private val explanationViewId: Int by lazy { View.generateViewId() }

    init {
        // Layout previews have no Dagger component, so injection is skipped there.
        if (!isInEditMode) {
            val injector = GalroTroDaggerUtils.getViewComponent(
                context,
                GalroTroTextInputLayoutInjector.COMPONENT_NAME
            ) as GalroTroTextInputLayoutInjector
            injector.inject(this)
        }
    }

    /**
     * The first call adds the explanation view as the last child; later calls only replace its
     * text, so textStyle and textColor take effect only on creation. Returns the view's id either
     * way.
     */
    fun addOrEditExplanation(explanation: Int, textStyle: Int, textColor: Int): Int {
        val textInputError = findViewById<AppCompatTextView>(R.id.textinput_error)
        if (children.any { it.id == explanationViewId }.not()) {
            // An INVISIBLE error view still takes up space, while GONE takes none, so the
            // explanation sits directly below the field.
            if (textInputError?.visibility == View.INVISIBLE) {
                errorTextInput.visibility = View.GONE
            }
            val tv = GalroTroTextView(context).apply {
                setText(explanation)
                id = explanationViewId
                with(Typestyles) { this@apply.applyTypestyle(textStyle, textColor) }
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // The margin is in raw pixels, not density-independent units.
                    marginStart = INNER_HORIZONTAL_PADDING
                }
            }
            addView(tv)
        } else {
            // The non-null assertion relies on the first branch having already added a view with
            // this id.
            findViewById<GalroTroTextView>(explanationViewId)!!.setText(explanation)
        }
        return explanationViewId
    }

    override fun setError(errorText: CharSequence?) {
        if (errorText == lastError) {
            return
        }
        super.setError(errorText)

        try {
            // The animated container is the error text's grandparent. Any other parent type throws
            // inside the try, so it is only logged.
            if (errorTextInput.parent?.parent is LinearLayout) {
                val textInput = errorTextInput
                if (errorText.isNullOrEmpty()) {
                    // For a null or empty error the container is collapsed and the height of
                    // [errorTextInput] is set to 0 so that you can't see it.
                    AnimationUtils.animateCollapseHeight(
                        textInput.parent.parent as View,
                        object : AnimationUtils.HeightCallback() {
                            override fun onComplete() {
                                textInput.height = 0
                            }
                        }
                    )
                } else {
                    AnimationUtils.animateExpandHeight(textInput.parent.parent as View, width, null)
                }
            } else {
                throw IllegalArgumentException("R.id.textinput_error's parent's parent must be a LinearLayout and not null, found ${errorTextInput.parent?.parent?.javaClass?.canonicalName}")
            }
        } catch (ex: Exception) {
            logger.e(TAG, "Error animating error views", ex)
        }

        lastError = errorText
    }

    companion object {
        private const val TAG = "GalroTroTextInputLayout"
        private const val INNER_HORIZONTAL_PADDING = 42
    }
}
