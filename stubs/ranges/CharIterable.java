// Stand-in for Kotlin's CharProgression (kotlin.ranges), whose iterator's fields the files read directly.
package ranges;

import java.util.Iterator;

public abstract class CharIterable implements Iterable<Character> {
    public final char first;
    public final char last;
    public final int step;

    protected CharIterable(char first, char last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public final Iterator<Character> iterator() {
        return new CharProgressionIterator(first, last, step);
    }
}
