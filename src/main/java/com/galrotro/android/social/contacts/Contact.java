/*
 * Mutable, parcelable value for one device contact: an id, a name, an image uri and ordered lists
 * of emails and phone numbers. The parcel constructor and writeToParcel move the fields in one
 * fixed order, compareTo sorts by name ignoring case, and equals and hashCode use all five fields.
 */
package com.galrotro.android.social.contacts;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A device contact as read from the contacts provider: rows of one contact id are merged into one
 * Contact, which collects that contact's emails and phone numbers. Contacts sort by name.
 */
public final class Contact implements Parcelable, Comparable<Contact> {
    public long id;
    public String name;
    public Uri imageUri;
    /**
     * Both lists are final and filled in place, so the parcel constructor reads into them instead
     * of assigning new lists.
     */
    public final List<String> emails = new ArrayList<>();
    public final List<String> phones = new ArrayList<>();

    public Contact() {
    }

    /**
     * Reads in the order writeToParcel writes (id, name, image, emails, phones); a change to one
     * side must be made to the other.
     */
    protected Contact(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        this.imageUri = in.readParcelable(Uri.class.getClassLoader());
        in.readStringList(this.emails);
        in.readStringList(this.phones);
    }

    /**
     * Orders by name; a contact without a name sorts before the named ones.
     */
    @Override
    public int compareTo(Contact o) {
        // Names compare ignoring case, so "bob" and "Bob" give 0 even when the ids differ, and a
        // null name against "Ann" gives -1.
        if (name == null) {
            return o.name == null ? 0 : -1;
        }
        if (o.name == null) {
            return 1;
        }
        return name.compareToIgnoreCase(o.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contact)) return false;
        Contact that = (Contact) o;
        // Lists compare by content and order, so the same numbers in another order make two
        // contacts unequal.
        return id == that.id
                && Objects.equals(name, that.name)
                && Objects.equals(imageUri, that.imageUri)
                && emails.equals(that.emails)
                && phones.equals(that.phones);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so the value changes whenever a field or list
        // entry changes.
        return Objects.hash(id, name, imageUri, emails, phones);
    }

    @Override
    public String toString() {
        return "Contact{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", imageUri=" + imageUri +
                ", emails=" + emails +
                ", phones=" + phones +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.imageUri, 0);
        dest.writeStringList(this.emails);
        dest.writeStringList(this.phones);
    }

    public static final Parcelable.Creator<Contact> CREATOR = new Parcelable.Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel source) {
            return new Contact(source);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };
}
