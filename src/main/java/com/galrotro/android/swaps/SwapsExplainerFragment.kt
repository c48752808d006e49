/*
 * Shows a bottom sheet with a title, a markdown body and a button that opens an FAQ page in a
 * custom tab. Callers use the companion show, which packs a parcelable Config into the arguments
 * bundle. The fragment reads that Config lazily while building its views, so the arguments must be
 * attached before onCreateView runs. Looking up an existing instance by tag keeps a second sheet
 * from being shown while one is already added.
 */
package com.galrotro.android.swaps

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.galrotro.android.swaps.databinding.FragmentSwapsExplainerBinding
import com.galrotro.android.ui.bottomsheet.GalroTroBottomSheetDialogFragment
import com.galrotro.android.utilities.chrome.ChromeUtils

/**
 * Displays information about GalroTro Swaps
 */
class SwapsExplainerFragment : GalroTroBottomSheetDialogFragment() {

    /**
     * Carries the three strings the sheet displays; it is parcelable so it can be stored in the
     * fragment's arguments bundle.
     */
    data class Config(
        val title: String,
        val body: String,
        val faqPageUrl: String
    ) : Parcelable {
        /**
         * Reads the strings in the same order writeToParcel writes them; a null from readString
         * throws, so every field must be non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * The write order here must match the read order of the parcel constructor, or fields come
         * back swapped.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(body)
            parcel.writeString(faqPageUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Named CREATOR because Parcelable lookup requires a creator under that name.
         */
        companion object CREATOR : Parcelable.Creator<Config> {
            override fun createFromParcel(parcel: Parcel): Config {
                return Config(parcel)
            }

            override fun newArray(size: Int): Array<Config?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Lazy, so the bundle is read only on first access, once the arguments exist; a missing Config
     * fails with IllegalArgumentException.
     */
    private val config: Config by lazy {
        requireArguments().getParcelable<Config>(ARG_CONFIG)
            ?: throw IllegalArgumentException("Config must be present")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        val view = FragmentSwapsExplainerBinding.inflate(
            inflater,
            container,
            false
        )

        // The trailing lambda passed to the custom tab launcher dismisses the sheet.
        view.buttonLearnMore.setOnClickListener {
            ChromeUtils.launchCustomTabsIntent(requireContext(), Uri.parse(config.faqPageUrl), null) {
                dismiss()
            }
        }
        view.title.text = config.title
        view.body.setMarkdown(config.body)
        // Links tapped inside the markdown body open through ACTION_VIEW; any exception, such as
        // no activity to handle the URI, is swallowed so the tap does nothing instead of crashing.
        view.body.setLinkLauncher {
            try {
                startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(it))
                )
            } catch (_: Exception) {
            }
        }

        return view.root
    }

    companion object {

        private const val TAG = "SwapsExplainerFragment"

        private const val ARG_CONFIG = "ARG_CONFIG"

        /**
         * A convenience method to displays a [SwapsExplainerFragment] as a bottom sheet dialog
         *
         * @param supportFragmentManager [FragmentManager] usually accessible via your [AppCompatActivity]
         * @param config The properties required to display the fragment's views.
         */
        @JvmStatic
        fun show(
            supportFragmentManager: FragmentManager,
            config: Config
        ) {
            // When an instance is already registered under TAG it is reused as is, so the config
            // passed here is applied only to a newly created fragment.
            val fragment =
                supportFragmentManager.findFragmentByTag(TAG) as? SwapsExplainerFragment
                    ?: SwapsExplainerFragment().apply {
                        arguments = bundleOf(
                            ARG_CONFIG to config
                        )
                    }

            // Skips show when the fragment is already attached, so no duplicate show transaction
            // is committed.
            if (!fragment.isAdded) {
                fragment.show(supportFragmentManager, TAG)
            }
        }
    }
}
