/*
 * Makes view models for a ViewModelProvider: whatever class is requested, create builds a new
 * CloseableViewModel and casts it to that class.
 */
package N0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c0.CloseableViewModel;

/** The factory of CloseableViewModel (kind 17). */
public final class CloseableViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;

    public CloseableViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Class.cast throws ClassCastException when the requested class is neither
        // CloseableViewModel nor one of its supertypes.
        return modelClass.cast(new CloseableViewModel());
    }
}
