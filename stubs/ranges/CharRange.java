// Stand-in for Kotlin's CharRange (kotlin.ranges): the characters from first to last, step 1.
package ranges;

public final class CharRange extends CharIterable {
    public CharRange(char first, char last) {
        super(first, last, 1);
    }
}
