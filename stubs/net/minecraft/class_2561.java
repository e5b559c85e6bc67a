// Stand-in for Minecraft's Text (class_2561), for running the mod outside the game: literal text only.
package net.minecraft;

public interface class_2561 {
    String getString();

    static class_2561 method_43470(String string) {
        return () -> string;
    }
}
