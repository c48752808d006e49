/*
 * Delegate producing a string resource's text via getString on the supplied context.
 */
package com.galrotro.android.ui.utilities

import androidx.annotation.StringRes
import com.galrotro.android.ui.RxFragment

class FragmentStringResDelegate(rxFragment: RxFragment, @StringRes res: Int) :
    FragmentPropertyDelegate<String>(rxFragment, { context -> context.getString(res) })
