/*
 * Checks Pair and Failure equality, hashing and text, Lazy caching that reruns after a throw,
 * CloseableViewModel creation through FACTORY and closing with its store, and the IntentExtras
 * copy constructor. Each test builds its own objects, so the tests share no state.
 */
package c1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.extras.IntentExtras;

import c0.CloseableViewModel;

import org.junit.Test;

public class ValueClassesTest {
    @Test
    public void pairAndFailureCompareHashAndPrint() {
        assertEquals(new Pair("a", 1), new Pair("a", 1));
        assertNotEquals(new Pair("a", "b"), new Pair("b", "a"));
        // Null components hash as 0, so a pair of two nulls hashes to 0.
        assertEquals(0, new Pair(null, null).hashCode());
        // The hash is first.hashCode() * 31 + second.hashCode(), so swapping the parts changes it.
        assertEquals("a".hashCode() * 31 + "b".hashCode(), new Pair("a", "b").hashCode());
        assertEquals("(a, null)", new Pair("a", null).toString());

        IllegalStateException cause = new IllegalStateException("broken");
        assertEquals(new Failure(cause), new Failure(cause));
        // Equality follows the causes' own equals, which exceptions do not override, so an equal
        // message is not enough.
        assertNotEquals(new Failure(cause), new Failure(new IllegalStateException("broken")));
        assertEquals(cause.hashCode(), new Failure(cause).hashCode());
        assertEquals("Failure(java.lang.IllegalStateException: broken)", new Failure(cause).toString());
        // A null cause is rejected at construction, not on first use.
        assertThrows(NullPointerException.class, () -> new Failure(null));
    }

    @Test
    public void lazyRunsOnceAndRetriesAfterAThrow() {
        int[] runs = {0};
        Lazy lazy = new Lazy(() -> {
            runs[0]++;
            if (runs[0] == 1) {
                throw new IllegalStateException("first try fails");
            }
            return "value";
        });
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        // The failed first run caches nothing, so the next getValue runs the initializer again.
        assertThrows(IllegalStateException.class, lazy::getValue);
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.getValue());
        assertEquals("value", lazy.toString());
        // Two runs: the failure and the one success; the later calls reuse the cached value.
        assertEquals(2, runs[0]);
    }

    @Test
    public void closeableViewModelIsMadeByItsFactoryAndClearedWithItsStore() {
        ViewModelStore store = new ViewModelStore();
        CloseableViewModel model = new ViewModelProvider(store, CloseableViewModel.FACTORY).get(CloseableViewModel.class);
        assertSame(model, new ViewModelProvider(store, CloseableViewModel.FACTORY).get(CloseableViewModel.class));
        boolean[] closed = {false};
        model.addCloseable(() -> closed[0] = true);
        store.clear();
        assertTrue(closed[0]);
        // Clearing empties the store, so the next get builds a new model.
        assertNotSame(model, new ViewModelProvider(store, CloseableViewModel.FACTORY).get(CloseableViewModel.class));

        // A stored entry aborts the clearing.
        CloseableViewModel holding = new ViewModelProvider(store, CloseableViewModel.FACTORY).get(CloseableViewModel.class);
        // The entry is written straight into the backing array and its count, without going
        // through addCloseable.
        holding.closeables.values[0] = "entry";
        holding.closeables.size = 1;
        assertThrows(NullPointerException.class, store::clear);
    }

    @Test
    public void intentExtrasCopyTheGivenEntries() {
        IntentExtras first = new IntentExtras();
        assertTrue(first.values.isEmpty());
        first.values.put("key", "value");
        IntentExtras copy = new IntentExtras(first);
        first.values.clear();
        // The copy holds its own entries, so clearing the source leaves it intact.
        assertEquals("value", copy.values.get("key"));
        assertThrows(NullPointerException.class, () -> new IntentExtras(null));
    }
}
