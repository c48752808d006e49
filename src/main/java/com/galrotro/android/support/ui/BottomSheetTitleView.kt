/*
 * A FrameLayout that inflates its title layout into itself when it is built and shows whatever
 * string titleText holds.
 */
package com.galrotro.android.support.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.galrotro.android.support.ui.databinding.ViewBottomSheetTitleBinding
import com.galrotro.android.ui.utilities.layoutInflater

public class BottomSheetTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    public lateinit var titleText: String

    private val binding = ViewBottomSheetTitleBinding.inflate(layoutInflater, this)

    // Pushes the current title text into the view.
    public fun onChanged() {
        binding.titleView.text = titleText
    }
}
