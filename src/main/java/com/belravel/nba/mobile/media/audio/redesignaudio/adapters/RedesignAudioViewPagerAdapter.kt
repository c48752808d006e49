/*
 * Keeps the pager's page views in the order they were added; each page's key is its own view.
 */
package com.belravel.nba.mobile.media.audio.redesignaudio.adapters

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/** The audio player's pages (the item's artwork, then its description): one view each, in order. */
class RedesignAudioViewPagerAdapter : PagerAdapter() {

    private val views = ArrayList<View>()

    fun addView(view: View) {
        views.add(view)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    /**
     * The view stays in the list after destroyItem removes it from the container, so it can be
     * added back when the user returns to that page.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
