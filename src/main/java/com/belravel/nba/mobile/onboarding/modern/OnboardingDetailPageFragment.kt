package com.belravel.nba.mobile.onboarding.modern

import com.belravel.common.android.onboarding.modern.Page
import com.belravel.nba.mobileapp.R

/**
 * An onboarding page with a long description: the image above a scrolling title and description,
 * and the page's buttons below.
 */
class OnboardingDetailPageFragment : OnboardingPageFragment() {

    override val layoutId: Int = R.layout.fragment_onboarding_detail_page

    companion object {
        @JvmStatic
        fun newInstance(page: Page): OnboardingDetailPageFragment =
            withPage(OnboardingDetailPageFragment(), page)
    }
}
