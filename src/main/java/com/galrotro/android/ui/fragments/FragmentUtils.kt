package com.galrotro.android.ui.fragments

import android.content.Intent
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.galrotro.android.contract.InstanceProvider
import com.galrotro.android.ui.utilities.ViewUtils
import com.galrotro.domain.common.model.error.ApiError

/**
 * Four seconds, passed as the snackbar duration for every error shown from these helpers.
 */
private const val DURATION_ERROR_MESSAGE_MS = 4_000

private fun Fragment.getErrorParentView() = this.view

fun Fragment.showError(text: CharSequence, duration: Int = DURATION_ERROR_MESSAGE_MS) {
    ViewUtils.makeErrorSnackbar(getErrorParentView(), text, duration).show()
}

fun Fragment.showError(text: CharSequence, action: CharSequence, onClickListener: View.OnClickListener) {
    ViewUtils.makeErrorSnackbar(getErrorParentView(), text, DURATION_ERROR_MESSAGE_MS)
        .setAction(action, onClickListener)
        .show()
}

fun Fragment.showError(@StringRes text: Int) {
    showError(getString(text))
}

fun Fragment.showError(error: ApiError) {
    showError(error.verboseMessageOrMessageIfEmpty.orEmpty())
}

fun Fragment.showError(@StringRes text: Int, @StringRes action: Int, onClickListener: View.OnClickListener) {
    showError(getString(text), getString(action), onClickListener)
}

fun Fragment.showError(error: ApiError, @StringRes action: Int, onClickListener: View.OnClickListener) {
    showError(error.verboseMessageOrMessageIfEmpty.orEmpty(), getString(action), onClickListener)
}

/**
 * Provides a convenience extension function to find any object instance that can be provided by a [InstanceProvider]
 * from any of the fragment's containers. Search order is defined as follows:
 * 1. The calling fragment itself
 * 2. Parent host Fragments (in the event of nested fragments)
 * 3. Hosted activity
 *
 * Will throw an [IllegalArgumentException] if not found. Use [findInstance] if this is not desirable.
 *
 * NOTE: It is generally not recommended to call on the inner workings of an application from seemingly all directions.
 * This use case makes sense mostly for lambdas that require context from multiple sources without further nesting.
 */
inline fun <reified T : Any> Fragment.requireInstance(): T {
    // Records each class asked for the instance, in search order, so the exception message can
    // list where the lookup went.
    val visited = mutableListOf<Class<*>>()
    val visit: (Class<*>) -> Unit = { visited.add(it) }
    visit(javaClass)

    // The fragment itself is asked first; ancestors and the activity are only consulted when it
    // provides nothing.
    var instance: T? = tryProvideInstance<T>(instanceProvider = this)
    if (instance == null) {
        var parent: Fragment? = parentFragment
        while (parent != null) {
            visit(parent.javaClass)
            instance = tryProvideInstance<T>(instanceProvider = parent)
            // The nearest ancestor that provides an instance wins, so a nested fragment can shadow
            // one offered higher up.
            if (instance != null) break // break if found, else keep walking the ancestors
            parent = parent.parentFragment
        }

        if (instance == null) {
            // The activity is asked last and is not added to the visited list, so the message
            // names only fragments.
            instance = tryProvideInstance<T>(instanceProvider = activity)
        }
    }
    return instance
        ?: throw IllegalArgumentException("Required instance was not found; visited ${visited.joinToString(", ") { it.name }}")
}

/**
 * Provides a convenience extension function to find any object instance that can be provided by a [InstanceProvider]
 * from any of the fragment's containers. Search order is defined as follows:
 * 1. The calling fragment itself
 * 2. Parent host Fragments (in the event of nested fragments)
 * 3. Hosted activity
 *
 * Will return a null result if not found. Use [requireInstance] if this is not desirable.
 *
 * NOTE: It is generally not recommended to call on the inner workings of an application from seemingly all directions.
 * This use case makes sense mostly for lambdas that require context from multiple sources without further nesting.
 */
inline fun <reified T : Any> Fragment.findInstance(noinline visited: ((Class<*>) -> Unit)? = null): T? {
    // Returns as soon as a provider answers, so later containers are never asked or reported to
    // the visitor.
    tryProvideInstance<T>(visited, this)?.let { return it }
    var parent: Fragment? = parentFragment
    while (parent != null) {
        tryProvideInstance<T>(visited, parent)?.let { return it }
        parent = parent.parentFragment
    }
    // the hosting activity is not reported to the visitor
    return tryProvideInstance<T>(instanceProvider = activity)
}

/**
 * A null provider, or one that is not an InstanceProvider, yields null instead of failing; the
 * visitor is still told about any non-null provider before the type check.
 */
inline fun <reified T : Any> tryProvideInstance(noinline visited: ((Class<*>) -> Unit)? = null, instanceProvider: Any?) =
    instanceProvider
        ?.also { visited?.invoke(it.javaClass) }
        ?.let { it as? InstanceProvider }
        ?.provideInstance(T::class.java)

inline fun <reified T : Fragment> FragmentManager.findOrCreateAndCommitFragmentByTag(
    tag: String,
    createAndCommit: () -> T
): T {
    // A fragment found under the tag but of another type is treated as absent, and a new one is
    // created.
    return findFragmentByTag(tag) as? T ?: createAndCommit()
}


inline fun <reified T : Fragment> FragmentManager.findOrCreateAndCommitFragmentByTag(
    tag: String,
    noinline createAndCommit: (String) -> T
): T {
    return findFragmentByTag(tag) as? T ?: createAndCommit(tag)
}

inline fun <reified T : Fragment> FragmentManager.findOrCreateFragmentByTag(
    tag: String,
    crossinline creator: () -> T
): T {
    return findFragmentByTag(tag) as? T ?: creator()
}

/**
 * Find a DialogFragment by the given [tag] from the provided [FragmentManager], or create it and show it via [create]
 *
 * @param tag The tag for the Fragment
 * @param create Fragment builder
 * @param onAdd An optional callback called when the fragment is *about* to be added
 * (i.e. before it is actually added; when it is added it will call the fragment's onCreate()).
 */
inline fun <reified T : DialogFragment> FragmentManager.showDialogFragment(
    tag: String,
    create: () -> T,
    onAdd: (T) -> Unit = {}
) = (findFragmentByTag(tag) as? T ?: create()).also { dialogFragment ->
    if (!dialogFragment.isAdded) {
        // Runs before show(), so setup done here is in place before the fragment's onCreate()
        // runs.
        onAdd(dialogFragment)
        dialogFragment.show(this@showDialogFragment, tag)
    }
}

fun Fragment.tryStartActivity(intent: Intent, onError: () -> Unit) {
    // Starting an intent that no activity can handle would throw, so a missing handler or a
    // detached fragment goes to onError instead.
    if (activity?.packageManager != null && intent.resolveActivity(activity?.packageManager!!) != null) {
        startActivity(intent)
    } else {
        onError()
    }
}

/**
 * Static forms of the extensions above, for callers that pass the fragment as the first argument.
 */
object FragmentUtils {

    @JvmStatic
    fun showError(fragment: Fragment, text: CharSequence?) {
        ViewUtils.makeErrorSnackbar(fragment.view, text, DURATION_ERROR_MESSAGE_MS).show()
    }

    @JvmStatic
    fun showError(fragment: Fragment, @StringRes text: Int) {
        fragment.showError(text)
    }

    @JvmStatic
    fun tryStartActivity(fragment: Fragment, intent: Intent, onError: () -> Unit) {
        fragment.tryStartActivity(intent, onError)
    }
}
