/*
 * Shows the support topics passed in through the fragment arguments as a vertical Epoxy list, and
 * opens a category screen when a row is tapped. A `Configuration` is stored in the arguments by
 * `newInstance`, and the lazy `configuration` property reads it back. Each row carries its
 * position, and `listener` uses that position both to pick the topic's categories and to name the
 * shared element for the transition. The list's measured height, capped at a maximum, is kept in
 * the parcelable `State` so the container's cap can be applied again when the view is recreated.
 */
package com.galrotro.android.support.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionInflater
import com.galrotro.android.epoxy.NoDuplicateSimpleEpoxyController
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.support.platform.Topic
import com.galrotro.android.support.ui.databinding.SgContactSupportSelectOptionFragmentBinding
import com.galrotro.android.support.ui.view.ContactSupportTopicItemView
import com.galrotro.android.support.ui.view.ContactSupportTopicItemViewModel_
import com.galrotro.android.ui.BaseGalroTroFragment
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.utilities.dimenRes
import com.galrotro.android.utilities.Bundles
import kotlinx.parcelize.Parcelize

class ContactSupportSelectTopicFragment :
  BaseGalroTroFragment<ContactSupportSelectTopicFragment.Companion.State, ContactSupportSelectTopicFragment.Injector>() {

  interface Injector {
    fun inject(fragment: ContactSupportSelectTopicFragment)
  }

  override fun injectSelf(injector: Injector) = injector.inject(this)

  @Parcelize
  data class Configuration(
    val supportOrigin: SupportOrigin,
    val topics: List<Topic>
  ) : Parcelable

  /**
   * Starts with no stored height, so the first `onViewCreated` skips the restore step and waits
   * for a measurement.
   */
  override fun createInitialState() = Companion.State()

  /**
   * Every context lookup, including `requireContext`, passes through this override, so inflation
   * and transitions all use the SDK theme on top of the host context.
   */
  override fun getContext(): Context? {
    return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
  }

  /**
   * `requireArguments` throws if no arguments were set, so instances must be built with
   * `newInstance`.
   */
  private val configuration: Configuration by lazy {
    Bundles.requireParcelable(requireArguments(), ARG_CONFIGURATION)
  }

  @VisibleForTesting
  internal val maxOptionsListHeight: Int by dimenRes(R.dimen.sg_contact_support_recyclerview_height)

  @VisibleForTesting
  internal lateinit var binding: SgContactSupportSelectOptionFragmentBinding

  override fun onCreateCustomView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The inflater is cloned with the themed context so the binding's views pick up the SDK theme
    // rather than the host's.
    binding = SgContactSupportSelectOptionFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)
    return binding.root
  }

  private val listener = object : ContactSupportTopicItemView.Listener {
    override fun onClick(view: ContactSupportTopicItemView) {
      // `view.index` is the row's position from `mapIndexed`, so
      // `configuration.topics[view.index]` selects the same topic whose title and subtitle the row
      // shows.
      val nextViewModel = ContactSupportSelectCategoryFragment.newInstance(
        ContactSupportSelectCategoryFragment.Configuration.WithTopic(
          supportOrigin = configuration.supportOrigin,
          contactTopicTitle = view.title,
          contactTopicSubtitle = view.subtitle,
          contactTopicIndex = view.index,
          supportCategories = configuration.topics[view.index].supportCategories
        )
      )

      parentFragmentManager.beginTransaction().apply {
        val transition = TransitionInflater.from(requireContext())

        nextViewModel.sharedElementEnterTransition = transition.inflateTransition(android.R.transition.move)
        nextViewModel.sharedElementReturnTransition = transition.inflateTransition(android.R.transition.fade)
        nextViewModel.enterTransition = transition.inflateTransition(android.R.transition.slide_bottom)
        nextViewModel.returnTransition = transition.inflateTransition(android.R.transition.no_transition)

        // The name is built from the row index, so the third row becomes "option2". The next
        // screen has to use the same name for the shared element to match.
        addSharedElement(view, "option${view.index}")

        // Adding the transaction to the back stack lets Back return to this topic list.
        replace(R.id.layout_contact_support_fragment_container, nextViewModel)
          .addToBackStack(null)
          .commit()
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Applies the height saved by an earlier layout, so the container keeps its cap after
    // recreation before the list is measured again.
    fragmentState.height?.let { savedHeight ->
      binding.layoutContactSupportSelectOptionFragmentContainer.setMaxHeight(savedHeight)
    }

    // The ids and indexes are list positions, so three topics give ids 0, 1 and 2.
    val topics = configuration.topics.mapIndexed { index, topic ->
      ContactSupportTopicItemViewModel_()
        .id(index)
        .index(index)
        .title(topic.title)
        .subtitle(topic.subtitle)
        .listener(listener)
    }

    // With no topics, the list is hidden and no controller or adapter is attached.
    binding.recyclerOptions.isVisible = topics.isNotEmpty()

    if (topics.isNotEmpty()) {
      val controller = NoDuplicateSimpleEpoxyController()
      controller.setModels(topics)
      binding.recyclerOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      binding.recyclerOptions.adapter = controller.adapter

      // Keep the measured list height, capped at the maximum, so it can be restored later
      binding.recyclerOptions.doOnPreDraw { recycler ->
        val height = minOf(recycler.height, maxOptionsListHeight)
        // For example, a measured height of 900 with a maximum of 600 stores 600, while 400 stores
        // 400.
        fragmentState.height = height
        binding.layoutContactSupportSelectOptionFragmentContainer.setMaxHeight(height)
      }
    }
  }

  companion object {
    /**
     * The key is the class's canonical name followed by ".topics", so `newInstance` and
     * `configuration` share one key.
     */
    private val ARG_CONFIGURATION = "${ContactSupportSelectTopicFragment::class.java.canonicalName}.topics"

    fun newInstance(configuration: Configuration) = ContactSupportSelectTopicFragment().apply {
      arguments = Bundle().apply {
        putParcelable(ARG_CONFIGURATION, configuration)
      }
    }

    /**
     * `height` stays null until the list has been measured once.
     */
    @Parcelize
    data class State(
      var height: Int? = null
    ) : Parcelable
  }
}
