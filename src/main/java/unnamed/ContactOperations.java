/*
 * Small helpers for batch operations on the contacts provider's Data table: one builds a delete of
 * a single row matched by _id, and the other builds a finished operation from any builder.
 */
package unnamed;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;

/** Builds contacts provider operations on data rows. */
public final class ContactOperations {
    private ContactOperations() {
    }

    /** A delete of one data row by its id; the field names the row's kind for the reader. */
    public static ContentProviderOperation.Builder newDelete(String dataId, String field) {
        return ContentProviderOperation.newDelete(ContactsContract.Data.CONTENT_URI)
                .withSelection("_id = ?", new String[] {dataId});
    }

    public static ContentProviderOperation build(ContentProviderOperation.Builder builder) {
        return builder.build();
    }
}
