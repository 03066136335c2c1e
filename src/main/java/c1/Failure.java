package c1;

import java.io.Serializable;

import util.Checks;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable exception) {
        // A null exception is rejected here, which lets hashCode call exception.hashCode() without
        // a null check.
        Checks.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Failure) && Checks.areEqual(this.exception, ((Failure) obj).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
