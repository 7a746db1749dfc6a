// Stand-in for Minecraft 1.10.2.
package net.minecraft.util.datafix.walkers

import net.minecraft.util.datafix.IDataWalker

/** Walks the item lists under `keys` of the tile entities saved with the id `name`. */
class ItemStackDataLists(val name: String, val keys: String*) extends IDataWalker
