// Stand-in for Minecraft's item stack.
package net.minecraft;

public class class_1799 {
    private final String name;
    private final int count;

    public class_1799(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public class_2561 method_7964() {
        return () -> name;
    }

    public int method_7947() {
        return count;
    }
}
