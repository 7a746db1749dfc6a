package backport.utils

import net.minecraft.init.Blocks
import net.minecraft.item.{Item, ItemStack}
import net.minecraft.nbt.{NBTTagCompound, NBTTagList}
import java.util

object ItemStackUtils {
  val emptyStack: ItemStack = new ItemStack(null.asInstanceOf[Item])

  //makeshift emptiness check
  def isStackEmpty(stack:ItemStack):Boolean = {
    // A stack counts as empty if it is null, has no item, no items left, or damage outside
    // -32768..65535.
    if (stack == null || stack == emptyStack || stack.func_77973_b() == null || stack.func_77973_b() == Item.func_150898_a(Blocks.field_150350_a) || stack.field_77994_a <= 0 || stack.func_77952_i() < -32768 || stack.func_77952_i() > 65535) true
    else false
  }

  //makeshift split of a stack in a list
  def getAndSplit(stacks: util.List[ItemStack], slot: Int, amount: Int): ItemStack = {
    // Returns null instead of splitting when the slot is out of range, the stack is empty or
    // amount is not positive; a slot split down to nothing is emptied.
    return if (slot >= 0 && slot < stacks.size && !isStackEmpty(stacks.get(slot)) && amount > 0) {
      val split = stacks.get(slot).func_77979_a(amount)
      if (isStackEmpty(stacks.get(slot))) stacks.set(slot, null)
      split
    }
    else null
  }

  //makeshift removal of a stack from a list
  def getAndRemove(stacks: util.List[ItemStack], slot: Int): ItemStack = if (slot >= 0 && slot < stacks.size) stacks.set(slot, null)
  else null

  def saveAllItems(tag: NBTTagCompound, list: Array[ItemStack]):NBTTagCompound = saveAllItems(tag, list, true)

  def saveAllItems(tag: NBTTagCompound, list: Array[ItemStack], saveEmpty:Boolean):NBTTagCompound = {
    val tagList = new NBTTagList
    for (i<-0 until list.length){
      val stack = list(i)
      if (!isStackEmpty(stack)){
        val innerTag = new NBTTagCompound
        // The slot index is cut to a byte, so 200 is stored as -56; loadAllItems masks it back.
        innerTag.func_74774_a("Slot", i.asInstanceOf[Byte])
        stack.func_77955_b(innerTag)
        tagList.func_74742_a(innerTag)
      }
    }
    // With saveEmpty true, an empty "Items" list is still written.
    if (!tagList.func_82582_d() || saveEmpty) tag.func_74782_a("Items", tagList)
    return tag
  }

  def loadAllItems(tag: NBTTagCompound, listIn: Array[ItemStack]):Array[ItemStack] = {
    var list = listIn
    val tagList = tag.func_150295_c("Items", 10)

    for (i<- 0 until tagList.func_74745_c()){
      val innerTag = tagList.func_150305_b(i)
      // Masking undoes the signed byte, e.g. -56 becomes 200.
      val index = innerTag.func_74771_c("Slot") & 255
      if (0 until list.length contains index){
        // Builds a new array, so callers must use the returned one; out-of-range slots are
        // skipped.
        list = (list.slice(0, index) :+ ItemStack.func_77949_a(innerTag)) ++ list.slice(index+1, list.length)
      }
    }
    return list
  }
}
