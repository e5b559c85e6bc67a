// Stand-in for Minecraft's Entity (class_1297), for running the mod outside the game: the host sets
// the look vector, spectator and sneaking state through the public fields.
package net.minecraft;

public class class_1297 {
    private class_243 velocity = new class_243(0, 0, 0);
    public boolean field_6037;
    public class_243 lookVector = new class_243(0, 0, 1);
    public boolean spectator;
    public boolean sneaking;

    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public class_243 method_5720() { return lookVector; }
    public boolean method_7325() { return spectator; }
    public boolean method_5715() { return sneaking; }
}
