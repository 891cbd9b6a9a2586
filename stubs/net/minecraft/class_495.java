// Stand-in for Minecraft's shulker box screen.
package net.minecraft;

public class class_495 {
}
