package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class QuietOutputStream extends OutputStream {

    public QuietOutputStream() {
        super();
    }

    /**
     * close declares no IOException; a checked failure is handed to Errors.rethrow instead.
     */
    @Override
    public void close() {
        try {
            super.close();
        } catch(IOException e) {
            Errors.rethrow(e);
            throw null;
        }
    }
}
