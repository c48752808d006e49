/*
 * Converts generic-list widget title models into display props, then renders those props as styled
 * annotated text. convertTitleModelToProps maps response titles into Title props.
 * buildDisplayString walks those titles in order and appends each one's text, formatted money or
 * formatted date in its own color. Image mask values map to RowItem shapes, which in turn map to
 * Compose shapes.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.util

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemAnnotatedText
import com.galrotro.android.design.compose.component.text.DesignSystemSpan
import com.galrotro.android.design.compose.component.text.buildDesignSystemAnnotatedText
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.RowItem
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.Title
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Composable
fun buildDisplayString(
    typestyle: DesignSystemTypography.Style,
    titles: ImmutableList<Title>,
    color: Color = DesignSystemTheme.colors.textPrimary,
): DesignSystemAnnotatedText {
    // All titles go into one annotated text with the given typography, in list order; an empty
    // list appends nothing.
    return buildDesignSystemAnnotatedText(typestyle) {
        titles.forEach { title ->
            appendDisplayString(title = title, defaultColor = color)
        }
    }
}

// Appends the first available of text, money or date; titles with none of them are skipped.
@Composable
private fun DesignSystemSpan.Builder.appendDisplayString(title: Title, defaultColor: Color) {
    val text = title.text
        ?: title.money?.let { money ->
            val numberFormat =
                NumberFormat.getCurrencyInstance().apply {
                    // Currency.getInstance throws for an unknown ISO code. The symbol placement
                    // still follows the default locale.
                    currency = Currency.getInstance(money.currencyCode)
                    // Amounts are rounded to whole units, so 1234.56 USD in an en-US locale shows
                    // as "$1,235".
                    maximumFractionDigits = 0
                    isGroupingUsed = true
                }
            numberFormat.format(money.value)
        }
        ?: title.date?.let { date ->
            SimpleDateFormat(date.format, Locale.getDefault()).format(date.value)
        }
        ?: return

    // parseColor expects a form such as "#RRGGBB" and throws on anything unparsable. A null color
    // falls back to defaultColor.
    val color = title.color?.let { Color(color = android.graphics.Color.parseColor(it.value)) }
        ?: defaultColor

    color(color) {
        text
    }
}

/**
 * The when has no else branch, so a new mask value stops compilation until it is mapped.
 */
fun GenericContent.Item.ItemImage.Image.Mask.toShape(): RowItem.Image.Shape {
    return when (this) {
        GenericContent.Item.ItemImage.Image.Mask.CIRCLE -> RowItem.Image.Shape.Circle
        GenericContent.Item.ItemImage.Image.Mask.ROUNDED -> RowItem.Image.Shape.RoundedRectangle
    }
}

@Composable
fun RowItem.Image.Shape.toShape(): Shape {
    return when (this) {
        RowItem.Image.Shape.Circle -> CircleShape
        // Rounded images use an 8dp corner radius.
        RowItem.Image.Shape.RoundedRectangle -> RoundedCornerShape(8.dp)
    }
}

/**
 * A null list yields an empty list. Money and date are copied field by field into the prop types.
 */
fun convertTitleModelToProps(primaryTitles: List<WidgetsResponse.Widget.GenericList.Title>?): ImmutableList<Title> {
    return primaryTitles?.map {
        Title(
            color = it.color,
            text = it.text,
            money = it.money?.let { money ->
                Title.Money(value = money.value, currencyCode = money.currencyCode)
            },
            date = it.date?.let { date -> Title.Date(value = date.value, format = date.format) },
        )
    }?.toImmutableList() ?: persistentListOf()
}
