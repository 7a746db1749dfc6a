package backport

import java.io.ByteArrayOutputStream

import net.minecraft.entity.player.EntityPlayer
import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.crafting.CraftingManager
import net.minecraft.item.{ItemBlock, ItemStack}
import net.minecraft.util.EnumFacing
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World
import net.minecraftforge.fml.common.Loader

/** Starts the mod once per JVM through the stand-in's loader, on the side of the first call. */
object Start {
  private var printed: String = _

  /** What the start printed. */
  def apply(side: String = "server"): String = synchronized {
    if (printed == null) {
      val out = new ByteArrayOutputStream
      Console.withOut(out)(Loader.main(Array(side)))
      printed = out.toString
    }
    printed
  }

  def world: World = {
    apply()
    Loader.server.func_130014_f_
  }

  def tick(ticks: Int): Unit = (1 to ticks).foreach(_ => world.tick())

  /** The recipe's result for the stacks laid row by row in a 3x3 grid. */
  def craft(stacks: ItemStack*): ItemStack = {
    val grid = new InventoryCrafting(null, 3, 3)
    for ((stack, i) <- stacks.zipWithIndex) grid.func_70299_a(i, stack)
    CraftingManager.func_77594_a.findMatchingRecipe(grid, world)
  }

  /** A player at the position, looking along the yaw (0 is south). */
  def player(x: Double, y: Double, z: Double, yaw: Float = 0): EntityPlayer = {
    val player = new EntityPlayer(world)
    player.setPosition(x, y, z)
    player.rotationYaw = yaw
    player
  }

  /** The player uses the block item against a face of the clicked block. */
  def use(stack: ItemStack, player: EntityPlayer, clicked: BlockPos, face: EnumFacing): Unit =
    stack.func_77973_b.asInstanceOf[ItemBlock].onItemUse(stack, player, world, clicked, face)
}
