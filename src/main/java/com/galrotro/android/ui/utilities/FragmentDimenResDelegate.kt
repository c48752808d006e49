/*
 * Delegate producing a dimension resource as whole pixels via getDimensionPixelSize, which rounds
 * the scaled size.
 */
package com.galrotro.android.ui.utilities

import androidx.annotation.DimenRes
import com.galrotro.android.ui.RxFragment

class FragmentDimenResDelegate(rxFragment: RxFragment, @DimenRes res: Int) :
    FragmentPropertyDelegate<Int>(rxFragment, { context -> context.resources.getDimensionPixelSize(res) })
