/*
 * Hosts one fragment whose class travels in the launching intent, and tints the action bar and
 * status bar with WalletSDKManager's actionBarColor. The two providers in the companion fill an
 * intent with the target activity and the fragment class under a shared key. onCreate reads that
 * key back and instantiates the class by its no-argument constructor. The modal provider targets
 * the transparent subclass, which inherits all of this behaviour.
 */
package com.belravel.wallet.ui.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import java.io.Serializable

/**
 * The default activity that hosts a fragment and takes the action bar color from WalletSDKManager, you can create your own activity,
 * remember to provide getFragmentActivityIntent with it in WalletSDKManager
 * @see WalletSDKManager
 */
open class DefaultFragmentContainerActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()

        // Applied on every resume rather than once in onCreate, so a color changed in the manager
        // shows when the user comes back to the screen.
        supportActionBar?.setBackgroundDrawable(ColorDrawable(WalletSDKManager.getInstance().actionBarColor))

        window.statusBarColor = WalletSDKManager.getInstance().actionBarColor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_activity_default_fragment_container)

        // The safe cast gives null when the extra is missing or is not a Class, and then no
        // fragment is added.
        val fragmentClass = intent.getSerializableExtra(FRAGMENT_CLASS_KEY) as? Class<out Fragment>

        // Skipped when state is restored, since the fragment manager re-creates the earlier
        // fragment itself and a second replace would put a fresh instance over it.
        fragmentClass?.takeIf { savedInstanceState == null }?.let {
            val fragmentContainer: LinearLayout = findViewById(R.id.wallet_fragment_container)
            try {
                supportFragmentManager.beginTransaction()
                    .replace(fragmentContainer.id, it.newInstance(), "fragment")
                    .commit()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * The same key is written by both providers and read in onCreate, so all three must agree
         * on it.
         */
        private var FRAGMENT_CLASS_KEY = "fragment-class"

        var FRAGMENT_ACTIVITY_PROVIDER = object : WalletSDKManager.FragmentActivityProvider {
            override fun <T : Fragment> getFragmentActivityIntent(
                context: Context?,
                fragmentIntent: Intent,
                fragmentClass: Class<T>
            ): Intent {
                // With a null context the intent keeps whatever component it already had; only the
                // fragment class extra is added.
                context?.let { fragmentIntent.setClass(it, DefaultFragmentContainerActivity::class.java) }
                fragmentIntent.putExtra(FRAGMENT_CLASS_KEY, fragmentClass as Serializable)
                return fragmentIntent
            }
        }

        var MODAL_FRAGMENT_ACTIVITY_PROVIDER = object : WalletSDKManager.FragmentActivityProvider {
            override fun <T : Fragment> getFragmentActivityIntent(
                context: Context?,
                fragmentIntent: Intent,
                fragmentClass: Class<T>
            ): Intent {
                context?.let { fragmentIntent.setClass(it, TransparentFragmentContainerActivity::class.java) }
                fragmentIntent.putExtra(FRAGMENT_CLASS_KEY, fragmentClass as Serializable)
                return fragmentIntent
            }
        }
    }

    class TransparentFragmentContainerActivity : DefaultFragmentContainerActivity()
}
