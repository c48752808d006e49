/*
 * An abstract MvRx fragment base turns a view model's State into an Async UiModel and shares it
 * through a second view model, optionally rendering it with an Epoxy RecyclerView. On each
 * invalidate the fragment reads the feature view model's state, has it build the UiModel, stores
 * that in the UI-model view model and requests an Epoxy model build. The UI-model view model is
 * scoped to the fragment or its activity; its state changes trigger postInvalidate and reach
 * subclasses through onNewUiModel. The Epoxy controller is created lazily, restored in onCreate,
 * attached in onViewCreated, saved with instance state and has pending builds cancelled in
 * onDestroyView.
 */
package com.galrotro.android.mvrx

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import com.airbnb.epoxy.AsyncEpoxyController
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx._fragmentArgsProvider
import com.airbnb.mvrx.lifecycleAwareLazy
import com.airbnb.mvrx.withState

public abstract class SgMvRxFragment<State : MvRxState, UiModel, ViewModel: SgMvRxViewModel<State, UiModel>>(
    public val recyclerViewId: Int? = R.id.recycler_view,
    public val uiViewModelScope: Scope = Scope.FRAGMENT,
    @LayoutRes contentLayout: Int = 0
) : BaseMvRxFragment(contentLayout) {
    /** The RecyclerView instance for this fragment view, if [recyclerViewId] is not null */
    protected var recyclerView: EpoxyRecyclerView? = null
    abstract val viewModel: ViewModel
    /**
     * buildEpoxyController runs once, on first access in onCreate; a set recyclerViewId with no
     * controller throws there, so a misconfigured fragment fails at creation instead of showing an
     * empty list.
     */
    protected val epoxyController: EpoxyController? by lazy {
        val epoxyController = buildEpoxyController()

        if (epoxyController == null && recyclerViewId != null) {
            throw SgMvRxException("If your view has a RecyclerView, you must override buildEpoxyController(), otherwise set recyclerViewId to null in your fragment")
        }

        epoxyController
    }

    @Suppress("UNCHECKED_CAST")
    protected val uiModelViewModel: MvRxUiModelViewModel<UiModel>
        get() = uiModelViewModelLazy.value as MvRxUiModelViewModel<UiModel>

    /**
     * The branch is picked once from uiViewModelScope; both look the view model up under the
     * MvRxUiModelViewModel class name as key, so fragments using ACTIVITY scope in one activity
     * get the same instance, and each subscribes so every state change posts an invalidate.
     */
    private val uiModelViewModelLazy: Lazy<MvRxUiModelViewModel<*>> = when (uiViewModelScope) {
        Scope.FRAGMENT -> lifecycleAwareLazy(this) {
            MvRxViewModelProvider.get(
                MvRxUiModelViewModel::class.java as Class<MvRxUiModelViewModel<Any?>>, MvRxUiModelState::class.java as Class<MvRxUiModelState<Any?>>,
                FragmentViewModelContext(requireActivity(), _fragmentArgsProvider(), this),
                MvRxUiModelViewModel::class.java.name
            ).also { it.subscribe(this) { postInvalidate() } }
        }

        Scope.ACTIVITY -> lifecycleAwareLazy(this) {
            MvRxViewModelProvider.get(
                MvRxUiModelViewModel::class.java as Class<MvRxUiModelViewModel<Any?>>, MvRxUiModelState::class.java as Class<MvRxUiModelState<Any?>>,
                ActivityViewModelContext(requireActivity(), _fragmentArgsProvider()),
                MvRxUiModelViewModel::class.java.name
            ).also { it.subscribe(this) { postInvalidate() } }
        }
    } as Lazy<MvRxUiModelViewModel<*>>

    open fun buildEpoxyController(): EpoxyController? = null

    /**
     * Will be notified when the UiModel changes
     * */
    open fun onNewUiModel(uiModel: Async<UiModel>) {}

    /** Just so we gently nudge people towards onNewUiModel */
    @Deprecated("Should override onNewUiModel() instead", level = DeprecationLevel.WARNING)
    override fun invalidate() {
        // The built UiModel is written into uiModelViewModel; its return value is not needed here.
        withState(viewModel) {
            buildUiModel(viewModel, it)
        }

        /** Ask the recyclerview to requestModelBuild */
        recyclerView?.requestModelBuild()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        epoxyController?.onRestoreInstanceState(savedInstanceState)

        // selectSubscribe calls onNewUiModel only when the uiModel property itself changes, not on
        // every state update.
        uiModelViewModel.selectSubscribe(this, MvRxUiModelState<UiModel>::uiModel) { uiModel ->
            onNewUiModel(uiModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerViewId?.let {
            recyclerView = view.findViewById(it) ?: throw SgMvRxException("Cannot find view with id: R.id.recycler_view, make sure your RecyclerView has the correct id, OR set recyclerViewId to null in your fragment")
        }

        // Runs after the lookup above, so the controller is attached only when both the id and a
        // controller exist.
        epoxyController?.let { recyclerView?.setController(it) }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        epoxyController?.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        // Queued async builds are cancelled before the view reference is dropped; buildModels also
        // returns early once view is null.
        epoxyController?.cancelPendingModelBuild()
        recyclerView = null
        super.onDestroyView()
    }

    fun defaultSgMvRxEpoxyController(epoxyModelBuilder: EpoxyController.(uiModel: Async<UiModel>) -> List<EpoxyModel<*>>): AsyncEpoxyController {
        return object : AsyncEpoxyController() {
            override fun buildModels() {
                // A build that starts after the view is gone adds no models.
                if (view == null) return
                val models = withState(uiModelViewModel) { state ->
                    epoxyModelBuilder(state.uiModel)
                }
                if (models != null)
                    add(models)
            }
        }
    }

    /**
     * Delegates UiModel construction to the feature view model, then stores the result so
     * subscribers and the Epoxy controller read the same value.
     */
    private fun buildUiModel(viewModel: ViewModel, state: State): Async<UiModel> {
        val uiModel = viewModel.buildUiModel(state)
        uiModelViewModel.updateState(uiModel)
        return uiModel
    }

    companion object {
        /**
         * Whether the UiModel view model is scoped to the fragment or to its activity
         * */
        enum class Scope {
            FRAGMENT,
            ACTIVITY,
        }

        data class SgMvRxException(
            override val message: String,
        ) : Throwable(message)
    }
}
