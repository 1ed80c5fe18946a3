/*
 * Opens a private SharedPreferences file named after the kind and mirrors its full contents into
 * state. execute applies a block of edits, commits them, then refreshes state and logs the
 * operation's name.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;

/**
 * A store in SharedPreferences, one file per kind; state holds its current contents.
 */
public class PreferenceStore {
    public final SharedPreferences preferences;
    public final Logger logger;
    public final FlowState state;

    public PreferenceStore(Context context, Logger logger, int kind) {
        this.preferences = context.getSharedPreferences("preference_store_" + kind, Context.MODE_PRIVATE);
        this.logger = logger;
        this.state = new FlowState(this.preferences.getAll());
    }

    /**
     * Runs the named operation: block gets an editor of the store, its changes are written, and
     * state gets the new contents. Returns what block returns.
     */
    public final Object execute(String name, Function1 block, ContinuationImpl continuation) {
        SharedPreferences.Editor editor = this.preferences.edit();
        Object result = block.invoke(editor);
        // commit writes synchronously, so state is refreshed from the saved contents. If block
        // throws, nothing is committed and state is left unchanged.
        editor.commit();
        this.state.value = this.preferences.getAll();
        this.logger.debug("execute: " + name);
        return result;
    }
}
