// Stand-in for Minecraft's chest screen, a target of the mod's mixin.
package net.minecraft;

public class class_476 {
}
