/*
 * Lazy iterator that splits a CharSequence on a four-character separator and turns each piece into
 * a String. hasNext computes the next piece only when none is pending, and next hands it out and
 * resets the state. An optional limit makes the piece at limit 1 take the rest of the input.
 */
package unnamed;

import java.util.Iterator;

public final class SplitIterator implements Iterator {
    public final CharSequence input;
    /**
     * Pieces still allowed before the remainder is returned whole; Integer.MAX_VALUE means no
     * practical limit.
     */
    public int limit;
    /**
     * Start of the next piece, or -1 once the input is used up.
     */
    public int position;
    public String nextValue;
    /**
     * State 2 means a piece must be computed, 1 means one is pending in nextValue, 3 means done,
     * and 4 marks that a computation is running.
     */
    public int state;

    public SplitIterator(SplitOptions splitOptions, CharSequence charSequence) {
        this.state = 2;
        this.position = 0;
        this.limit = Integer.MAX_VALUE;
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            Checks.fail();
            return false;
        }
        if (state == 0) {
            throw null;
        }
        if (state == 1) {
            return true;
        }
        if (state == 3) {
            return false;
        }
        // State 4 is set while computing, so a call that re-enters hasNext at this point reaches
        // Checks.fail.
        this.state = 4;
        int start = this.position;
        String text = null;
        while (true) {
            int end = this.position;
            // A position of -1 means the last piece was already handed out, so the iterator ends.
            if (end == -1) {
                this.state = 3;
                break;
            }
            CharSequence charSequence = this.input;
            int last = charSequence.length() - 4;
            // Find the next occurrence of the 4-character separator
            search: while (true) {
                if (end > last) {
                    end = -1;
                    break;
                }
                for (int k = 0; k < 4; k++) {
                    if (charSequence.charAt(k + end) != "".charAt(k)) {
                        end++;
                        continue search;
                    }
                }
                break;
            }
            int next;
            // With no further separator, the piece runs to the end of the input and the next call
            // finishes.
            if (end == -1) {
                end = charSequence.length();
                this.position = -1;
                next = -1;
            } else {
                next = end + 4;
                this.position = next;
            }
            // If the position would not move past start, it steps one character forward and
            // searches again, and it stops once past the input length.
            if (next == start) {
                next++;
                this.position = next;
                if (next > charSequence.length()) {
                    this.position = -1;
                }
                continue;
            }
            if (start < end) {
                charSequence.charAt(start);
            }
            if (start < end) {
                charSequence.charAt(end - 1);
            }
            int limit = this.limit;
            // At limit 1 the piece takes everything from start to the end, and the position is set
            // to -1 so nothing follows.
            if (limit == 1) {
                end = charSequence.length();
                this.position = -1;
                if (end > start) {
                    charSequence.charAt(end - 1);
                }
            } else {
                this.limit = limit - 1;
            }
            text = charSequence.subSequence(start, end).toString();
            break;
        }
        // nextValue stays null when the search ended without a piece, and state 3 then makes
        // hasNext return false.
        this.nextValue = text;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (hasNext()) {
            // Resetting to state 2 makes the next hasNext compute a fresh piece instead of
            // returning this one again.
            this.state = 2;
            String str = this.nextValue;
            this.nextValue = null;
            return str;
        }
        Unreachable.noSuchElement();
        return null;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
