package com.galrotro.android.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.galrotro.android.contract.Logger
import com.galrotro.android.ui.utilities.ComponentProviderUtils
import javax.inject.Inject

/**
 * Base of the SDK's legacy fragments. It builds the fragment's component and injects the fragment with it (the
 * component is then handed on to child fragments), keeps a parcelable [fragmentState] across re-creation, and tells
 * [onAfterCreateView] whether the view is created for a new state, a restored one or again on the same instance.
 */
abstract class BaseGalroTroFragment<State : Parcelable?, Injector> : RxFragment(), ComponentProvider<Injector> {

    /** How the state behind a newly created view came to be. */
    enum class FragmentCreationState {
        /** A new state from [createInitialState]. */
        INITIAL,

        /** A state restored from the saved instance state. */
        RESTORATION,

        /** The view is created again on the same instance (back from the back stack): the state is the live one. */
        REVIVAL,
    }

    @Inject
    lateinit var logger: Logger

    private var fragmentComponent: Injector? = null

    private var stateHolder: State? = null

    private var creationState = FragmentCreationState.INITIAL

    /** The fragment's state: saved with the instance state and restored with it. */
    @Suppress("UNCHECKED_CAST")
    var fragmentState: State
        get() = stateHolder as State
        set(value) {
            stateHolder = value
        }

    val state: State
        get() = fragmentState

    override fun getComponent(): Injector =
        checkNotNull(fragmentComponent) { "The component of $this is built in onCreate" }

    /** The state of a fragment that has none saved (null where the fragment keeps none). */
    protected open fun createInitialState(): State? = null

    /** Called once on each new state from [createInitialState], before [onCreate]. */
    protected open fun initState(fragmentState: State) {
    }

    /**
     * Builds this fragment's component; [activityComponent] is the component of the nearest parent fragment, host or
     * activity that provides one (null when none does), and by default it is the one used.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun generateFragmentComponent(activityComponent: Any?): Injector {
        return checkNotNull(activityComponent) {
            "No parent fragment, host or activity of $this provides a component"
        } as Injector
    }

    protected abstract fun injectSelf(fragmentComponent: Injector)

    /** Called at the end of onCreate, once the fragment is injected and its state is set. */
    protected open fun onCreate() {
    }

    protected abstract fun onCreateCustomView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View

    /** Called once the view is created, with how its state came to be. */
    protected open fun onAfterCreateView(fragmentCreationState: FragmentCreationState, savedInstanceState: Bundle?) {
    }

    /**
     * Sets [toolbar]'s title, runs [onNavigationClick] when its navigation button is clicked and, when [menuRes] is
     * given, inflates that menu with [onMenuItemClick] handling its items.
     */
    protected fun setUpNavigationToolbar(
        toolbar: Toolbar,
        @StringRes titleRes: Int,
        onNavigationClick: () -> Unit,
        @MenuRes menuRes: Int?,
        onMenuItemClick: ((MenuItem) -> Boolean)?,
    ) {
        toolbar.setTitle(titleRes)
        toolbar.setNavigationOnClickListener { onNavigationClick() }
        if (menuRes != null) {
            toolbar.menu.clear()
            toolbar.inflateMenu(menuRes)
        }
        toolbar.setOnMenuItemClickListener(onMenuItemClick?.let { handler -> Toolbar.OnMenuItemClickListener { item -> handler(item) } })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The nearest component around this fragment: a parent fragment's (a child of GalroTroFragment gets its
        // component), else the host's or the activity's.
        val component = generateFragmentComponent(
            parentFragment?.let { ComponentProviderUtils.findParentComponent<Any>(it) }
                ?: ComponentProviderUtils.componentOf<Any>(activity),
        )
        fragmentComponent = component
        injectSelf(component)
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_STATE)) {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            fragmentState = savedInstanceState.getParcelable<Parcelable>(KEY_STATE) as State
            creationState = FragmentCreationState.RESTORATION
        } else {
            val initialState = createInitialState()
            stateHolder = initialState
            initialState?.let { initState(it) }
            creationState = FragmentCreationState.INITIAL
        }
        onCreate()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateCustomView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentCreationState = creationState
        // a later view of this instance shows the state it already holds
        creationState = FragmentCreationState.REVIVAL
        onAfterCreateView(fragmentCreationState, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_STATE, stateHolder)
    }

    private companion object {
        const val KEY_STATE = "com.galrotro.android.ui.BaseGalroTroFragment.state"
    }
}
