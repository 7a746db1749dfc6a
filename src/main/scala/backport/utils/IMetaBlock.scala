/*
 * Blocks implement this to give each metadata value its own unlocalized name.
 */
package backport.utils

trait IMetaBlock {
  def getUnlocalizedName(meta: Int):String
}
