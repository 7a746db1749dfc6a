// Stand-in for Minecraft 1.10.2.
package net.minecraft.creativetab

/**
 * Tabs here hold no label or icon.
 */
class CreativeTabs

object CreativeTabs {
  val field_78030_b, field_78031_c, field_78035_l, REDSTONE = new CreativeTabs
}
