package com.galrotro.android.ui.list

public object ListSectionUtils {

    public interface ListSection {

        public val id: String?
        public val state: ListSectionState

        public fun hasContent(): Boolean
    }

    public data class ListSectionResult(
        val id: String?,
        val index: Int,
        val state: ListSectionState,
        var showHeader: Boolean = false,
        var showFooter: Boolean = false,
        val allResponsibleIndexes: MutableList<Int> = mutableListOf(index)
    )

    public data class ListSectionMetadata<T>(
        override val id: String? = null,
        override val state: ListSectionState,
        val content: List<T>
    ) : ListSection {

        override fun hasContent(): Boolean {
            return content.isNotEmpty()
        }
    }

    public fun calculateHeaderFooterState(data: List<ListSection>): List<ListSectionResult> {
        val sectionsModel = generateSectionsModel(data = data)

        collapseSectionsModel(sectionsModel = sectionsModel)

        val result = mutableListOf<ListSectionResult>()

        // Results line up one to one with data by index, which the marker indexes and the claiming
        // loop depend on.
        data.forEachIndexed { index, datum ->
            result.add(
                index = index,
                element = ListSectionResult(
                    id = datum.id,
                    index = index,
                    state = datum.state
                )
            )
        }

        sectionsModel.forEach {
            when (it) {
                is SectionItem.Header -> {
                    result[it.index].showHeader = true
                }
                is SectionItem.Footer -> {
                    result[it.index].showFooter = true
                }
                else -> {
                    // no-op
                }
            }
        }

        result.forEachIndexed { resultIndex, footerHeaderResult ->
            val section = data[resultIndex]

            if (footerHeaderResult.showFooter) {
                for (i in resultIndex + 1 until result.size) {
                    val laterResult = result[i]
                    val laterSection = data[i]

                    if (!laterResult.showFooter &&
                        areVisuallyEquivalent(laterSection.state, section.state)
                    ) {
                        // This section's footer was stripped as a duplicate, so the earlier footer
                        // at resultIndex now represents it and it claims nothing itself.
                        result[i].allResponsibleIndexes.clear() // clear out the default
                        footerHeaderResult.allResponsibleIndexes.add(i)
                    } else if (laterSection.state is ListSectionState.None) {
                        // A None-state section has no footer of its own, so it is skipped without
                        // ending the run and without being claimed.
                        continue
                    } else {
                        // Any other differing state, or a section that shows its own footer, ends
                        // the run this footer speaks for.
                        break
                    }
                }
            }
        }

        return result
    }

    /**
     * Generate the list of events as markers for content, headers, footers. Events with content,
     * or in a state other than "None" and "Complete", will have a header.
     */
    private fun generateSectionsModel(data: List<ListSection>): MutableList<SectionItem> {
        val sectionsModel = mutableListOf<SectionItem>()

        // Per section the markers are always in the order Header, Content, Footer; the strip
        // passes rely on this order.
        data.forEachIndexed { index, datum ->
            if (datum.hasContent() ||
                datum.state !is ListSectionState.None &&
                datum.state !is ListSectionState.Complete
            ) {
                sectionsModel.add(SectionItem.Header(index = index))
            }
            if (datum.hasContent()) {
                sectionsModel.add(SectionItem.Content(index = index))
            }
            if (datum.state !is ListSectionState.None &&
                datum.state !is ListSectionState.Complete
            ) {
                sectionsModel.add(SectionItem.Footer(index = index, state = datum.state))
            }
        }
        return sectionsModel
    }

    private fun collapseSectionsModel(sectionsModel: MutableList<SectionItem>) {
        if (sectionsModel.isEmpty()) return

        // Footers go first because removing a footer can leave a header directly before another
        // header, which stripHeaders then removes.
        stripFooters(sectionsModel = sectionsModel)
        stripHeaders(sectionsModel = sectionsModel)

        // special case for when we only have one pair of remaining header & footer
        if (sectionsModel.size == 2) {
            val secondItem = sectionsModel[1]
            // A lone header and footer pair drops the header unless the footer is LoadMore, so
            // only a LoadMore footer keeps its header.
            if (secondItem is SectionItem.Footer && secondItem.state !is ListSectionState.LoadMore) {
                sectionsModel.removeAt(0)
            }
        }
    }

    /**
     * This method takes the marker objects and strips footers that have a visually equivalent state
     * to another footer. This continues until there aren't extraneous footers any more.
     */
    private fun stripFooters(sectionsModel: MutableList<SectionItem>) {
        parseData(sectionsModel = sectionsModel) { i ->
            val asd = sectionsModel.getOrNull(i - 2)
            val sectionItem = sectionsModel[i]

            if (sectionItem is SectionItem.Footer) {
                if (asd is SectionItem.Footer) {
                    if (areVisuallyEquivalent(
                            state1 = asd.state,
                            state2 = sectionItem.state
                        )
                    ) {
                        sectionsModel.removeAt(i)
                    }
                }
            }
        }
    }

    /**
     * This method takes the marker objects strips headers without any content following.
     * Headers are supposed to go above content. If there's a header with either another header
     * after it or, even worse, if it's at the end of our markers list, then it can't possibly be
     * valid for us to show one. This continues until there aren't extraneous headers any more.
     */
    private fun stripHeaders(sectionsModel: MutableList<SectionItem>) {
        parseData(sectionsModel = sectionsModel) { i ->
            val sectionItem = sectionsModel[i]
            val nextItem = sectionsModel.getOrNull(i + 1)

            if (sectionItem is SectionItem.Header) {
                if (nextItem is SectionItem.Header ||
                    nextItem == null // weird state to end on
                ) {
                    sectionsModel.removeAt(i)
                }
            }
        }
    }

    private fun parseData(
        sectionsModel: MutableList<SectionItem>,
        modifier: (index: Int) -> Unit
    ) {
        var index = sectionsModel.size - 1

        // Index 0 is never passed to the modifier, so the first marker is never removed by either
        // strip pass.
        while (index > 0) {
            // Each outer round rescans from index down to 1, repeating so that removals which
            // expose new duplicates are also caught.
            for (i in index downTo 1) {
                modifier(i)
            }

            index -= 1
            // The modifier may have removed markers, so the start index is clamped to stay inside
            // the shrunken list.
            index = index.coerceAtMost(maximumValue = sectionsModel.size - 1)
        }
    }

    internal fun areVisuallyEquivalent(
        state1: ListSectionState,
        state2: ListSectionState
    ): Boolean {
        // Same subclass counts as equivalent, and None and Complete are treated as the same look
        // since neither produces a footer.
        return state1::class.java == state2::class.java ||
            (state1 is ListSectionState.None && state2 is ListSectionState.Complete) ||
            (state1 is ListSectionState.Complete && state2 is ListSectionState.None)
    }

    private sealed class SectionItem {
        data class Header(
            val index: Int
        ) : SectionItem()

        data class Content(
            val index: Int
        ) : SectionItem()

        data class Footer(
            val index: Int,
            val state: ListSectionState
        ) : SectionItem()
    }
}
