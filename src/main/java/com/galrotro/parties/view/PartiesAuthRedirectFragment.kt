/*
 * Shows the Compose auth redirect screen, which an Oolong runtime drives. When the fragment
 * resumes after the flow has finished or sent the user to login, it goes back and opens My
 * Tickets. onCreate attaches the runtime, and its render callback stores props in Compose state so
 * the view from onCreateView recomposes. onResume reads those same props to decide whether to
 * navigate.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.Navigator
import com.galrotro.contract.navigation.destination.GoBackNavDestination
import com.galrotro.contract.navigation.destination.MyTicketsNavDestination
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.unclaimed.AuthMessage
import com.galrotro.parties.presentation.unclaimed.AuthModel
import com.galrotro.parties.presentation.unclaimed.AuthProps
import com.galrotro.parties.presentation.unclaimed.RedirectState
import com.galrotro.parties.view.compose.PartiesAuthRedirectComposable
import javax.inject.Inject

class PartiesAuthRedirectFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    /**
     * Resolved lazily from the injected graph on first use, which is in onCreate rather than in
     * the constructor.
     */
    private val dependencies: Dependencies by featureDependencies(graph)
    /**
     * Compose state written only by the runtime's render callback; it stays null until the first
     * render, and until then the view shows nothing.
     */
    private var props by mutableStateOf<AuthProps?>(null)

    private val navArgs by navArgs<PartiesAuthRedirectFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = setContent {
        props?.let {
            PartiesAuthRedirectComposable(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The save callback returns null. The initial model pairs a null first field with the
        // claim id from the nav args, an Uninitialized redirect state and the login prompt text.
        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            onSaveInstanceState = { null },
            initModel = {
                AuthModel(
                    null,
                    navArgs.partiesClaimId,
                    RedirectState.Uninitialized,
                    requireContext().getString(R.string.sg_parties_login_signup_to_claim_ticket),
                )
            },
            render = {
                props = it
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Only Finished and RedirectToLogin navigate; null props or any other state leave the
        // screen in place.
        when (props?.redirectState) {
            RedirectState.Finished, RedirectState.RedirectToLogin -> {
                // The back step is issued before My Tickets is opened; swapping the two would send
                // the back step after the tickets destination was requested.
                dependencies.appNavigator.apply {
                    navigate(GoBackNavDestination)
                    navigate(MyTicketsNavDestination(true))
                }
            }
            else -> {}
        }
    }

    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<AuthMessage, AuthModel, AuthProps, Parcelable>,
        val appNavigator: Navigator,
    )
}
