/*
 * Wraps a contact's display name, contact record and image URI as a user entry that can be shown,
 * sorted, compared and passed between components in a Parcel. First and last names are split out
 * of the stored name on demand rather than kept. Transfer targets are derived from the contact on
 * each call. The Parcel form carries the three fields in a fixed order that the reading
 * constructor must match.
 */
package com.galrotro.android.social;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.galrotro.android.social.contacts.Contact;
import com.galrotro.android.transfer.PotentialTransferTarget;
import com.galrotro.android.transfer.UserViewModel;

import java.util.Objects;

public final class ContactUserViewModel implements UserViewModel {
    private final String name;
    private final Contact contact;
    private final Uri imageUri;

    public ContactUserViewModel(String name, Contact contact, Uri imageUri) {
        this.name = name;
        this.contact = contact;
        this.imageUri = imageUri;
    }

    @Override
    public String displayName() {
        return name;
    }

    @Override
    public PotentialTransferTarget transferTargets() {
        return PotentialTransferTarget.fromContact(contact);
    }

    @Override
    public Uri userImage() {
        return imageUri;
    }

    @Override
    public String getFirstName() {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        // Splits on each single whitespace character, so "Ana Maria Lopez" gives first name "Ana";
        // a null or empty name gives null.
        final String[] split = name.split("\\s");
        // Java's split drops trailing empty strings, so "Ana " also has one piece and is returned
        // with its trailing space.
        if (split.length <= 1) {
            return name;
        }

        // Leading whitespace makes the first piece empty: " Ana" splits into "" and "Ana", so this
        // returns "".
        return split[0];
    }

    @Override
    public String getLastName() {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        final String[] split = name.split("\\s");
        // A one-word name has no last name, so "Ana" gives null here while getFirstName gives
        // "Ana".
        if (split.length <= 1) {
            return null;
        }

        // Middle pieces are skipped, so "Ana Maria Lopez" gives "Lopez"; "Ana  Lopez" with two
        // spaces splits into "Ana", "", "Lopez" and still gives "Lopez".
        return split[split.length - 1];
    }

    @Override
    public String getDefaultPhoto() {
        // Returns null if imageUri is null.
        return imageUri != null ? imageUri.toString() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContactUserViewModel)) return false;
        ContactUserViewModel that = (ContactUserViewModel) o;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(contact, that.contact)) return false;
        return Objects.equals(imageUri, that.imageUri);
    }

    @Override
    public int hashCode() {
        // hashCode mixes the same three fields that equals compares, so any field added to one
        // must be added to the other.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (contact != null ? contact.hashCode() : 0);
        result = 31 * result + (imageUri != null ? imageUri.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContactUserViewModel{" +
                "name='" + name + '\'' +
                ", contact=" + contact +
                ", imageUri=" + imageUri +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares no file descriptors in the flattened form.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of name, contact, then imageUri must match the read order in the Parcel
        // constructor, or fields come back swapped.
        dest.writeString(this.name);
        dest.writeParcelable(this.contact, flags);
        dest.writeParcelable(this.imageUri, 0);
    }

    protected ContactUserViewModel(Parcel in) {
        this.name = in.readString();
        this.contact = in.readParcelable(Contact.class.getClassLoader());
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContactUserViewModel> CREATOR = new Parcelable.Creator<ContactUserViewModel>() {
        @Override
        public ContactUserViewModel createFromParcel(Parcel source) {
            return new ContactUserViewModel(source);
        }

        @Override
        public ContactUserViewModel[] newArray(int size) {
            return new ContactUserViewModel[size];
        }
    };

    @Override
    public int compareTo(UserViewModel o) {
        // Compares display names with the case-sensitive String.compareTo, so "Zoe" sorts before
        // "adam"; both names must be non-null or this throws NullPointerException.
        return displayName().compareTo(o.displayName());
    }

}
