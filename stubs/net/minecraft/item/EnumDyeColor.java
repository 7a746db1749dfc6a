// Stand-in for Minecraft 1.10.2: the 16 colours, by block meta.
package net.minecraft.item;

public enum EnumDyeColor {
    WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

    /** The dye item's damage runs the other way round. */
    public static EnumDyeColor byDyeDamage(int damage) {
        return values()[15 - (damage & 15)];
    }

    public int func_176765_a() {
        return ordinal();
    }

    public int func_176767_b() {
        return 15 - ordinal();
    }

    public String func_176610_l() {
        return name().toLowerCase();
    }

    public String func_176762_d() {
        return this == LIGHT_BLUE ? "lightBlue" : func_176610_l();
    }
}
