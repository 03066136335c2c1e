/*
 * Unchecked exception that carries a message and the fragment it concerns; the constructor checks
 * the fragment for null.
 */
package app.strictmode;

import androidx.fragment.app.Fragment;

import util.Checks;

public final class StrictModeViolation extends RuntimeException {

    public final Fragment fragment;

    public StrictModeViolation(Fragment fragment, String message) {
        super(message);
        Checks.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
    }
}
