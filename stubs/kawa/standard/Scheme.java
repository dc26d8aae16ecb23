// Stand-in for Kawa 1.x's kawa.standard.Scheme (Maven Central has no Kawa 1.x): the language and
// its apply procedures.
package kawa.standard;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();
    private static final ModuleBody module = new ModuleBody() {
        @Override
        public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
            // Selector 1 spreads exactly one list after the procedure; unlike Scheme's apply, no
            // single arguments may come before the list.
            Object[] procArgs = method.selector == 1 ? ((LList) args[1]).toArray()
                    : Arrays.copyOfRange(args, 1, args.length);
            return ((Procedure) args[0]).applyN(procArgs);
        }
    };
    /** (apply proc list): calls proc with the list's elements. */
    public static final ModuleMethod apply = new ModuleMethod(module, 1, "apply", 8194);
    /** (proc arg ...): calls proc with the arguments that follow it. */
    public static final ModuleMethod applyToArgs = new ModuleMethod(module, 2, "applyToArgs", -4095);

    public static Scheme getInstance() {
        return instance;
    }
}
