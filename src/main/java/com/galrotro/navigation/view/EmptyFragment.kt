package com.galrotro.navigation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Placeholder fragment that provides no view of its own.
 */
internal class EmptyFragment : Fragment() {
    /**
     * Returning null means the fragment has no view, so it occupies its container without drawing
     * anything.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = null
}
