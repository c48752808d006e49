package com.galrotro.android.dayofevent

import android.content.Intent
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.platform.HelpCenterNavigator
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.model.rally.Venue
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import javax.inject.Named

/**
 * The help center navigator may be absent; every support call then does nothing, while the router
 * calls still return intents.
 */
internal class DayOfEventNavigatorDelegate(
    private val dayOfEventRouter: DayOfEventRouter,
    private val helpCenterNavigator: HelpCenterNavigator?,
    private val supportEmailAddressTransformer: SupportEmailAddressTransformer,
    private val supportEmailSubjectTransformer: SupportEmailSubjectTransformer,
    private val supportEmailBodyTransformer: SupportEmailBodyTransformer,
    @Named("default") private val defaultSupportTopic: @JvmSuppressWildcards SupportCategory
) : DayOfEventNavigator {

    override fun goBarcodeIngestion(): Intent {
        return dayOfEventRouter.barcodeIngestion()
    }

    override fun goTransactions(): Intent {
        return dayOfEventRouter.transactions()
    }

    override fun goDoyHelpCenter(supportTopic: SupportCategory?) {
        // Without a help center navigator this does nothing; a null topic falls back to the
        // injected default category.
        helpCenterNavigator?.navigate(supportTopic ?: defaultSupportTopic)
    }

    @SuppressWarnings("NestedBlockDepth")
    override fun goContactSupportDialog(
        topic: EventTicketsResponse.Action.Meta.ContactSupportTopic?,
    ) {
        // A null topic opens the default category; otherwise every action of the topic becomes one
        // contact method under the topic's text.
        helpCenterNavigator?.navigate(
            topic?.let {
                val actions = topic.actions.map {
                    it.toContactMethod(
                        emailAddressTransformer = supportEmailAddressTransformer,
                        emailSubjectTransformer = supportEmailSubjectTransformer,
                        emailBodyTransformer = supportEmailBodyTransformer,
                    )
                }

                SupportCategory.SupportContactMethods(
                    text = topic.text,
                    methods = actions,
                )
            } ?: defaultSupportTopic,
        )
    }

    override fun goLocateVenue(venue: Venue): Intent {
        return dayOfEventRouter.locationDirections(venue = venue)
    }

    override fun goContactSupport(
        topics: List<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2>,
    ) {
        // A null navigator makes this a no-op, and an empty list is passed on as an empty list of
        // categories.
        helpCenterNavigator?.navigate(
            actionsToContactMethods(
                actions = topics,
                emailAddressTransformer = supportEmailAddressTransformer,
                emailSubjectTransformer = supportEmailSubjectTransformer,
                emailBodyTransformer = supportEmailBodyTransformer,
                defaultSupportCategory = defaultSupportTopic,
            )
        )
    }

    override fun goDocumentChooser(): Intent {
        return dayOfEventRouter.documentChooser()
    }
}

fun actionsToContactMethods(
    actions: List<EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2>,
    useAuthenticatedRedirect: Boolean = false,
    emailAddressTransformer: SupportEmailAddressTransformer,
    emailSubjectTransformer: SupportEmailSubjectTransformer,
    emailBodyTransformer: SupportEmailBodyTransformer,
    defaultSupportCategory: SupportCategory,
): List<SupportCategory> = actions.map {
    // A null type falls back to the default category, so an action with no type still yields one
    // entry; output always has the same size and order as the input.
    when (it.type) {

        EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type.CONTACT_CATEGORY -> {
            // Each nested action must have a non-null type, text and meta, plus the field its type
            // needs (phone number, email or url); a missing one throws NullPointerException here.
            val methods = it.meta.actions.map { action2 ->
                when (action2.type!!) {
                    EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.CALL -> {
                        ContactMethod.CallContactMethod(
                            text = action2.text!!,
                            phoneNumber = PhoneNumber(action2.meta!!.phoneNumber!!),
                        )
                    }

                    // The address, subject and body each pass through their transformer before
                    // use; a null subject or body is handed to the transformer as is.
                    EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.EMAIL -> {
                        ContactMethod.EmailContactMethod(
                            text = action2.text!!,
                            emailAddress = emailAddressTransformer.transformEmail(
                                email = EmailAddress(action2.meta!!.email!!)
                            ),
                            subject = emailSubjectTransformer.transformSubject(subject = action2.meta!!.emailSubject),
                            body = emailBodyTransformer.transformBody(body = action2.meta!!.emailBody),
                        )
                    }

                    // Notes and tags are passed through unchecked and may be null.
                    EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Meta_2.Action_3.Type.CHAT -> {
                        ContactMethod.ChatContactMethod(
                            text = action2.text!!,
                            notes = action2.meta!!.zendeskNotes,
                            tags = action2.meta!!.zendeskChatTags,
                        )
                    }
                }
            }

            SupportCategory.SupportContactMethods(
                text = it.text,
                methods = methods
            )
        }
        // The url must be present; useAuthenticatedRedirect defaults to false, and the delegate
        // never sets it.
        EventTicketsResponse.Action.Meta.ContactSupportTopic.Action_2.Type.WEBVIEW -> {
            SupportCategory.SupportWebview(
                text = it.text,
                url = it.meta.url!!,
                useAuthenticatedRedirect = useAuthenticatedRedirect,
            )
        }
        null -> defaultSupportCategory
    }
}
