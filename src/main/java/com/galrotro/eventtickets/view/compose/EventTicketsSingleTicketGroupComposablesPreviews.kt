/*
 * Renders sample single-ticket groups for the IDE preview, one function per case: one, four and
 * ten tickets of the square and rectangle kinds, plus a group of enhanced tickets. Every preview
 * builds an EventTicketsSingleTicketGroupViewProps from the three private samples at the end of
 * the file, either as they are or as copies that change only the banner, plus the barcode labels
 * on one square copy. Because the samples are top-level vals, editing one changes every preview
 * that uses it. @PreviewLightDark renders each function in a light and a dark variant. Every case
 * passes the same ownershipText, "Welcome!", and a no-op onScroll.
 */
package com.galrotro.eventtickets.view.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.modifier.paddingVerticalContentSmall
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.eventtickets.view.R
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import com.galrotro.parties.view.mockGuestUser
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

/**
 * Each preview wraps the view in a bottom-aligned, full-width box so it renders the way it sits at
 * the bottom of a screen.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupView1Ticket() {
    // The only ticket is the rectangle sample, used unchanged, so this preview passes its blue
    // "This is a banner" banner and the SectionRowSeat labels 123, 456 and 789.
    SgPreview {
        // wrapContentHeight(Alignment.Bottom) lets the group measure at its own height even when
        // the incoming minimum height is larger, then places it at the bottom of that space.
        // fillMaxWidth stretches the box to the full available width.
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // Actions are null in every preview, so none of them shows the action bar.
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = persistentListOf(
                        rectangleTicket,
                    ),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * Mixes square and rectangle tickets in one group to check that both kinds lay out together.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupView4Tickets() {
    // There are four entries, in this order: the square sample as is, a square copy with a new
    // banner and new labels, then two rectangle copies that differ only in banner text. Every new
    // banner passes a null color, unlike the samples' hex colors.
    SgPreview {
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // The cast works only because squareTicket is built with SectionRowSeat labels. If
            // that sample switched to another Labels type, this preview would throw a
            // ClassCastException when rendered. The copy keeps section 123, row 456 and seat 789,
            // and swaps the gate and level labels for two Other labels, "T23" and "S23".
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = persistentListOf(
                        squareTicket,
                        squareTicket.copy(
                            banner = EventTicket.Banner(
                                text = "THIS IS THE 2nd TICKET",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                            labels = (squareTicket.labels as EventTicketsSquareTicketProps.Labels.SectionRowSeat).copy(
                                barcodeLabels = persistentListOf(
                                    EventTicketsBarcodeLineItemComposables.BarcodeLabelProps.Other("T23"),
                                    EventTicketsBarcodeLineItemComposables.BarcodeLabelProps.Other("S23"),
                                ).toPersistentList()
                            )
                        ),
                        rectangleTicket.copy(
                            banner = EventTicket.Banner(
                                text = "THIS IS THE 3rd TICKET",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        ),
                        rectangleTicket.copy(
                            banner = EventTicket.Banner(
                                text = "THIS IS THE 4th TICKET",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        ),
                    ),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * Ten tickets, the same as the item limit, to check the largest group.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupView10Tickets() {
    // All ten entries are square copies that differ only in banner text. None of them uses the
    // rectangle or enhanced kind.
    SgPreview {
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // toPersistentList turns the plain List built by List(10) into the immutable list type
            // that tickets takes, the same type persistentListOf gives the shorter previews.
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = List(10) {
                        // List(10) passes indices 0 through 9, and the text adds one. Index 0
                        // gives "Tick 1 (of 10), 123 456 789." and index 9 gives "Tick 10 (of 10),
                        // 123 456 789.". The trailing digits repeat the sample's section, row and
                        // seat values.
                        squareTicket.copy(
                            banner = EventTicket.Banner(
                                text = "Tick ${it + 1} (of 10), 123 456 789.",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        )
                    }.toPersistentList(),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * Same content as the single-ticket preview above, kept under a rectangle-specific name.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupView1TicketRectangle() {
    SgPreview {
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // Passes rectangleTicket with no copy, so its barcode stays off and the square sample
            // plays no part. Any change to rectangleTicket shows up here and in the first preview
            // alike.
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = persistentListOf(
                        rectangleTicket,
                    ),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * All four entries come from the rectangle sample. The first keeps its "This is a banner" text and
 * blue color, and the other three differ only in banner text, with a null color. Compared with the
 * mixed four-ticket preview, this isolates the rectangle kind.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupView4TicketsRectangle() {
    SgPreview {
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // Only the banners vary between entries, so the labels, the ad hoc text and the no-op
            // click handlers are the same for all four.
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = persistentListOf(
                        rectangleTicket,
                        rectangleTicket.copy(
                            banner = EventTicket.Banner(
                                text = "THIS IS THE 2nd TICKET",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        ),
                        rectangleTicket.copy(
                            banner = EventTicket.Banner(
                                text = "THIS IS THE 3rd TICKET",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        ),
                        rectangleTicket.copy(
                            banner = EventTicket.Banner(
                                text = "THIS IS THE 4th TICKET",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        ),
                    ),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * This is the rectangle counterpart of the ten-ticket square preview. It uses the same List(10)
 * banner numbering, "Tick 1 (of 10)" through "Tick 10 (of 10)", over rectangle copies.
 */
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupView10TicketsRectangle() {
    SgPreview {
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // No two entries here are equal, since each banner text carries its own index. This
            // differs from the enhanced preview, whose two entries are the same object.
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = List(10) {
                        // Each copy keeps withBarcode false and the shared dummyBarcodeData
                        // payload, so all ten entries carry the same QR payload.
                        rectangleTicket.copy(
                            banner = EventTicket.Banner(
                                text = "Tick ${it + 1} (of 10), 123 456 789.",
                                color = null,
                                showAsDisclaimer = false,
                            ),
                        )
                    }.toPersistentList(),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * Pinned to API 33 as well as light and dark, so this preview renders once more at that fixed
 * level.
 */
@Preview(apiLevel = 33)
@PreviewLightDark
@Composable
fun PreviewEventTicketsSingleTicketGroupViewEnhancedTicket() {
    SgPreview {
        Box(
            Modifier
                .wrapContentHeight(Alignment.Bottom)
                .fillMaxWidth()
        ) {
            // The same enhancedTicket instance is listed twice, so the group holds two equal
            // entries. Each has null barcodeProps, a seatCount of 4 and ownership claimed by the
            // guest from mockGuestUser.
            EventTicketsSingleTicketGroupView(
                props = EventTicketsSingleTicketGroupViewProps(
                    tickets = persistentListOf(
                        enhancedTicket,
                        enhancedTicket,
                    ),
                    actions = null,
                    ownershipText = "Welcome!",
                    onScroll = {},
                )
            )
        }
    }
}

/**
 * Shared rectangle sample; other previews copy it and change only the banner. The barcode is off,
 * so the QR payload is not shown.
 */
private val rectangleTicket = EventTicketsRectangleTicketProps(
    banner = EventTicket.Banner(
        text = "This is a banner",
        color = "#0000F0",
        showAsDisclaimer = false
    ),
    adHocInformation = EventTicketsAdHocInformationProps("Ad Hoc Information"),
    onClick = { },
    onLongClick = { },
    qrPayload = dummyBarcodeData,
    labels = EventTicketsRectangleTicketProps.Labels.SectionRowSeat(
        section = "123",
        row = "456",
        seat = "789",
    ),
    bottomSheetData = null,
    persistAsStable = false,
    withBarcode = false,
)

/**
 * Shared square sample with two barcode labels; the four-ticket preview replaces these labels on
 * one of its copies.
 */
private val squareTicket = EventTicketsSquareTicketProps(
    banner = EventTicket.Banner(
        text = "This is a banner",
        color = "#FF0000",
        showAsDisclaimer = false
    ),
    adHocInformation = EventTicketsAdHocInformationProps("Ad Hoc Information"),
    onClick = { },
    onSupportClick = { },
    onSupportLongClick = { },
    qrPayload = dummyBarcodeData,
    labels = EventTicketsSquareTicketProps.Labels.SectionRowSeat(
        section = "123",
        row = "456",
        seat = "789",
        barcodeLabels = listOf(
            EventTicketsBarcodeLineItemComposables.BarcodeLabelProps.Gate("Gate 1"),
            EventTicketsBarcodeLineItemComposables.BarcodeLabelProps.Other("Level Stadium"),
        )
    ),
    bottomSheetData = null,
    persistAsStable = false,
    withBarcode = false,
)

/**
 * Enhanced sample with no barcode. The meta set is sorted, so the order written here does not fix
 * the order shown.
 */
private val enhancedTicket = EnhancedTicketItemProps(
    barcodeProps = null,
    adHocInformation = EventTicketsAdHocInformationProps("Add to Google Wallet for entry"),
    onClick = {},
    meta = SortedEventTicketGroupMetaFields(
        sortedSetOf(
            TicketMeta(TicketMeta.Type.LEVEL, "Wayup", "Level"),
            TicketMeta(TicketMeta.Type.GATE, "Front", "Gate"),
            TicketMeta(TicketMeta.Type.SECTION, "Grotto Fourteen", "Section"),
            TicketMeta(TicketMeta.Type.SEAT, "41-44", "Seats"),
        )
    ),
    seatCount = 4,
    onDeleteClicked = { },
    ownership = PartiesClaimedProps.ClaimedByGuest(guestUser = mockGuestUser),
    expandedModel = null,
)
