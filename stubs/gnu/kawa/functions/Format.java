// Stand-in for Kawa 1.x's gnu.kawa.functions.Format (Maven Central has no Kawa 1.x): formats with
// ~A, a value's printed form, the one directive used here.
package gnu.kawa.functions;

public class Format {
    /** args[argStart] is the format; the values follow it. */
    public static String formatToString(int argStart, Object... args) {
        // Only ~A is read; other directives, even ~a, stay as written.
        String[] parts = args[argStart].toString().split("~A", -1);
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append(args[argStart + i]).append(parts[i]);
        }
        return out.toString();
    }
}
