// Stand-in for Minecraft 1.10.2.
package net.minecraft.stats

import net.minecraft.util.text.TextComponentTranslation

class StatBasic(val statId: String, name: TextComponentTranslation) {
  /**
   * Registers nothing here; Minecraft adds the stat to its stat lists.
   */
  def func_75971_g(): StatBasic = this
}
