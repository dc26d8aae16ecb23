// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod (Maven Central has no Kawa 1.x): a procedure that
// its module runs by selector. The arity is packed as (max << 12) | min; a max of -1 takes any
// number of arguments.
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure {
    public final ModuleBody module;
    public final int selector;
    private final Object name;
    private final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
        this.numArgs = numArgs;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        int min = numArgs & 0xFFF, max = numArgs >> 12;
        if (args.length < min || (max >= 0 && args.length > max)) {
            // Throws a plain IllegalArgumentException, where Kawa throws its WrongArguments.
            throw new IllegalArgumentException("call to '" + name + "' has " + args.length + " arguments; it takes "
                    + (min == max ? Integer.toString(min) : min + " to " + (max < 0 ? "any" : Integer.toString(max))));
        }
        switch (args.length) {
        case 0:
            return module.apply0(this);
        case 1:
            return module.apply1(this, args[0]);
        case 2:
            return module.apply2(this, args[0], args[1]);
        case 3:
            return module.apply3(this, args[0], args[1], args[2]);
        case 4:
            return module.apply4(this, args[0], args[1], args[2], args[3]);
        default:
            return module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + name + ">";
    }
}
