// Stand-in for Minecraft's Blocks (class_2246), for running the mod outside the game: the blocks the
// mod reads.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10293 = new class_2302("wheat", 7);
    public static final class_2248 field_10609 = new class_2302("carrots", 7);
    public static final class_2248 field_10247 = new class_2302("potatoes", 7);
    public static final class_2248 field_10341 = new class_2302("beetroots", 3);
    public static final class_2248 field_9974 = new class_2421("nether_wart");
}
