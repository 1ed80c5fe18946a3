/*
 * Base for notification styles: subclasses give their name and apply themselves to a
 * PlayerDelegate, while restoreState refills the shared title and summary fields from an extras
 * Bundle.
 */
package unnamed;

import android.os.Bundle;

/** A notification style: its title and optional summary, applied to a notification builder. */
public abstract class NotificationStyle {
    public CharSequence title;
    public CharSequence summaryText;
    public boolean summaryEnabled;

    public abstract String getStyleName();

    public abstract void apply(PlayerDelegate playerDelegate);

    /** Reads the title and the summary back from a notification's extras. */
    public void restoreState(Bundle bundle) {
        // The summary is marked enabled whenever the key is present, even if its value is null.
        if (bundle.containsKey("android.summaryText")) {
            this.summaryText = bundle.getCharSequence("android.summaryText");
            this.summaryEnabled = true;
        }
        // The title is always overwritten, so a bundle without the big title sets it to null.
        this.title = bundle.getCharSequence("android.title.big");
    }
}
