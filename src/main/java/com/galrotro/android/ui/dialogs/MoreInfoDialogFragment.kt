/*
 * Shows a cancelable alert dialog with a title, a body and a close button. The companion's show
 * puts both texts into the arguments bundle. onCreate reads them back, using an empty string when
 * a key is missing. onCreateDialog then inflates the layout into an AlertDialog styled with
 * SgMoreInfoDialog. At most one instance is shown per fragment manager, found by TAG.
 */
package com.galrotro.android.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galrotro.android.ui.R
import com.galrotro.android.ui.widgets.GalroTroButton
import com.galrotro.android.ui.widgets.GalroTroTextView

class MoreInfoDialogFragment : DialogFragment() {

    private var titleText: String = ""
    private var bodyText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments means the texts come back when the fragment is recreated with its
        // saved bundle.
        titleText = arguments?.getString(TITLE_KEY) ?: ""
        bodyText = arguments?.getString(BODY_KEY) ?: ""
    }

    override fun getTheme() = R.style.SgBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = true

        val builder = AlertDialog.Builder(requireContext(), R.style.SgMoreInfoDialog)

        // Inflating with the builder's context applies the dialog style to the views, and the null
        // parent leaves attachment to the builder.
        LayoutInflater.from(builder.context).inflate(R.layout.sg_fragment_more_info_dialog, null, false).apply {
            findViewById<GalroTroTextView>(R.id.title)!!.text = titleText
            findViewById<GalroTroTextView>(R.id.body)!!.text = bodyText
            findViewById<GalroTroButton>(R.id.close_button)!!.setOnClickListener { dismiss() }
            builder.setView(this)
        }

        return builder.create()
    }

    companion object {
        const val TITLE_KEY = "title"
        const val BODY_KEY = "body"

        val TAG: String = MoreInfoDialogFragment::class.simpleName!!

        /**
         * Private, so the companion's show is the only path through this factory.
         */
        private operator fun invoke(title: String, body: String) = MoreInfoDialogFragment().apply {
            arguments = bundleOf(
                TITLE_KEY to title,
                BODY_KEY to body
            )
        }

        @JvmStatic
        fun show(title: String, body: String, fragmentManager: FragmentManager) {
            // An existing fragment under TAG is reused, and in that case the new title and body
            // are ignored.
            val existingDialog = fragmentManager.findFragmentByTag(TAG) as? MoreInfoDialogFragment
            val dialog = existingDialog ?: MoreInfoDialogFragment(title, body)

            // Skips calling show on a fragment that is already in the manager.
            if (!dialog.isAdded) {
                dialog.show(fragmentManager, TAG)
            }
        }
    }
}
