/*
 * Persists DropRecords to one file as a UTF-8 JSON array of objects with event, reason and count.
 * save rewrites the whole file from the given list, and load reads the records back in the same
 * order. I/O and JSON errors are passed on to the caller.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps DropRecords as a JSON array in one file.
 */
public final class JsonFileStore {
    public final File file;

    public JsonFileStore(File file) {
        this.file = file;
    }

    public final void save(List<DropRecord> records) throws IOException, JSONException {
        JSONArray array = new JSONArray();
        for (DropRecord record : records) {
            // These keys must match the ones load reads; for example, a record becomes an object
            // with event, reason and count 3.
            array.put(new JSONObject().put("event", record.event).put("reason", record.reason).put("count", record.count));
        }
        // Missing parent directories are created first; Files.write then replaces any old content.
        this.file.getParentFile().mkdirs();
        Files.write(this.file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Gives the stored records, or none when the file does not exist yet. */
    public final List<DropRecord> load() throws IOException, JSONException {
        List<DropRecord> records = new ArrayList<>();
        if (!this.file.exists()) {
            return records;
        }
        JSONArray array = new JSONArray(new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8));
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            // getInt and getString throw JSONException when a key is missing, which stops the
            // whole load.
            records.add(new DropRecord(item.getInt("count"), item.getString("event"), item.getString("reason")));
        }
        return records;
    }
}
