// Stand-in for Minecraft's action result; pass lets the game go on with its own handling.
package net.minecraft;

public enum class_1269 {
    field_5811
}
