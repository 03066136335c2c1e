// Stand-in for androidx.collection.SparseArrayCompat, whose size and values the files reach directly.
package p;

public final class SparseObjectArray {
    public Object[] values = new Object[10];
    public int size;
}
