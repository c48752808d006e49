/*
 * Builds a share chooser for a party and reports whether the chooser returned RESULT_OK.
 * createIntent fills the subject and message templates from the Params through
 * StringReplaceBuilder. It picks the message template by whether the event venue has a name, then
 * wraps a plain-text ACTION_SEND intent in a chooser. The event title is flattened by nesting two
 * label/value merges.
 */
package com.galrotro.parties.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import androidx.activity.result.contract.ActivityResultContract
import com.galrotro.android.StringReplaceBuilder
import com.galrotro.domain.common.model.rally.TitleMetadata
import com.galrotro.parties.presentation.R.string
import com.galrotro.parties.presentation.SharePartyEffectsProvider
import javax.inject.Inject

public class SharePartyActivityResultContract @Inject constructor() : ActivityResultContract<SharePartyEffectsProvider.Params, Boolean>() {
    override fun createIntent(context: Context, input: SharePartyEffectsProvider.Params): Intent {
        val subject = StringReplaceBuilder.from(context, string.share_party_sheet_subject)
            .replace("host_identifier", input.hostIdentifier)
            .build()
            .toString()

        // This is null when eventTitle is null or when every title part is empty; the value is
        // passed to the event_name replacement as it is.
        val eventTitle = input.eventTitle?.prettyPrimarySecondaryText(context.resources)
        // The template with event_location is used only when both the venue and its name are
        // non-null; otherwise the run branch uses the template that has no location.
        val message = input.eventVenue?.name?.let { eventVenue ->
            StringReplaceBuilder.from(context, string.share_party_sheet_message)
                .replace("host_identifier", input.hostIdentifier)
                .replace("num_tickets", input.numTickets.toString())
                .replace("event_name", eventTitle)
                .replace("event_location", eventVenue)
                .replace("share_url", input.shareUrl)
                .build()
                .toString()
        } ?: run {
            StringReplaceBuilder.from(context, string.share_party_sheet_message_no_location)
                .replace("host_identifier", input.hostIdentifier)
                .replace("num_tickets", input.numTickets.toString())
                .replace("event_name", eventTitle)
                .replace("share_url", input.shareUrl)
                .build()
                .toString()
        }

        return Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }.let {
            // The chooser has a null title; parseResult interprets the chooser's result code.
            Intent.createChooser(it, null)
        }
    }

    /**
     * Merges secondaryPrefix with secondary first, then merges primary with that result. For
     * example, with primary "A", an empty prefix and secondary "B", the outer call formats "A" and
     * "B"; with only primary set, it returns primary.
     */
    private fun TitleMetadata.prettyPrimarySecondaryText(resources: Resources): String? = formatLabelValueWithoutSeparator(
        resources = resources,
        label = primary,
        value = formatLabelValueWithoutSeparator(
            resources = resources,
            label = secondaryPrefix,
            value = secondary
        )
    )

    private fun formatLabelValueWithoutSeparator(
        resources: Resources,
        label: String?,
        value: String?,
    ): String? = when {
        // Returns whichever side is non-empty without formatting, and returns null when both sides
        // are null or empty.
        label.isNullOrEmpty() && value.isNullOrEmpty() -> null
        label.isNullOrEmpty() -> value
        value.isNullOrEmpty() -> label
        else -> resources.getString(string.share_party_event_title_label_value_format_without_separator, label, value)
    }

    /**
     * Any result code other than RESULT_OK, including cancellation, maps to false; the returned
     * intent is ignored.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Boolean = resultCode == Activity.RESULT_OK
}
