/*
 * Hosts one child fragment of the given class inside a container layout, adding it once the view
 * exists and passing along the wrapper's own arguments; the companion builds concrete wrapper
 * subclasses reflectively.
 */
package com.galrotro.android.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.galrotro.android.ui.R
import kotlin.reflect.KClass

/**
 * Wraps a Fragment into a Container Fragment layout
 */
abstract class SgFragmentWrapper<F : Fragment>(
    private val fragmentClass: KClass<F>
): Fragment(R.layout.sg_fragment_container) {

    companion object {
        inline fun <F: Fragment, reified FragmentWrapper : SgFragmentWrapper<out F>> createWrappedFragment(args: Bundle? = null): FragmentWrapper {
            // The wrapper subclass needs a no-argument constructor, or this reflective call
            // throws.
            return FragmentWrapper::class.java.getDeclaredConstructor()
                .newInstance()
                .apply {
                    arguments = args
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the restored child already fills the container, so adding again would
        // stack a duplicate.
        if (childFragmentManager.findFragmentById(R.id.sg_fragment_container) == null) {
            // commitNow makes the child present before this method returns.
            childFragmentManager.beginTransaction()
                .add(R.id.sg_fragment_container, fragmentClass.java, arguments)
                .commitNow()
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
