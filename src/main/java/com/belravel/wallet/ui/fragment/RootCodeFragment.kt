/*
 * Shows a fetched code as a QR or Code 128 image and keeps it current. The path and service ID
 * come from the fragment arguments. getCodeConfigData sends the request in MainScope, stores the
 * Code, and setupViews encodes it into a bitmap. Loads start in onResume and are restarted by the
 * tap-to-refresh button, swipe refresh, an expired-code push event, or a timer posted on mHandler
 * at the code's expiration. Timers are cleared in onPause and before each manual reload, push
 * registration is tied to onStart/onStop, and the scope is cancelled in onDestroy.
 */
package com.belravel.wallet.ui.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.belravel.wallet.analytics.RenderedCodeAction
import com.belravel.wallet.analytics.WalletAnalyticsManager
import com.belravel.wallet.core.data.code.Code
import com.belravel.wallet.core.data.code.CodeFormatType
import com.belravel.wallet.core.data.result.APIError
import com.belravel.wallet.core.network.WalletRequestUtil
import com.belravel.wallet.push.PushHandler
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.WalletSDKManager
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.showView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private const val TAG = "WalkUpCode"

class RootCodeFragment : WalletBaseFragment(), CoroutineScope by MainScope(),
    PushHandler.PushNotificationHandler, SwipeRefreshLayout.OnRefreshListener {

    private lateinit var mCodePath: String
    private var mServiceID: String? = null

    private lateinit var mCodeView: LinearLayout
    private lateinit var mCodeRefreshButton: LinearLayout
    private lateinit var mQRCodeView: ImageView
    private lateinit var mBarCodeView: ImageView
    private lateinit var mBackgroundView: View
    private lateinit var mLabelView: TextView
    private var mCodeResponse: Code? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing path becomes an empty string, which makes getCodeConfigData return without
        // sending a request.
        mCodePath = arguments?.getString(KEY_CODE_LOADING_PATH) ?: ""
        // This literal key must match the one written in newInstance.
        mServiceID = arguments?.getString("SERVICE ID")
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.wallet_fragment_root_code, container, false)
        mCodeView = v.findViewById(R.id.wallet_code_container)
        mQRCodeView = v.findViewById(R.id.wallet_qr_code_view)
        mBarCodeView = v.findViewById(R.id.wallet_bar_code_view)
        mBackgroundView = v.findViewById(R.id.wallet_code_background_view)
        mLabelView = v.findViewById(R.id.wallet_code_text)
        mCodeRefreshButton = v.findViewById(R.id.wallet_code_tap_to_refresh)
        val color = WalletSDKManager.getInstance().secondaryColor
        mBackgroundView.setBackgroundColor(color)

        val mCodeRefreshListener = View.OnClickListener {
            // Clearing all pending callbacks drops any scheduled expiration reload, so only this
            // manual reload runs.
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.post { getCodeConfigData() }
        }
        mCodeRefreshButton.setOnClickListener(mCodeRefreshListener)

        return v
    }


    // Loads the code for mCodePath, forwarding its query parameters to the request.
    internal fun getCodeConfigData() {

        launch(mExceptionHandler) {
            // An empty path returns before the spinner is shown, so nothing on screen changes.
            if (mCodePath.isEmpty()) return@launch
            showSpinner()

            val uri = Uri.parse(mCodePath)
            val queryParams = uri.queryParameterNames
            Log.d(TAG, "Code path query params: ${queryParams?.size}")

            // getQueryParameter returns only the first value of a repeated name, so "?a=1&a=2"
            // yields a=1; the full path is still sent along with the map.
            val queryMap = mutableMapOf<String, String?>()
            queryParams?.forEach { param ->
                queryMap[param] = uri.getQueryParameter(param)
            }

            val response = WalletRequestUtil.getCode(mServiceID, mCodePath, queryMap.toMap())

            response?.let {
                when (response) {
                    is Code -> {
                        mCodeResponse = response
                        WalletAnalyticsManager.trackAction(
                            action = RenderedCodeAction(response),
                            page = getAnalyticsPageInstance()
                        )
                        setupViews()
                        return@launch
                    }
                    else -> {
                        hideSpinner()
                        val error = response as APIError
                        showGenericDialog(activity, error.mTitle, error.mMessage, null)
                        return@launch
                    }
                }
            }
        }
    }

    private fun setupViews() {
        hideSpinner()
        try {
            mCodeResponse?.let { code ->
                val refreshTimeMs = code.expirationTime
                // The reload is scheduled before encoding, so it still happens if encoding throws
                // below.
                if (code.requiresRefresh) {
                    refreshData(refreshTimeMs)
                    showView(mCodeRefreshButton)
                }

                if (code.code.isNotEmpty()) {
                    showView(mBackgroundView)
                    showView(mCodeView)
                    val writer = MultiFormatWriter()
                    // The codeFormat string must name a ZXing BarcodeFormat, or valueOf throws
                    // IllegalArgumentException, which the catch below turns into hidden code
                    // views. The image is 700x700 pixels with a one-module margin.
                    val matrix = writer.encode(
                        code.code, BarcodeFormat.valueOf(code.codeFormat), 700, 700,
                        mapOf(EncodeHintType.MARGIN to 1)
                    )
                    val encoder = BarcodeEncoder();
                    val bitmap = encoder.createBitmap(matrix);

                    val extraText = WalletSDKManager.getInstance().getSdkConfig()?.codeLabel
                    // The same string must also be a CodeFormatType constant. Any other format
                    // leaves the containers visible but sets no image and no label.
                    when (CodeFormatType.valueOf(code.codeFormat)) {
                        CodeFormatType.QR_CODE -> {
                            showView(mQRCodeView)
                            hideView(mBarCodeView)
                            // The configured label is used only when it is non-empty; otherwise
                            // the QR resource string is shown.
                            mLabelView.text =
                                extraText.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.wallet_qr_code_extra_text)
                            // With a null activity the image is not set.
                            activity?.runOnUiThread {
                                mQRCodeView.setImageBitmap(bitmap)
                            }
                        }
                        CodeFormatType.CODE_128 -> {
                            hideView(mQRCodeView)
                            showView(mBarCodeView)
                            mLabelView.text =
                                extraText.takeUnless { it.isNullOrEmpty() } ?: getString(R.string.wallet_bar_code_extra_text)
                            activity?.runOnUiThread {
                                mBarCodeView.setImageBitmap(bitmap)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while encoding hides the code container and background; the refresh
            // button stays if it was shown earlier.
            e.printStackTrace()
            hideView(mCodeView)
            hideView(mBackgroundView)
        }
    }

    // Schedules a reload of the code at its expiration time.
    private fun refreshData(expiration: Long?) {
        expiration?.let {
            // The delay is the expiration minus the current time. An expiration 5,000 ms ahead
            // reloads in 5 s, and a past expiration gives a negative delay, so the reload runs as
            // soon as possible.
            mHandler?.postDelayed({
                getCodeConfigData()
            }, it.minus(System.currentTimeMillis()))
        }
    }


    override fun onRefresh() {

        // Unlike the button and push paths, this loads directly instead of posting to mHandler.
        mHandler?.removeCallbacksAndMessages(null)

        getCodeConfigData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onStart() {
        super.onStart()
        // Push events reach this fragment only between onStart and onStop.
        PushHandler.messageHandlers.add(this)
    }

    override fun onStop() {
        super.onStop()
        PushHandler.messageHandlers.remove(this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume fetches a fresh code; timers from before the pause were already cleared in
        // onPause.
        getCodeConfigData()
    }

    override fun onPause() {
        super.onPause()
        // Removing scheduled reloads keeps an expiration timer from firing while the fragment is
        // paused.
        mHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        // Cancelling the MainScope stops any in-flight load before the views are torn down.
        cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(context: Context, data: Map<String, String>): Boolean {
        val eventName = data?.get("ycWalletEventType")
        // Only "EXPIRED_CODE_SCANNED" is consumed and returns true; any other event returns false.
        if ("EXPIRED_CODE_SCANNED" == eventName) {
            mHandler?.removeCallbacksAndMessages(null)
            mHandler?.post { getCodeConfigData() }
            return true
        }
        return false
    }

    companion object {
        private const val KEY_CODE_LOADING_PATH = "CODEPATH"

        /**
         * Either argument may be null; a null path leads to no load at all.
         */
        fun newInstance(path: String?, serviceId: String?): RootCodeFragment {
            val fragment = RootCodeFragment()
            val b = Bundle()
            b.putString(KEY_CODE_LOADING_PATH, path)
            b.putString("SERVICE ID", serviceId)
            fragment.arguments = b
            return fragment
        }
    }
}
