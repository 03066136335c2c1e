package c1;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import util.Checks;

public final class Lazy implements Serializable {

    public Function0 initializer;

    public volatile Object value;

    public final Object lock;

    public Lazy(Function0 initializer) {
        this.initializer = initializer;
        this.value = UninitializedValue.INSTANCE;
        this.lock = this;
    }

    /**
     * The volatile read skips the lock once a value is set; re-reading under the lock stops
     * concurrent callers from running the initializer twice.
     */
    public final Object getValue() {
        Object obj;
        Object current = this.value;
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        if (current == uninitialized) {
            synchronized (this.lock) {
                obj = this.value;
                if (obj == uninitialized) {
                    Function0 init = this.initializer;
                    Checks.checkNotNull(init);
                    // If invoke throws, value stays unset and the initializer is kept, so the next
                    // call retries.
                    obj = init.invoke();
                    this.value = obj;
                    this.initializer = null;
                }
            }
            return obj;
        }
        return current;
    }

    @Override
    public final String toString() {
        // Prints without ever running the initializer.
        if (this.value != UninitializedValue.INSTANCE) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
