// Stand-in for Minecraft's player.
package net.minecraft;

public class class_1657 {
    public boolean sneaking;
    private final class_1661 inventory = new class_1661();

    public boolean method_5715() {
        return sneaking;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
