/*
 * Iterates a MapBuilder's entries through a stack of NodeIterator objects in path, with
 * pathLastIndex marking the level being read. ensureNextEntryIsReady goes down into child nodes
 * and climbs back up until a key is available or the root is used up, and both next and remove
 * rely on it having run. path must have one slot for each level of the trie.
 */
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a MapBuilder's trie depth first, one NodeIterator per level. remove takes the last entry
 * out of the builder and walks on from where it was.
 */
public final class BuilderEntriesIterator {
    private static final Object NONE = new Object();
    public final MapBuilder builder;
    public final NodeIterator[] path;
    public int pathLastIndex;
    public boolean hasNext;
    public Object lastKey = NONE;
    /**
     * Entries returned so far, net of removals; remove uses this count to find its place again.
     */
    public int visited;

    public BuilderEntriesIterator(MapBuilder builder, NodeIterator[] path) {
        this.builder = builder;
        this.path = path;
        start();
    }

    private void start() {
        // The iterator is given twice the entry count as the length of the buffer it reads, and
        // the same holds for each child level.
        this.path[0].reset(this.builder.root.buffer, 2 * this.builder.root.entryCount());
        this.pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    private void ensureNextEntryIsReady() {
        // A node's keys come before its child nodes, and a level is popped only when both are used
        // up.
        while (true) {
            NodeIterator iterator = this.path[this.pathLastIndex];
            if (iterator.hasNextKey()) {
                this.hasNext = true;
                return;
            }
            if (iterator.hasNextNode()) {
                TrieNode node = iterator.nextNode();
                this.pathLastIndex++;
                this.path[this.pathLastIndex].reset(node.buffer, 2 * node.entryCount());
                continue;
            }
            if (this.pathLastIndex == 0) {
                this.hasNext = false;
                return;
            }
            this.pathLastIndex--;
        }
    }

    private Object step() {
        Object entry = this.path[this.pathLastIndex].next();
        ensureNextEntryIsReady();
        return entry;
    }

    public Object next() {
        if (!this.hasNext) {
            throw new NoSuchElementException();
        }
        Object entry = step();
        this.lastKey = ((Map.Entry) entry).getKey();
        this.visited++;
        return entry;
    }

    public void remove() {
        // NONE means next has not run since the last remove or start, so one entry cannot be
        // removed twice.
        if (this.lastKey == NONE) {
            throw new IllegalStateException();
        }
        this.builder.remove(this.lastKey);
        this.lastKey = NONE;
        this.visited--;
        // Rather than patching the path, the walk restarts from the root and replays visited
        // steps; e.g. after three nexts and a remove, visited is 2, two steps are replayed, and
        // the next call returns the third entry of the new order.
        start();
        for (int i = 0; i < this.visited; i++) {
            step();
        }
    }
}
