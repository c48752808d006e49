/*
 * Hosts the sign-in flow as a fragment whose state is driven by an Oolong runtime and whose UI is
 * drawn with Compose. onCreate reads the navigation arguments to pick the first model: a
 * password-change screen when a recovery code is present, otherwise a landing page seeded from the
 * destination args. The runtime's render callback writes props into a snapshot state field, so the
 * composable set up in onCreateView redraws on every update. Only a Loading model is written to
 * instance state, and on restore it resumes as ResubscribeToAuth with its seed instead of the
 * initial model.
 */
package com.galrotro.android.auth.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.galrotro.android.auth.presentation.AuthMessage
import com.galrotro.android.auth.presentation.AuthModel
import com.galrotro.android.auth.presentation.AuthProps
import com.galrotro.android.auth.presentation.AuthSeed
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class AuthFragment
@Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>
) : Fragment() {
    private val dependencies: Dependencies by featureDependencies(graph)

    // Starts as Loading until the runtime's first render. Because it is Compose state, each
    // assignment recomposes the content built in onCreateView.
    private var props by mutableStateOf<AuthProps>(AuthProps.Loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = AuthFragmentArgs.fromBundle(requireArguments())
        // A recovery code takes precedence: if both recoveryCode and args are set, the args are
        // ignored.
        val initialModel = when {
            args.recoveryCode != null -> AuthModel.ChangePassword(
                seed = AuthSeed(),
                recoveryCode = ProtectedString(args.recoveryCode),
            )

            else -> AuthModel.LandingPage(
                (args.args
                    ?: run {
                        // Reached only when neither argument is present. The intent path is read
                        // just to choose a clearer error message, and both branches throw.
                        val firstPathSegment = requireActivity().intent.data
                            ?.pathSegments
                            ?.getOrNull(0)
                        when {
                            firstPathSegment == "change_password" && args.recoveryCode == null -> throw IllegalStateException(
                                "Change password requested with no recovery code."
                            )

                            else -> throw IllegalStateException(
                                "AuthFragment must be started with either a recoveryCode, or args"
                            )
                        }
                    })
                        .run {
                            // A missing loginOnly is treated as false, and the landing page never
                            // starts showing an error.
                            AuthSeed(
                                tsmEnumUserLoginSplashUiOrigin = tsmEnumUserLoginSplashUiOrigin,
                                tsmEnumUserLoginUiOrigin = tsmEnumUserLoginUiOrigin,
                                tsmEnumUserRegisterUiOrigin = tsmEnumUserRegisterUiOrigin,
                                message = message,
                                showError = false,
                                loginOnly = loginOnly ?: false,
                                prefillEmail = emailAddress,
                            )
                        }
            )
        }

        // initModel receives the restored AuthSavedInstance, or null on a fresh start. It is
        // non-null only when a Loading model was saved earlier.
        attachToOolongRuntime(
            dependencies.runtimeHelper,
            onSaveInstanceState = {
                when (val model = it) {
                    is AuthModel.Loading -> AuthSavedInstance(model.seed)
                    else -> null
                }
            },
            initModel = {
                when {
                    // A restored Loading state resumes by resubscribing with its saved seed rather
                    // than restarting from the navigation arguments.
                    it != null -> AuthModel.ResubscribeToAuth(it.seed)
                    else -> initialModel
                }
            },
            render = { props = it },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read once per view creation and passed unchanged to the landing composable.
        val localeString = requireContext().getString(com.galrotro.langtag.R.string.langtag)
        return setContent {
            AuthLandingComposables.AuthLandingPage(
                props = props,
                localeString = localeString,
            )
        }
    }

    // Holds only the seed, which is all ResubscribeToAuth needs to resume.
    @Parcelize
    data class AuthSavedInstance(val seed: AuthSeed) : Parcelable

    // Injected holder reached through the feature dependency graph. It supplies the runtime helper
    // typed to this screen's message, model, props and saved-instance types.
    class Dependencies
    @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, AuthSavedInstance>
    )
}
