package com.galrotro.android.social;

import static org.junit.Assert.assertNull;

import com.galrotro.android.social.contacts.Contact;

import org.junit.Test;

/**
 * A device contact offered as a transfer recipient, as the contacts lookup builds it (most contacts have no photo).
 */
public class ContactUserViewModelTest {

    @Test
    public void aContactWithoutAPhotoHasNoDefaultPhoto() {
        Contact contact = new Contact();
        contact.name = "Ann Lee";
        contact.emails.add("ann@example.com");

        ContactUserViewModel user = new ContactUserViewModel(contact.name, contact, contact.imageUri);

        assertNull(user.getDefaultPhoto());
    }
}
