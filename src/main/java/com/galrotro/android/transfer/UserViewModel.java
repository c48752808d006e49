package com.galrotro.android.transfer;

import android.net.Uri;
import android.os.Parcelable;

/**
 * A person that tickets can be transferred to, as shown in the recipient suggestions: a user of
 * the platform or a device contact.
 */
public interface UserViewModel extends Parcelable, Comparable<UserViewModel> {
    String displayName();

    String getFirstName();

    String getLastName();

    String getDefaultPhoto();

    /**
     * The users, emails and phone numbers a transfer to this person can be sent to.
     */
    PotentialTransferTarget transferTargets();

    Uri userImage();
}
