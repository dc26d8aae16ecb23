// Stand-in for the builder's component runtime: the registrations of (dispatcher, component name,
// event name), through which components raise their events.
package com.google.appinventor.components.runtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    private static final class Registration {
        final HandlesEventDispatching dispatcher;
        final String componentName;
        final String eventName;

        Registration(HandlesEventDispatching dispatcher, String componentName, String eventName) {
            this.dispatcher = dispatcher;
            this.componentName = componentName;
            this.eventName = eventName;
        }

        boolean is(HandlesEventDispatching dispatcher, String componentName, String eventName) {
            return this.dispatcher == dispatcher && this.componentName.equals(componentName)
                    && this.eventName.equals(eventName);
        }
    }

    private static final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher,
            String componentName, String eventName) {
        if (registrations.stream().noneMatch(r -> r.is(dispatcher, componentName, eventName))) {
            registrations.add(new Registration(dispatcher, componentName, eventName));
        }
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher,
            String componentName, String eventName) {
        registrations.removeIf(r -> r.is(dispatcher, componentName, eventName));
    }

    /**
     * Hands the event to each dispatcher registered for its name, with the component name it was
     * registered under; says whether any of them handled it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (Registration r : registrations) {
            if (r.eventName.equals(eventName)) {
                handled |= r.dispatcher.dispatchEvent(component, r.componentName, eventName, args);
            }
        }
        return handled;
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + '$' + eventName;
    }
}
