// Stand-in for the builder's Scheme runtime (com.google.youngandroid.runtime), in the few members
// that the screen calls: the current form, its environment, and calls to components and
// primitives with their arguments coerced to the blocks' types (text, number, boolean, any).
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

/**
 * Only the members the screen calls are here: no error handling, no lists, no live-development
 * support.
 */
public class runtime extends ModuleBody implements Runnable {
    /** Whether the screen is being set up by the live-development companion. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static final runtime $instance = new runtime();
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 1, "yail-equal?", 8194);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 2, "close-application", 0);

    /** The module's body: its definitions are the static fields above, so there is nothing left to run. */
    @Override
    public void run() {
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** The component of that name in the current form's environment; the form answers to its own. */
    private static Object lookupComponent(Object name) throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        return name == SlotGet.field.apply2(form, "formNameSymbol") ? form
                : form.lookupInFormEnvironment((Symbol) name);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type)
            throws Throwable {
        return Invoke.invoke.apply3(lookupComponent(component), property, coerce(value, type));
    }

    public static Object callComponentMethod(Object component, Object method, Object args, Object types)
            throws Throwable {
        Object[] callArgs = coerceAll(args, types, 2);
        callArgs[0] = lookupComponent(component);
        callArgs[1] = method;
        return Invoke.invoke.applyN(callArgs);
    }

    public static Object callYailPrimitive(Object primitive, Object args, Object types, Object name)
            throws Throwable {
        // The name is ignored, so a bad argument is reported only by value and type, not as a bad
        // call to the named primitive as in App Inventor.
        return ((Procedure) primitive).applyN(coerceAll(args, types, 0));
    }

    /** The values coerced to their types, after offset free places. */
    private static Object[] coerceAll(Object values, Object types, int offset) {
        Object[] valueArray = ((LList) values).toArray(), typeArray = ((LList) types).toArray();
        Object[] coerced = new Object[offset + valueArray.length];
        for (int i = 0; i < valueArray.length; i++) {
            coerced[offset + i] = coerce(valueArray[i], typeArray[i]);
        }
        return coerced;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
        case "text":
            if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean) {
                return value.toString();
            }
            break;
        case "number":
            if (value instanceof Number) {
                return value;
            }
            if (value instanceof CharSequence) {
                try {
                    return Double.valueOf(value.toString());
                } catch (NumberFormatException e) {
                    break;
                }
            }
            break;
        case "boolean":
            if (value instanceof Boolean) {
                return value;
            }
            break;
        default:
            return value;
        }
        throw new YailRuntimeError("The value " + getDisplayRepresentation(value) + " cannot be used as " + type,
                "Bad argument");
    }

    /** The screen's components hand texts, numbers and booleans, which need no sanitizing. */
    public static Object sanitizeComponentData(Object data) {
        // Hands data back unchanged, where App Inventor's runtime turns Java lists and other
        // component values into YAIL values.
        return data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static Object getDisplayRepresentation(Object value) {
        return String.valueOf(value);
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) {
        ((Form) $Stthis$Mnform$St).addToFormEnvironment(name, value);
    }

    /**
     * Creates the component in its container, sets the form's field of its name, binds it in the
     * form's environment, then sets its properties with the thunk.
     */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Form form = (Form) $Stthis$Mnform$St;
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3(form, name, component);
        form.addToFormEnvironment((Symbol) name, component);
        return Scheme.applyToArgs.apply1(initThunk);
    }

    /** close-application: the current form finishes. */
    @Override
    public Object apply0(ModuleMethod method) {
        ((Form) $Stthis$Mnform$St).finish();
        return null;
    }

    /** yail-equal?: texts are equal when their characters are; other values when they are equal. */
    @Override
    public Object apply2(ModuleMethod method, Object value1, Object value2) {
        // Unlike App Inventor's yail-equal?, a number and a text that reads as that number are not
        // equal here, and neither are equal numbers of different classes, such as an IntNum 1 and
        // a Double 1.0.
        return value1 instanceof CharSequence && value2 instanceof CharSequence
                ? value1.toString().equals(value2.toString()) : java.util.Objects.equals(value1, value2);
    }
}
