/*
 * Acts as a base for featured pointer cards: it holds `data` and `listener`, and `initPriv`
 * applies shared styling and click forwarding. Subclasses must call `initPriv` from their
 * constructor. The final `onChanged` checks that flag, then hands the actual binding to
 * `onChangedInternal`.
 */
package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.ui.utilities.DrawableUtil
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.utilities.setDebounceOnClickListener
import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer
import javax.inject.Inject

abstract class MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), MyTicketsBuzzfeedView<MyTicketsBuzzfeedContentEventTicketsPointer> {
    override lateinit var data: MyTicketsBuzzfeedContentEventTicketsPointer
    override var listener: MyTicketsEpoxyTransformer.Listener? = null

    protected fun initPriv() {
        // The flag's `false` initialiser runs while the base class is constructed, before a
        // subclass constructor can call this, so the `true` set here is not overwritten.
        initPrivCalled = true

        context.apply {
            // Inside `apply`, `this` is the `Context`, so `foreground`, `radius` and the corner
            // flags still resolve to this card's properties.
            foreground = DrawableUtil.getDefaultRipple(this, false)
            setDebounceOnClickListener {
                // The labelled `this` is needed because a bare `this` here would refer to the
                // `Context`, not the view.
                listener?.onClickFeaturedView(this@MyTicketsBuzzfeedEventTicketsBasePointerFeaturedView)
            }
            radius = 16f.dpToPx(this)
            preventCornerOverlap = false
            useCompatPadding = false
        }
    }

    // Subclasses must call initPriv() from their constructor
    private var initPrivCalled = false

    abstract fun onChangedInternal()

    @Inject lateinit var crashReporter: CrashReporter

    /**
     * The method is final so subclasses cannot skip the construction check. A missing `initPriv`
     * call fails here on the first bind instead of leaving an unstyled card without a click
     * handler.
     */
    final override fun onChanged() {
        if (!initPrivCalled) {
            throw IllegalStateException("initPriv() must be called from the constructor")
        }

        onChangedInternal()
    }
}
