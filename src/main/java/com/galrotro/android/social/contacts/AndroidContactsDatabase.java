/*
 * Searches the device contacts provider for people matching a text query by email, phone number or
 * display name, and reads one contact from a given URI, exposing both as RxJava streams.
 * queryForMatching picks one or more provider queries through queryProvider. Each query runs a
 * ContentResolver cursor through abstractCursorQuery with a row mapper that turns it into Contact
 * objects. mergeByContactId then folds all results that share a contact id into one Contact, and
 * the merged results are sorted. Name matches also run a per-contact email query and a per-contact
 * phone query. The only state is the Context whose ContentResolver every query uses.
 */
package com.galrotro.android.social.contacts;

import static com.galrotro.android.rx.RxUtils2.abstractCursorQuery;
import static com.galrotro.java.util.SgTextUtils.isEmpty;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.text.TextUtils;

import com.galrotro.java.util.SgTextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

public class AndroidContactsDatabase implements ContactsDatabase {

    /**
     * Column order matters: toPhoneContact reads by position, so index 0 is the contact id, 1 the
     * name, 2 the photo URI and 3 the number.
     */
    private final static String[] PHONE_PROJECTION = new String[] {
            CommonDataKinds.Phone.CONTACT_ID,
            CommonDataKinds.Phone.DISPLAY_NAME,
            CommonDataKinds.Phone.PHOTO_URI,
            CommonDataKinds.Phone.DATA1
    };

    /**
     * toEmailContact reads these columns by position, in the same id, name, photo, address order
     * as the phone projection.
     */
    private final static String[] EMAIL_PROJECTION = new String[] {
            CommonDataKinds.Email.CONTACT_ID,
            CommonDataKinds.Email.DISPLAY_NAME,
            CommonDataKinds.Email.PHOTO_URI,
            CommonDataKinds.Email.DATA1
    };

    /**
     * toBaseContact reads positions 0 to 2 of this array.
     */
    private final static String[] BASE_PROJECTION = new String[] {
            Contacts._ID,
            Contacts.DISPLAY_NAME,
            Contacts.PHOTO_URI
    };

    final Context context;

    public AndroidContactsDatabase(Context context) {
        this.context = context;
    }


    @Override
    public Single<List<Contact>> queryForMatching(String query, SearchType searchType) {
        // A null or empty query gives an empty list at once, without touching the provider.
        if (TextUtils.isEmpty(query)) {
            return Single.just(Collections.emptyList());
        }
        // Merging is needed because the combined search types can return the same person from
        // several queries, and each email or phone row is a separate Contact until merged;
        // toSortedList then orders the merged contacts by Contact's natural ordering.
        return queryProvider(query, searchType)
                .compose(mergeByContactId())
                .toSortedList();
    }

    @Override
    public Observable<Contact> queryByUri(final Uri uri) {
        // fromCallable defers the provider read until subscription, and any exception thrown
        // inside reaches the subscriber as an error.
        return Observable.fromCallable(() -> {
            Contact contact;
            ContentResolver resolver = context.getContentResolver();
            // A null projection returns every column of the row, so columns are looked up by name
            // below.
            Cursor cursor = resolver.query(uri, null, null, null, null);
            try {
                if(cursor != null && cursor.moveToFirst()) {
                    int columnIndexOfName = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME);
                    int columnIndexOfEmail = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DATA1);
                    int columnIndexOfImageUri = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.PHOTO_THUMBNAIL_URI);
                    String name = cursor.getString(columnIndexOfName);
                    String email = cursor.getString(columnIndexOfEmail);
                    // Only the photo column is treated as optional: if it is absent (index -1) or
                    // its value is empty, imageUri stays null.
                    String imageUriString = columnIndexOfImageUri > -1 ? cursor.getString(columnIndexOfImageUri) : null;
                    Uri imageUri = !SgTextUtils.isEmpty(imageUriString) ? Uri.parse(imageUriString) : null;
                    contact = new Contact();
                    contact.name = name;
                    contact.emails.add(email);
                    contact.imageUri = imageUri;
                    // Only the first row is read, and the contact id is left at its default.
                    return contact;
                } else {
                    // A null cursor or a cursor with no rows ends the stream with this error
                    // instead of emitting a Contact.
                    throw new IllegalArgumentException("Data could not be parsed");
                }
            } finally {
                // The finally block closes the cursor on both the success path and the error path.
                if (cursor != null) {
                    cursor.close();
                }
            }
        });
    }



    private Observable<Contact> queryProvider(String query, SearchType searchType) {
        // Any search type not listed runs all three queries; merge interleaves their results, and
        // duplicates are folded later by mergeByContactId.
        switch (searchType) {
            case EMAIL:
                return queryByEmail(query);
            case PHONE:
                return queryByPhone(query);
            case NAME:
                return queryByName(query);
            case EMAIL_OR_NAME:
                return Observable.merge(queryByEmail(query), queryByName(query));
            default:
                return Observable.merge(queryByEmail(query), queryByPhone(query), queryByName(query));
        }
    }

    private Observable<Contact> queryByEmail(String query) {
        // Whitespace is removed before the value is wrapped in LIKE wildcards, so "ann @mail"
        // becomes "%ann@mail%".
        String search = "%" + query.replaceAll("[\\s]","") + "%";

        return abstractCursorQuery(
                () -> context.getContentResolver().query(
                            getEmailContentUri(),
                            EMAIL_PROJECTION,
                            Email.DATA1 + " LIKE ?",
                            new String[] { search },
                            Email.CONTACT_ID),
                this::toEmailContact)
                .flatMapIterable(input -> input)
                .distinct(contact -> contact.emails.get(0));
    }

    private Observable<Contact> queryByPhone(String query) {
        // Punctuation, plus signs and whitespace are removed. For example, "+1 (555) 123-4567"
        // becomes "%15551234567%", which is matched against DATA4, the provider's normalized
        // number column.
        String search = "%" + query.replaceAll("[\\p{Punct}+\\s]", "") + "%";

        return abstractCursorQuery(
                () -> context.getContentResolver().query(
                        getPhoneContentUri(),
                        PHONE_PROJECTION,
                        Phone.DATA4 + " LIKE ?",
                        new String[] { search },
                        Phone.CONTACT_ID),
                this::toPhoneContact)
                .flatMap(Observable::fromIterable)
                .distinct(contact -> contact.phones.get(0));
    }

    private Observable<Contact> queryByName(String query) {
        // The name is matched as typed, with no characters removed, and the rows are ordered by
        // display name.
        String search = "%" + query + "%";

        return abstractCursorQuery(
                () -> context.getContentResolver().query(
                            getContactsContentUri(),
                            BASE_PROJECTION,
                            Contacts.DISPLAY_NAME + " LIKE ?",
                            new String[]{ search },
                            Contacts.DISPLAY_NAME),
                this::toBaseContact
        )
            .flatMap(Observable::fromIterable)
            .flatMap(addEmails())
            .flatMap(addPhones());
    }

    private Function<Contact, Observable<Contact>> addPhones() {
        return new Function<Contact, Observable<Contact>>() {
            @Override
            public Observable<Contact> apply(Contact contact) {
                // The mapper adds each number to the same Contact instance and returns it. A
                // contact with two numbers therefore comes out twice as the same object, which by
                // then holds both numbers. Because addEmails has already emitted a contact once
                // per address, its numbers can be added more than once; mergeByContactId's
                // contains checks collapse those repeats.
                return abstractCursorQuery(
                        () -> context.getContentResolver().query(
                                getPhoneContentUri(),
                                new String[]{ Phone.NUMBER },
                                Phone.CONTACT_ID + "=?",
                                new String[]{ String.valueOf(contact.id) },
                                "contact_id" ),
                        cursor -> {
                            contact.phones.add(cursor.getString(0));
                            return contact;
                        }
                )
                .flatMap(Observable::fromIterable)
                .defaultIfEmpty(contact);
            }
        };
    }

    private Function<Contact, Observable<Contact>> addEmails() {
        return new Function<Contact, Observable<Contact>>() {
            @Override
            public Observable<Contact> apply(Contact contact) {
                // This works like addPhones: the same Contact gets every address for its id and is
                // emitted once per row.
                return abstractCursorQuery(
                        () -> context.getContentResolver().query(
                                getEmailContentUri(),
                                new String[] { Email.DATA },
                                Email.CONTACT_ID + "=?",
                                new String[]{ String.valueOf(contact.id) },
                                "contact_id"),
                        cursor -> {
                            contact.emails.add(cursor.getString(0));
                            return contact;
                        }
                )
                .flatMap(Observable::fromIterable)
                .defaultIfEmpty(contact);
            }
        };
    }

    private Uri getEmailContentUri() {
        // Setting REMOVE_DUPLICATE_ENTRIES to true asks the provider to drop duplicate rows before
        // returning them. A new URI is built on every call.
        return Email.CONTENT_URI
                .buildUpon()
                .appendQueryParameter(ContactsContract.REMOVE_DUPLICATE_ENTRIES,
                        Boolean.TRUE.toString())
                .build();
    }

    private Uri getPhoneContentUri() {
        return Phone.CONTENT_URI
                .buildUpon()
                .appendQueryParameter(ContactsContract.REMOVE_DUPLICATE_ENTRIES, Boolean.TRUE.toString())
                .build();
    }

    private Uri getContactsContentUri() {
        return Contacts.CONTENT_URI
                .buildUpon()
                .appendQueryParameter(ContactsContract.REMOVE_DUPLICATE_ENTRIES, Boolean.TRUE.toString())
                .build();
    }

    private Contact toEmailContact(Cursor cursor) {
        long contactId = cursor.getLong(0);
        String displayName = cursor.getString(1);
        String imageUriString = cursor.getString(2);
        // An empty or null photo string becomes a null imageUri rather than an empty Uri.
        Uri imageUri = isEmpty(imageUriString) ? null : Uri.parse(imageUriString);
        String email = cursor.getString(3);

        Contact contact = new Contact();
        contact.id = contactId;
        contact.name = displayName;
        contact.imageUri = imageUri;
        contact.emails.add(email);
        return contact;
    }

    private Contact toPhoneContact(Cursor cursor) {
        long contactId = cursor.getLong(0);
        String displayName = cursor.getString(1);
        String imageUriString = cursor.getString(2);
        Uri imageUri = isEmpty(imageUriString) ? null : Uri.parse(imageUriString);
        // Column 3 holds the number as stored, not the normalized DATA4 value that the search
        // matched against.
        String phoneNumber = cursor.getString(3);


        Contact contact = new Contact();
        contact.id = contactId;
        contact.name = displayName;
        contact.imageUri = imageUri;
        contact.phones.add(phoneNumber);
        return contact;
    }

    private Contact toBaseContact(Cursor cursor) {
        long contactId = cursor.getLong(0);
        String displayName = cursor.getString(1);
        String imageUriString = cursor.getString(2);
        Uri imageUri = isEmpty(imageUriString) ? null : Uri.parse(imageUriString);

        Contact contact = new Contact();
        contact.id = contactId;
        contact.name = displayName;
        contact.imageUri = imageUri;
        return contact;
    }

    /**
     * Merge multiple {@link Contact} grouped by {@link Contact#id}
     */
    private ObservableTransformer<Contact, Contact> mergeByContactId() {
        // groupBy makes a sub-stream for each contact id. collectInto folds each sub-stream into a
        // new Contact, and flatMapSingle emits one merged Contact per id once the source
        // completes. For example, an email row {id 7, emails [a@x]} and a phone row {id 7, phones
        // [555]} become one Contact with id 7 holding both.
        return contactObs -> contactObs.groupBy(contact -> contact.id)
                .flatMapSingle(
                    contactObs1 -> contactObs1.collectInto(new Contact(), (destination, source) -> {
                        /**
                         * Copy over all emails and phones if not already present.
                         * Also prefers to set an imageUri and name that is not empty
                         */
                        destination.id = source.id;
                        // The contains check is a linear scan, and lists keep the order in which
                        // values were first seen.
                        for (String email : source.emails) {
                            if (!destination.emails.contains(email)) {
                                destination.emails.add(email);
                            }
                        }

                        for (String phone : source.phones) {
                            if (!destination.phones.contains(phone)){
                                destination.phones.add(phone);
                            }
                        }

                        // The first non-null photo wins, because later sources cannot overwrite
                        // it.
                        if (destination.imageUri == null) {
                            destination.imageUri = source.imageUri;
                        }

                        // The first non-empty name wins in the same way.
                        if (SgTextUtils.isEmpty(destination.name)) {
                            destination.name = source.name;
                        }

                    }));
    }
}
