// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet (Maven Central has no Kawa 1.x):
// (field object name) reads object's public field of that name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet extends Procedure {
    public static final SlotGet field = new SlotGet();

    @Override
    public Object applyN(Object[] args) throws ReflectiveOperationException {
        // Reads only a public field, where Kawa also tries a getter method.
        return args[0].getClass().getField(args[1].toString()).get(args[0]);
    }
}
