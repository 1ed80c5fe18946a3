/*
 * Answers a Flutter method call with the contact groups that one contact belongs to. It runs two
 * ContentResolver queries in order. The first reads the contact's group-membership rows from the
 * contacts Data table and collects the group ids. The second reads the matching rows from the
 * Groups table. Each group is then turned into a map and sent back through the result. A missing
 * cursor or a cursor with no rows produces an empty list, never null.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContactGroupsHandler extends ContactsPluginBase {
    public ContactGroupsHandler(Context context, ExecutorService executorService) {
        super(context, executorService);
    }

    @Override
    public void onMethodCall(MethodCall methodCall, MethodChannel.Result result) {
        // These are the selection arguments for the first query: the contact id and the
        // group-membership MIME type, in the same order as the placeholders.
        String[] membershipArgs = new String[2];
        Object contactId = methodCall.argument("contactId");
        // Calling getClass() on the argument throws a NullPointerException when the call has no
        // contactId, so the query never runs with a null argument.
        contactId.getClass();
        membershipArgs[0] = (String) contactId;
        membershipArgs[1] = "vnd.android.cursor.item/group_membership";
        final ContentResolver contentResolver = this.context.getContentResolver();
        contentResolver.getClass();

        final Uri dataUri = ContactsContract.Data.CONTENT_URI;
        dataUri.getClass();

        // Only the data1 column is read; on group-membership rows it holds the group id.
        Cursor cursorQuery = contentResolver.query(dataUri, new String[]{"data1"}, "contact_id = ? AND mimetype = ?", membershipArgs, null);
        List groups = null;
        List groupIds;
        // ContentResolver.query may return null, for example when the provider is unavailable;
        // that case falls through to an empty id list.
        if (cursorQuery != null) {
            try {
                List rawIds;
                // A cursor with no rows yields an empty list without creating a builder.
                if (!cursorQuery.moveToFirst()) {
                    rawIds = CollectionsKt.emptyList();
                } else {
                    List builder = CollectionsKt.createListBuilder();
                    do {
                        String groupId = CursorUtils.getString(cursorQuery, "data1");
                        // Null ids become empty strings here, and the filter below removes them,
                        // so no null reaches the second query.
                        if (groupId == null) {
                            groupId = "";
                        }
                        builder.add(groupId);
                    } while (cursorQuery.moveToNext());
                    rawIds = CollectionsKt.build(builder);
                }
                // The filter drops empty ids. For example, raw ids ["5", "", "9"] become ["5",
                // "9"].
                ArrayList nonEmptyIds = new ArrayList();
                groupIds = nonEmptyIds;
                for (Object id : (Iterable) rawIds) {
                    if (((String) id).length() > 0) {
                        nonEmptyIds.add(id);
                    }
                }
            } catch (Throwable th) {
                // On any failure the cursor is closed and the close error is attached as
                // suppressed, then the original throwable propagates; the normal path closes the
                // cursor below.
                try {
                    throw th;
                } finally {
                    CloseHelper.closeSuppressed(cursorQuery, th);
                }
            }
            cursorQuery.close();
        } else {
            groupIds = null;
        }
        // A null cursor leaves groupIds null, so it is normalised to an empty list here.
        if (groupIds == null) {
            groupIds = CollectionsKt.emptyList();
        }
        List groupList;
        // With no ids the second query is skipped entirely.
        if (groupIds.isEmpty()) {
            groupList = CollectionsKt.emptyList();
        } else {
            // The ids are joined with commas through DispatchFunction(23). Filters are then
            // appended so that only visible, non-deleted groups pass, and only those with auto_add
            // and favorites both 0.
            final String selection = StringUtils.concat("", CollectionsKt.joinToString((Iterable) groupIds, ",", "", "", -1, "...", (Function1) new DispatchFunction(23)), ") AND auto_add = 0 AND favorites = 0 AND deleted = 0 AND group_visible = 1");
            final Uri groupsUri = ContactsContract.Groups.CONTENT_URI;
            groupsUri.getClass();
            // The group ids are passed as selection arguments, and the results are ordered by
            // title.
            Cursor cursorQuery2 = contentResolver.query(groupsUri, new String[]{"", "title", "account_type", "account_name"}, selection, (String[]) ((Collection) groupIds).toArray(new String[0]), "title");
            if (cursorQuery2 != null) {
                try {
                    if (!cursorQuery2.moveToFirst()) {
                        groups = CollectionsKt.emptyList();
                    } else {
                        List builder = CollectionsKt.createListBuilder();
                        do {
                            String id = CursorUtils.getString(cursorQuery2, "");
                            if (id == null) {
                                id = "";
                            }
                            String title = CursorUtils.getString(cursorQuery2, "title");
                            if (title == null) {
                                title = "";
                            }
                            String accountType = CursorUtils.getString(cursorQuery2, "account_type");
                            String accountName = CursorUtils.getString(cursorQuery2, "account_name");
                            // The account is attached only when both type and name are present; if
                            // either one is null, the group has no account.
                            ContactAccount account = accountType != null && accountName != null ? new ContactAccount(accountType, accountName) : null;
                            builder.add(new ContactGroup(id, title, account, null));
                        } while (cursorQuery2.moveToNext());
                        groups = CollectionsKt.build(builder);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseHelper.closeSuppressed(cursorQuery2, th);
                    }
                }
                cursorQuery2.close();
            }
            // The groups list stays null when the second cursor was null, and that case also
            // becomes an empty list.
            groupList = groups == null ? CollectionsKt.emptyList() : groups;
        }
        Iterable iterable = (Iterable) groupList;
        // The list is presized to the group count, with 10 used when the size cannot be read from
        // the iterable.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ContactGroup group : (Iterable<ContactGroup>) iterable) {
            arrayList.add(group.toMap());
        }
        // The reply is always a list of maps, possibly empty, delivered through the base class
        // helper.
        sendSuccess(result, arrayList);
    }
}
