// Stand-in for Minecraft's handled screen, with a 176 x 166 panel.
package net.minecraft;

public abstract class class_465<T extends class_1703> {
    protected final T field_2797;
    protected final class_310 field_22787 = class_310.method_1551();
    protected final class_327 field_22793 = field_22787.field_1772;
    protected final int field_22789 = field_22787.method_22683().method_4486();
    protected final int field_22790 = field_22787.method_22683().method_4502();
    protected final int field_2792 = 176;
    protected final int field_2779 = 166;

    /**
     * Inventory and title are ignored here; Minecraft's screen keeps both.
     */
    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        this.field_2797 = handler;
    }
}
