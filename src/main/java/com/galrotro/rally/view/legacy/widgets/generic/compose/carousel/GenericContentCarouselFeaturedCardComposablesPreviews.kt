/*
 * Renders one featured-card carousel item in the Compose preview tooling, with fixed sample data
 * and no live inputs. The card gets a banner image, a promotional title in black, primary and
 * secondary titles, and four generic content rows, while the price label, price description and
 * card action are left null. The rows mix three layouts: a plain label row with an icon-text size
 * of 12 and spacing of 6, two compact rows, and a final row that fills only its right side. Both
 * click callbacks are empty lambdas, so taps in the preview do nothing.
 */
package com.galrotro.rally.view.legacy.widgets.generic.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import kotlinx.collections.immutable.persistentListOf

/**
 * Preview functions are called by the tooling with no arguments, so everything the card needs is
 * built inline below. backgroundColor is an ARGB value: 0xFFFFFFFF is fully opaque white, and it
 * only takes effect because showBackground is true.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
fun PreviewCarouselItemFeaturedCardView_WithCompactRows() {
    // Modifier order matters here: the width is fixed first, the white background is drawn next,
    // and padding is applied last, so the white also fills the 32dp padding band. The content is
    // left with 350 - 2 * 32 = 286dp of width, a narrow carousel-like slot for judging how titles
    // and rows wrap.
    SgPreview(
        modifier = Modifier
            .width(350.dp)
            .background(Color.White)
            .padding(32.dp),
    ) {
        // Each row's key is a distinct string from "0" to "3". Rows "1" and "2" are both COMPACT
        // and differ only in the row number inside their text, 14 against 13. Each of them carries
        // two colored spans. Row "0" has a null style. Row "3" puts its text on the right with a
        // null left side and no fixed size properties. Every row sets padding and margin to
        // Edge.All with None() on all four sides. Accessibility label, action and tracking data
        // are null throughout. The \$ in the price text escapes Kotlin string templating, so a
        // literal dollar sign is shown.
        CarouselItemFeaturedCard(
            featuredCard = FeaturedCardProps(
                bannerImage = BannerImage(
                    imageUrl = "https://images.example/resource/image-bank/stock_manage_tickets_web_2x.jpg",
                    contentDescription = "Content Description",
                ),
                promotionalTitle = TextItemWithColor(
                    text = "From your team",
                    color = Color.Black
                ),
                primaryTitle = "Heat vs Clippers",
                secondaryTitle = "Saturday, Mar 16 - 09:30PM • BB&T Center",
                priceLabel = null,
                priceDescription = null,
                action = null,
                items = persistentListOf(
                    GenericContentProps(
                        key = "0",
                        content = Row(
                            style = null,
                            left = TextWithImage.IconText(
                                image = null,
                                payload = RowTextPayload(
                                    text = "Recommended Path",
                                    spanMap = mapOf(
                                        1 to TextSpan(
                                            style = TextSpan.TextStyle(
                                                color = TextSpan.Color(
                                                    value = "#000000"
                                                ),
                                                font = null
                                            ),
                                            range = 0..17
                                        )
                                    ),
                                    style = TextStyle(
                                        horizontalAlignment = Text.Alignment.LEFT,
                                        lineHeight = 0,
                                        tag = "label3"
                                    ),
                                ),
                                fixedSizeProperties = TextWithImage.IconText.FixedSizeProperties(
                                    size = 12,
                                    space = 6
                                ),
                            ),
                            right = null,
                            padding = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            ),
                            margin = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            )
                        ),
                        accessibilityLabel = null,
                        action =  null,
                        trackingData =  null,
                    ),
                    GenericContentProps(
                        key = "1",
                        content = Row(
                            style = Row.Style.COMPACT,
                            left = TextWithImage.IconText(
                                image = null,
                                payload = RowTextPayload(
                                    text = "(2) Sec 102 Row 14 \$35.00",
                                    spanMap = mapOf(
                                        2 to TextSpan(
                                            style = TextSpan.TextStyle(
                                                color = TextSpan.Color(
                                                    value = "#000000"
                                                ),
                                                font = null
                                            ),
                                            range = 0..16
                                        ),
                                        3 to TextSpan(
                                            style = TextSpan.TextStyle(
                                                color = TextSpan.Color(
                                                    value = "#2793fe"
                                                ),
                                                font = null
                                            ),
                                            range = 17..29
                                        )
                                    ),
                                    style = TextStyle(
                                        horizontalAlignment = Text.Alignment.LEFT,
                                        lineHeight = 0,
                                        tag = "text3"
                                    ),
                                ),
                                fixedSizeProperties = TextWithImage.IconText.FixedSizeProperties(
                                    size = 14,
                                    space = 0
                                ),
                            ),
                            right = null,
                            padding = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            ),
                            margin = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            )
                        ),
                        accessibilityLabel = null,
                        action = null,
                        trackingData = null,
                    ),
                    GenericContentProps(
                        key = "2",
                        content = Row(
                            style = Row.Style.COMPACT,
                            left = TextWithImage.IconText(
                                image = null,
                                payload = RowTextPayload(
                                    text = "(2) Sec 102 Row 13 \$35.00",
                                    spanMap = mapOf(
                                        2 to TextSpan(
                                            style = TextSpan.TextStyle(
                                                color = TextSpan.Color(
                                                    value = "#000000"
                                                ),
                                                font = null
                                            ),
                                            range = 0..16
                                        ),
                                        3 to TextSpan(
                                            style = TextSpan.TextStyle(
                                                color = TextSpan.Color(
                                                    value = "#2793fe"
                                                ),
                                                font = null
                                            ),
                                            range = 17..29
                                        )
                                    ),
                                    style = TextStyle(
                                        horizontalAlignment = Text.Alignment.LEFT,
                                        lineHeight = 0,
                                        tag = "text3"
                                    ),
                                ),
                                fixedSizeProperties = TextWithImage.IconText.FixedSizeProperties(
                                    size = 14,
                                    space = 0
                                ),
                            ),
                            right = null,
                            padding = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            ),
                            margin = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            )
                        ),
                        accessibilityLabel = null,
                        action = null,
                        trackingData = null,
                    ),
                    GenericContentProps(
                        key = "3",
                        content = Row(
                            style = null,
                            left = null,
                            right = TextWithImage.IconText(
                                image = null,
                                payload = RowTextPayload(
                                    text = "See All Listings",
                                    spanMap = mapOf(
                                        4 to TextSpan(
                                            style = TextSpan.TextStyle(
                                                color = TextSpan.Color(
                                                    value = "#2c78e4"
                                                ),
                                                font = null
                                            ),
                                            range = 0..16
                                        )
                                    ),
                                    style = TextStyle(
                                        horizontalAlignment = Text.Alignment.LEFT,
                                        lineHeight = 0,
                                        tag = "label3"
                                    ),
                                ),
                                fixedSizeProperties = null,
                            ),
                            padding = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            ),
                            margin = Edge.All(
                                top = None(),
                                left = None(),
                                right = None(),
                                bottom = None()
                            )
                        ),
                        accessibilityLabel = null,
                        action = null,
                        trackingData = null,
                    ),
                ),
            ),
            onClick = {},
            onClickGenericAction = {},
        )
    }
}
