// Stand-in for Minecraft's player inventory.
package net.minecraft;

public class class_1661 implements class_1263 {
}
