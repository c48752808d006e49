package com.galrotro.android.ui.view.multistateview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galrotro.android.ui.databinding.SgMsvContentStateContentLoadingBinding
import com.meetme.android.multistateview.MultiStateView

/**
 * Supplies a MultiStateView state that shows the shared content-loading progress bar
 * (sg_msv_content_state_content_loading). The bar is asked to show each time the state is shown,
 * so its show delay and minimum show time apply on every entry into the state.
 */
class ContentLoadingStateViewProvider : MultiStateView.StateViewProvider<View> {

    override fun onCreateStateView(context: Context, viewGroup: ViewGroup, state: Int): View {
        return SgMsvContentStateContentLoadingBinding.inflate(LayoutInflater.from(context), viewGroup, false).root
    }

    override fun onBeforeViewShown(state: Int, view: View) {
        SgMsvContentStateContentLoadingBinding.bind(view).progressLoading.show()
    }
}
