// Stand-in for the builder's component runtime: what EventDispatcher hands events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's eventName; says whether one ran. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
