// Stand-in for the contacts library (jagerfield mobilecontactslibrary): reads the device's contacts provider in the background and hands the contacts to a callback.
package jagerfield.mobilecontactslibrary;

import android.app.Activity;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jagerfield.mobilecontactslibrary.Contact.Contact;

public class ImportContactsAsync extends AsyncTask<Void, Void, ArrayList<Contact>> {

    public interface ICallback {
        void mediator(ArrayList<Contact> contacts);
    }

    private final Activity activity;
    private final ICallback callback;

    public ImportContactsAsync(Activity activity, ICallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Contact> doInBackground(Void... voids) {
        LinkedHashMap<Long, Contact> contacts = new LinkedHashMap<>();
        if (activity == null) return new ArrayList<>();
        String[] projection = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.MIMETYPE,
                ContactsContract.Data.DATA1, ContactsContract.Data.DATA2, ContactsContract.Data.DATA3};
        try (Cursor c = activity.getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection,
                null, null, ContactsContract.Data.CONTACT_ID)) {
            while (c != null && c.moveToNext()) {
                long id = c.getLong(0);
                Contact contact = contacts.get(id);
                if (contact == null) {
                    contact = new Contact(id);
                    contacts.put(id, contact);
                }
                String mime = c.getString(1);
                String data1 = c.getString(2);
                if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.setFirstName(c.getString(3));
                    contact.setLastName(c.getString(4));
                } else if (ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.getEmails().add(new Contact.Email(data1));
                } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.getNumbers().add(new Contact.Number(data1));
                } else if (ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE.equals(mime)) {
                    contact.getAddresses().add(new Contact.Address(data1));
                }
            }
        }
        return new ArrayList<>(contacts.values());
    }

    @Override
    protected void onPostExecute(ArrayList<Contact> contacts) {
        callback.mediator(contacts);
    }
}
