// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet (Maven Central has no Kawa 1.x):
// (set-field! object name value) sets object's public field of that name.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotSet extends Procedure {
    public static final SlotSet set$Mnfield$Ex = new SlotSet();

    @Override
    public Object applyN(Object[] args) throws ReflectiveOperationException {
        // Sets only a public field, where Kawa also tries a setter method.
        args[0].getClass().getField(args[1].toString()).set(args[0], args[2]);
        return null;
    }
}
