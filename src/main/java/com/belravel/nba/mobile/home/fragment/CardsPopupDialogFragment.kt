package com.belravel.nba.mobile.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.belravel.nba.mobileapp.R

/**
 * A card list shown in a popup dialog over the current screen. The list inside keeps the
 * activity's titlebar as it is, and its snackbars are drawn on the dialog's window.
 */
class CardsPopupDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_LOADING_PATH = "cards_popup_loading_path"

        @JvmStatic
        fun newInstance(path: String): CardsPopupDialogFragment {
            val fragment = CardsPopupDialogFragment()
            fragment.arguments = Bundle().apply { putString(KEY_LOADING_PATH, path) }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(inflater.context).apply {
            id = R.id.cards_popup_container
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            val path = arguments?.getString(KEY_LOADING_PATH) ?: return
            childFragmentManager.beginTransaction()
                .replace(R.id.cards_popup_container, CardListFragment.newInstance(path))
                .commit()
        }
    }
}
