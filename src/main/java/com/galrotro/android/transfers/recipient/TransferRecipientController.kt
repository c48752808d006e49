/*
 * Builds the recipient picker list for Epoxy from a Suggestions value: the parsed recipient first,
 * then recents, friends, contacts and strangers, each under a header. Assigning suggestions
 * triggers a rebuild, and buildModels reads the current value and emits one row per recipient, all
 * wired to the same click callback. Row ids combine a category offset with the recipient's
 * hashCode, so Epoxy can diff rows across rebuilds while the same recipient shown in two sections
 * keeps two distinct ids.
 */
package com.galrotro.android.transfers.recipient

import com.airbnb.epoxy.EpoxyController
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.recipient.TransferRecipientViewModel.Suggestions
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlin.properties.Delegates

internal class TransferRecipientController(
    private val itemClickListener: (Recipient) -> Unit
) : EpoxyController() {

    /**
     * Every assignment, even of an equal value, calls requestModelBuild; the initial default
     * Suggestions() does not trigger a build.
     */
    var suggestions: Suggestions by Delegates.observable(Suggestions()) { _, _, _ -> requestModelBuild() }

    override fun buildModels() {
        val parsedSuggestion = suggestions.parsed
        // Relies on None being a singleton object, so a parsed value of None adds no row.
        if (parsedSuggestion != Recipient.None) {
            TransferRecipientParsedItemViewModel_()
                .id(uniqueRecipientId(parsedSuggestion, Category.PARSED))
                .recipient(parsedSuggestion)
                .clickListener(itemClickListener)
                .addTo(this)
        }

        val recentsSuggestions = suggestions.recents
        if (recentsSuggestions.isNotNullOrEmpty()) {
            // The header id reuses the title's string resource id, which differs for each section.
            TransferRecipientHeaderItemViewModel_()
                .id(R.string.sg_recents)
                .titleResId(R.string.sg_recents)
                .addTo(this)
            // A header is added only when the check passes, so an empty section shows neither a
            // header nor rows.
            recentsSuggestions.forEach { recipient ->
                TransferRecipientItemViewModel_()
                    .id(uniqueRecipientId(recipient, Category.RECENTS))
                    .recipient(recipient)
                    .clickListener(itemClickListener)
                    .addTo(this)
            }
        }

        val friendSuggestions = suggestions.friends
        if (friendSuggestions.isNotNullOrEmpty()) {
            TransferRecipientHeaderItemViewModel_()
                .id(R.string.sg_friends)
                .titleResId(R.string.sg_friends)
                .addTo(this)
            friendSuggestions.forEach { recipient ->
                TransferRecipientItemViewModel_()
                    .id(uniqueRecipientId(recipient, Category.FRIENDS))
                    .recipient(recipient)
                    .clickListener(itemClickListener)
                    .addTo(this)
            }
        }

        val contactsSuggestions = suggestions.contacts
        if (contactsSuggestions.isNotNullOrEmpty()) {
            TransferRecipientHeaderItemViewModel_()
                .id(R.string.sg_contacts)
                .titleResId(R.string.sg_contacts)
                .addTo(this)
            contactsSuggestions.forEach { recipient ->
                TransferRecipientItemViewModel_()
                    .id(uniqueRecipientId(recipient, Category.CONTACTS))
                    .recipient(recipient)
                    .clickListener(itemClickListener)
                    .addTo(this)
            }
        }

        val strangerSuggestions = suggestions.strangers
        if (strangerSuggestions.isNotNullOrEmpty()) {
            TransferRecipientHeaderItemViewModel_()
                .id(R.string.sg_strangers)
                .titleResId(R.string.sg_strangers)
                .addTo(this)
            strangerSuggestions.forEach { recipient ->
                TransferRecipientItemViewModel_()
                    .id(uniqueRecipientId(recipient, Category.STRANGERS))
                    .recipient(recipient)
                    .clickListener(itemClickListener)
                    .addTo(this)
            }
        }
    }

    // Gives each category its own id range so one recipient can appear in several sections.
    private fun uniqueRecipientId(recipient: Recipient, category: Category): Long {
        // The Int hashCode spans about 4.29e9 values, less than RANGE, so the categories' id
        // ranges never overlap. A hashCode of 42 gives 42 in RECENTS (ordinal 0) and 10000000042
        // in PARSED (ordinal 1), and a hashCode of -5 in FRIENDS (ordinal 3) gives 29999999995.
        return category.ordinal * RANGE + recipient.hashCode()
    }

    /**
     * Only the ordinal is used, so reordering these constants changes every row id; this
     * declaration order differs from the display order in buildModels.
     */
    private enum class Category {
        RECENTS, PARSED, CONTACTS, FRIENDS, STRANGERS
    }

    companion object {
        /**
         * 1e10 is wider than the whole Int range, which is what keeps neighbouring categories' ids
         * apart.
         */
        private const val RANGE = 10000000000L
    }
}
