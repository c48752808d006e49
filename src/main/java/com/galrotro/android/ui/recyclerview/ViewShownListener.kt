/*
 * Reports each Epoxy model once, the first time its position is at least half visible in a
 * RecyclerView. A scroll listener finds the first and last such positions and pushes the pair into
 * a relay only when it differs from the previous pair. combineLatest joins these pairs with the
 * latest model list, seeded with the positions found at construction. On the computation
 * scheduler, the subscriber walks the visible range, skips ids already in sentShownIds, records
 * new ids and invokes onViewShown on that thread. The subscription is disposed through the
 * lifecycle owner.
 */
package com.galrotro.android.ui.recyclerview

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.jakewharton.rxrelay2.PublishRelay
import com.galrotro.android.ui.utilities.findFirstVisibleItemPosition
import com.galrotro.android.ui.utilities.findLastVisibleItemPosition
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers

/**
 * Listens to scroll events of a recycler view and fires [onViewShown] when
 * a view becomes visible.
 *
 * It only fires the event once per epoxy model id.
 */
class ViewShownListener(
    recyclerView: RecyclerView,
    models: Observable<List<EpoxyModel<*>>>,
    lifecycleOwner: LifecycleOwner,
    onViewShown: (EpoxyModel<*>) -> Unit
) {

    /**
     * Ids already reported; the set only grows, so a model whose id reappears in a later list is
     * not reported again.
     */
    internal val sentShownIds = mutableSetOf<Long>()
    private val newVisibleEvent = PublishRelay.create<Pair<Int, Int>>()

    init {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Starting values that no valid pair can match, so the first scroll with valid
            // positions always emits.
            private var previousFirstVisible = Int.MIN_VALUE
            private var previousLastVisible = Int.MAX_VALUE

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val (firstVisible, lastVisible) = findFirstAndLastEligiblePositions(recyclerView)
                // A negative position from either lookup skips the event and leaves the previous
                // pair in place.
                if (!(firstVisible >= 0 && lastVisible >= 0)) return

                if (previousFirstVisible != firstVisible || previousLastVisible != lastVisible) {
                    newVisibleEvent.accept(firstVisible to lastVisible)
                }

                previousFirstVisible = firstVisible
                previousLastVisible = lastVisible
            }
        })

        // Nothing is emitted until models has produced at least one list.
        Observables.combineLatest<List<EpoxyModel<*>>, Pair<Int, Int>>(
                models,
                newVisibleEvent.startWith(findFirstAndLastEligiblePositions(recyclerView))
        ).observeOn(Schedulers.computation())

                .`as`(
                        AutoDispose.autoDisposable(
                                AndroidLifecycleScopeProvider.from(lifecycleOwner)
                        )
                )
                .subscribe { (models, positions) ->
                    val (firstVisible, lastVisible) = positions

                    // For example, positions 3..7 against a 5-item list give 3 until 5, that is,
                    // indices 3 and 4. A negative initial first position produces indices that
                    // getOrNull drops.
                    val impressionModels: Sequence<EpoxyModel<*>> = (firstVisible until
                            (lastVisible.coerceAtMost(models.lastIndex) + 1) // lastVisible is inclusive
                            ).asSequence()

                            // The models may not match the visible positions, so look them up safely
                            .mapNotNull { models.getOrNull(it) }
                            .filterNot { sentShownIds.contains(it.id()) }

                    // The sequence is lazy and each id is added before the next element is
                    // filtered, so a duplicate id within one range is reported only once.
                    for (model in impressionModels) {
                        sentShownIds.add(model.id())
                        onViewShown(model)
                    }
                }
    }

    private fun findFirstAndLastEligiblePositions(recyclerView: RecyclerView)
            : Pair<Int, Int> {
        // Both ends use the 0.5 visibility fraction.
        val first = recyclerView.findFirstVisibleItemPosition(PERCENTAGE_VISIBLE_REQUIREMENT)
        val last = recyclerView.findLastVisibleItemPosition(PERCENTAGE_VISIBLE_REQUIREMENT)
        return (first to last)
    }

    companion object {

        /**
         * Fraction of a view that must be visible for it to count
         */
        private const val PERCENTAGE_VISIBLE_REQUIREMENT = 0.5
    }
}
