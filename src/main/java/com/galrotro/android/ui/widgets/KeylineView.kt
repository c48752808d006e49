package com.galrotro.android.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.databinding.SgKeylineViewBinding
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.getColorCompat
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.android.ui.utilities.setTransitionGroupCompat

/**
 * [FrameLayout] that renders a single horizontal line with
 * 16dp start/end margins.
 * Can be used standalone or with Epoxy via [Factory.newKeyline]
 */
class KeylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var faded: Boolean = false

    var idName: String? = null

    private val binding: SgKeylineViewBinding = SgKeylineViewBinding.inflate(layoutInflater(), this)

    init {
        // Margins are set in code, so the 16dp inset on each side applies without layout XML.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            marginStart = 16.dpToPx(context)
            marginEnd = 16.dpToPx(context)
        }

        setTransitionGroupCompat(true)

        setBackgroundColor(context.getColorCompat(android.R.color.transparent))
    }

    /**
     * Called by Epoxy after its props are set, & updates
     * the view's color depending on the desired state.
     */
    @AfterPropsSet
    fun onChanged() {
        // A faded line uses a fixed translucent black, and the normal line uses the theme's
        // divider color.
        val idColor = when {
            faded -> context.getColorCompat(R.color.sg_black_alpha_08)
            else -> binding.sortDivider.getThemeColorCompat(R.attr.sgColorDivider)
        }

        binding.sortDivider.setBackgroundColor(idColor)
        // The tag is replaced on each props update and becomes null when no idName is set.
        tag = idName
    }

    /**
     * Factory for generating a series of different KeylineViewModels with unique ids
     * within a scrollable recycler layout
     */
    class Factory(
        private val idPrefix: String = "auto-identified-keyline-view",
    ) {
        /**
         * Ids start at 0 and go up by one per keyline made, so the default prefix gives
         * "auto-identified-keyline-view-0", "-1" and so on. Ids are unique only within a single
         * Factory instance.
         */
        private var newId = 0
        private val nextId
            get() = newId++
        private val nextIdString
            get() = idPrefix + "-" + nextId

        fun newKeyline(): KeylineViewModel_ {
            return KeylineViewModel_()
                .id(nextIdString)
        }

        fun newFadedKeyline(): KeylineViewModel_ {
            return KeylineViewModel_()
                .id(nextIdString)
                .faded(true)
        }
    }
}
