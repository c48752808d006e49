/*
 * Builds the per-index content for a lazy list. Each entry is cast to RootItemProps, and a
 * background modifier is chosen from its background type. It then renders either a Compose item
 * picked by its data kind, or an Epoxy model hosted in an Android view. Header and single ticket
 * group items also pin themselves in the enclosing pinnable container.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.platform.testTag
import com.galrotro.android.dayofevent.ui.view.shared.compose.EventTicketsHeaderComposables
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.eventtickets.view.legacy.EventTicketsSingleTicketGroupViewModel_
import com.galrotro.eventtickets.view.legacy.interop.EpoxyAndroidView
import com.galrotro.rally.view.compose.legacyinterop.ComposeEventTicketsItemProps
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec
import com.galrotro.rally.view.compose.legacyinterop.ComposeWidgetItemProps
import com.galrotro.rally.view.compose.widgets.RallyWidgetListItem

/**
 * The returned lambda reads items[index] directly, so the index must be within bounds and the
 * entry must be a non-null RootItemProps, or the cast throws.
 */
fun ItemsContentLambda(
  items: List<Any?>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
  val itemProp = items[index] as EventTicketsScreenComposables.RootItemProps

  val backgroundModifier = when (itemProp.backgroundType) {
    // None keeps the bare Modifier, so the item draws no background of its own.
    EventTicketsScreenComposables.RootItemProps.BackgroundType.None -> {
      Modifier
    }

    // Half calls an extension declared inside EventTicketsScreenComposables, which only resolves
    // with that object as a receiver, hence the with block.
    EventTicketsScreenComposables.RootItemProps.BackgroundType.Half -> {
      with(EventTicketsScreenComposables) {
        Modifier.extendHalfBackgroundToBottomEdgeOfScreen(
          DesignSystemTheme.colors.backgroundPrimary,
        )
      }
    }

    // Whole fills only the item's own bounds with the primary background color.
    EventTicketsScreenComposables.RootItemProps.BackgroundType.Whole -> {
      Modifier.background(DesignSystemTheme.colors.backgroundPrimary)
    }

    // Last extends the background down to the screen's bottom edge. rememberUpdatedState keeps a
    // single State across recompositions while always reading the latest lambda.
    EventTicketsScreenComposables.RootItemProps.BackgroundType.Last -> {
      val offsetCalculation by rememberUpdatedState(DefaultModifierOffsetCalculationLambda)
      with(EventTicketsScreenComposables) {
        Modifier.extendBackgroundToBottomEdgeOfScreen(
          color = DesignSystemTheme.colors.backgroundPrimary,
          calculateOffset = offsetCalculation,
        )
      }
    }
  }

  when (val spec = itemProp.spec) {
    is ComposeRallyItemSpec.Compose -> {
      // Only these four data kinds render anything; any other Compose data draws nothing.
      when (val data = spec.data) {
        ComposeEventTicketsItemProps.Loading -> {
          EventTicketsScreenComposables.Loading(
            modifier = backgroundModifier
              .fillMaxWidth(),
          )
        }

        // The header is pinned so the lazy list keeps it composed even when it is scrolled out of view.
        is ComposeEventTicketsItemProps.Header -> {
          val pinnableContainer = LocalPinnableContainer.current
          remember { pinnableContainer?.pin() }
          // The header does not take backgroundModifier, so its background type has no effect
          // here.
          EventTicketsHeaderComposables.EventTicketsHeaderView(
            props = data.props,
          )
        }

        is ComposeWidgetItemProps -> {
          // Matching is by the ComposeWidgetItemProps type, so every widget subtype lands in this
          // branch.
          RallyWidgetListItem(
            props = data,
            modifier = backgroundModifier,
          )
        }

        is ComposeEventTicketsItemProps.GenericError -> {
          // Retry is passed straight through from the data's onRetryClicked.
          EventTicketsScreenComposables.GenericError(
            onClickRetry = data.onRetryClicked,
            modifier = backgroundModifier,
          )
        }

        else -> {}
      }
    }

    is ComposeRallyItemSpec.Epoxy -> {
      // Single ticket groups are pinned the same way as the header.
      if (spec.model is EventTicketsSingleTicketGroupViewModel_) {
        val pinnableContainer = LocalPinnableContainer.current
        remember { pinnableContainer?.pin() }
      }
      // For example, a spec with key 42 gets the test tag event_tickets_list_item_42.
      EpoxyAndroidView(
        spec = spec,
        modifier = backgroundModifier
          .testTag(
            "event_tickets_list_item_%s".format(spec.key),
          ),
      )
    }

    else -> {}
  }
}
