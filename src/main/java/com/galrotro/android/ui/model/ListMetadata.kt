package com.galrotro.android.ui.model

/**
 * This object is used as a model for our ListViews and keeps track of most of the state within the views.
 */
data class ListMetadata(
    @JvmField var listId: String? = null,
    @JvmField var state: State = State.NONE,
    @JvmField var showingHeader: Boolean = false,
    @JvmField var listErrorMetadata: ListErrorMetadata? = ListErrorMetadata()
) {
    // the state that the view is instide of
    //  NONE       - a generic idle state
    //  LOADING    - same as NONE but our loading views are up
    //  ERROR      - our network call failed. Our error views are present in this state
    //  LOAD_MORE  - we're in this state when loading additional content through pagination
    enum class State {
        /**
         * The when in shouldAutoLoadMore has no else branch, so adding a constant here fails
         * compilation until it is classified.
         */
        NONE, LOADING, ERROR, LOAD_MORE
    }
}
