/*
 * Keeps, for each world, the set of positions tracked by MagmaBurnHandler. It saves that set in
 * the world's storage as a list of "x,y,z" strings under one key, and get hands out the one stored
 * instance.
 */
package backport.misc

import net.minecraft.nbt.{NBTTagCompound, NBTTagList, NBTTagString}
import net.minecraft.util.math.BlockPos
import net.minecraft.world.{World, WorldSavedData}

object MagmaBurnWSD{
  def get(world: World): MagmaBurnWSD = {
    val storage = world.getPerWorldStorage
    var instance = storage.func_75742_a(classOf[MagmaBurnWSD],"backport:magmablocks").asInstanceOf[MagmaBurnWSD]

    // An instance is created and registered under the key only when storage holds none, so later
    // calls return that same object.
    if (instance == null)
    {
      instance = new MagmaBurnWSD
      storage.func_75745_a("backport:magmablocks", instance)
    }

    instance
  }
}

class MagmaBurnWSD(val dataname: String = "backport:magmablocks") extends WorldSavedData(dataname) {

  /**
   * As a Set, adding a position twice keeps one copy.
   */
  var posList = Set[BlockPos]()

  override def func_76184_a(nbt: NBTTagCompound): Unit = {
    val list = nbt.func_150295_c("posList",8)
    for(i <- 0 until list.func_74745_c){
      val str = list.func_150307_f(i)
      // An entry "3,64,-2" becomes 3, 64 and -2; a malformed entry makes parseInt throw.
      val pos = str.split(",").map(Integer.parseInt)
      posList += new BlockPos(pos(0),pos(1),pos(2))
    }
  }

  override def func_189551_b(nbt: NBTTagCompound): NBTTagCompound = {
    val list = new NBTTagList
    posList.map(pos => s"${pos.func_177958_n},${pos.func_177956_o},${pos.func_177952_p}").foreach(str => list.func_74742_a(new NBTTagString(str)))
    nbt.func_74782_a("posList",list)
    nbt
  }
}
