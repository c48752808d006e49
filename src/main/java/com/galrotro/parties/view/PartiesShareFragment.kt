/*
 * Hosts a screen that shows an error-toast bottom sheet driven by an Oolong runtime. onCreate
 * reads the navigation arguments and builds the starting model from the event and party ids, with
 * the share-data fetch marked as loading. It then attaches to the runtime, and each props value
 * the runtime emits is written into Compose state. onCreateView composes whatever props is
 * current, so nothing is drawn until the first props value arrives.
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
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.contract.navigation.destination.PartiesShareNavDestination
import com.galrotro.navigation.utils.NavDelegate
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesShareErrorToastProps
import com.galrotro.parties.presentation.PartiesShareMessage
import com.galrotro.parties.presentation.PartiesShareModel
import com.galrotro.parties.view.compose.PartiesShareComposables
import com.galrotro.presentation.Async
import javax.inject.Inject

public class PartiesShareFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>
) : Fragment() {
    private val dependencies by featureDependencies(graph)

    /**
     * Backed by Compose snapshot state, so assigning it from the runtime callback recomposes the
     * content set in onCreateView; null means no props have been received and the sheet is not
     * shown.
     */
    private var props: PartiesShareErrorToastProps? by mutableStateOf(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = setContent {
        props?.let {
            PartiesShareComposables.PartiesShareErrorToastBottomSheet(props = it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegate gets the bundle through requireArguments, which throws if the fragment has
        // no arguments, and maps the parsed PartiesShareFragmentArgs into a
        // PartiesShareNavDestination.
        val navDestination by NavDelegate(
            PartiesShareFragmentArgs::class,
            { requireArguments() },
            { navArgs: PartiesShareFragmentArgs -> PartiesShareNavDestination(navArgs.args) }
        )

        attachToOolongRuntime(
            dependencies.runtimeHelper,
            // No state is saved
            { null },
            {
                // The starting model takes its ids from the navigation destination, and the share
                // data fetch starts in Async.Loading.
                PartiesShareModel(
                    eventId = navDestination.args.eventId,
                    partyId = navDestination.args.partyId,
                    asyncGetPartyShareData = Async.Loading
                )
            },
            {
                // Props emitted by the runtime; assigning the state property triggers
                // recomposition of the sheet.
                props = it
            }
        )
    }

    public class Dependencies @Inject constructor(
        public val runtimeHelper: OolongRuntimeHelper<PartiesShareMessage, PartiesShareModel, PartiesShareErrorToastProps, Parcelable>
    )
}
