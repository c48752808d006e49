/*
 * Shows a fullscreen Compose screen whose content comes from props pushed by an Oolong runtime. In
 * onCreate the fragment reads its navigation arguments, builds the starting model from the event
 * id, and registers a callback that stores each props value in Compose state. The composition set
 * up in onCreateView reads that state, so it draws nothing until the first props arrive. The
 * nested Dependencies class carries the runtime helper and a news observer, both obtained through
 * the feature dependency graph.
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
import com.galrotro.contract.navigation.destination.PartiesCreationNavDestination
import com.galrotro.navigation.utils.NavDelegate
import com.galrotro.news.view.NewsObserver
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.parties.presentation.PartiesCreationMessage
import com.galrotro.parties.presentation.PartiesCreationModel
import com.galrotro.parties.presentation.PartiesCreationProps
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.ReservedForGuestsModel
import com.galrotro.parties.view.compose.PartiesCreationComposables
import com.galrotro.presentation.Async
import javax.inject.Inject

class PartiesCreationFragment @Inject constructor(
  graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

  private val dependencies: Dependencies by featureDependencies(graph)

  /**
   * Backed by Compose snapshot state, so each assignment from the runtime callback recomposes the
   * content set in onCreateView; null means no props have been delivered yet.
   */
  private var props by mutableStateOf<PartiesCreationProps?>(null)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return setContent {
      // While props is still null the composition emits nothing, so the screen stays blank.
      props?.run {
        PartiesCreationComposables.PartiesCreationFullscreen(this)
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The destination is built from the fragment arguments through requireArguments, which throws
    // IllegalStateException if the fragment was created without an arguments Bundle.
    val navDestination by NavDelegate<PartiesCreationFragmentArgs, PartiesCreationNavDestination>(
      PartiesCreationFragmentArgs::class,
      { requireArguments() },
    ) { navArgs -> PartiesCreationNavDestination(navArgs.args) }

    // Three lambdas are passed in order: a saved-state supplier, an initial-model factory and a
    // props consumer.
    attachToOolongRuntime(
      dependencies.runtimeHelper,
      // No state is saved across recreation
      { null },
      {
        // Only eventId comes from navigation; every other field starts from a fixed value, and
        // because the saved-state supplier returns null nothing is restored on recreation.
        PartiesCreationModel(
          null,
          navDestination.args.eventId,
          ReservedForGuestsModel.Empty,
          Async.Loading,
          Async.Uninitialized,
          Async.Uninitialized,
          Async.Uninitialized,
          true,
        )
      },
      {
        // Each props value the runtime emits replaces the previous one and triggers recomposition.
        props = it
      },
    )
  }

  class Dependencies @Inject constructor(
    val runtimeHelper: OolongRuntimeHelper<PartiesCreationMessage, PartiesCreationModel, PartiesCreationProps, Parcelable>,
    val newsObserver: NewsObserver<PartiesCreationResultNews>,
  )
}
