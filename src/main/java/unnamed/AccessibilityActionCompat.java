/*
 * Pairs an accessibility action id and label with a two-argument test that carries it out; perform
 * is the only place the command is invoked.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.function.BiPredicate;

/** A custom accessibility action registered on a view: its id and the command that performs it. */
public final class AccessibilityActionCompat {
    public final int id;
    public final CharSequence label;
    public final BiPredicate<View, Bundle> command;

    /**
     * Stores all three values as given with no checks, so a null label or command is accepted.
     */
    public AccessibilityActionCompat(int id, CharSequence label, BiPredicate<View, Bundle> command) {
        this.id = id;
        this.label = label;
        this.command = command;
    }

    public int getId() {
        return id;
    }

    /** Runs the command; false when there is none or it did not handle the action. */
    public boolean perform(View view, Bundle arguments) {
        return command != null && command.test(view, arguments);
    }
}
