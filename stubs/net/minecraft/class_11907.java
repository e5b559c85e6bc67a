// Stand-in for Minecraft's AbstractInput (class_11907, 1.21.9+), for running the mod outside the game:
// the mouse click or key that pressed a widget.
package net.minecraft;

public class class_11907 {
}
