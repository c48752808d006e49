/*
 * Keeps reusable composable lambdas: two build an underlined span from a localized string, and two
 * render ExpandableText with short and long sample text.
 */
package com.galrotro.android.design.compose.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrotro.android.design.compose.component.R

internal object ComposableSingletons {
    /**
     * The underlined block supplies the read_less string as the span's content.
     */
    internal val `lambda-1`: @Composable DesignSystemSpan.Builder.() -> Unit = {
        underlined {
            stringResource(id = R.string.read_less)
        }
    }

    internal val `lambda-2`: @Composable DesignSystemSpan.Builder.() -> Unit = {
        underlined {
            stringResource(id = R.string.read_more)
        }
    }

    /**
     * The positional arguments after text are 2, false, two no-op callbacks and a plain Modifier,
     * matched by ExpandableText's parameter order.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        ExpandableText(
            text = "This is the expandable text. If it's short, no need to show 'Read More'",
            2,
            false,
            {},
            {},
            Modifier,
        )
    }

    /**
     * Same arguments as lambda-3, differing only in the longer text.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        ExpandableText(
            text = "This is the expandable text. If it's sufficiently long, we add a 'Read More' link " +
                "at the bottom that the user can tap on to expand the text. This text should be long enough to " +
                "show the 'Read More' button.",
            2,
            false,
            {},
            {},
            Modifier,
        )
    }
}
