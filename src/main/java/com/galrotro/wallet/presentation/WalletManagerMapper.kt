/*
 * Turns an event tickets response into wallet item groups, and then those groups into UI props for
 * a wallet management screen. toWalletItemGroups keeps only tickets that have a googlePayUrl. It
 * builds one IndividuallyManagedItemGroup per ticket group, adding ticket groups before pass
 * groups. toContentProps gathers the groups into one SectionProps per group type and converts each
 * group to GroupProps. The click handlers send OnManageableItemClicked through the dispatch passed
 * in. Each group's qualifier text leaves out the last sorted meta field, because that field is
 * shown per item instead.
 */
package com.galrotro.wallet.presentation

import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.core.logic.SortEventTicketMetaFieldsLogic
import com.galrotro.wallet.presentation.WalletManagerPresentation.Message
import com.galrotro.wallet.presentation.WalletManagerPresentation.Model.ManageableItem
import com.galrotro.wallet.presentation.WalletManagerPresentation.Model.WalletItemGroup
import com.galrotro.wallet.presentation.WalletManagerPresentation.Props.ContentProps
import com.galrotro.wallet.presentation.WalletManagerPresentation.Props.GroupProps
import com.galrotro.wallet.presentation.WalletManagerPresentation.Props.GroupProps.ExpandedGroupProps
import com.galrotro.wallet.presentation.WalletManagerPresentation.Props.GroupProps.ManageableGroupProps
import com.galrotro.wallet.presentation.WalletManagerPresentation.Props.ManageableProps
import com.galrotro.wallet.presentation.WalletManagerPresentation.Props.SectionProps
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import javax.inject.Inject

public interface WalletManagerMapper {

    public fun EventTicketsResponse.toWalletItemGroups(): List<WalletItemGroup>

    public fun List<WalletItemGroup>.toContentProps(
        dispatch: (Message) -> Unit,
    ): ContentProps

    /**
     * sortEventTicketMetaFields is called as a function and returns an ordered list of meta
     * fields; both the group header and the item labels depend on which field it puts last.
     */
    public class Impl @Inject constructor(
        private val sortEventTicketMetaFields: SortEventTicketMetaFieldsLogic,
    ) : WalletManagerMapper {

        /**
         * A null ticketGroups or passes block adds nothing, so the result can be an empty list.
         */
        override fun EventTicketsResponse.toWalletItemGroups(): List<WalletItemGroup> {
            return mutableListOf<WalletItemGroup>()
                .addEventTicketGroups(
                    potentialGroups = ticketGroups?.data,
                    type = WalletItemGroup.Type.Tickets,
                )
                .addEventTicketGroups(
                    potentialGroups = passes?.data,
                    type = WalletItemGroup.Type.Passes,
                )
        }

        /**
         * Mutates the receiver and returns it so the two calls above can chain on the same list.
         */
        private fun MutableList<WalletItemGroup>.addEventTicketGroups(
            potentialGroups: List<EventTicketGroup>?,
            type: WalletItemGroup.Type,
        ): MutableList<WalletItemGroup> {
            // The group's shared meta is sorted once here, separately from each ticket's own meta
            // sorted below.
            potentialGroups?.forEach { potentialGroup ->
                val sortedTicketMetaFields = sortEventTicketMetaFields(potentialGroup.ticketMeta)

                // return@forEach works like continue: a group where no ticket has a googlePayUrl
                // is skipped, so no empty group is ever added.
                potentialGroup.tickets
                    .filter { ticket -> ticket.googlePayUrl != null }
                    .also { eligibleTickets ->
                        if (eligibleTickets.isEmpty()) return@forEach
                    }
                    .let { eligibleTickets ->
                        eligibleTickets.map { ticket ->
                            ManageableItem(
                                qualifierMetaField = sortEventTicketMetaFields(ticket.meta).last(),
                                manageWalletUri = requireNotNull(ticket.googlePayUrl) {
                                    "null urls should have already been filtered out"
                                },
                            )
                        }
                    }
                    .also { manageableItems ->
                        WalletItemGroup.IndividuallyManagedItemGroup(
                            type = type,
                            sortedTicketMetaFields = sortedTicketMetaFields,
                            manageableItems = manageableItems,
                        )
                            .let { group ->
                                add(group)
                            }
                    }
            }
            return this
        }

        /**
         * Each group is first wrapped as a one-entry list of a type-to-groups pair, and the fold
         * then merges pairs that share a type. Merging removes the existing entry and re-appends
         * it with the new group, so that type moves to the end. For example, [Tickets A, Passes B,
         * Tickets C] becomes [(Passes, [B]), (Tickets, [A, C])]. toMap keeps that insertion order,
         * so the Passes section comes before the Tickets section.
         */
        override fun List<WalletItemGroup>.toContentProps(
            dispatch: (Message) -> Unit
        ): ContentProps {
            return map { group ->
                listOf(group.type to listOf(group))
            }.fold<
                List<Pair<WalletItemGroup.Type, List<WalletItemGroup>>>,
                List<Pair<WalletItemGroup.Type, List<WalletItemGroup>>>
                >(emptyList()) { acc, pair ->

                val (type, group) = pair.first()

                // find matching type group and combine to that one or add a new one
                acc.firstOrNull { (accumulatedType, _) ->
                    accumulatedType == type
                }?.let { (accumulatedType, accumulatedGroups) ->

                    // add to existing
                    acc.filter { (accumulatedType, _) ->
                        accumulatedType != type
                    } + (accumulatedType to accumulatedGroups + group.first())

                } ?: run {

                    // add new
                    acc + pair
                }
            }.toMap()
                .map { (type, groups) ->
                    SectionProps(
                        type = type,
                        groups = groups.toGroupProps(dispatch),
                    )
                }
                .toImmutableList()
                .let { sections ->
                    ContentProps(sections = sections)
                }
        }

        /**
         * An IndividuallyManagedItemGroup becomes an expanded group with one prop per item. A
         * ManageableGroup becomes a single prop that manages the whole group through its own
         * manageWalletUri.
         */
        private fun List<WalletItemGroup>.toGroupProps(
            dispatch: (Message) -> Unit
        ): ImmutableList<GroupProps> {
            return map { group ->
                when (group) {
                    is WalletItemGroup.IndividuallyManagedItemGroup -> ExpandedGroupProps(
                        groupQualifier = group.toGroupQualifier(),
                        manageableItems = group.toManageableItemProps(dispatch),
                    )

                    is WalletItemGroup.ManageableGroup -> ManageableGroupProps(
                        groupQualifier = group.toGroupQualifier(),
                        content = group.toManageableItemProps(dispatch),
                    )
                }
            }.toImmutableList()
        }

        /**
         * take(size - 1) drops the last sorted field, which is shown on each item instead; an
         * empty field list makes take throw because n would be -1. With fields f1, f2, f3 and 3
         * items, the result is "f1 • f2 • 3x", where each fi is rendered by the transform below.
         * With only one field, the result is just " • 3x".
         */
        private fun WalletItemGroup.IndividuallyManagedItemGroup.toGroupQualifier(): String {
            return sortedTicketMetaFields
                .take(
                    n = sortedTicketMetaFields.size - 1,
                )
                .joinToString(
                    separator = " • ",
                    postfix = " • ${manageableItems.size}x",
                    transform = { meta ->
                        if (meta.type.scopingFactor <= SCOPING_FACTOR_SIGNIFICANCE_THRESHOLD) {
                            "${meta.label} ${meta.value}"
                        } else {
                            meta.value
                        }
                    },
                )
        }

        /**
         * Same format as the IndividuallyManagedItemGroup version, but the count comes from
         * ticketCount rather than from a list size.
         */
        private fun WalletItemGroup.ManageableGroup.toGroupQualifier(): String {
            return sortedTicketMetaFields
                .take(
                    n = sortedTicketMetaFields.size - 1,
                )
                .joinToString(
                    separator = " • ",
                    postfix = " • ${ticketCount}x",
                    transform = { meta ->
                        if (meta.type.scopingFactor <= SCOPING_FACTOR_SIGNIFICANCE_THRESHOLD) {
                            "${meta.label} ${meta.value}"
                        } else {
                            meta.value
                        }
                    },
                )
        }

        private fun WalletItemGroup.IndividuallyManagedItemGroup.toManageableItemProps(
            dispatch: (Message) -> Unit,
        ): ImmutableList<ManageableProps> {
            // Each item's click dispatches that item's own manageWalletUri, and its label and
            // value come from the last field of that ticket's sorted meta.
            return manageableItems.map { manageableItem ->
                ManageableProps(
                    onManageClicked = { dispatch(Message.OnManageableItemClicked(manageableItem.manageWalletUri)) },
                    label = manageableItem.qualifierMetaField.label,
                    value = manageableItem.qualifierMetaField.value,
                )
            }.toImmutableList()
        }

        private fun WalletItemGroup.ManageableGroup.toManageableItemProps(
            dispatch: (Message) -> Unit,
        ): ManageableProps {
            // last() throws on an empty list; this is the same field that toGroupQualifier leaves
            // out, so it appears here and not in the header.
            val sortedTicketMetaField = sortedTicketMetaFields.last()
            return ManageableProps(
                onManageClicked = { dispatch(Message.OnManageableItemClicked(manageWalletUri)) },
                label = sortedTicketMetaField.label,
                value = sortedTicketMetaField.value,
            )
        }

    }

    public companion object {
        /**
         * A meta field whose type scopingFactor is at or below 2 is rendered as "label value"; a
         * field above 2 shows only its value.
         */
        public const val SCOPING_FACTOR_SIGNIFICANCE_THRESHOLD: Int = 2
    }
}
