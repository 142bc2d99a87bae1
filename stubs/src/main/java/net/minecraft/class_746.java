// Stand-in for Minecraft's client player: only whether there is one.
package net.minecraft;

public class class_746 {
}
