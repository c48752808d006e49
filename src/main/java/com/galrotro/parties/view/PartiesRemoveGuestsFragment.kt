/*
 * Hosts the remove-guests screen as a Compose view driven by an Oolong runtime. In onCreate, which
 * Fragment runs before onCreateView, the fragment attaches to that runtime with a model seeded
 * from the navigation arguments. Each render pushes new props into Compose state. That state makes
 * the fullscreen composable redraw. A toast overlay listens separately on the feature's news
 * observer. Both lifecycle methods read the same arguments through NavDelegate, and dependencies
 * are resolved from the injected feature graph.
 */
package com.galrotro.parties.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination
import com.galrotro.navigation.utils.NavDelegate
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesRemoveGuestsMessage
import com.galrotro.parties.presentation.PartiesRemoveGuestsModel
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsProps
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.parties.view.compose.PartiesRemoveGuestsComposables
import com.galrotro.parties.view.compose.PartiesRemoveGuestsToastOverlayComposable
import com.galrotro.presentation.Async
import javax.inject.Inject

class PartiesRemoveGuestsFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
    private val partiesToastAnalytics: PartiesToastAnalytics,
) : Fragment() {
    /**
     * Resolved through the feature graph provider; both onCreate and onCreateView read it.
     */
    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Compose state: each render from the runtime writes here, which recomposes the content built
     * in onCreateView. It stays null until the first render, so the fullscreen composable must
     * accept a null value.
     */
    private var props by mutableStateOf<PartiesRemoveGuestsProps?>(null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The delegate parses requireArguments(), which throws if the fragment was created without
        // an argument bundle. The lambda wraps the parsed args into the navigation destination.
        val navArgs: PartiesRemoveGuestsNavDestination by NavDelegate(PartiesRemoveGuestsFragmentArgs::class, { requireArguments() }) { navArgs ->
            PartiesRemoveGuestsNavDestination(navArgs.args)
        }

        // Both composables share one content block, so the toast overlay is drawn over the
        // fullscreen screen.
        return setContent {
            PartiesRemoveGuestsComposables.RemoveGuestsFullscreen(props = props)

            // The overlay takes the event and party ids straight from the arguments rather than
            // from props, so it does not wait for a render.
            PartiesRemoveGuestsToastOverlayComposable(
                partiesRemoveGuestsNewsObserver = dependencies.partiesRemoveGuestsNewsObserver,
                eventId = navArgs.args.eventId,
                partyId = navArgs.args.partyId,
                partiesToastAnalytics = partiesToastAnalytics,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val navDestination: PartiesRemoveGuestsNavDestination by NavDelegate(PartiesRemoveGuestsFragmentArgs::class, { requireArguments() }) { navArgs ->
            PartiesRemoveGuestsNavDestination(navArgs.args)
        }

        // The initial model starts both remote values as Loading, with no guests selected and the
        // confirmation hidden. handleBackPress starts true.
        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            onSaveInstanceState = { null }, // there's no parcelable state to save
            initModel = {
                PartiesRemoveGuestsModel(
                    eventId = navDestination.args.eventId,
                    partyId = navDestination.args.partyId,
                    asyncPartiesGuestData = Async.Loading,
                    selectedGuests = emptySet(),
                    asyncAuthorizedUserId = Async.Loading,
                    confirmationModel = PartiesRemoveGuestsModel.ConfirmationModel.Hidden,
                    handleBackPress = true
                )
            },
            render = { props -> this.props = props },
        )
    }

    /**
     * Runtime helper typed over this screen's message, model and props, with Parcelable as the
     * saved-state type. The news observer feeds the toast overlay.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<
            PartiesRemoveGuestsMessage,
            PartiesRemoveGuestsModel,
            PartiesRemoveGuestsProps,
            Parcelable
        >,
        val partiesRemoveGuestsNewsObserver: NewsObserver<PartiesRemoveGuestsNews>,
    )
}
