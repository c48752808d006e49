/*
 * Defines four preview composables for the price card. Each is a one-expression function that
 * hands SgPreview a lambda calling PreviewPriceCard with one argument varied. Three of them pick a
 * PriceCardInteractionMode (Loading, Selection, PriceError), and the fourth removes the bottom
 * half. None of them carries a @Preview annotation, so the preview tooling shows them only when
 * they are called from an annotated function. A new case means one more wrapper that passes a
 * different mode or bottomHalf.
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
import androidx.compose.material.ripple.rememberRipple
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
 * Each preview wraps PreviewPriceCard in SgPreview and varies only the interaction mode.
 */
@Composable
internal fun PreviewPriceCardLoading() = SgPreview {
    // The inner call names mode, which a zero-parameter function cannot accept. It therefore
    // resolves to another PreviewPriceCard overload, not to any wrapper in this file, and every
    // argument left out takes that overload's default.
    PreviewPriceCard(mode = PriceCardInteractionMode.Loading)
}

/**
 * This wrapper is itself named PreviewPriceCard and has no parameters; Kotlin tells it apart from
 * the inner call only by the argument list. Giving it a mode parameter could make the inner call
 * resolve to itself and recurse.
 */
@Composable
internal fun PreviewPriceCard() = SgPreview {
    // Selection is passed explicitly rather than left to the overload's default, so this preview
    // stays on Selection even if that default changes.
    PreviewPriceCard(mode = PriceCardInteractionMode.Selection)
}

@Composable
internal fun PreviewPriceCardPriceError() = SgPreview {
    // Only mode differs from the other wrappers; every other argument of the overload keeps its
    // default value.
    PreviewPriceCard(mode = PriceCardInteractionMode.PriceError)
}

/**
 * Passes bottomHalf = null with the default mode, so this preview renders the card with no bottom
 * half.
 */
@Composable
internal fun PreviewPriceCardWithoutBottomHalf() = SgPreview {
    // Here mode is the argument left to its default. This is the reverse of the three wrappers
    // above, which keep the default bottom half and set the mode.
    PreviewPriceCard(bottomHalf = null)
}
