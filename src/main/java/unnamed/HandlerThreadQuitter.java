/*
 * Runnable that stops a HandlerThread. Mode 0 calls quit, which drops pending messages; any other
 * mode calls quitSafely, which first handles messages already due.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadQuitter implements Runnable {
    public final int mode;
    public final HandlerThread thread;

    public HandlerThreadQuitter(HandlerThread thread, int i) {
        this.mode = i;
        this.thread = thread;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                this.thread.quitSafely();
                break;
            case 0:
                this.thread.quit();
                break;
        }
    }
}
