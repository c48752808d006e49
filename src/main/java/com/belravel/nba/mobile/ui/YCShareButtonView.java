package com.belravel.nba.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.belravel.common.android.model.ShareData;
import com.belravel.nba.mobile.social.ShareLauncher;

/**
 * A share icon: a tap shares its item through the system share sheet, reported under the card's
 * analytics names. It hides itself for an item that may not be shared.
 */
public class YCShareButtonView extends AppCompatImageView implements View.OnClickListener {

    private ShareData shareData;
    private String analyticsMajor;
    private String analyticsMinor;

    public YCShareButtonView(Context context) {
        this(context, null);
    }

    public YCShareButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    /** The item to share and the analytics names its share is reported under. */
    public void setShareData(ShareData shareData, String analyticsMajor, String analyticsMinor) {
        this.shareData = shareData;
        this.analyticsMajor = analyticsMajor;
        this.analyticsMinor = analyticsMinor;
        boolean shareable = shareData != null && shareData.getSocial() != null && shareData.getSocial().isShareable;
        setVisibility(shareable ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View v) {
        Activity activity = activityOf(getContext());
        if (activity == null || shareData == null) {
            return;
        }
        ShareLauncher launcher = new ShareLauncher(activity, analyticsMajor, analyticsMinor);
        launcher.setShareData(shareData);
        launcher.systemShare();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
