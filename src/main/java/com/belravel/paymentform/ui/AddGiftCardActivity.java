/*
 * Collects a gift card number and, when the caller asks for it, a security code. On Done it
 * returns them as a GiftCardInformation extra under KEY_GIFT_CARD_INFORMATION with RESULT_OK;
 * Cancel returns RESULT_CANCELED. Two boolean Intent extras decide whether the security code field
 * and the scan button appear, and both default to false. Done is enabled only while every shown
 * field is non-empty, and the keyboard's Done action on the last shown field routes to it.
 * Scanning runs from the scan tap through createCameraSource to surfaceCreated and then
 * startCameraSource, which checks camera permission first. The first barcode detected fills the
 * card number field on the UI thread and hides the camera view.
 */
package com.belravel.paymentform.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.vision.CameraSource;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.belravel.paymentform.PaymentFormSDK;
import com.belravel.paymentform.R;
import com.belravel.paymentform.data.model.GiftCardInformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AddGiftCardActivity extends AppCompatActivity {

    protected EditText cardNumberEditText;
    protected EditText securityCodeEditText;
    protected Button doneButton;
    protected Button cancelButton;
    protected ImageView scanButton;
    private SurfaceView cameraView;
    /**
     * Stays null until the first scan tap. It is set back to null when starting the camera throws,
     * and it is replaced each time the scan tap finds the camera view hidden.
     */
    private CameraSource cameraSource;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult does not compare it,
     * because this is the only request the activity makes.
     */
    private static final int RC_CAMERA_PERMISSION = 2;

    /**
     * Decides whether the security code field is shown, which field gets the keyboard Done action,
     * and whether doneButtonActive requires a security code.
     */
    protected boolean collectSecurityCode = false;

    public static final String KEY_COLLECT_SECURITY_CODE =
            "com.belravel.paymentform.ui.AddGiftCardActivity.CollectSecurityCode";
    public static final String KEY_ENABLE_SCANNING =
            "com.belravel.paymentform.ui.AddGiftCardActivity.EnableScanning";
    public static final String KEY_GIFT_CARD_INFORMATION =
            "com.belravel.paymentform.ui.AddGiftCardActivity.GiftCardInformation";
    protected static final int RC = 9796;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.com_belravel_paymentform_activity_add_gift_card);

        Intent intent = getIntent();
        // Defaults to false when the extra is absent, which is the case for an Intent from
        // buildIntent alone.
        collectSecurityCode = intent.getBooleanExtra(KEY_COLLECT_SECURITY_CODE, false);

        cardNumberEditText = findViewById(R.id.card_number);
        securityCodeEditText = findViewById(R.id.security_code);
        doneButton = findViewById(R.id.done);
        cancelButton = findViewById(R.id.cancel);
        scanButton = findViewById(R.id.scan_button);
        cameraView = findViewById(R.id.camera_view);
        // Scanning is off unless the caller sets this extra. buildIntent does not set it.
        boolean enableScanning = getIntent().getBooleanExtra(AddGiftCardActivity.KEY_ENABLE_SCANNING, false);
        if(!enableScanning){
            scanButton.setVisibility(View.GONE);
        }

        // Showing the camera view makes its surface get created on a later layout pass. That is
        // why the callback registered in createCameraSource still receives surfaceCreated. Each
        // tap while the view is hidden builds a new detector and camera source and adds another
        // surface callback.
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
                // The existing source is reused only while the view is still visible, for example
                // while a permission request is pending, and startCameraSource then checks
                // permission again. When a permission denial or surfaceDestroyed has hidden the
                // view, the tap builds a fresh source instead.
                if (cameraSource != null && cameraView.getVisibility() == View.VISIBLE) {
                    startCameraSource();
                    return;
                }
                cameraView.setVisibility(View.VISIBLE);
                createCameraSource();
            }
        });

        // A hidden security field stays empty, so Done passes null for the security code.
        securityCodeEditText.setVisibility(collectSecurityCode?View.VISIBLE:View.GONE);

        if(collectSecurityCode) {
            // The keyboard Done action is placed on whichever field is last on screen: the
            // security code when it is collected, otherwise the card number.
            securityCodeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            securityCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        // Clicks Done only when every required field has text. Returning false
                        // leaves the action to the default editor handling.
                        if (doneButtonActive()) {
                            doneButton.callOnClick();
                        }
                    }
                    return false;
                }
            });
        } else {
            cardNumberEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            cardNumberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        if (doneButtonActive()) {
                            doneButton.callOnClick();
                        }
                    }
                    return false;
                }
            });
        }

        cardNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit of either field, so the button tracks the current
                // contents. The security code watcher below does the same.
                boolean doneButtonActive = doneButtonActive();
                doneButton.setTextColor(doneButtonActive?Color.BLACK:Color.GRAY);
                doneButton.setEnabled(doneButtonActive);
            }
        });

        securityCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // do nothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean doneButtonActive = doneButtonActive();
                doneButton.setTextColor(doneButtonActive?Color.BLACK:Color.GRAY);
                doneButton.setEnabled(doneButtonActive);
            }
        });

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) AddGiftCardActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(cardNumberEditText.getWindowToken(), 0);


                Intent result = new Intent();

                // An empty security code is stored as null; the card number is passed as typed.
                // When the button is reached by a click, doneButtonActive has already required a
                // non-empty card number.
                result.putExtra(KEY_GIFT_CARD_INFORMATION,
                        new GiftCardInformation(
                                cardNumberEditText.getText().toString(),
                                TextUtils.isEmpty(securityCodeEditText.getText().toString()) ? null : securityCodeEditText.getText().toString()
                        )
                );

                setResult(RESULT_OK, result);
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Override the status bar color.
        Window window = getWindow();
        if(window!=null){
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Colors come from PaymentFormSDK on each start, so a change made there applies the
            // next time the activity starts.
            window.setStatusBarColor(PaymentFormSDK.getActionBarColor());
        }

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // Wraps the current title so that a color span can cover its full length.
            final Spannable spannableString = new SpannableString(supportActionBar.getTitle());
            spannableString.setSpan(
                    new ForegroundColorSpan(PaymentFormSDK.getActionBarTextColor()),
                    0, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );

            supportActionBar.setTitle(spannableString);
            supportActionBar.setBackgroundDrawable(new ColorDrawable(PaymentFormSDK.getActionBarColor()));
        }
    }

    /**
     * Builds the list of required fields, which is the card number plus the security code when
     * collected, and returns false at the first empty one. Example: collecting the code, with card
     * "1234" and code "", gives false.
     */
    private boolean doneButtonActive(){
        List<EditText> fields = new ArrayList<>();
        fields.add(cardNumberEditText);
        if(collectSecurityCode){
            fields.add(securityCodeEditText);
        }
        for(EditText field : fields){
            // Only the length is checked, so a field holding just spaces counts as filled.
            if(field.getEditableText().length()==0){
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the focused view's window token and does nothing when no view has focus.
     */
    protected void hideSoftKeyboard() {
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if(imm!=null) {
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * When the system says a rationale should be shown, a dialog explains first, and only its OK
     * button goes on to the request. Its cancel button dismisses it and leaves the camera view
     * visible.
     */
    private void requestCameraPermission(){
        final String[] permissions = new String[]{Manifest.permission.CAMERA};

        if (shouldShowRequestPermissionRationale( Manifest.permission.CAMERA)) {
            new AlertDialog.Builder(AddGiftCardActivity.this)
                    .setTitle(R.string.com_belravel_paymentform_camera_permissions)
                    .setMessage(R.string.com_belravel_paymentform_scan_camera_permission_message)
                    .setPositiveButton(R.string.com_belravel_paymentform_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            requestPermissions(permissions, RC_CAMERA_PERMISSION);
                        }
                    })
                    .setNegativeButton(R.string.com_belravel_paymentform_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            requestPermissions(permissions, RC_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An empty result array arrives when the request is interrupted. The view is then left as
        // it is.
        if (grantResults.length == 0) {
            return;
        }
        // Only the first result is read, since the request asks for the camera permission alone.
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Goes back through startCameraSource, which checks the permission again before
            // starting on the surface holder.
            startCameraSource();
            return;
        }

        // On denial, OK hides the camera view, so the next scan tap builds a new camera source
        // rather than reusing this one.
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cameraView.setVisibility(View.GONE);
                dialog.dismiss();
            }
        };

        new AlertDialog.Builder(this)
                .setTitle(R.string.com_belravel_paymentform_error)
                .setMessage(R.string.com_belravel_paymentform_no_camera_permission)
                .setPositiveButton(R.string.com_belravel_paymentform_ok, listener)
                .show();
    }

    private void createCameraSource() {
        BarcodeDetector barcodeDetector =
                new BarcodeDetector.Builder(this)
                        .build();

        /**
         * Initialize cameraSource with a 640x480 preview and auto focus
         */
        cameraSource = new CameraSource.Builder(this, barcodeDetector)
                .setRequestedPreviewSize(640, 480)
                .setAutoFocusEnabled(true)
                .build();

        // surfaceCreated fires once the newly shown view has a surface, so the camera starts only
        // when there is a surface to draw on.
        cameraView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                startCameraSource();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Hiding the view here sends the next scan tap down the create path, because this
                // source has just been released while the field still holds it.
                cameraView.setVisibility(View.GONE);
                if (cameraSource != null) {
                    cameraSource.stop();
                    cameraSource.release();
                }
            }
        });

        // Detections are delivered off the main thread, so UI changes are posted to a view below.
        barcodeDetector.setProcessor(new Detector.Processor<Barcode>() {
            @Override
            public void release() {
                // Do nothing
            }

            /**
             * Used to obtain data barcode locally from detected barcodes in the image
             *
             * @param detections Detections object wrapping returned Barcodes
             */
            @Override
            public void receiveDetections(Detector.Detections<Barcode> detections) {
                final SparseArray<Barcode> barcodes = detections.getDetectedItems();
                // Frames without a barcode are ignored. Frames that arrive before the posted hide
                // runs can post again, and the last one posted sets the text.
                if (barcodes.size() != 0) {

                    cardNumberEditText.post(new Runnable() {    // case where we use cardNumberEditText
                        public void run() {

                            // valueAt(0) takes the first entry in the SparseArray's key order, so
                            // with several barcodes in view only that one is used. Hiding the view
                            // destroys its surface, which stops and releases the camera through
                            // surfaceDestroyed.
                            cardNumberEditText.setText(barcodes.valueAt(0).displayValue);
                            cameraView.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts the camera source, if it exists. If the camera permission has not been granted yet,
     * it is requested instead.
     */
    private void startCameraSource() {
        // With no source, for example after a failed start, nothing happens until a scan tap
        // builds one.
        if (cameraSource != null) {
            try {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestCameraPermission();
                    return;
                }
                // Needs the camera permission checked just above, and throws IOException when the
                // camera cannot be opened.
                cameraSource.start(cameraView.getHolder());
            } catch (IOException e) {
                // After a failure the view is hidden and the source is released and cleared, so
                // the next tap starts from scratch.
                cameraView.setVisibility(View.GONE);
                cameraSource.release();
                cameraSource = null;
            }
        }
    }

    /**
     * Adds no extras, so the security code is not collected and scanning is off unless the caller
     * adds KEY_COLLECT_SECURITY_CODE or KEY_ENABLE_SCANNING.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, AddGiftCardActivity.class);
    }
}
