/*
 * Base for fragment delegates: gives PropertyDelegate the fragment's activity as context source,
 * and reads the value through getValue on the first lifecycle event.
 */
package com.galrotro.android.ui.utilities

import android.content.Context
import com.galrotro.android.ui.RxFragment
import com.trello.rxlifecycle3.android.FragmentEvent

abstract class FragmentPropertyDelegate<T>(
    private val rxFragment: RxFragment,
    extractFun: (Context) -> T
) : PropertyDelegate<T>({
    rxFragment.requireActivity()
}, extractFun) {
    // bindUntilEvent ends the stream at the CREATE event and take(1) keeps one emission, so
    // getValue is called at most once here.
    init {
        // Resolves the value on the first lifecycle event
        rxFragment.lifecycle()
            .compose(rxFragment.bindUntilEvent(FragmentEvent.CREATE))
            .take(1)
            .subscribe {
                getValue()
            }
    }
}
