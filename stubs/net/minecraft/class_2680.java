// Stand-in for Minecraft's BlockState (class_2680), for running the mod outside the game: a block and
// its property values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Property values sit in a map: reading an absent property gives null and setting one adds it,
 * where the game throws for both.
 */
public class class_2680 {
    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() { return block; }

    public boolean method_27852(class_2248 block) { return this.block == block; }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        return (T) values.get(property);
    }

    public <T extends Comparable<T>> class_2680 method_11657(class_2769<T> property, T value) {
        Map<class_2769<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new class_2680(block, copy);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2680 other && block == other.block && values.equals(other.values);
    }

    @Override
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }

    @Override
    public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
