/*
 * Maps an organization row to a built ContentProviderOperation that deletes it, exposed as a
 * Kotlin one-argument function through one shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to toDeleteOperation() on organization rows.
public final class DeleteOperationMapper extends FunctionReferenceImpl implements Function1 {
    public static final DeleteOperationMapper TO_DELETE =
        new DeleteOperationMapper(1, OrganizationRow.class, "toDeleteOperation",
                "toDeleteOperation()Landroid/content/ContentProviderOperation;", 0);

    public DeleteOperationMapper(int n, Class cls, String name, String sig, int f) {
        super(n, cls, name, sig, f);
    }

    @Override
    public final Object invoke(Object obj) {
        OrganizationRow row = (OrganizationRow) obj;
        // An argument that is not an OrganizationRow fails with ClassCastException; the row id and
        // the kind string organization go to newDelete.
        return ContactOperations.build(ContactOperations.newDelete(row.id, "organization"));
    }
}
