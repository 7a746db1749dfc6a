// Stand-in for Minecraft 1.10.2: a DataFixer that keeps the walkers handed to it.
package net.minecraft.util.datafix

import scala.collection.mutable.ArrayBuffer

trait IDataWalker

class FixTypes

object FixTypes {
  val BLOCK_ENTITY = new FixTypes
}

class DataFixer {
  val walkers = ArrayBuffer[(FixTypes, IDataWalker)]()
  def func_188258_a(fixType: FixTypes, walker: IDataWalker): Unit = walkers += ((fixType, walker))
}
