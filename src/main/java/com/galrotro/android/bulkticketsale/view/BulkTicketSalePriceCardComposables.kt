/*
 * Draws one price-entry card of a bulk ticket sale pager in Jetpack Compose: a top half where the
 * seller types a per-ticket price, and a grey bottom half with the price recommendation, seat
 * features and a link to similar listings. PriceCard stacks the two halves and can report the
 * bottom half's vertical position to its caller. The top half keeps the typed digits in local
 * state and resets them when the props' selected price changes. It checks them against the loaded
 * min and max price, and uses the shared PagerState to focus the field only on the settled page
 * and to advance pages from the keyboard. PricePerTicketTextTransform shows the raw digits as
 * formatted currency with a per-ticket suffix, falling back to the recommended price or a generic
 * label when the field holds no number.
 */
package com.galrotro.android.bulkticketsale.view

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrotro.android.bulkticketsale.listing.view.R
import com.galrotro.android.bulkticketsale.presentation.BulkTicketSaleModel
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleEventProps
import com.galrotro.android.bulkticketsale.presentation.props.BulkTicketSaleSeatFeatureProps
import com.galrotro.android.compose.extensions.rememberImeState
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.compose.component.modifier.paddingLayoutMargins
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.android.image.compose.SgImage
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.formatting.number.compose.currencyFormatter
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlinx.collections.immutable.ImmutableList
import java.math.BigDecimal
import com.galrotro.android.design.compose.preview.SgPreview

/**
 * Groups the card's composables; apart from Compose remember state, the only value it holds is the
 * background color constant at the end.
 */
object BulkTicketSalePriceCardComposables {

    /**
     * page is this card's index and pagerState is the pager hosting it; both go to the top half so
     * it can tell whether this page is the settled one. onBackgroundPositionDetermined is
     * optional; when given, it receives the bottom half's y offset each time that half is
     * positioned.
     */
    @Composable
    fun PriceCard(
        props: BulkTicketSaleEventProps,
        onBackgroundPositionDetermined: ((Float) -> Unit)?,
        onUserTappedEditPrice: () -> Unit,
        onNavigateToSummary: () -> Unit,
        pagerState: PagerState,
        page: Int,
    ) {
        Card(
            modifier = Modifier.fillMaxWidth().paddingLayoutMargins(),
            shape = DesignSystemTheme.shapes.card,
            backgroundColor = DesignSystemTheme.colors.backgroundPrimary,
            elevation = GalroTroTheme.dimensions.surfaceElevationStandard,
        ) {
            Column {
                PriceCardTopHalf(props, pagerState, onUserTappedEditPrice, onNavigateToSummary, page)
                // The y comes from positionInParent inside the Column, where the top half is the
                // only child above, so it equals the top half's height in pixels; the callback
                // fires on every global placement, not just once.
                PriceCardBottomHalf(
                    modifier = Modifier.onGloballyPositioned { coordinates ->
                        onBackgroundPositionDetermined?.invoke(coordinates.positionInParent().y)
                    },
                    props = props,
                )
            }
        }
    }

    @Composable
    internal fun PriceCardTopHalf(
        props: BulkTicketSaleEventProps,
        state: PagerState,
        onUserTappedEditPrice: () -> Unit,
        onNavigateToSummary: () -> Unit,
        page: Int,
    ) {
        // Before props load, the limits are 0 and Int.MAX_VALUE, so High can never occur and Low
        // only for a negative value such as a pasted "-5".
        val maxPrice = props.loadedOrNull()?.maxPrice ?: Int.MAX_VALUE
        val minPrice = props.loadedOrNull()?.minPrice ?: 0

        // One-shot scroll request set by the IME Next action; null means no scroll is pending.
        var pageToScrollTo: Int? by remember { mutableStateOf(null) }

        // Scrolls the pager once a target page has been requested from the keyboard
        LaunchedEffect(pageToScrollTo) {
            pageToScrollTo?.let { target ->
                state.animateScrollToPage(target)
                // Resetting to null lets a later Next press that targets the same page change the
                // key again and relaunch the effect, since LaunchedEffect reruns only on a key
                // change.
                pageToScrollTo = null
            }
        }

        // Shared by the page-settle effect and the edit icon, both of which move focus into the
        // price field.
        val textFieldFocusReq = remember { FocusRequester() }
        val focusManager: FocusManager = LocalFocusManager.current
        val isImeVisible by rememberImeState()
        // Remembered so the text field's clickable keeps the same interaction source across
        // recompositions.
        val imeAnimationInteractionSource = remember { MutableInteractionSource() }

        // Once the keyboard is hidden, clear the text field focus
        LaunchedEffect(isImeVisible) {
            // Keyed on visibility, so this also runs on first composition and clears focus if the
            // keyboard starts hidden.
            if (!isImeVisible) {
                focusManager.clearFocus()
            }
        }

        // Until props load, the recommendation counts as Loading, which keeps the price row
        // shimmering through isPriceLoading.
        val recommendedPrice = props.loadedOrNull()?.recommendedPrice
            ?: BulkTicketSaleModel.EventPricing.PriceRecommendation.Loading

        // Holds only the raw number typed by the user; the currency and suffix are added visually
        // by PricePerTicketTextTransform, so text.text stays parseable.
        var text: TextFieldValue by remember {
            mutableStateOf(TextFieldValue(""))
        }

        // If the selected price changes, reset the text field to it
        LaunchedEffect(props.loadedOrNull()?.selectedPrice) {
            // Falls back to the recommended price when nothing is selected: with no selected price
            // and a WithRecommendation of 120, the field gets "120". Only the selected price is
            // the key, so a recommendation that arrives later does not reset the text on its own.
            val selectedPrice = props.loadedOrNull()?.selectedPrice
                ?: (recommendedPrice as? BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation)?.recommendedPrice

            text = if (selectedPrice != null) TextFieldValue(selectedPrice.toString()) else TextFieldValue("")
        }

        // Delegated state holding a formatting function, used for the error messages and handed to
        // the visual transformation.
        val formatCurrency by currencyFormatter(0)

        // Recomputed whenever text changes. Empty text, "12.5" or a value beyond Int range gives
        // None because toIntOrNull returns null. With min 10 and max 500, "600" gives High, "5"
        // gives Low and "250" gives None.
        val priceErrorState by remember(text) {
            derivedStateOf {
                val intVal = text.text.toIntOrNull()

                if (intVal == null) {
                    PriceErrorState.None
                } else if (intVal > maxPrice) {
                    PriceErrorState.High
                } else if (intVal < minPrice) {
                    PriceErrorState.Low
                } else {
                    PriceErrorState.None
                }
            }
        }

        // Focus the price field when this page settles, drop focus when it leaves
        LaunchedEffect(page == state.settledPage) {
            // The key is a Boolean, so this reruns only when the page flips between settled and
            // unsettled, not on every scroll frame.
            if (page == state.settledPage) {
                // If loading finishes while this page is already settled, the key is unchanged, so
                // this request is not repeated.
                if (props.isLoaded) {
                    textFieldFocusReq.requestFocus()
                }
            } else {
                // Leaving the page with an out-of-range value empties the field, while a valid
                // value is kept.
                if (priceErrorState != PriceErrorState.None) {
                    text = TextFieldValue("")
                }
                if (isImeVisible) {
                    focusManager.clearFocus()
                }
            }
        }

        Column(
            modifier = Modifier.paddingLayoutMargins().fillMaxWidth(),
        ) {
            DesignSystemText(
                modifier = Modifier.bulkShimmer(props.isLoading),
                text = stringResource(R.string.bulk_set_price),
                style = Style.Text2Strong,
                color = DesignSystemTypography.Color.Primary,
            )

            // The price row shimmers while props load, and also while the recommendation is still
            // Loading after props have loaded.
            val isPriceLoading = props.isLoading || recommendedPrice is BulkTicketSaleModel.EventPricing.PriceRecommendation.Loading

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Absolute.spacedBy(GalroTroTheme.dimensions.contentHorizontalSpacing),
                modifier = Modifier.bulkShimmer(isPriceLoading),
            ) {
                // An error turns the text critical. Otherwise an empty field with the keyboard
                // open is drawn at half alpha, which dims the placeholder the transformation shows
                // for empty text.
                val textColor = if (priceErrorState != PriceErrorState.None) {
                    DesignSystemTheme.colors.textCritical
                } else {
                    DesignSystemTheme.colors.textPrimary.copy(alpha = if (text.text.isEmpty() && isImeVisible) 0.5f else 1f)
                }

                val textStyle = DesignSystemTheme.typography.heading2.textStyle.copy(
                    color = textColor,
                )

                // The IME shows Next while the pager has pages ahead and Done on the last page.
                // Next stores currentPage + 1 in pageToScrollTo for the effect above, and Done
                // goes to the summary.
                val keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = if (state.canScrollForward) ImeAction.Next else ImeAction.Done,
                )
                val keyboardActions = KeyboardActions(
                    onDone = { onNavigateToSummary() },
                    onNext = { pageToScrollTo = state.currentPage + 1 },
                )

                val context = LocalContext.current

                BasicTextField(
                    value = text,
                    onValueChange = { newValue ->
                        // Only numeric input is accepted
                        if (newValue.text.isEmpty() || newValue.text.toBigDecimalOrNull() != null) {
                            // Any text that parses as a BigDecimal is accepted, including decimals
                            // such as "12.5"; a rejected edit leaves the previous value in place.
                            text = newValue
                        }
                    },
                    modifier = Modifier
                        .clickable(
                            interactionSource = imeAnimationInteractionSource,
                            indication = ripple(),
                            onClick = onUserTappedEditPrice,
                        )
                        .focusRequester(textFieldFocusReq)
                        .width(IntrinsicSize.Min)
                        .wrapContentHeight()
                        .weight(1f, fill = false),
                    textStyle = textStyle,
                    keyboardOptions = keyboardOptions,
                    keyboardActions = keyboardActions,
                    visualTransformation = PricePerTicketTextTransform(props, context, formatCurrency),
                )

                val icEditPrice: Painter = painterResource(id = R.drawable.ic_edit_price)

                // Tapping this icon only requests focus on the field; unlike tapping the field, it
                // does not call onUserTappedEditPrice.
                Icon(
                    painter = icEditPrice,
                    contentDescription = stringResource(id = R.string.bulk_edit_price),
                    modifier = Modifier
                        .size(28.dp)
                        .border(
                            width = 1.dp,
                            color = DesignSystemTheme.colors.borderPrimary,
                            shape = CircleShape,
                        )
                        .padding(4.dp)
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = ripple(bounded = false),
                            onClick = {
                                textFieldFocusReq.requestFocus()
                            },
                        ),
                )
            }

            // Cross-fades between error messages, and None renders nothing, so the error line
            // collapses. The currency falls back to USD when props are not loaded.
            AnimatedContent(
                targetState = priceErrorState,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { error ->
                val currencyCode = props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD

                when (error) {
                    // Each message embeds the violated limit in the event currency, so a min of 10
                    // puts the formatted 10 into the low-cap string.
                    PriceErrorState.Low -> DesignSystemText(
                        text = stringResource(R.string.bulk_price_error_low_cap, formatCurrency(minPrice, currencyCode)),
                        style = Style.Text3,
                        color = DesignSystemTypography.Color.Critical,
                    )

                    PriceErrorState.High -> DesignSystemText(
                        text = stringResource(R.string.bulk_price_error_high_cap, formatCurrency(maxPrice, currencyCode)),
                        style = Style.Text3,
                        color = DesignSystemTypography.Color.Critical,
                    )

                    PriceErrorState.None -> Unit
                }
            }
        }
    }

    /**
     * Result of comparing the typed integer with the loaded limits; None also covers empty and
     * non-integer text.
     */
    enum class PriceErrorState {
        None, High, Low
    }

    /**
     * The caller's modifier is chained after the background and the full width, so PriceCard can
     * attach its position callback without replacing either.
     */
    @Composable
    internal fun PriceCardBottomHalf(
        modifier: Modifier = Modifier,
        props: BulkTicketSaleEventProps,
    ) {
        Box(
            modifier = Modifier
                .background(CUSTOM_GRAY_BACKGROUND)
                .fillMaxWidth()
                .then(modifier),
        ) {
            val content = props.loadedOrNull()
            Column {
                val minRecommendedPrice = content?.minRecommendedPrice
                val maxRecommendedPrice = content?.maxRecommendedPrice

                // The padded info column appears while loading, when both recommended bounds
                // exist, or when there is at least one seat feature; otherwise only the buttons
                // render.
                if (props.isLoading || (minRecommendedPrice != null && maxRecommendedPrice != null) || (content?.seatFeatureProps?.size ?: 0) > 0) {
                    Column(
                        modifier = Modifier.paddingLayoutMargins().animateContentSize(),
                        verticalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentVerticalSpacingSmall),
                    ) {
                        // While loading, the row is drawn with zero bounds under a shimmer as a
                        // placeholder, because the bounds fall back to 0.
                        if (props.isLoading || content?.recommendedPrice is BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation) {
                            PriceRecommendationRow(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .bulkShimmer(props.isLoading),
                                minRecommendedPrice = minRecommendedPrice ?: 0,
                                maxRecommendedPrice = maxRecommendedPrice ?: 0,
                                currencyCode = content?.currencyCode ?: CurrencyCode.USD,
                            )
                        }

                        // loadedOrNull is null while loading, so the features row appears only for
                        // loaded props, and its shimmer then depends only on the recommendation
                        // still being Loading.
                        val seatFeatureProps = props.loadedOrNull()?.seatFeatureProps

                        if (seatFeatureProps.isNotNullOrEmpty()) {
                            val focusManager = LocalFocusManager.current

                            // Tapping the features link drops focus from the price field.
                            SeatFeaturesRow(
                                seatFeatureProps = seatFeatureProps,
                                onClick = {
                                    focusManager.clearFocus()
                                },
                                modifier = Modifier.bulkShimmer(props.isLoading || content?.recommendedPrice is BulkTicketSaleModel.EventPricing.PriceRecommendation.Loading),
                            )
                        }
                    }
                }

                PriceCardButtons(props)
            }
        }
    }

    /**
     * Fills one string resource with both formatted bounds; bounds of 80 and 120 appear as the two
     * formatted amounts in the event currency.
     */
    @Composable
    fun PriceRecommendationRow(
        modifier: Modifier = Modifier,
        minRecommendedPrice: Int,
        maxRecommendedPrice: Int,
        currencyCode: CurrencyCode,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .then(modifier),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_price_optimized),
                contentDescription = null,
                Modifier.size(20.dp),
            )

            val format by currencyFormatter(0)
            DesignSystemText(
                text = stringResource(
                    R.string.bulk_price_recommendation_range,
                    format(minRecommendedPrice, currencyCode),
                    format(maxRecommendedPrice, currencyCode),
                ),
                style = Style.Text3,
                color = DesignSystemTypography.Color.Secondary,
            )
        }
    }

    /**
     * With more than one feature it shows a sparkle icon, a count and a link. With exactly one it
     * shows that feature's remote icon and title, plus a link only if it has a description. An
     * empty list leaves the row empty.
     */
    @Composable
    fun SeatFeaturesRow(
        seatFeatureProps: ImmutableList<BulkTicketSaleSeatFeatureProps>,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Absolute.spacedBy(DesignSystemTheme.dimensions.contentHorizontalSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (seatFeatureProps.size > 1) {
                Image(
                    painter = painterResource(id = R.drawable.ic_sparkle),
                    contentDescription = null,
                    Modifier.size(20.dp),
                )

                // Weight without fill lets this text shrink on narrow screens so the link beside
                // it keeps its room.
                DesignSystemText(
                    text = stringResource(R.string.bulk_listing_features, seatFeatureProps.size),
                    style = Style.Text3,
                    color = DesignSystemTypography.Color.Secondary,
                    modifier = Modifier.weight(1f, fill = false),
                )

                // The link text is built by buildDesignSystemAnnotatedText from a builder object
                // that receives onClick.
                DesignSystemText(
                    text = buildDesignSystemAnnotatedText(Style.Text3, BulkTicketSalePriceCardComposablesSeatFeaturesRowClosure1x1(onClick)),
                )
            } else {
                // Shadows the list parameter with its only element, or null if the list is empty.
                val seatFeatureProps = seatFeatureProps.firstOrNull()

                if (seatFeatureProps != null) {
                    SgImage(
                        seatFeatureProps.iconUrl,
                        null,
                        Modifier.size(20.dp),
                        contentScale = ContentScale.Fit,
                    )

                    DesignSystemText(
                        text = seatFeatureProps.title,
                        style = Style.Text3,
                        color = DesignSystemTypography.Color.Secondary,
                        modifier = Modifier.weight(1f, fill = false),
                    )

                    if (seatFeatureProps.description.isNotNullOrEmpty()) {
                        DesignSystemText(
                            text = buildDesignSystemAnnotatedText(Style.Text3, BulkTicketSalePriceCardComposablesSeatFeaturesRowClosure1x2x1(onClick)),
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws a dashed divider, then a full-width tappable area for similar listings.
     */
    @Composable
    private fun PriceCardButtons(props: BulkTicketSaleEventProps) {
        val context = LocalContext.current
        var rowHeight by remember { mutableStateOf(0.dp) }

        DashedLine(Modifier.fillMaxWidth(), orientation = Orientation.Horizontal)

        // Converts the measured pixel height to dp by dividing by the display density.
        Row(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                rowHeight = (coordinates.size.height / context.resources.displayMetrics.density).dp
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The click is enabled only when props are loaded, which is what lets onClick cast
            // props to Loaded.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = LocalIndication.current,
                        enabled = props.isLoaded,
                        role = Role.Button,
                        onClick = { (props as BulkTicketSaleEventProps.Loaded).onUserTappedSimilarTickets() },
                    ),
            ) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = DesignSystemTheme.dimensions.contentHorizontalMargin,
                            vertical = DesignSystemTheme.dimensions.buttonLargeVerticalContentMargin,
                        ),
                ) {
                    DesignSystemText(
                        text = stringResource(R.string.bulk_view_similar_listings),
                        style = Style.Text2Strong,
                        color = DesignSystemTypography.Color.Primary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .bulkShimmer(props.isLoading)
                            .fillMaxWidth(),
                    )
                }
            }
        }
    }

    /**
     * Draws one 1dp dashed line along the top edge (horizontal) or left edge (vertical) of the
     * canvas. With the default 4dp at density 2, each dash and each gap is 8px.
     */
    @Composable
    fun DashedLine(
        modifier: Modifier,
        orientation: Orientation,
        dashWidth: Dp = 4.dp,
        dashColor: Color = DesignSystemTheme.colors.divider,
    ) {
        val density = LocalDensity.current
        // Dashes and gaps share the same length
        val pathEffect = PathEffect.dashPathEffect(floatArrayOf(density.run { dashWidth.toPx() }, density.run { dashWidth.toPx() }), 0f)

        Canvas(modifier = modifier) {
            drawLine(
                color = dashColor,
                strokeWidth = 1.dp.toPx(),
                start = Offset.Zero,
                end = if (orientation == Orientation.Vertical) Offset(0f, size.height) else Offset(size.width, 0f),
                pathEffect = pathEffect,
            )
        }
    }

    /**
     * Replaces the shown text entirely. A parseable number becomes the formatted amount plus a
     * per-ticket suffix, so "120" shows the formatter's output for 120 followed by that suffix.
     * Otherwise it shows the recommended price in the per-ticket format, or a generic label when
     * there is no recommendation. Context is kept to resolve these strings each time filter runs.
     */
    private class PricePerTicketTextTransform(
        private val props: BulkTicketSaleEventProps,
        private val context: Context,
        private val currencyFormatter: (Number, CurrencyCode) -> String,
    ) : VisualTransformation {
        override fun filter(text: AnnotatedString): TransformedText {
            val integer: BigDecimal? = text.text.toBigDecimalOrNull()

            val recommendedPrice = props.loadedOrNull()?.recommendedPrice

            val string = when {
                integer != null -> currencyFormatter(integer, props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD) + context.getString(R.string.bulk_per_ticket)
                recommendedPrice is BulkTicketSaleModel.EventPricing.PriceRecommendation.WithRecommendation -> context.getString(
                    R.string.bulk_per_ticket_format,
                    currencyFormatter(recommendedPrice.recommendedPrice, props.loadedOrNull()?.currencyCode ?: CurrencyCode.USD),
                )

                else -> context.getString(R.string.bulk_price_per_ticket)
            }

            // The shown string has a different length from the raw text, so offsets are clamped
            // rather than mapped character by character. A cursor at 3 in "120" maps to the
            // smaller of 3 and the shown length.
            return TransformedText(
                AnnotatedString(string),
                object : OffsetMapping {
                    override fun originalToTransformed(offset: Int): Int = offset.coerceIn(0, string.length)

                    override fun transformedToOriginal(offset: Int): Int = offset.coerceIn(0, text.length)
                },
            )
        }
    }

    /**
     * Background of the bottom half, applied at half alpha.
     */
    val CUSTOM_GRAY_BACKGROUND = Color(0xF8F7F5FF).copy(alpha = 0.5f)
}
