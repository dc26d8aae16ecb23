// Stand-in for Kawa 1.x's kawa.lang.Promise (Maven Central has no Kawa 1.x): a delayed value whose
// thunk runs at the first force only.
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise {
    private Procedure thunk;
    private Object value;

    public Promise(Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (thunk != null) {
            value = thunk.apply0();
            thunk = null;
        }
        return value;
    }
}
