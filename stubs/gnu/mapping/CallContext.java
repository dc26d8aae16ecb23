// Stand-in for Kawa 1.x's gnu.mapping.CallContext (Maven Central has no Kawa 1.x): the calling
// thread's state, here the consumer that takes a module's output.
package gnu.mapping;

import gnu.lists.Consumer;

public class CallContext {
    private static final ThreadLocal<CallContext> current = ThreadLocal.withInitial(CallContext::new);

    public Consumer consumer;

    public static CallContext getInstance() {
        return current.get();
    }
}
