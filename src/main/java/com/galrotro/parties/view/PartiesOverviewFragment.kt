/*
 * Hosts the parties overview screen by linking an Oolong runtime to a Compose view. In onCreate
 * the fragment attaches to the runtime with a model seeded from the event and party ids in its
 * arguments, and each rendered props value is stored in Compose state. onCreateView builds content
 * that draws the fullscreen overview from those props plus a toast overlay fed by its own news
 * observer. It also subscribes to sub-navigation news and navigates to the remove-guests screen.
 * Android calls onCreate before onCreateView, so the runtime is attached before any view exists.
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
import androidx.navigation.fragment.findNavController
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.destination.PartiesOverviewNavDestination
import com.galrotro.contract.navigation.destination.PartiesRemoveGuestsNavDestination
import com.galrotro.navigation.utils.NavDelegate
import com.galrotro.news.view.NewsObserver
import com.galrotro.news.view.observeNews
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesOverviewMessage
import com.galrotro.parties.presentation.PartiesOverviewModel
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesOverviewProps
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import com.galrotro.parties.presentation.PartiesToastAnalytics
import com.galrotro.parties.view.compose.PartiesOverviewComposables
import com.galrotro.parties.view.compose.PartiesOverviewToastOverlayComposable
import com.galrotro.presentation.Async
import javax.inject.Inject

class PartiesOverviewFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
    private val partiesToastAnalytics: PartiesToastAnalytics,
    private val crashReporter: CrashReporter,
) : Fragment() {

    /**
     * Supplies the runtime helper and both news observers that onCreate and onCreateView read.
     */
    private val dependencies by featureDependencies(graph)

    /**
     * Compose snapshot state, so each assignment from the runtime's render callback recomposes the
     * content built in onCreateView; it stays null until the first render.
     */
    private var props: PartiesOverviewProps? by mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Reads the navigation args from the fragment arguments through requireArguments, which
        // throws if the fragment was created without arguments.
        val navDestination by NavDelegate(PartiesOverviewFragmentArgs::class, { requireArguments() }, PartiesOverviewFragmentOnCreateViewNavArgs)

        // Observation is bound to the view, so each view created here observes once and stops
        // when it is destroyed. A failure in the news stream is reported to the crash reporter
        // instead of being rethrown.
        viewLifecycleOwner.observeNews(
            newsObserver = dependencies.overviewSubNavigationNewsObserver,
            onNews = { news ->
                when (news) {
                    is PartiesOverviewSubNavigationNews.NavigateToRemoveGuests -> {
                        // The remove-guests destination gets the event and party ids carried by
                        // the news item, not this fragment's own args.
                        findNavController().navigate(
                            R.id.action_fragmentPartiesOverview_to_navigation_parties_remove_guests,
                            PartiesRemoveGuestsFragmentArgs(
                                args = PartiesRemoveGuestsNavDestination.Args(
                                    eventId = news.eventId,
                                    partyId = news.partyId,
                                ),
                            ).toBundle(),
                        )
                    }
                }
            },
            onFailure = {
                crashReporter.failsafe(it.failure)
            },
        )

        return setContent {
            // While props is still null only the toast overlay below is drawn.
            props?.let {
                PartiesOverviewComposables.PartiesOverviewFullscreen(it)
            }
            // The overlay does not depend on props: it takes its ids from the navigation arguments
            // and listens on a separate news observer from the sub-navigation one.
            PartiesOverviewToastOverlayComposable(
                partiesOverviewNewsObserver = dependencies.overviewNewsObserver,
                eventId = navDestination.args.eventId,
                partyId = navDestination.args.partyId,
                partiesToastAnalytics = partiesToastAnalytics
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A separate delegate over the same arguments, since the one in onCreateView is local to
        // that method.
        val navDestination by NavDelegate(PartiesOverviewFragmentArgs::class, { requireArguments() }, PartiesOverviewFragmentOnCreateViewNavArgs)

        // The initial model starts both the user id and overview data as Loading, while refresh
        // and cancel start Uninitialized. Returning null from onSaveInstanceState means initModel
        // is what seeds the model.
        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            // Nothing is kept in the saved state
            onSaveInstanceState = { null },
            initModel = {
                PartiesOverviewModel(
                    eventId = navDestination.args.eventId,
                    partyId = navDestination.args.partyId,
                    asyncAuthorizedUserId = Async.Loading,
                    asyncPartyOverviewData = Async.Loading,
                    isShowingShareSheet = false,
                    confirmationModel = PartiesOverviewModel.ConfirmationModel.Hidden,
                    asyncRefreshEventTickets = Async.Uninitialized,
                    asyncCancelPartyData = Async.Uninitialized,
                    handleBackPress = true,
                )
            },
            render = { this.props = it },
        )
    }

    /**
     * Injected together so the feature graph can provide every object this fragment needs as one
     * unit.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<PartiesOverviewMessage, PartiesOverviewModel, PartiesOverviewProps, Parcelable>,
        val overviewNewsObserver: NewsObserver<PartiesOverviewNews>,
        val overviewSubNavigationNewsObserver: NewsObserver<PartiesOverviewSubNavigationNews>,
    )
}
