// Stand-in for WorkManager's work database (an AAR): the ids of the work specs that wait to be
// scheduled, kept in the process.
package androidx.work.impl;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike WorkManager's Room database, these ids live only in this list.
 */
public final class WorkDatabase {
    public final List<String> workSpecIds = new ArrayList<>();
}
