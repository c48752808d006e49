/*
 * Builds the full-screen party creation form in Jetpack Compose: a header, a stepper with a
 * numeric text field for the number of tickets reserved for guests, a status card, an invite
 * button and an error toast. All content and every action come from a single PartiesCreationProps
 * value, and the screen holds almost no state of its own. A null callback in the props is how an
 * action is disabled: the stepper buttons are dimmed, and the invite button gets a Disabled
 * configuration. User input goes back out through the props callbacks, and the screen changes only
 * when new props are supplied. The only local state is the scroll position, whether the keyboard
 * is showing, and the header size, which is fixed once the header has been measured.
 */
package com.galrotro.parties.view.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.stopScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.extensions.rememberImeState
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.DesignSystemControl
import com.galrotro.android.design.compose.component.control.designSystemTextFieldBorderIndicationSpec
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.control.indication.DesignSystemBorderIndication
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration.Companion.rememberControlConfiguration
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.modifier.paddingVerticalMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.ui.R as sgR
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.parties.presentation.ReservedForGuestsProps
import com.galrotro.parties.view.R
import com.galrotro.parties.view.compose.PartiesErrorComposables.ApiFailureToast
import kotlinx.coroutines.launch
import androidx.compose.runtime.setValue
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain

/**
 * Groups the screen composable with the numeric input it uses for the stepper.
 */
object PartiesCreationComposables {
  @Composable
  fun PartiesCreationFullscreen(
    props: PartiesCreationProps
  ) {
    // Each stepper button gets the disabled alpha when its callback is null and full alpha
    // otherwise; the same null check also turns off its clickable below.
    val decreaseButtonAlpha =
      if (props.onDecreaseReservedForGuests == null) {
        ContentAlpha.disabled
      } else {
        ContentAlpha.high
      }
    val increaseButtonAlpha =
      if (props.onIncreaseReservedForGuests == null) {
        ContentAlpha.disabled
      } else {
        ContentAlpha.high
      }

    // The invite button's state follows the presence of onClickInvite, so a null callback gives a
    // Disabled control instead of hiding the button.
    val controlConfiguration =
      rememberControlConfiguration(
        if (props.onClickInvite == null) {
          DesignSystemControlConfiguration.State.Disabled
        } else {
          DesignSystemControlConfiguration.State.Active
        }
      )
    val focusManager = LocalFocusManager.current

    // The first component is the guest count variant, which is also read below through .first for
    // the raw text. The second is a separate validity flag that sets only the colour of the status
    // text.
    val (guestsCount, isValid) = props.reservedForGuestsProps
    // Chooses the status message from the variant. High and Valid both take totalTickets as a
    // format argument, and Valid also takes reservedForHost, so 10 total tickets with 3 for guests
    // shows the host's share alongside 10.
    val reservedForGuestsText =
      when (guestsCount) {
        is ReservedForGuestsProps.Invalid -> {
          stringResource(R.string.sg_create_party_enter_a_valid_number)
        }

        is ReservedForGuestsProps.Low -> {
          stringResource(R.string.sg_create_party_invalid_amount_low)
        }

        is ReservedForGuestsProps.High -> {
          stringResource(R.string.sg_create_party_invalid_amount_high, props.totalTickets)
        }

        is ReservedForGuestsProps.Valid -> {
          stringResource(R.string.sg_create_party_reserved_for_you, guestsCount.reservedForHost, props.totalTickets)
        }
      }
    // Every variant other than Valid draws the critical border on the text field, whatever isValid
    // says.
    val reservedForGuestsIsError = guestsCount !is ReservedForGuestsProps.Valid

    // This is a local copy of the flag. Clearing it inside the handler stops a second back press
    // in the same composition from calling onDismissed again, and the next recomposition reads the
    // flag from props once more.
    var handleBackPress = props.handleBackPress
    BackHandler(handleBackPress) {
      if (handleBackPress) {
        handleBackPress = false
        props.onDismissed()
      }
    }

    val scrollState = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val isImeVisible by rememberImeState()
    // Keeps the bottom of the content in view while the keyboard is open
    LaunchedEffect(isImeVisible) {
      // When the keyboard appears, the view jumps to maxValue so the stepper and invite button
      // stay above the keyboard.
      if (isImeVisible) {
        // The scroll runs in the composition scope rather than the effect's own scope, so it is
        // not cancelled when isImeVisible changes again and the effect restarts.
        coroutineScope.launch {
          scrollState.scrollTo(scrollState.maxValue)
        }
      } else {
        // When the keyboard closes, any scroll still running is stopped so it does not keep moving
        // toward the old maximum.
        if (scrollState.isScrollInProgress) {
          coroutineScope.launch {
            scrollState.stopScroll()
          }
        }
      }
    }
    // The whole screen scrolls as one column, and Arrangement.Bottom keeps the form against the
    // bottom edge when it is shorter than the screen.
    Column(
      modifier = Modifier
        .background(DesignSystemTheme.colors.backgroundSecondary)
        .clickable(
          interactionSource = remember {
            MutableInteractionSource()
          },
          indication = null,
          onClick = {
            // If any TextInput's are focused when the background is clicked, the KB is dismissed
            if (props.getPartyCreationDataFailure == null && props.createPartyFailure == null) {
              focusManager.clearFocus()
            }
          }
        )
        .focusable(false)
        .fillMaxSize()
        .verticalScroll(scrollState),
      verticalArrangement = Arrangement.Bottom,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Stays null until the header has had its first layout pass.
      val modifierState = remember {
        mutableStateOf<Modifier?>(null)
      }
      val density = LocalDensity.current
      Box(
        // Once measured, the header keeps a fixed size
        modifier = modifierState.value ?: Modifier
          .weight(1f)
          .onGloballyPositioned {
            // On the first layout, weight(1f) sizes the header from the space left in the column.
            // Here the pixel size is converted to dp, for example 900 px at density 2.5 becomes
            // 360 dp. The next composition then uses the stored Modifier.size, so neither the
            // weight nor this callback applies any more.
            with(density) {
              modifierState.value = Modifier.size(
                height = it.size.height.toDp(),
                width = it.size.width.toDp(),
              )
            }
          },
        contentAlignment = Alignment.TopStart,
      ) {
        // The safe drawing and system bar insets keep the close button clear of the status bar and
        // any display cutout in the top-end corner.
        PartiesButtonComposables.CloseButton(
          onClick = props.onDismissed,
          modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .systemBarsPadding()
            .paddingVerticalMargins()
            .padding(
              top = DesignSystemTheme.dimensions.iconButtonMediumVerticalContentMargin,
              end = DesignSystemTheme.dimensions.contentHorizontalSpacing,
            )
            .align(Alignment.TopEnd)
        )

        Column(
          modifier = Modifier
            .padding(
              horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
              vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge,
            )
            .align(Alignment.Center),
          verticalArrangement = Arrangement.spacedBy(
            DesignSystemTheme.dimensions.contentVerticalSpacingSmall,
          ),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Image(
            painter = painterResource(id = R.drawable.chat_bubble),
            contentDescription = null,
          )

          DesignSystemText(
            modifier = Modifier
              .padding(
                horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
              ),
            text = stringResource(R.string.sg_create_party_header),
            style = DesignSystemTypography.Style.Heading2,
            color = DesignSystemTypography.Color.Primary,
            textAlign = TextAlign.Center,
          )

          // The subheader is drawn at 80 percent opacity on top of the secondary text colour.
          DesignSystemText(
            modifier = Modifier
              .alpha(0.8f),
            text = stringResource(R.string.sg_create_party_subheader),
            style = DesignSystemTypography.Style.Text3,
            color = DesignSystemTypography.Color.Secondary,
            textAlign = TextAlign.Center,
          )
        }
      }

      // The lower panel sits on the primary background, which sets it apart from the header's
      // secondary background.
      Column(
        modifier = Modifier
          .background(DesignSystemTheme.colors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          DesignSystemText(
            modifier = Modifier.padding(
              top = DesignSystemTheme.dimensions.contentVerticalSpacingLarge,
              bottom = DesignSystemTheme.dimensions.contentVerticalMargin,
            ),
            text = stringResource(R.string.sg_create_party_tickets_for_your_guests),
            style = DesignSystemTypography.Style.Text1Strong,
            color = DesignSystemTypography.Color.Primary,
            textAlign = TextAlign.Center,
          )

          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
          ) {
            // The decrease button draws at the alpha computed above, and its clickable is disabled
            // whenever the callback is null.
            Image(
              painter = painterResource(id = R.drawable.stepper_decrease),
              contentDescription = stringResource(R.string.sg_create_party_decrease_button_content_description),
              modifier = Modifier
                .clip(CircleShape)
                .background(DesignSystemTheme.colors.backgroundDisabled)
                .alpha(decreaseButtonAlpha)
                .clickable(
                  enabled = props.onDecreaseReservedForGuests != null,
                  onClick = { props.onDecreaseReservedForGuests?.invoke() }
                )
            )

            // The field shows the variant's raw text and passes every edit straight to
            // onModifyReservedForGuests. Gaining focus calls the same clear-focus callback that
            // the keyboard's Next action uses.
            TicketCounterTextInput(
              value = props.reservedForGuestsProps.first.reservedForGuests,
              onValueChange = props.onModifyReservedForGuests,
              modifier = Modifier
                .padding(
                  horizontal = DesignSystemTheme.dimensions.palette.four
                ),
              isError = reservedForGuestsIsError,
              onClick = {
                props.onReservedForGuestsClearFocus()
              },
              onReservedForGuestsClearFocus = props.onReservedForGuestsClearFocus,
            )

            // The increase button mirrors the decrease button, with the same null check
            // controlling both its alpha and its clickable.
            Image(
              painter = painterResource(id = R.drawable.stepper_increase),
              contentDescription = stringResource(R.string.sg_create_party_increase_button_content_description),
              modifier = Modifier
                .clip(CircleShape)
                .background(DesignSystemTheme.colors.backgroundDisabled)
                .alpha(increaseButtonAlpha)
                .clickable(
                  enabled = props.onIncreaseReservedForGuests != null,
                  onClick = { props.onIncreaseReservedForGuests?.invoke() }
                )
            )
          }
        }

        // The first padding acts as an outer margin; the background and border are then drawn on
        // the shape, and the second padding insets the text inside the border.
        Column(
          verticalArrangement = Arrangement.spacedBy(
            DesignSystemTheme.dimensions.contentVerticalSpacingGrouped,
          ),
          horizontalAlignment = Alignment.CenterHorizontally,
          modifier = Modifier
            .padding(
              horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
              vertical = DesignSystemTheme.dimensions.contentVerticalSpacingLarge,
            )
            .fillMaxWidth()
            .background(DesignSystemTheme.colors.backgroundSecondary, MaterialTheme.shapes.large)
            .border(
              width = DesignSystemTheme.dimensions.cardBorderWidthActive,
              color = DesignSystemTheme.colors.borderPrimary,
              shape = MaterialTheme.shapes.large,
            )
            .padding(
              horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
              vertical = DesignSystemTheme.dimensions.contentVerticalMargin,
            ),
        ) {
          DesignSystemText(
            text = reservedForGuestsText,
            style = DesignSystemTypography.Style.Text1Strong,
            color = if (isValid) {
              DesignSystemTypography.Color.Primary
            } else {
              DesignSystemTypography.Color.Warning
            },
            textAlign = TextAlign.Center,
          )
        }

        Divider()

        // imePadding lifts the invite button above the keyboard, and the safe call means a tap
        // does nothing when onClickInvite is null.
        DesignSystemTextButton(
          modifier = Modifier
            .paddingLayoutMargins()
            .imePadding()
            .fillMaxWidth(),
          size = DesignSystemButtonSize.Large,
          configuration = controlConfiguration,
          text = stringResource(R.string.sg_create_party_invite_guests),
          onClick = {
            props.onClickInvite?.invoke()
          }
        )
      }
    }

    // The overlay is declared after the column, so it is drawn over it, and it anchors the toast
    // to the bottom centre above the keyboard.
    Box(
      modifier = Modifier
        .fillMaxSize()
        .paddingLayoutMargins()
        .imePadding(),
      contentAlignment = Alignment.BottomCenter,
    ) {
      // A failure to load the creation data takes precedence. Its action is OK, which dismisses
      // the screen. Otherwise the create failure is shown with Retry, which reruns onClickInvite.
      if (props.getPartyCreationDataFailure != null) {
        ApiFailureToast(
          failure = props.getPartyCreationDataFailure,
          actionLabel = stringResource(sgR.string.sg_ok),
          onActionClick = props.onDismissed,
        )
      } else {
        // createPartyFailure is passed as it is, so ApiFailureToast also receives null when there
        // is no failure.
        ApiFailureToast(
          failure = props.createPartyFailure,
          actionLabel = stringResource(sgR.string.sg_retry),
          onActionClick = props.onClickInvite,
        )
      }
    }
  }

  /**
   * Wraps a single-line BasicTextField in a design system control whose border indication turns
   * critical when isError is true.
   */
  @Composable
  fun TicketCounterTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onReservedForGuestsClearFocus: () -> Unit,
  ) {
    val configuration = rememberControlConfiguration()
    val borderCritical = DesignSystemTheme.colors.borderCritical
    // Keyed on isError, so a new state holding either the critical colour or null is created each
    // time the error flag flips. A null override leaves the spec's normal border colours in place.
    val borderColorOverride = remember(isError) {
      derivedStateOf {
        if (isError) {
          borderCritical
        } else {
          null
        }
      }
    }
    // The border indication uses the same configuration as the control, with a 16 dp corner radius
    // and the shared text field spec.
    val controlIndication = DesignSystemBorderIndication(
      configuration = configuration,
      shape = RoundedCornerShape(16.dp),
      spec = designSystemTextFieldBorderIndicationSpec(),
      borderColorOverride = borderColorOverride,
    )
    DesignSystemControl(
      configuration = configuration,
      indication = controlIndication,
    ) {
      BasicTextField(
        modifier = modifier
          .onFocusChanged {
            // onFocusChanged reports each focus change, and onClick runs only on reports where the
            // field or a child holds focus, so losing focus never triggers it.
            val isClicked = it.isFocused || it.hasFocus
            if (isClicked) {
              onClick()
            }
          },
        value = value,
        onValueChange = onValueChange,
        enabled = configuration.isEnabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
          keyboardType = KeyboardType.Number,
          imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
          onNext = {
            onReservedForGuestsClearFocus()
          },
        )
      )
    }
  }
}
