/*
 * Defines four composable lambdas, each drawing one DesignSystemButton in a fixed style (Primary,
 * Secondary, Success and Critical), with the initial control state, size and modifier supplied by
 * the caller. Each lambda gets its control configuration from rememberControlConfiguration using
 * that state and passes an empty lambda as the fifth argument. Each lambda fills the button with a
 * DesignSystemText whose typestyle comes from the size and whose color comes from the same style
 * as the button. The lambdas share no state.
 */
package com.galrotro.android.design.compose.component.control.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrotro.android.design.compose.component.control.state.DesignSystemControlConfiguration
import com.galrotro.android.design.compose.component.text.DesignSystemText

// One button per style, labelled with the name of its initial control state.
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$DesignSystemButtonKt` {
    /**
     * Arguments are positional, so their order must match DesignSystemButton's parameters:
     * modifier, size, style, configuration, then the empty lambda; the trailing block is the
     * button's content.
     */
    internal val lambda_1: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
        { initialState, size, modifier ->
            DesignSystemButton(
                modifier,
                size,
                DesignSystemButtonStyle.Primary,
                DesignSystemControlConfiguration.rememberControlConfiguration(initialState),
                {}
            ) {
                // The label reads initialState directly, not the remembered configuration, so it
                // always names the state the button was created with.
                DesignSystemText(
                    text = initialState.name,
                    style = size.toContentTypestyle(),
                    color = DesignSystemButtonStyle.Primary.toContentTextColor()
                )
            }
        }

    /**
     * Same as lambda_1 but with the Secondary style.
     */
    internal val lambda_2: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
        { initialState, size, modifier ->
            DesignSystemButton(
                modifier,
                size,
                DesignSystemButtonStyle.Secondary,
                DesignSystemControlConfiguration.rememberControlConfiguration(initialState),
                {}
            ) {
                // The text color must name the same style as the button argument above so the
                // label matches its button.
                DesignSystemText(
                    text = initialState.name,
                    style = size.toContentTypestyle(),
                    color = DesignSystemButtonStyle.Secondary.toContentTextColor()
                )
            }
        }

    /**
     * Same shape as lambda_1, with Success in both the style argument and the label color.
     */
    internal val lambda_3: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
        { initialState, size, modifier ->
            DesignSystemButton(
                modifier,
                size,
                DesignSystemButtonStyle.Success,
                DesignSystemControlConfiguration.rememberControlConfiguration(initialState),
                {}
            ) {
                DesignSystemText(
                    text = initialState.name,
                    style = size.toContentTypestyle(),
                    color = DesignSystemButtonStyle.Success.toContentTextColor()
                )
            }
        }

    /**
     * Same shape as lambda_1, with Critical in both places.
     */
    internal val lambda_4: @Composable (DesignSystemControlConfiguration.State, DesignSystemButtonSize, Modifier) -> Unit =
        { initialState, size, modifier ->
            DesignSystemButton(
                modifier,
                size,
                DesignSystemButtonStyle.Critical,
                DesignSystemControlConfiguration.rememberControlConfiguration(initialState),
                {}
            ) {
                DesignSystemText(
                    text = initialState.name,
                    style = size.toContentTypestyle(),
                    color = DesignSystemButtonStyle.Critical.toContentTextColor()
                )
            }
        }
}
