/*
 * Shows a one-column list of support categories, optionally headed by a topic card, and can swap
 * itself for ContactSupportSelectMethodFragment once a category is chosen. A Configuration parcel
 * in the arguments seeds the ViewModel's State. Topic and topic-less configurations map straight
 * to a SupportInfoDirect wrapper, while an origin-only configuration starts in Loading and fires a
 * SupportInfoApi request. buildUiModel first turns either wrapper into an
 * Async<SupportInfoDirect>, then into an Async<UiModel>; a failed request falls back to the
 * configured categories. The fragment renders that model through an Epoxy controller, and it finds
 * its Injector and other dependencies by walking up the fragment tree to the activity, injecting
 * in onViewCreated.
 */
package com.galrotro.android.support.ui

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.airbnb.mvrx.lifecycleAwareLazy
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.contract.AuthController
import com.galrotro.android.contract.CrashReporter
import com.galrotro.android.contract.InstanceProvider
import com.galrotro.android.mvrx.SgMvRxFragment
import com.galrotro.android.mvrx.SgMvRxViewModel
import com.galrotro.android.mvrx.SgMvRxViewModelFactory
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.support.SupportInfoNavigator
import com.galrotro.android.support.api.SupportInfoApi
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.support.platform.toSupportSource
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State.SupportInfoWrapper
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.UiModel.Topic
import com.galrotro.android.support.ui.databinding.SgContactSupportSelectMethodFragmentBinding
import com.galrotro.android.support.ui.view.ContactSupportTopicItemViewModel_
import com.galrotro.android.support.ui.view.SupportLoadingViewModel_
import com.galrotro.android.ui.SdkTheme
import com.galrotro.android.ui.adapter.recycler.GridSpacingItemDecoration
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.android.ui.widgets.KeylineView
import com.galrotro.android.utilities.Bundles
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.identifier.PhoneNumber
import com.galrotro.domain.common.model.support.SupportCategoryAction
import com.galrotro.domain.common.model.support.SupportInfoResponse
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class ContactSupportSelectCategoryFragment :
  SgMvRxFragment<ContactSupportSelectCategoryFragment.State, ContactSupportSelectCategoryFragment.UiModel, ContactSupportSelectCategoryFragment.ViewModel>(
    recyclerViewId = R.id.recycler_actions,
  ) {
  /**
   * Filled by injector.inject in onViewCreated, so reading any of these lateinit fields before
   * then throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var supportInfoNavigator: SupportInfoNavigator

  @Inject lateinit var authController: AuthController

  @Inject lateinit var rxSchedulerFactory: RxSchedulerFactory2

  @Inject lateinit var crashReporter: CrashReporter

  /**
   * Launch argument in three shapes, stored as a Parcelable in the arguments bundle; supportOrigin
   * is common to all and is both the request source and what gets forwarded to the contact-method
   * screen.
   */
  sealed class Configuration(open val supportOrigin: SupportOrigin) : Parcelable {

    @Parcelize
    data class WithoutTopic(
      override val supportOrigin: SupportOrigin,
      val supportCategories: List<SupportCategory>,
    ) : Configuration(supportOrigin)

    /**
     * The three topic fields become a UiModel.Topic header, and contactTopicIndex also serves as
     * that header's Epoxy id.
     */
    @Parcelize
    data class WithTopic(
      override val supportOrigin: SupportOrigin,
      val contactTopicTitle: String,
      val contactTopicSubtitle: String?,
      val contactTopicIndex: Int,
      val supportCategories: List<SupportCategory>,
    ) : Configuration(supportOrigin)

    /**
     * Fallback categories are shown if the support info api call fails.
     */
    @Parcelize
    data class OnlyOrigin(
      override val supportOrigin: SupportOrigin,
      val failureFallback: List<SupportCategory>,
    ) : Configuration(supportOrigin)
  }

  /**
   * supportInfo stays null until the ViewModel's init publishes a wrapper, and buildUiModel treats
   * null as Uninitialized.
   */
  data class State(
    val configuration: Configuration,
    val supportInfo: SupportInfoWrapper?
  ) : MvRxState {

    /**
     * SupportInfoDirect already holds renderable categories, while SupportInfoFromResponse holds
     * the request's Async plus the categories to use if it fails.
     */
    sealed class SupportInfoWrapper {
      data class SupportInfoDirect(
        val title: String? = null,
        val supportCategories: List<SupportCategory>,
        val topic: Topic? = null,
      ) : SupportInfoWrapper()

      data class SupportInfoFromResponse(
        val failureFallback: List<SupportCategory>,
        val async: Async<SupportInfoResponse>
      ) : SupportInfoWrapper()
    }
  }

  @Parcelize
  data class UiModel(
    val supportCategories: List<SupportCategory>,
    val topic: Topic?,
    val title: String?,
  ) : Parcelable {
    @Parcelize
    data class Topic(
      val title: String,
      val subtitle: String?,
      val index: Int,
    ) : Parcelable
  }

  class ViewModel @AssistedInject constructor(
    @Assisted initialState: State,
    supportInfoApi: SupportInfoApi,
  ) : SgMvRxViewModel<State, UiModel>(initialState) {

    /**
     * Builds the initial State from the ViewModelContext arguments and creates the ViewModel with
     * the SupportInfoApi taken from the Injector.
     */
    companion object : SgMvRxViewModelFactory<State, UiModel, ViewModel, ContactSupportSelectCategoryFragment.Injector, Factory>(
      injectorProvider = ContactSupportSelectCategoryFragmentViewModelCompanionClosure
    ) {

      /**
       * supportInfo starts null; the init block of the ViewModel chooses the real wrapper.
       */
      override fun initialState(
        viewModelContext: ViewModelContext,
        injector: ContactSupportSelectCategoryFragment.Injector
      ): State = State(
        configuration = viewModelContext.args<Configuration>(),
        supportInfo = null,
      )

      override fun create(
        viewModelContext: ViewModelContext,
        state: State,
        injector: ContactSupportSelectCategoryFragment.Injector
      ): ViewModel = ViewModel(
        initialState = state,
        supportInfoApi = injector.supportInfoApi(),
      )
    }

    /**
     * Assisted factory, so Dagger supplies SupportInfoApi while the caller supplies the initial
     * State.
     */
    @AssistedFactory
    interface Factory : SgMvRxViewModel.Factory<State, UiModel, ViewModel> {
      override fun create(initialState: State): ViewModel
    }

    init {
      // Only the origin-only configuration needs the network; the other two already carry their
      // categories.
      val configuration = initialState.configuration

      /**
       * Determine if we need to perform an api call or if we can map directly
       */
      val config = when (configuration) {
        is Configuration.WithoutTopic -> SupportInfoWrapper.SupportInfoDirect(supportCategories = configuration.supportCategories)

        is Configuration.WithTopic -> {
          // The topic is copied into the wrapper here so the header renders without waiting on any
          // request.
          SupportInfoWrapper.SupportInfoDirect(
            topic = UiModel.Topic(
              title = configuration.contactTopicTitle,
              subtitle = configuration.contactTopicSubtitle,
              index = configuration.contactTopicIndex,
            ),
            supportCategories = configuration.supportCategories
          )
        }

        is Configuration.OnlyOrigin -> {
          // Starting in Loading makes buildUiModel report Loading until the request's result lands
          // in state.
          SupportInfoWrapper.SupportInfoFromResponse(
            failureFallback = configuration.failureFallback,
            async = Loading(),
          )
        }
      }

      // Until this state update is applied, supportInfo is still null, which buildUiModel also
      // maps to Loading.
      setState(ContactSupportSelectCategoryFragmentViewModelClosure3(config))

      /**
       * If we don't have all data needed setup api call to fill out the remaining pieces.
       */
      if (config is SupportInfoWrapper.SupportInfoFromResponse) {
        // Reached only for OnlyOrigin; the request source comes from the origin through
        // toSupportSource, and the result is handed to the handler passed to execute.
        supportInfoApi.supportInfo(
          source = configuration.supportOrigin.toSupportSource()
        ).execute(ContactSupportSelectCategoryFragmentViewModelClosure4)
      }
    }

    /**
     * Works in two stages: first reduce State to an Async of a SupportInfoDirect, then turn that
     * into the UiModel the list renders.
     */
    override fun buildUiModel(state: State): Async<UiModel> {
      val supportInfo = state.supportInfo

      val sourceAsync = when (supportInfo) {
        null ->
          // We haven't started loading
          Uninitialized

        is SupportInfoWrapper.SupportInfoDirect ->
          Success(supportInfo)

        is SupportInfoWrapper.SupportInfoFromResponse -> {

          // A failed request is turned into Success with failureFallback, so the list shows
          // fallback categories instead of an error.
          when (val async = supportInfo.async) {
            Uninitialized -> Uninitialized
            is Loading -> Loading()
            is Fail -> Success(
              SupportInfoWrapper.SupportInfoDirect(
                supportCategories = supportInfo.failureFallback,
              )
            )
            is Success -> {
              // The response's support message becomes the list title, and each category action is
              // converted into a SupportCategory.
              val body = async.invoke()!!
              val title = body.support.message
              val categories = body.support.categories

              // Contact-methods actions become SupportContactMethods whose chat, email and call
              // entries map one to one; webview actions become SupportWebview with their URL. For
              // example, a category with an email and a call action yields one row holding two
              // methods. Only a WithTopic configuration keeps a topic header here.
              Success(
                SupportInfoWrapper.SupportInfoDirect(
                  title = title,
                  supportCategories = categories.map { action ->
                    when (action) {
                      is SupportCategoryAction.SupportContactMethodsAction ->
                        action.meta.contactMethods.map { contactAction ->
                          when (contactAction) {
                            is SupportCategoryAction.SupportContactMethodAction.ChatAction -> ContactMethod.ChatContactMethod(
                              text = contactAction.text,
                              notes = contactAction.meta.zendeskNotes,
                            )

                            is SupportCategoryAction.SupportContactMethodAction.EmailAction -> ContactMethod.EmailContactMethod(
                              text = contactAction.text,
                              emailAddress = EmailAddress(contactAction.meta.emailAddress),
                              subject = contactAction.meta.subject,
                              body = contactAction.meta.body,
                            )

                            is SupportCategoryAction.SupportContactMethodAction.CallAction -> ContactMethod.CallContactMethod(
                              text = contactAction.text,
                              phoneNumber = PhoneNumber(contactAction.meta.phoneNumber),
                            )
                          }
                        }.let { methods ->
                          SupportCategory.SupportContactMethods(
                            text = action.text,
                            contactMethods = methods
                          )
                        }

                      is SupportCategoryAction.SupportWebviewAction ->
                        SupportCategory.SupportWebview(
                          text = action.text,
                          url = action.meta.url,
                        )
                    }
                  },
                  topic = when (val config = state.configuration) {
                    is Configuration.WithoutTopic -> null
                    is Configuration.WithTopic -> UiModel.Topic(
                      title = config.contactTopicTitle,
                      subtitle = config.contactTopicSubtitle,
                      index = config.contactTopicIndex
                    )

                    is Configuration.OnlyOrigin -> null
                  },
                )
              )
            }
          }
        }
      }

      // Uninitialized and Loading both become Loading, so the spinner shows before the wrapper is
      // even set.
      return when (sourceAsync) {
        Uninitialized, is Loading -> Loading()

        is Fail -> {
          Fail(
            error = sourceAsync.error
          )
        }

        is Success -> {
          // Contact-methods categories with an empty method list are dropped, while webview
          // categories are always kept; for example, three categories where one
          // SupportContactMethods has no methods leave two rows.
          sourceAsync().let { config ->
            UiModel(
              title = config.title,
              supportCategories = config.supportCategories
                .filterNot { category ->
                  category is SupportCategory.SupportContactMethods && category.contactMethods.isEmpty()
                },
              topic = config.topic,
            )
          }.let { uiModel ->
            Success(uiModel)
          }
        }
      }
    }
  }

  /**
   * Relies on [Injector] being present in our instance tree, so loading the fragment in a location
   * that does not expose the injector will crash.
   */
  interface Injector: SgMvRxViewModelFactory.Injector<
    State,
    UiModel,
    ViewModel,
    ViewModel.Factory
    > {
    // Populates the @Inject lateinit fields of the fragment; it is called from onViewCreated.
    fun inject(fragment: ContactSupportSelectCategoryFragment)

    // Used by the ViewModel companion's create to pass the API into the ViewModel.
    fun supportInfoApi(): SupportInfoApi
  }

  /**
   * The ViewModel is created lazily through the companion factory, bound to this fragment's
   * lifecycle.
   */
  override val viewModel: ViewModel by lifecycleAwareLazy(
    this,
    ContactSupportSelectCategoryFragmentSpecialInlinedFragmentViewModelDefaultClosure(this, ViewModel::class, ViewModel::class),
  )

  // Walks this fragment, its parents and finally its activity looking for an InstanceProvider
  private val injector: Injector by lazy {
    // The lookup asks this fragment first, then each parent fragment in turn, stopping at the
    // first non-null instance; the activity is asked only once no parent remains. For example,
    // with parents A and B and no provider, the activity is asked, and if it also returns null the
    // message lists this fragment, A and B.
    val fragment: Fragment = this
    val visited = ArrayList<Class<*>>()
    val visit = ContactSupportSelectCategoryFragmentInjectorInvokeInlinedRequireInstanceClosure2x1(visited)
    visit(fragment.javaClass)
    var instance: Any? = (fragment as? InstanceProvider)?.provideInstance(Injector::class.java)
    if (instance == null) {
      var parentFragment = fragment.parentFragment
      while (true) {
        if (parentFragment == null) {
          instance = (fragment.activity as? InstanceProvider)?.provideInstance(Injector::class.java)
          break
        }
        visit(parentFragment.javaClass)
        val parentInstance = (parentFragment as? InstanceProvider)?.provideInstance(Injector::class.java)
        if (parentInstance != null) {
          instance = parentInstance
          break
        }
        parentFragment = parentFragment.parentFragment
      }
    }
    // requireNotNull throws IllegalArgumentException with the visited class names when nothing
    // provides an Injector; otherwise the found instance is cast to Injector.
    requireNotNull(instance) {
      "Required instance was not found; visited " +
        visited.joinToString(", ", transform = ContactSupportSelectCategoryFragmentInjectorInvokeInlinedRequireInstanceClosure2x2)
    } as Injector
  }

  /**
   * requireArguments throws if the fragment was made without arguments, and the parcel is read
   * from the same key newInstance writes.
   */
  private val configuration: Configuration by lazy {
    Bundles.requireParcelable(requireArguments(), ARG_CONFIGURATION)
  }

  /**
   * Found with the same walk as the injector: this fragment, then its parents, then the activity;
   * it throws if none provides one.
   */
  internal val customTabsController: CustomTabsController by lazy {
    val fragment: Fragment = this
    val visited = ArrayList<Class<*>>()
    val visit = ContactSupportSelectCategoryFragmentCustomTabsControllerInvokeInlinedRequireInstanceClosure2x1(visited)
    visit(fragment.javaClass)
    var instance: Any? = (fragment as? InstanceProvider)?.provideInstance(CustomTabsController::class.java)
    if (instance == null) {
      var parentFragment = fragment.parentFragment
      while (true) {
        if (parentFragment == null) {
          instance = (fragment.activity as? InstanceProvider)?.provideInstance(CustomTabsController::class.java)
          break
        }
        visit(parentFragment.javaClass)
        val parentInstance = (parentFragment as? InstanceProvider)?.provideInstance(CustomTabsController::class.java)
        if (parentInstance != null) {
          instance = parentInstance
          break
        }
        parentFragment = parentFragment.parentFragment
      }
    }
    requireNotNull(instance) {
      "Required instance was not found; visited " +
        visited.joinToString(", ", transform = ContactSupportSelectCategoryFragmentCustomTabsControllerInvokeInlinedRequireInstanceClosure2x2)
    } as CustomTabsController
  }

  /**
   * Resolved with the same walk up the fragment tree as the other looked-up dependencies, failing
   * with the list of visited classes.
   */
  internal val authenticatedRedirector: AuthenticatedRedirector by lazy {
    val fragment: Fragment = this
    val visited = ArrayList<Class<*>>()
    val visit = ContactSupportSelectCategoryFragmentAuthenticatedRedirectorInvokeInlinedRequireInstanceClosure2x1(visited)
    visit(fragment.javaClass)
    var instance: Any? = (fragment as? InstanceProvider)?.provideInstance(AuthenticatedRedirector::class.java)
    if (instance == null) {
      var parentFragment = fragment.parentFragment
      while (true) {
        if (parentFragment == null) {
          instance = (fragment.activity as? InstanceProvider)?.provideInstance(AuthenticatedRedirector::class.java)
          break
        }
        visit(parentFragment.javaClass)
        val parentInstance = (parentFragment as? InstanceProvider)?.provideInstance(AuthenticatedRedirector::class.java)
        if (parentInstance != null) {
          instance = parentInstance
          break
        }
        parentFragment = parentFragment.parentFragment
      }
    }
    requireNotNull(instance) {
      "Required instance was not found; visited " +
        visited.joinToString(", ", transform = ContactSupportSelectCategoryFragmentAuthenticatedRedirectorInvokeInlinedRequireInstanceClosure2x2)
    } as AuthenticatedRedirector
  }

  internal val listener = ContactSupportSelectCategoryFragmentListenerClosure(this)

  /**
   * Replaces the shared container in the parent's manager and adds the transaction to the back
   * stack, so Back returns to this category list; only the origin and the chosen category's
   * methods are passed on.
   */
  internal fun showContactMethodsFragment(supportCategory: SupportCategory.SupportContactMethods) {
    parentFragmentManager
      .beginTransaction()
      .replace(
        R.id.layout_contact_support_fragment_container,
        ContactSupportSelectMethodFragment.newInstance(
          configuration = ContactSupportSelectMethodFragment.Configuration(
            supportOrigin = configuration.supportOrigin,
            contactMethods = supportCategory.contactMethods
          )
        )
      ).addToBackStack(null)
      .commit()
  }

  /**
   * Every call wraps the host context in the SDK theme, making a new wrapper each time; it is null
   * while the fragment is detached, and requireContext goes through this override.
   */
  override fun getContext(): Context? {
    return super.getContext()?.let { context ->
      ContextThemeWrapper(
        context,
        SdkTheme.requireTheme(),
      )
    }
  }

  /**
   * Holds the categories from the latest models: cleared on Uninitialized, Loading or Fail, and
   * extended on Success.
   */
  private val supportCategories: MutableList<SupportCategory> = ArrayList()

  private lateinit var binding: SgContactSupportSelectMethodFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Cloning the inflater with the themed context makes the layout resolve its attributes against
    // the SDK theme.
    binding = SgContactSupportSelectMethodFragmentBinding.inflate(inflater.cloneInContext(requireContext()), container, false)

    return binding.root
  }

  /**
   * Only mirrors the model into supportCategories; the rows themselves are drawn by the Epoxy
   * controller.
   */
  override fun onNewUiModel(uiModel: Async<UiModel>) {
    when {
      uiModel is Uninitialized || uiModel is Loading -> {
        supportCategories.clear()
        return
      }

      uiModel is Fail -> {
        supportCategories.clear()
        return
      }

      uiModel is Success -> {
        supportCategories.addAll(uiModel().supportCategories)
        return
      }
    }
  }

  /**
   * Loading renders one spinner model with id "loading" and Fail renders nothing. Success renders
   * the optional topic header first, followed by one row per category.
   */
  override fun buildEpoxyController(): EpoxyController = defaultSgMvRxEpoxyController { uiModel ->
    when (uiModel) {
      is Uninitialized, is Loading -> listOf(
        SupportLoadingViewModel_()
          .id("loading")
      )

      is Fail -> emptyList()

      is Success -> {
        val data = uiModel()

        ArrayList<EpoxyModel<*>>().apply {
          data.topic?.let { topic ->
            ContactSupportTopicItemViewModel_()
              .id(topic.index)
              .index(topic.index)
              .title(topic.title)
              .subtitle(topic.subtitle)
              .background(R.drawable.sg_rounded_brand_border)
              .also { model ->
                add(model)
              }
          }

          // Each category is mapped together with its position by a mapper bound to this fragment.
          addAll(
            data.supportCategories
              .asSequence()
              .mapIndexed(ContactSupportSelectCategoryFragmentBuildEpoxyControllerClosure1x1x1(this@ContactSupportSelectCategoryFragment))
              .toList()
          )
        }
      }
    }
  }

  /**
   * Injection runs after super.onViewCreated and before anything below reads the injected fields.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    injector.inject(this)

    binding.recyclerActions.apply {
      // Adds 12dp of vertical spacing between items, and KeylineView items are excluded from
      // spacing on every side.
      addItemDecoration(
        GridSpacingItemDecoration.Builder()
          .setSpacingVertical(12.dpToPx(requireContext()))
          .setExclusionChecker { data, holder ->
            when (holder?.itemView) {
              is KeylineView -> data.setAll(true)
            }
          }
          .build()
      )

      // One span makes the grid a plain vertical list.
      layoutManager = GridLayoutManager(
        context,
        /* spanCount = */ 1,
        /* orientation = */ GridLayoutManager.VERTICAL,
        /* reverseLayout = */ false,
      )
      // The base class supplies epoxyController, and it must exist by this point for the adapter
      // to be set.
      adapter = epoxyController!!.adapter
    }
  }

  companion object {
    /**
     * The configuration is stored under ARG_CONFIGURATION, which is also the key the configuration
     * property reads it from.
     */
    fun newInstance(configuration: Configuration): ContactSupportSelectCategoryFragment {
      val fragment = ContactSupportSelectCategoryFragment()
      val bundle = Bundle()
      bundle.putParcelable(ARG_CONFIGURATION, configuration)
      fragment.arguments = bundle
      return fragment
    }

    private const val ARG_CONFIGURATION = "mvrx:arg"
  }
}
