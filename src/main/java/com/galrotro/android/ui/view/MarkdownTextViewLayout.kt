package com.galrotro.android.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.galrotro.android.dagger.GalroTroDaggerUtils
import com.galrotro.android.design.legacy.theme.R
import com.galrotro.android.ui.utilities.FontSpanCompat
import javax.inject.Inject

class MarkdownTextViewLayout : FrameLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @Inject lateinit var markdownTextProcessor: MarkdownTextProcessor
    private var currentMarkdown: String? = null
    private var hasLinks: Boolean = false

    var boldLinks: Boolean = true

    private var linkLauncher: ((String) -> Unit)? = null

    /**
     * The link launcher to handle opening URLs. This instance will be called instead of native launch behavior.
     */
    fun setLinkLauncher(linkLauncher: (String) -> Unit) {
        this.linkLauncher = linkLauncher
    }

    init {
        if (!isInEditMode) {
            // This cast fails when the view component does not implement Injector. Edit-mode
            // previews skip injection, so markdownTextProcessor stays uninitialized there.
            val injector = GalroTroDaggerUtils.getViewComponent(context) as Injector
            injector.inject(this)
        }
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // The listener is never set on this layout itself; it is set on the child TextView instead.
        // While the current text contains links, the listener is not called.
        if (onClickListener == null) {
            // Clickability is cleared by hand because removing the listener does not undo the
            // clickable state that setting it turned on.
            childTextView?.apply {
                setOnClickListener(null)
                isClickable = false
            }
        } else {
            childTextView?.setOnClickListener {
                if (hasLinks.not()) {
                    onClickListener.onClick(it)
                }
            }
        }
    }

    /**
     * Enforce a single TextView child that is not clickable, therefore not intercepting clicks from this view
     */
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (childCount > 0) {
            // Adding the TextView after setOnClickListener has run means that earlier listener was
            // never attached.
            throw IllegalStateException("Only a single child can be added to this view")
        } else if (child !is TextView) {
            throw IllegalStateException("Only a single TextView can be added to this view")
        } else {
            // The layout takes a single child, and it must be a TextView. The child starts
            // non-clickable, so it only takes clicks after a listener is given to it.
            child.isClickable = false
            super.addView(child, index, params)
        }
    }

    /**
     * Process the given markdown spec'd string and update our child TextView with the HTML content it represents.
     */
    fun setMarkdown(text: String?) {
        // A blank value replacing a blank value is skipped, so switching between null and "" does
        // not reach the TextView or demand a child.
        if (currentMarkdown == text || (currentMarkdown.isNullOrBlank() && text.isNullOrBlank())) {
            // We already have the text set or found that we have no path forward
            return
        }

        childTextView?.apply {
            if (text.isNullOrBlank()) {
                setText(text)
                // Plain text has no links to move through, so the link movement method is removed
                // along with the spans.
                movementMethod = null
                currentMarkdown = null
                hasLinks = false
            } else {
                setText(applySpanCustomizations(markdownTextProcessor.process(text)), TextView.BufferType.SPANNABLE)
                // LinkMovementMethod is what routes taps on the text to the link spans' onClick.
                setMovementMethod(LinkMovementMethod.getInstance())

                currentMarkdown = text
            }
        } ?: throw IllegalStateException("Can't set text when we don't have a child TextView")
    }

    /**
     * Return the text that was set on this view, if it was set
     */
    fun getText(): Spanned? = childTextView?.text?.let { SpannedString.valueOf(it) }

    /**
     * Utility method for returning our child TextView
     */
    private val childTextView: TextView?
        get() = getChildAt(0) as TextView?

    /**
     * Applies various customization to spans created from the markdown text processor
     */
    private fun applySpanCustomizations(spanned: Spanned): Spanned {
        // Read the span positions before removing anything, because a removed span no longer
        // reports its start and end.
        val spannable = SpannableString.valueOf(spanned)
        val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
        // Set on every non-blank setMarkdown, so the click filter in setOnClickListener always
        // follows the links of the current text.
        hasLinks = spans.isNotEmpty()

        spans.forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)

            spannable.removeSpan(span)

            // Every other span overlapping the link's range is stripped too, so styling the
            // processor put on link text does not carry over. Text just outside a link that
            // overlaps its edges loses its spans as well.
            spannable.getSpans(start, end, Object::class.java).forEach {
                spannable.removeSpan(it)
            }

            // The replacement span opens its url only through linkLauncher. With no launcher set,
            // tapping a link does nothing.
            spannable.setSpan(object : NoUnderlineUrlSpan(span.url) {
                override fun onClick(widget: View) {
                    linkLauncher?.invoke(url)
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (boldLinks) {
                // The font is looked up again for each link, and when it can't be loaded the link
                // keeps the regular typeface.
                val boldTypeface = ResourcesCompat.getFont(context, R.font.sg_roobert_bold)
                if (boldTypeface != null) {
                    spannable.setSpan(
                        FontSpanCompat(boldTypeface),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        return spannable
    }

    /**
     * Interface for handling markdown spec'd text
     */
    interface MarkdownTextProcessor {
        /**
         * Processes some markdown text into a spannable
         */
        fun process(markdownText: String): Spanned
    }

    /**
     * Interface for performing dependency injection to the hosting FrameLayout
     */
    interface Injector {
        /**
         * Called in the view's init method to give Dagger a chance to inject the view its dependencies
         */
        fun inject(view: MarkdownTextViewLayout)
    }
}
