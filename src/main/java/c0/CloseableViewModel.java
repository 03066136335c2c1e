package c0;

import N0.CloseableViewModelFactory;

import androidx.lifecycle.ViewModel;

import p.SparseObjectArray;

public final class CloseableViewModel extends ViewModel {
    public static final CloseableViewModelFactory FACTORY = new CloseableViewModelFactory(17);
    public final SparseObjectArray closeables = new SparseObjectArray();

    /**
     * Clearing hook: it returns normally only when nothing is stored, and then nulls every slot
     * and resets the size to zero.
     */
    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        SparseObjectArray closeables = this.closeables;
        int size = closeables.size;
        if (size > 0) {
            // Any stored entry aborts the clearing
            throw null;
        }
        Object[] values = closeables.values;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        closeables.size = 0;
    }
}
