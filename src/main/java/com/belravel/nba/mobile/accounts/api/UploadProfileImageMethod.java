/*
 * Uploads an image file to a profile segment. buildRequest reads the whole file and sends it as a
 * binary POST body, with a JPEG content type, to a URL ending in the encoded segment.
 * handleSuccessfulResponse parses the reply into ProfileData for that segment. The file is read
 * each time a request is built, not at construction.
 */
package com.belravel.nba.mobile.accounts.api;

import android.net.Uri;

import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.nba.mobile.accounts.api.base.AbstractSSORestMethod;
import com.belravel.nba.mobile.accounts.api.base.Request;
import com.belravel.nba.mobile.accounts.api.base.SSOResponse;
import com.belravel.nba.mobile.accounts.data.ProfileData;
import com.belravel.nba.mobileapp.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

/**
 * Uploads a picture (JPEG) as the signed-in user's profile image for one segment. The reply is
 * the segment's profile, whose image_url now names the stored picture.
 */
public class UploadProfileImageMethod extends AbstractSSORestMethod<ProfileData> {

    private final String mSegment;
    private final File mFile;

    public UploadProfileImageMethod(String segment, File file) {
        mRequestType = AccountRequestType.UPLOAD_PROFILE_IMAGE;
        mSegment = segment;
        mFile = file;
    }

    @Override
    protected Request buildRequest() {
        byte[] image;
        try {
            // Reads the entire file into memory at once, so memory use grows with the image size.
            image = Files.readAllBytes(mFile.toPath());
        } catch (IOException e) {
            DLog.v("SSO|RestMethod", "Could not read profile image " + mFile + ": " + e);
            // A read failure is logged and replaced by an empty array. buildRequest still returns
            // a request, but with a zero-length body.
            image = new byte[0];
        }
        Map<String, String> headers = getDefaultHeaders();
        headers.put("Content-Type", "image/jpeg");
        return Request.withBinaryBody(ConnectionFactory.RequestMethod.POST,
                getSSOUrl(getResources().getString(R.string.SSO_PROFILE_IMAGE) + "/" + Uri.encode(mSegment)),
                headers, null, image);
    }

    @Override
    protected ProfileData handleSuccessfulResponse(SSOResponse response) {
        DLog.v("SSO|RestMethod", "Successful response for profile image upload, segment " + mSegment);
        return ProfileData.fromResponse(bodyOf(response), mSegment);
    }
}
