/*
 * A composable function object that takes a span builder and a markdown hyperlink span, the same
 * shape as the hyperlink lambda that TaxIdRow passes to the markdown builder.
 */
package com.galrotro.android.payout.view

import androidx.compose.runtime.Composable
import com.galrotro.android.design.compose.component.text.DesignSystemMarkdownSpan
import com.galrotro.android.design.compose.component.text.DesignSystemSpan
import com.galrotro.android.payout.presentation.props.InputSectionProps

/** Renders a markdown hyperlink span, reporting taps to the props. */
internal class PersonalInformationComposablesTaxIdRowMarkdownClosure2x1(
    private val props: InputSectionProps.PersonalInformation,
) : @Composable (DesignSystemSpan.Builder, DesignSystemMarkdownSpan.Hyperlink) -> Unit {
    @Composable
    override fun invoke(
        builder: DesignSystemSpan.Builder,
        span: DesignSystemMarkdownSpan.Hyperlink,
    ) {
        // Adds the span's URL with a handler that sends the tapped URL to onUserTappedHyperlink,
        // and supplies the link text through the trailing lambda.
        builder.hyperlink(
            span.url,
            { props.onUserTappedHyperlink(it) },
        ) { span.text }
    }
}
