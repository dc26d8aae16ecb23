// Stand-in for Kawa 1.x's gnu.kawa.reflect.Invoke (Maven Central has no Kawa 1.x), by reflection:
// (make class-name arg ...) calls a public constructor, (invoke object name arg ...) a public
// method, the first whose parameters take the arguments. A number is narrowed to a numeric
// parameter; a boolean result is Boolean.TRUE or Boolean.FALSE.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke(true);
    public static final Invoke invoke = new Invoke(false);

    private final boolean isMake;

    private Invoke(boolean isMake) {
        this.isMake = isMake;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = isMake ? Class.forName(args[0].toString()) : args[0].getClass();
        Object[] callArgs = Arrays.copyOfRange(args, isMake ? 1 : 2, args.length);
        Executable[] candidates = isMake ? type.getConstructors() : type.getMethods();
        try {
            // Takes the first candidate that fits, in the order reflection lists them, where Kawa
            // picks the most specific method.
            for (Executable candidate : candidates) {
                if (!isMake && !candidate.getName().equals(args[1].toString())) {
                    continue;
                }
                Object[] converted = convert(candidate.getParameterTypes(), callArgs);
                if (converted != null) {
                    Object result = isMake ? ((Constructor<?>) candidate).newInstance(converted)
                            : ((Method) candidate).invoke(args[0], converted);
                    // Reflection may box a boolean result anew; Scheme's booleans are the two constants.
                    return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                }
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
        throw new IllegalArgumentException("no " + (isMake ? "constructor" : "method " + args[1]) + " of "
                + type.getName() + " takes " + Arrays.toString(callArgs));
    }

    private static Object[] convert(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] converted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = MethodType.methodType(types[i]).wrap().returnType();
            Object arg = args[i];
            if (arg instanceof Number && Number.class.isAssignableFrom(type) && !type.isInstance(arg)) {
                Number number = (Number) arg;
                arg = type == Integer.class ? (Object) number.intValue()
                        : type == Long.class ? (Object) number.longValue()
                        : type == Float.class ? (Object) number.floatValue()
                        : type == Double.class ? (Object) number.doubleValue() : arg;
            }
            if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
                return null;
            }
            converted[i] = arg;
        }
        return converted;
    }
}
