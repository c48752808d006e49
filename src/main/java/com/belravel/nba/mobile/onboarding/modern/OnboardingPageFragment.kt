/*
 * Shows one onboarding page from the Page stored in its arguments and passes its taps to the host
 * activity. withPage stores the Page under KEY_PAGE, and onCreate reads it back into page before
 * onViewCreated binds the views. The listener is the attached context when it implements
 * OnboardingPageInteractionListener, and it is cleared on detach. Subclasses pick their layout
 * through layoutId, and each view lookup tolerates a missing view.
 */
package com.belravel.nba.mobile.onboarding.modern

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.belravel.common.android.onboarding.modern.Page
import com.belravel.nba.mobile.onboarding.modern.listener.OnboardingPageInteractionListener
import com.belravel.nba.mobileapp.R
import com.squareup.picasso.Picasso

/**
 * A plain onboarding page: its image, title and description, a button that runs the page's actions
 * (or goes to its next page) and a skip button that ends onboarding.
 */
open class OnboardingPageFragment : Fragment() {

    protected lateinit var page: Page
    protected var listener: OnboardingPageInteractionListener? = null

    /**
     * Subclasses override this to inflate another layout; views that layout lacks are skipped by
     * the safe calls in onViewCreated.
     */
    protected open val layoutId: Int = R.layout.fragment_onboarding_page

    companion object {
        const val KEY_PAGE = "onboarding page"

        @JvmStatic
        fun newInstance(page: Page): OnboardingPageFragment =
            withPage(OnboardingPageFragment(), page)

        /**
         * Generic, so each subclass's newInstance returns its own type; the arguments bundle is
         * kept across recreation, so onCreate can restore the page.
         */
        internal fun <T : OnboardingPageFragment> withPage(fragment: T, page: Page): T {
            fragment.arguments = Bundle().apply { putSerializable(KEY_PAGE, page) }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener leaves this null, and taps then do nothing.
        listener = context as? OnboardingPageInteractionListener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without withPage.
        page = requireArguments().getSerializable(KEY_PAGE) as Page
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.onboarding_page_title)?.text = page.title
        view.findViewById<TextView>(R.id.onboarding_page_description)?.text = page.description
        // With no image URL, the image view keeps whatever the layout gives it.
        view.findViewById<ImageView>(R.id.onboarding_page_image)?.let { image ->
            if (!page.imageUrl.isNullOrEmpty()) Picasso.get().load(page.imageUrl).into(image)
        }
        view.findViewById<View>(R.id.onboarding_page_button)?.setOnClickListener {
            listener?.onButtonClick(page.nextPageId, page.actions)
        }
        view.findViewById<View>(R.id.onboarding_page_skip)?.setOnClickListener {
            listener?.onSkipClick(null)
        }
    }
}
