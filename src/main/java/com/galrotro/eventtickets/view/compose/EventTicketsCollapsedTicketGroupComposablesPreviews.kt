/*
 * Compose previews that render the collapsed ticket group cell and its passes container from fixed
 * sample props, so each visual state can be seen without a presenter or loaded data. The four cell
 * previews build a complete EventTicketsCollapsedTicketGroupProps by hand and vary only the
 * banner, the ctas list and the title icon. The pass previews all go through PreviewContainerView,
 * whose non-null default banner and notes a preview drops by passing null. The enhanced previews
 * stack four containers built by buildEnhancedPreviewProps, which applies a transform to one
 * shared base. Every click callback is an empty lambda, so tapping in a preview does nothing.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.galrotro.android.dayofevent.ui.R as DayOfEventR
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.card.DesignSystemCardElevation
import com.galrotro.android.design.compose.component.control.card.DesignSystemCard
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.view.R
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import java.util.TreeSet
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import com.galrotro.parties.view.mockGuestUser
import kotlinx.collections.immutable.persistentListOf

/**
 * Baseline cell: the banner carries only a loading view (content, load and error are null) and
 * ctas is null, so primaryCta is the only CTA passed.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedTicketGroupCell() {
  // Each preview hands its content to SgPreview as a trailing lambda.
  SgPreview {
    // The header values here repeat in the next two previews unchanged; the fourth differs only by
    // a null titleIcon.
    EventTicketsCollapsedTicketGroupCell(
      props = EventTicketsCollapsedTicketGroupProps(
        headerView = EventTicketsCollapsedTicketGroupProps.HeaderView(
          leftContent = EventTicketsCollapsedTicketGroupProps.LeftContent.Image(
            url = "https://media.example/images/performers/sample/large.jpg",
            type = EventTicketsCollapsedTicketGroupProps.LeftThumbnailType.Thumbnail,
          ),
          titleIcon = EventTicketsCollapsedTicketGroupProps.Icon.Symbol(
            symbol = EventTicketsCollapsedTicketGroupProps.Icon.Symbol.CheckmarkBadge,
          ),
          title = EventTicketsCollapsedTicketGroupProps.BasicText(
            text = "Ice Cube",
          ),
          titleTextColor = ContentType.Primary,
          subtitle = "Section 102 • Row H",
          subtitleIcon = null,
          delivery = EventTicketsCollapsedTicketGroupProps.DeliveryView(
            title = "Mobile transfer",
            hint = null,
            deliveryIcon = EventTicketsCollapsedTicketGroupProps.Icon.Image(
              url = "https://cdn.example/android-chrome-192x192.png",
            ),
            badge = EventTicketsCollapsedTicketGroupProps.Badge(
              text = "1 ticket",
            ),
          ),
          badge = EventTicketsCollapsedTicketGroupProps.Badge(text = "1 ticket"),
          priceColor = DesignSystemTag.Success,
          price = "7 days free trial",
          disabled = false,
          dismissFeatureIntroduction = null,
        ),
        content = EventTicketsCollapsedTicketGroupProps.Content(
          action = EventTicketsCollapsedTicketGroupProps.Action.Announce("Content announcement"),
          banner = EventTicketsCollapsedTicketGroupProps.BannerView(
            content = null,
            load = null,
            loading = EventTicketsCollapsedTicketGroupProps.LoadingView(
              text = "Loading banner...",
            ),
            error = null,
          ),
          passes = EventTicketsCollapsedTicketGroupProps.PassesView(
            totalTickets = null,
            title = "1 General Admission Ticket",
            subtitle = "Section 102 • Row H",
            passType = com.galrotro.domain.common.model.tickets.EventTicketGroup.PassType.GENERAL_ADMISSION,
          ),
          ctas = null,
          ctaLoading = null,
          ctaError = null,
          ctaPlaceholder = null,
          ctaRetailPlaceholder = null,
        ),
        containerProps = ContainerProps(
          click = ClickAction(
            announcement = "Show details",
            event = EventTicketEvents.TicketGroupAccessoryClick,
          ) { },
          sticky = null,
        ),
        primaryCta = EventTicketsCollapsedTicketGroupProps.Cta(
          variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
          loading = false,
          click = null,
          data = null,
          label = "Get Tickets",
        ),
      ),
    )
  }

}

/**
 * Differs from the baseline only in the banner: content, load, loading and error are all null, so
 * no banner state of any kind is supplied.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedTicketGroupCellWithMultipleBanners() {
  // The other CTA fields (ctaLoading, ctaError and both placeholders) stay null here as in every
  // cell preview.
  SgPreview {
    // Header, passes view, container click and primaryCta are the baseline values.
    EventTicketsCollapsedTicketGroupCell(
      props = EventTicketsCollapsedTicketGroupProps(
        headerView = EventTicketsCollapsedTicketGroupProps.HeaderView(
          leftContent = EventTicketsCollapsedTicketGroupProps.LeftContent.Image(
            url = "https://media.example/images/performers/sample/large.jpg",
            type = EventTicketsCollapsedTicketGroupProps.LeftThumbnailType.Thumbnail,
          ),
          titleIcon = EventTicketsCollapsedTicketGroupProps.Icon.Symbol(
            symbol = EventTicketsCollapsedTicketGroupProps.Icon.Symbol.CheckmarkBadge,
          ),
          title = EventTicketsCollapsedTicketGroupProps.BasicText(
            text = "Ice Cube",
          ),
          titleTextColor = ContentType.Primary,
          subtitle = "Section 102 • Row H",
          subtitleIcon = null,
          delivery = EventTicketsCollapsedTicketGroupProps.DeliveryView(
            title = "Mobile transfer",
            hint = null,
            deliveryIcon = EventTicketsCollapsedTicketGroupProps.Icon.Image(
              url = "https://cdn.example/android-chrome-192x192.png",
            ),
            badge = EventTicketsCollapsedTicketGroupProps.Badge(
              text = "1 ticket",
            ),
          ),
          badge = EventTicketsCollapsedTicketGroupProps.Badge(text = "1 ticket"),
          priceColor = DesignSystemTag.Success,
          price = "7 days free trial",
          disabled = false,
          dismissFeatureIntroduction = null,
        ),
        content = EventTicketsCollapsedTicketGroupProps.Content(
          action = EventTicketsCollapsedTicketGroupProps.Action.Announce("Content announcement"),
          banner = EventTicketsCollapsedTicketGroupProps.BannerView(
            content = null,
            load = null,
            loading = null,
            error = null,
          ),
          passes = EventTicketsCollapsedTicketGroupProps.PassesView(
            totalTickets = null,
            title = "1 General Admission Ticket",
            subtitle = "Section 102 • Row H",
            passType = com.galrotro.domain.common.model.tickets.EventTicketGroup.PassType.GENERAL_ADMISSION,
          ),
          ctas = null,
          ctaLoading = null,
          ctaError = null,
          ctaPlaceholder = null,
          ctaRetailPlaceholder = null,
        ),
        containerProps = ContainerProps(
          click = ClickAction(
            announcement = "Show details",
            event = EventTicketEvents.TicketGroupAccessoryClick,
          ) { },
          sticky = null,
        ),
        primaryCta = EventTicketsCollapsedTicketGroupProps.Cta(
          variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
          loading = false,
          click = null,
          data = null,
          label = "Get Tickets",
        ),
      ),
    )
  }

}

/**
 * Banner with content plus a ctas list of two entries; both are identical Primary CTAs with the
 * same label and with click and data null.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedTicketGroupCellWithBannerAndActions() {
  // Unlike the first two previews, this one fills both the banner content and ctas at the same
  // time.
  SgPreview {
    // The banner content sets only a title; colorHex and hasDarkBackgroundColor are null, so no
    // colour is given for it.
    EventTicketsCollapsedTicketGroupCell(
      props = EventTicketsCollapsedTicketGroupProps(
        headerView = EventTicketsCollapsedTicketGroupProps.HeaderView(
          leftContent = EventTicketsCollapsedTicketGroupProps.LeftContent.Image(
            url = "https://media.example/images/performers/sample/large.jpg",
            type = EventTicketsCollapsedTicketGroupProps.LeftThumbnailType.Thumbnail,
          ),
          titleIcon = EventTicketsCollapsedTicketGroupProps.Icon.Symbol(
            symbol = EventTicketsCollapsedTicketGroupProps.Icon.Symbol.CheckmarkBadge,
          ),
          title = EventTicketsCollapsedTicketGroupProps.BasicText(
            text = "Ice Cube",
          ),
          titleTextColor = ContentType.Primary,
          subtitle = "Section 102 • Row H",
          subtitleIcon = null,
          delivery = EventTicketsCollapsedTicketGroupProps.DeliveryView(
            title = "Mobile transfer",
            hint = null,
            deliveryIcon = EventTicketsCollapsedTicketGroupProps.Icon.Image(
              url = "https://cdn.example/android-chrome-192x192.png",
            ),
            badge = EventTicketsCollapsedTicketGroupProps.Badge(
              text = "1 ticket",
            ),
          ),
          badge = EventTicketsCollapsedTicketGroupProps.Badge(text = "1 ticket"),
          priceColor = DesignSystemTag.Success,
          price = "7 days free trial",
          disabled = false,
          dismissFeatureIntroduction = null,
        ),
        content = EventTicketsCollapsedTicketGroupProps.Content(
          action = EventTicketsCollapsedTicketGroupProps.Action.Announce("Content announcement"),
          banner = EventTicketsCollapsedTicketGroupProps.BannerView(
            content = EventTicket.Banner(
              title = "Loading...",
              colorHex = null,
              hasDarkBackgroundColor = null,
            ),
            load = null,
            loading = null,
            error = null,
          ),
          passes = EventTicketsCollapsedTicketGroupProps.PassesView(
            totalTickets = null,
            title = "1 General Admission Ticket",
            subtitle = "Section 102 • Row H",
            passType = com.galrotro.domain.common.model.tickets.EventTicketGroup.PassType.GENERAL_ADMISSION,
          ),
          ctas = listOf(
            EventTicketsCollapsedTicketGroupProps.Cta(
              variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
              loading = false,
              click = null,
              data = null,
              label = "Get Tickets",
            ),
            EventTicketsCollapsedTicketGroupProps.Cta(
              variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
              loading = false,
              click = null,
              data = null,
              label = "Get Tickets",
            ),
          ),
          ctaLoading = null,
          ctaError = null,
          ctaPlaceholder = null,
          ctaRetailPlaceholder = null,
        ),
        containerProps = ContainerProps(
          click = ClickAction(
            announcement = "Show details",
            event = EventTicketEvents.TicketGroupAccessoryClick,
          ) { },
          sticky = null,
        ),
        primaryCta = EventTicketsCollapsedTicketGroupProps.Cta(
          variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
          loading = false,
          click = null,
          data = null,
          label = "Get Tickets",
        ),
      ),
    )
  }

}

/**
 * Same as the two-CTA preview except that ctas holds one entry and titleIcon is null, so the
 * header gets no title icon.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedTicketGroupCellWithBannerAndSingleAction() {
  // Combining a null titleIcon with a single CTA gives the sparsest header among the four cell
  // previews.
  SgPreview {
    // primaryCta is still set next to the one-entry ctas list, so this preview passes both.
    EventTicketsCollapsedTicketGroupCell(
      props = EventTicketsCollapsedTicketGroupProps(
        headerView = EventTicketsCollapsedTicketGroupProps.HeaderView(
          leftContent = EventTicketsCollapsedTicketGroupProps.LeftContent.Image(
            url = "https://media.example/images/performers/sample/large.jpg",
            type = EventTicketsCollapsedTicketGroupProps.LeftThumbnailType.Thumbnail,
          ),
          titleIcon = null,
          title = EventTicketsCollapsedTicketGroupProps.BasicText(
            text = "Ice Cube",
          ),
          titleTextColor = ContentType.Primary,
          subtitle = "Section 102 • Row H",
          subtitleIcon = null,
          delivery = EventTicketsCollapsedTicketGroupProps.DeliveryView(
            title = "Mobile transfer",
            hint = null,
            deliveryIcon = EventTicketsCollapsedTicketGroupProps.Icon.Image(
              url = "https://cdn.example/android-chrome-192x192.png",
            ),
            badge = EventTicketsCollapsedTicketGroupProps.Badge(
              text = "1 ticket",
            ),
          ),
          badge = EventTicketsCollapsedTicketGroupProps.Badge(text = "1 ticket"),
          priceColor = DesignSystemTag.Success,
          price = "7 days free trial",
          disabled = false,
          dismissFeatureIntroduction = null,
        ),
        content = EventTicketsCollapsedTicketGroupProps.Content(
          action = EventTicketsCollapsedTicketGroupProps.Action.Announce("Content announcement"),
          banner = EventTicketsCollapsedTicketGroupProps.BannerView(
            content = EventTicket.Banner(
              title = "Loading...",
              colorHex = null,
              hasDarkBackgroundColor = null,
            ),
            load = null,
            loading = null,
            error = null,
          ),
          passes = EventTicketsCollapsedTicketGroupProps.PassesView(
            totalTickets = null,
            title = "1 General Admission Ticket",
            subtitle = "Section 102 • Row H",
            passType = com.galrotro.domain.common.model.tickets.EventTicketGroup.PassType.GENERAL_ADMISSION,
          ),
          ctas = listOf(
            EventTicketsCollapsedTicketGroupProps.Cta(
              variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
              loading = false,
              click = null,
              data = null,
              label = "Get Tickets",
            ),
          ),
          ctaLoading = null,
          ctaError = null,
          ctaPlaceholder = null,
          ctaRetailPlaceholder = null,
        ),
        containerProps = ContainerProps(
          click = ClickAction(
            announcement = "Show details",
            event = EventTicketEvents.TicketGroupAccessoryClick,
          ) { },
          sticky = null,
        ),
        primaryCta = EventTicketsCollapsedTicketGroupProps.Cta(
          variant = EventTicketsCollapsedTicketGroupProps.Cta.Variant.Primary,
          loading = false,
          click = null,
          data = null,
          label = "Get Tickets",
        ),
      ),
    )
  }

}

/**
 * The pass previews below call PreviewContainerView with a pass type and either keep or null out
 * its default banner and notes.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPassesWithBanner_Default() {
  // GENERAL_ADMISSION with both defaults: the wrapping banner and the entry note.
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.GENERAL_ADMISSION,
    )
  }
}

/**
 * PARKING with the default banner and notes; the next three previews remove one or both of these
 * from it.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPassesWithBanner_Parking() {
  // Nothing is overridden besides the type, so this is the full parking state.
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.PARKING,
    )
  }
}

/**
 * notes = null replaces the default note, so the PassesView gets no notes while the default banner
 * stays.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPassesWithBanner_Parking_WithoutNotes() {
  // Only the notes argument is passed; banner falls back to its default.
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.PARKING,
      notes = null,
    )
  }
}

/**
 * Both banner and notes are null, leaving the passes view with neither.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPassesWithBanner_Parking_WithoutBannerOrNotes() {
  // Passing null explicitly is the only way to remove these, since their defaults are non-null.
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.PARKING,
      banner = null,
      notes = null,
    )
  }
}

/**
 * CLUB pass type with both defaults.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPassesWithBanner_Club() {
  // Same arguments as the general admission preview apart from the type.
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.CLUB,
    )
  }
}

/**
 * Renders the VENUE_SUITE pass type with both defaults.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPassesWithBanner_Venuenext() {
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.VENUE_SUITE,
    )
  }
}

/**
 * Banner null with the default note kept, the reverse of the notes-only parking preview above.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedPasses_Parking_WithoutBanner() {
  SgPreview {
    PreviewContainerView(
      type = EventTicketGroup.PassType.PARKING,
      banner = null,
    )
  }
}

/**
 * Shared body of the pass previews. banner and notes default to non-null samples, so omitting them
 * shows the full state and passing null drops one; the default banner has a fixed hex colour,
 * hasDarkBackgroundColor false and a title long enough to wrap.
 */
@Composable
private fun PreviewContainerView(
  type: EventTicketGroup.PassType,
  banner: EventTicket.Banner? = EventTicket.Banner(
    title = "This is what a ticket group banner looks like with text wrapping",
    colorHex = "#1C71EF",
    hasDarkBackgroundColor = false,
  ),
  notes: String? = "Enter from the south entrance",
) {
  // The Box draws the theme's backgroundPrimary colour behind the container and centres it, so the
  // card is seen against the theme's primary background.
  Box(
    modifier = Modifier.background(DesignSystemTheme.colors.backgroundPrimary),
    contentAlignment = Alignment.Center,
  ) {
    // title comes from type.name, so the heading is the enum constant's name, e.g. PARKING for the
    // parking previews; totalTickets is fixed at 2, the subtitle is one lot label, and the
    // trailing lambda given to the props is empty.
    EventTicketsCollapsedTicketGroupComposables.EventTicketsCollapsedTicketGroupPassesContainerView(
      props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
        passesView = EventTicketsCollapsedTicketGroupProps.PassesView(
          totalTickets = 2,
          title = type.name,
          subtitle = "Lot 1",
          passType = type,
          notes = notes,
        ),
        banner = banner,
      ) { },
    )
  }
}

/**
 * Four enhanced containers stacked in one Column so their variants can be compared side by side.
 */
@Composable
@SgPreviewContainer
fun PreviewEventTicketsCollapsedEnhancedTicketGroups() {
  // In each container passesView and banner are null, so enhancedTicketGroupView is the only
  // content supplied.
  SgPreview {
    // Order in the Column: full base, then without the count badge, without the claim, and without
    // the title.
    Column {
      // First entry uses the identity transform, so it shows the base exactly as
      // buildEnhancedPreviewProps makes it.
      EventTicketsCollapsedTicketGroupComposables.EventTicketsCollapsedTicketGroupPassesContainerView(
        props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
          passesView = null,
          banner = null,
          enhancedTicketGroupView = buildEnhancedPreviewProps(),
        ),
      )
      // Second entry drops the ticket count badge; the base's other fields stay.
      EventTicketsCollapsedTicketGroupComposables.EventTicketsCollapsedTicketGroupPassesContainerView(
        props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
          passesView = null,
          banner = null,
          enhancedTicketGroupView = buildEnhancedPreviewProps {
            // copy keeps every other field; each call of buildEnhancedPreviewProps builds a fresh
            // base, so this change cannot reach the other entries.
            it.copy(
              ticketsCountBadge = null,
            )
          },
        ),
      )
      // Third entry removes the guest claim while the badge, metadata list and title stay.
      EventTicketsCollapsedTicketGroupComposables.EventTicketsCollapsedTicketGroupPassesContainerView(
        props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
          passesView = null,
          banner = null,
          enhancedTicketGroupView = buildEnhancedPreviewProps {
            // claimed = null stands for a group that no guest has claimed.
            it.copy(
              claimed = null,
            )
          },
        ),
      )
      // Fourth entry removes the title text.
      EventTicketsCollapsedTicketGroupComposables.EventTicketsCollapsedTicketGroupPassesContainerView(
        props = EventTicketsCollapsedTicketGroupPassesContainerViewProps(
          passesView = null,
          banner = null,
          enhancedTicketGroupView = buildEnhancedPreviewProps {
            // titleClick is not touched by this copy, so the no-op handler remains even though
            // title is null.
            it.copy(
              title = null,
            )
          },
        ),
      )
    }
  }
}

/**
 * Builds the shared enhanced view and returns whatever transform returns for it; the default { it
 * } returns the base unchanged. Callers override one field with copy, e.g. { it.copy(title = null)
 * } keeps the badge of 4, the four metadata rows and the guest claim.
 */
private fun buildEnhancedPreviewProps(transform: (EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView) -> EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView = { it }): EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView {
  // Base values: count badge 4, metadata ordered LEVEL, GATE, SECTION, SEAT with an accessibility
  // label on each, a title with an empty click handler, and a claim by the mock guest user.
  return transform(
    EventTicketsCollapsedTicketGroupProps.EnhancedTicketGroupView(
      ticketsCountBadge = 4,
      ticketMetaList = persistentListOf(
        TicketMeta(
          type = TicketMeta.Type.LEVEL,
          value = "Wayup",
          accessibility = "Level",
        ),
        TicketMeta(
          type = TicketMeta.Type.GATE,
          value = "Front",
          accessibility = "Gate",
        ),
        TicketMeta(
          type = TicketMeta.Type.SECTION,
          value = "Grotto Fourteen",
          accessibility = "Section",
        ),
        TicketMeta(
          type = TicketMeta.Type.SEAT,
          value = "41-44",
          accessibility = "Seats",
        ),
      ),
      title = "Add to Google Wallet for entry",
      titleClick = { },
      claimed = PartiesClaimedProps.ClaimedByGuest(
        user = mockGuestUser
      ),
    )
  )
}
