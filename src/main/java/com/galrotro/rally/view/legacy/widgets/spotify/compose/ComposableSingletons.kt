/*
 * Holds fixed composable lambdas, each drawing one music-player widget with hard-coded arguments:
 * the play/pause button in two states, the next/previous button in two directions, and the
 * circular progress indicator in three setups. Each lambda is a val inside a nested object, so it
 * is built once and reused on every call. When a lambda is invoked inside a composition, it reads
 * the dimension resources and theme colors from that composition. None of them takes input, so
 * what they draw changes only with the current resources and theme.
 */
package com.galrotro.rally.view.legacy.widgets.spotify.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.rally.view.R

object ComposableSingletons {

    /**
     * Both play/pause lambdas pass the same numbers and differ only in state, INITIAL versus
     * PLAYING; the trailing empty lambda means a click does nothing.
     */
    object MusicPlayerPlayPauseButtonKt {
        internal val lambda_1 = @Composable {
            MusicPlayerPlayButtonView(
                PlayPause(3000, 10000, PlayPause.State.INITIAL),
                dimensionResource(R.dimen.sg_play_pause_icon_size),
            ) {}
        }

        internal val lambda_2 = @Composable {
            MusicPlayerPlayButtonView(
                PlayPause(3000, 10000, PlayPause.State.PLAYING),
                dimensionResource(R.dimen.sg_play_pause_icon_size),
            ) {}
        }
    }

    /**
     * The two lambdas pair false with LEFT and true with RIGHT, and each passes its own closure
     * object as the last argument.
     */
    object MusicPlayerNextPrevButtonKt {
        internal val lambda_1 = @Composable {
            MusicPlayerNextPrevButton(
                false,
                PlayButtonDirection.LEFT,
                dimensionResource(R.dimen.sg_next_song_icon_size),
                ComposableSingletonsMusicPlayerNextPrevButtonKtClosure1x1,
            )
        }

        internal val lambda_2 = @Composable {
            MusicPlayerNextPrevButton(
                true,
                PlayButtonDirection.RIGHT,
                dimensionResource(R.dimen.sg_next_song_icon_size),
                ComposableSingletonsMusicPlayerNextPrevButtonKtClosure2x1,
            )
        }
    }

    /**
     * All three indicator lambdas share the primary background color, 0.dp, 60.dp, a start value
     * of 0f and a false flag.
     */
    object AnimatedCircularProgressIndicatorKt {
        internal val lambda_1 = @Composable {
            AnimatedCircularProgressIndicator(
                DesignSystemTheme.colors.backgroundPrimary,
                0.3f,
                0.dp,
                60.dp,
                data = AnimationData(
                    0f,
                    0.8f,
                    0,
                    false,
                    animationCallback = ComposableSingletonsAnimatedCircularProgressIndicatorKtClosure1x1,
                ),
            )
        }

        /**
         * This differs from lambda_1 only inside AnimationData, with 0.5f instead of 0.8f and 5000
         * instead of 0.
         */
        internal val lambda_2 = @Composable {
            AnimatedCircularProgressIndicator(
                DesignSystemTheme.colors.backgroundPrimary,
                0.3f,
                0.dp,
                60.dp,
                data = AnimationData(
                    0f,
                    0.5f,
                    5000,
                    false,
                    animationCallback = ComposableSingletonsAnimatedCircularProgressIndicatorKtClosure2x1,
                ),
            )
        }

        /**
         * This matches lambda_2 except for the second argument, which is 0.0f instead of 0.3f, and
         * its separate callback closure.
         */
        internal val lambda_3 = @Composable {
            AnimatedCircularProgressIndicator(
                DesignSystemTheme.colors.backgroundPrimary,
                0.0f,
                0.dp,
                60.dp,
                data = AnimationData(
                    0f,
                    0.5f,
                    5000,
                    false,
                    animationCallback = ComposableSingletonsAnimatedCircularProgressIndicatorKtClosure3x1,
                ),
            )
        }

    }

}
