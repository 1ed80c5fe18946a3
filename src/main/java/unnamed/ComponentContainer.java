package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Holds components; a factory asks it for one of a type, or for all of a key's type. */
public class ComponentContainer {
    private final List<Object> components;

    public ComponentContainer(Object... components) {
        this.components = new ArrayList<>(Arrays.asList(components));
    }

    public Object get(Class type) {
        for (Object component : this.components) {
            if (type.isInstance(component)) {
                return component;
            }
        }
        return null;
    }

    public Set setOf(ComponentKey key) {
        Set result = new HashSet();
        for (Object component : this.components) {
            if (key.type.isInstance(component)) {
                result.add(component);
            }
        }
        return result;
    }
}
