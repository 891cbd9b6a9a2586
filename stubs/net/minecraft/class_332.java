// Stand-in for Minecraft's draw context: the stand-in renderer, printing each line it draws.
package net.minecraft;

public class class_332 {
    public void method_51433(class_327 renderer, String text, int x, int y, int color, boolean shadow) {
        System.out.printf("(%d, %d) %06X%s %s%n", x, y, color, shadow ? " shadow" : "", text);
    }
}
