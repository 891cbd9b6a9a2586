// Stand-in for Minecraft's shulker box screen, a target of the mod's mixin.
package net.minecraft;

public class class_495 {
}
