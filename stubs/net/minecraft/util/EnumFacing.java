// Stand-in for Minecraft 1.10.2: the six faces, in the game's order.
package net.minecraft.util;

public enum EnumFacing {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    EnumFacing(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static EnumFacing getFront(int index) {
        return values()[Math.abs(index % 6)];
    }

    public int getIndex() {
        return ordinal();
    }

    public EnumFacing getOpposite() {
        return values()[ordinal() ^ 1];
    }

    public EnumFacing func_176734_d() {
        return getOpposite();
    }

    public int func_82601_c() {
        return x;
    }

    public int func_96559_d() {
        return y;
    }

    public int func_82599_e() {
        return z;
    }

    /** A quarter turn clockwise seen from above; up and down stay. */
    public EnumFacing rotateY() {
        for (EnumFacing facing : values())
            if (y == 0 && facing.x == -z && facing.z == x) return facing;
        return this;
    }
}
