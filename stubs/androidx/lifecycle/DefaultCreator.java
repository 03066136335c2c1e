// Stand-in for the lifecycle library's shared default creator: makes a new instance of the class it is given.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

public final class DefaultCreator implements Function1<Class<?>, Object> {
    public static final DefaultCreator INSTANCE = new DefaultCreator();

    @Override
    public Object invoke(Class<?> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + cls, e);
        }
    }
}
