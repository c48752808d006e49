package com.galrotro.android.mvp.presenter

import com.galrotro.android.mvp.view.UIView

/**
 * The presenter side of an MVP pair: bound to its view while the view is shown, unbound when it goes away.
 */
interface Presenter<View : UIView> {
    fun bind(view: View)

    fun unbind()

    /** The bound view, or null while none is bound (or after it was collected). */
    fun getView(): View?
}
