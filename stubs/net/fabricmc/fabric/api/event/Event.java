// Stand-in for Fabric API's Event: listeners in the order they registered, and one invoker that calls them all.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /** callAll makes the invoker from the live list of listeners. */
    public Event(Function<List<T>, T> callAll) {
        this.invoker = callAll.apply(listeners);
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
