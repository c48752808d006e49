/*
 * Delegate producing a color resource's color int through ContextCompat, using the context the
 * base delegate supplies.
 */
package com.galrotro.android.ui.utilities

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.galrotro.android.ui.RxFragment

class FragmentColorResDelegate(rxFragment: RxFragment, @ColorRes res: Int) :
    FragmentPropertyDelegate<Int>(rxFragment, { context -> ContextCompat.getColor(context, res) })
