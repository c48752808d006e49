/*
 * A FrameLayout that shows one or more stacked state views at a time, built from layout resources,
 * view factories or ViewBinding factories, plus an optional content child declared in XML. Each
 * state view is kept in a ViewHolder cached under a string key. A holder either inflates ahead of
 * time on the io scheduler and delivers on the main thread, or inflates synchronously when first
 * requested. Every transitionTo overload resolves its ids to views and ends in the private
 * view-based transitionTo. That method fades out the other children, adds and raises the targets
 * under a delayed transition, and publishes the front holder's id to a BehaviorRelay.
 */
package com.galrotro.msv2

import android.content.Context
import android.util.AttributeSet
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Accepts at most one XML child, which becomes the content view; every other child is added at
 * runtime by transitionTo.
 */
@Suppress("TooManyFunctions")
public open class MultiStateViewV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keys are either an Int id rendered as decimal text or a caller-supplied string, so
     * registering id 123 makes it reachable as 123 and as "123". Putting a second holder under an
     * existing key replaces the first.
     */
    private val viewCache = HashMap<String, ViewHolder>()
    private var contentView: View? = null
    /**
     * Built on first use from the context through the closure, so constructing the view does not
     * create an inflater.
     */
    private val layoutInflater: LayoutInflater by lazy(MultiStateViewV2LayoutInflaterClosure2(context))

    public var resetToContentListener: ResetToContentListener? = null
    /**
     * Set by every transition to whether the content view was requested, and forced to true by
     * resetToContent.
     */
    public var isShowingContent: Boolean = false

    /**
     * Carries the id of the holder most recently brought to the front. It stays empty, so
     * currentLayoutResId is null, until a cached view is shown.
     */
    private val viewAtFrontLayoutResIdRelay = BehaviorRelay.create<Int>()

    private val currentLayoutResId: Int?
        get() = viewAtFrontLayoutResIdRelay.value

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the single child present after XML inflation is taken as content, so children added
        // later never become the content view.
        if (childCount > 1) throw InflateException("this view does not support more than one child")

        contentView = if (childCount == 1) getChildAt(0) else null
    }

    /**
     * Abstraction over one cached state view: id is reported to viewBroughtToFront, and view stays
     * null until inflation finishes.
     */
    public interface ViewHolder {
        val id: Int
        val view: View?

        fun getOrInflateView(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
        ): View

        fun onBeforeShown()
        fun onAfterHidden()
    }

    /**
     * Starts a background inflation for each layout resource, with no listener.
     */
    public fun warmUp(vararg layoutIds: Int) {
        layoutIds.forEach { layoutResId ->
            warmUp<View>(layoutResId, null)
        }
    }

    public fun warmUp(@LayoutRes layoutId: Int) {
        warmUp<View>(layoutId, null)
    }

    /**
     * Registers a resource holder and starts its background inflation. If getOrInflateView runs
     * before the result arrives, the pending delivery is discarded and the view is inflated
     * synchronously instead.
     */
    public fun <T : View> warmUp(
        @LayoutRes layoutResId: Int,
        listener: ViewListener<T>? = null,
    ) {
        val customViewId = layoutResId.toString()
        val viewHolder = ResourceViewHolder(layoutResId, listener)
        viewHolder.inflateInBackground(layoutInflater, this)
        viewCache[customViewId] = viewHolder
    }

    public fun <T : View> warmUp(
        @IdRes customViewId: Int,
        viewFactory: () -> T,
    ) {
        warmUp(customViewId, viewFactory, null)
    }

    /**
     * The factory runs on the io scheduler and receives this view as parent. The binding's root is
     * later used as the state view.
     */
    public fun <VB : ViewBinding> warmUp(
        @IdRes customViewId: Int,
        listener: ViewBindingListener<VB>? = null,
        viewBindingFactory: (inflater: LayoutInflater, parent: ViewGroup?) -> VB,
    ) {
        val customViewStringId = customViewId.toString()
        val viewHolder = ViewBindingViewHolder(customViewId, viewBindingFactory, listener)
        viewHolder.inflateInBackground(layoutInflater, this)
        viewCache[customViewStringId] = viewHolder
    }

    /**
     * The factory is called off the main thread during warm-up, so it must be able to build its
     * view there.
     */
    public fun <T : View> warmUp(
        @IdRes customViewId: Int,
        viewFactory: () -> T,
        listener: ViewListener<T>?,
    ) {
        val customViewStringId = customViewId.toString()
        val viewHolder = CustomViewHolder(customViewId, viewFactory, listener)
        viewHolder.inflateInBackground(layoutInflater, this)
        viewCache[customViewStringId] = viewHolder
    }

    /**
     * Returns null both for unregistered ids and for holders whose background inflation has not
     * delivered yet.
     */
    public fun getView(@LayoutRes layoutResId: Int): View? = getCustomView(layoutResId)

    public fun getCustomView(@IdRes customViewId: Int): View? {
        return viewCache[customViewId.toString()]?.view
    }

    /**
     * Inflates the registered holder synchronously if needed. An unknown key throws
     * IllegalStateException instead of registering anything.
     */
    public fun getCustomView(id: String) {
        val viewHolder = viewCache[id] ?: throw IllegalStateException(
            "getCustomView() was called for custom ID $id which has not been registered",
        )
        viewHolder.getOrInflateView(layoutInflater, this)
    }

    /**
     * If a holder already exists under this id, it is reused and the listener passed here is
     * ignored. For example, after warmUp(R.layout.x), calling getOrInflateView(R.layout.x,
     * listener) never calls that listener.
     */
    @JvmOverloads
    public fun <T : View> getOrInflateView(
        @LayoutRes layoutResId: Int,
        listener: ViewListener<T>? = null,
    ): T {
        val customViewId = layoutResId.toString()
        val viewHolder = viewCache.getOrPut(customViewId) {
            ResourceViewHolder(layoutResId, listener)
        }
        // Inflate synchronously if it hasn't been inflated yet
        @Suppress("UNCHECKED_CAST")
        return viewHolder.getOrInflateView(layoutInflater, this) as T
    }

    /**
     * Scans from the last child, which draws on top, down to the first. Only visibility is
     * checked, so a child faded to alpha 0 by a transition but still VISIBLE is returned.
     */
    public fun getViewOnTop(): View? {
        return (childCount - 1).downTo(0)
            .map { getChildAt(it) }
            .firstOrNull { it.visibility == View.VISIBLE }
    }

    /**
     * Call [ViewListener.onBeforeShown] for the provided layout Ids (in an effort to communicate
     * to the calling application that the content in the view should be "refreshed").
     */
    public fun rebind(vararg layoutIds: Int) {
        // Ids with no cached holder are skipped silently.
        layoutIds.map(Int::toString)
            .mapNotNull(viewCache::get)
            .forEach { viewHolder -> viewHolder.onBeforeShown() }
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(vararg layoutIds: Int) {
        transitionTo(false, MsvBaseTransition(), *layoutIds)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(setContentAsVisible: Boolean = false, vararg layoutIds: Int) {
        transitionTo(setContentAsVisible, MsvBaseTransition(), *layoutIds)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(setContentAsVisible: Boolean = false, vararg ids: String) {
        transitionTo(setContentAsVisible, MsvBaseTransition(), *ids)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(vararg ids: String) {
        transitionTo(MsvBaseTransition(), *ids)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(transition: MsvBaseTransition, vararg layoutIds: Int) {
        transitionTo(false, transition, *layoutIds)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(
        setContentAsVisible: Boolean = false,
        transition: MsvBaseTransition,
        vararg layoutIds: Int,
    ) {
        // Unregistered Int ids are registered here as layout resources and inflated synchronously.
        val views = layoutIds.map { resId -> getOrInflateView<View>(resId) }.toTypedArray()
        transitionTo(setContentAsVisible, transition, *views)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(transition: MsvBaseTransition?, vararg ids: String) {
        transitionTo(false, transition, *ids)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the new view
     */
    public fun transitionTo(
        setContentAsVisible: Boolean = false,
        transition: MsvBaseTransition?,
        vararg ids: String,
    ) {
        // Unlike the Int overloads, string ids must already be registered, otherwise this throws
        // before any view changes.
        val views = ids.map { customId ->
            val viewHolder = viewCache[customId] ?: throw IllegalStateException(
                "transitionTo() was called for custom ID $customId which has not been registered",
            )
            viewHolder.getOrInflateView(layoutInflater, this)
        }.toTypedArray()

        transitionTo(setContentAsVisible, transition, *views)
    }

    /**
     * Transition FROM anything (currently visible or not) TO not being visible (should just be a
     * ViewGroup, not a ViewGroup with a `null` view on top)
     */
    public fun clear() {
        // A null view fades every child and shows nothing, and isShowingContent becomes false.
        transitionTo(view = null)
    }

    /**
     * Transition FROM anything (currently visible or not) TO the "content" view
     */
    public fun resetToContent() {
        // When contentView is null, the transition hides everything, yet isShowingContent is still
        // set to true below.
        transitionTo(contentView)
        resetToContentListener?.onResetToContent(contentView)
        isShowingContent = true
    }

    /**
     * Being a BehaviorRelay, new subscribers receive the latest front id immediately, if one
     * exists.
     */
    public fun viewBroughtToFront(): Observable<Int> = viewAtFrontLayoutResIdRelay

    public fun currentLayoutResId(): Int? = currentLayoutResId

    /**
     * Treats the call as a content request only when the given view is the XML content child.
     */
    private fun transitionTo(view: View?) {
        transitionTo(view != null && view == contentView, MsvBaseTransition(), view)
    }

    private fun transitionTo(
        setContentAsVisible: Boolean = false,
        transition: MsvBaseTransition?,
        vararg views: View?,
    ) {
        // The listeners map transition callbacks back to holders by view identity. Views not in
        // the cache, such as the content child, get no callbacks.
        isShowingContent = setContentAsVisible
        transition?.setListeners(
            onBeforeShown = { view ->
                val viewHolder = viewCache.values.firstOrNull { view == it.view }
                viewHolder?.onBeforeShown()
            },
            onAfterHidden = { view ->
                val viewHolder = viewCache.values.firstOrNull { view == it.view }
                viewHolder?.onAfterHidden()
            },
        )

        // Ends any running transition first, so the new delayed transition captures settled start
        // values. It must begin before the alpha, visibility and child changes below so that those
        // changes are animated.
        TransitionManager.endTransitions(this)
        TransitionManager.beginDelayedTransition(this, transition)

        // The set drops duplicates but keeps argument order. The content view, when requested, is
        // added last and so ends up on top.
        val viewSet = views.toMutableSet()
        if (setContentAsVisible) viewSet.add(contentView)
        // Children rejected by the predicate built from viewSet get alpha 0. They stay attached
        // and keep their visibility.
        children.filterNot(MultiStateViewV2TransitionToClosure3(viewSet))
            .forEach { view -> view.alpha = 0f }

        viewSet.filterNotNull().forEach { view ->
            if (indexOfChild(view) == -1) {
                val viewHolder = viewCache.values.firstOrNull { view == it.view }
                viewHolder?.onBeforeShown()
                // Added at the bottom, then raised by the next step. For transitionTo(a, b), b
                // ends up drawn above a.
                addView(view, 0)
            }
            // always bring to ensure that order is maintained
            bringChildToFront(view)
            // Called for each target in order, so the relay's final value is the id of the last
            // cached view in the set.
            passToRelay(view)
            view.visibility = View.VISIBLE
            view.alpha = 1f
        }
    }

    /**
     * Emits nothing for views without a holder, such as the content child or a null contentView.
     */
    private fun passToRelay(view: View) {
        val viewHolder = viewCache.values.firstOrNull { view == it.view }
        val layoutResId = viewHolder?.id
        if (layoutResId != null) {
            viewAtFrontLayoutResIdRelay.accept(layoutResId)
        }
    }

    /**
     * Shared inflate-once logic for view-producing holders. The view is written only on the main
     * thread, either by the synchronous path or by the background subscription.
     */
    private abstract class InternalViewHolder<T : View>(
        override val id: Int,
        val listener: ViewListener<in T>?,
    ) : ViewHolder {

        override var view: T? = null

        abstract fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): T

        /**
         * Non-null once background inflation has started, and it stays non-null after completion.
         */
        private var disposable: Disposable? = null

        override fun getOrInflateView(layoutInflater: LayoutInflater, parent: ViewGroup): T {
            view?.let { return it }

            // Cancels a pending background delivery so that a late result cannot overwrite the
            // view inflated synchronously below.
            disposable?.dispose()

            return inflate(layoutInflater, parent).also { view ->
                this.view = view
                listener?.onInflated(view)
            }
        }

        fun inflateInBackground(layoutInflater: LayoutInflater, parent: ViewGroup) {
            // A holder inflates in the background at most once, even if the earlier attempt
            // failed.
            if (disposable != null) return

            disposable = Single
                .fromCallable { inflate(layoutInflater, parent) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { view ->
                        view.alpha = 0f
                        // Kept hidden and transparent until transitionTo makes it VISIBLE with
                        // alpha 1, so attaching it cannot flash stale content.
                        view.visibility = View.INVISIBLE
                        this.view = view
                        listener?.onInflated(view)
                    },
                    { logError() },
                )
        }

        /**
         * Does nothing while the companion logger is null.
         */
        open fun logError() {
            logger?.invoke("Unable to inflate view")
        }

        override fun onBeforeShown() {
            view?.let { view -> listener?.onBeforeShown(view) }
        }

        override fun onAfterHidden() {
            view?.let { view -> listener?.onAfterHidden(view) }
        }
    }

    private class CustomViewHolder<T : View>(
        override val id: Int,
        private val viewFactory: () -> T,
        listener: ViewListener<in T>? = null,
    ) : InternalViewHolder<T>(id, listener) {
        /**
         * Ignores the inflater and parent; the factory alone builds the view.
         */
        override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): T {
            return viewFactory()
        }
    }

    private class ResourceViewHolder<T : View>(
        @LayoutRes
        override val id: Int,
        listener: ViewListener<in T>? = null,
    ) : InternalViewHolder<T>(id, listener) {

        /**
         * Passes the parent only so the layout params are resolved. Attaching is left to
         * transitionTo's addView.
         */
        override fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): T {
            @Suppress("UNCHECKED_CAST")
            return layoutInflater.inflate(id, parent, false) as T
        }

        override fun logError() {
            logger?.invoke("MSV2 unable to inflate view of resource ID $id")
        }
    }

    /**
     * Callbacks default to no-ops, so subclasses override only the ones they need.
     */
    public abstract class ViewListener<in T : View> {
        public open fun onInflated(view: T) {}
        public open fun onBeforeShown(view: T) {}
        public open fun onAfterHidden(view: T) {}
    }

    public abstract class ViewBindingListener<in VB : ViewBinding> {
        public open fun onInflated(binding: VB) {}
        public open fun onBeforeShown(binding: VB) {}
        public open fun onAfterHidden(binding: VB) {}
    }

    /**
     * Same lifecycle as InternalViewHolder, but it stores the binding and exposes its root as the
     * view.
     */
    private class ViewBindingViewHolder<VB : ViewBinding>(
        override val id: Int,
        private val viewBindingFactory: (inflater: LayoutInflater, parent: ViewGroup?) -> VB,
        private val viewBindingListener: ViewBindingListener<VB>?,
    ) : ViewHolder {

        override val view: View?
            get() = viewBinding?.root
        private var viewBinding: VB? = null
        private var disposable: Disposable? = null

        fun inflate(layoutInflater: LayoutInflater, parent: ViewGroup): VB {
            return viewBindingFactory(layoutInflater, parent)
        }

        override fun getOrInflateView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
            // A binding that already exists, whether from warm-up or an earlier call, is returned
            // without calling the factory again.
            viewBinding?.root?.let { return it }

            // Drops any pending background result before inflating synchronously.
            disposable?.dispose()

            return inflate(layoutInflater, parent).also { viewBinding ->
                this.viewBinding = viewBinding
                viewBindingListener?.onInflated(viewBinding)
            }.root
        }

        override fun onBeforeShown() {
            viewBinding?.let { viewBinding ->
                viewBindingListener?.onBeforeShown(viewBinding)
            }
        }

        override fun onAfterHidden() {
            viewBinding?.let { viewBinding ->
                viewBindingListener?.onAfterHidden(viewBinding)
            }
        }

        /**
         * Started once per holder, and a failure is handed to the shared error closure.
         */
        fun inflateInBackground(layoutInflater: LayoutInflater, parent: ViewGroup) {
            if (disposable != null) {
                return
            }
            disposable = Single
                .fromCallable { inflate(layoutInflater, parent) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { viewBinding ->
                        viewBinding.root.alpha = 0f
                        // Hidden until a transition shows it, just as in InternalViewHolder.
                        viewBinding.root.visibility = View.INVISIBLE
                        this.viewBinding = viewBinding
                        viewBindingListener?.onInflated(viewBinding)
                    },
                    MultiStateViewV2ViewBindingViewHolderInflateInBackgroundClosure3,
                )
        }
    }

    /**
     * The logger is null by default, so inflation errors are dropped unless a logger is installed.
     */
    public companion object {
        private const val TAG = "MultiStateViewV2"

        // Quick-and-dirty logger
        internal var logger: ((String) -> Unit)? = null
    }

    /**
     * The callback has an empty default body, so implementers override it only if they need it. It
     * runs after the transition to content has been started.
     */
    public interface ResetToContentListener {
        /**
         * Called when the view has reset to content
         */
        public fun onResetToContent(contentView: View?) {
        }
    }
}
