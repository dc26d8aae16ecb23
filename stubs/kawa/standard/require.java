// Stand-in for Kawa 1.x's kawa.standard.require (Maven Central has no Kawa 1.x): finds a module's
// instance by class name: the registered one, else the class's own $instance, registered then.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    public static synchronized Object find(String className) {
        Object instance = ModuleInfo.find(className);
        if (instance == null) {
            try {
                instance = Class.forName(className).getField("$instance").get(null);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot load module " + className, e);
            }
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
