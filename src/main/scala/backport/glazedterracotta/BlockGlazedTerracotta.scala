/*
 * Defines a glazed terracotta block that carries a dye color and a horizontal facing, plus lookups
 * between colors, blocks, items and stacks. Each instance sets its creative tab, hardness,
 * resistance, pickaxe harvest level and a default north facing, and builds its registry and
 * unlocalized names from the color. Facing is stored in metadata as its ordinal minus 2 and read
 * back by adding 2. Placement turns the block to face opposite the placer's horizontal direction.
 */
package backport
package glazedterracotta

import net.minecraft.block.state.{BlockStateContainer, IBlockState}
import net.minecraft.block.{Block, BlockHorizontal}
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.EntityLivingBase
import net.minecraft.item.{EnumDyeColor, Item, ItemStack}
import net.minecraft.util.math.BlockPos
import net.minecraft.util.{EnumFacing, ResourceLocation}
import net.minecraft.world.World

object BlockGlazedTerracotta {

  /**
   * Any other block, null included, matches the wildcard and yields WHITE, so getColorFromItem
   * does not fail for items that are not glazed terracotta.
   */
  def getColorFromBlock(block: Block) = block match {
    case x: BlockGlazedTerracotta => x.color
    case _ => EnumDyeColor.WHITE
  }

  def getColorFromItem(item: Item) = getColorFromBlock(Block.func_149634_a(item))

  def getColoredItemStack(color: EnumDyeColor) = new ItemStack(getBlockByColor(color))

  /**
   * Each of the 16 dye colors maps to its fixed instance in TerracottaRegistry, so repeated calls
   * return the same block object rather than a new one.
   */
  def getBlockByColor(color: EnumDyeColor) = color match {
    case EnumDyeColor.WHITE => TerracottaRegistry.WHITE
    case EnumDyeColor.ORANGE => TerracottaRegistry.ORANGE
    case EnumDyeColor.MAGENTA => TerracottaRegistry.MAGENTA
    case EnumDyeColor.LIGHT_BLUE => TerracottaRegistry.LIGHT_BLUE
    case EnumDyeColor.YELLOW => TerracottaRegistry.YELLOW
    case EnumDyeColor.LIME => TerracottaRegistry.LIME
    case EnumDyeColor.PINK => TerracottaRegistry.PINK
    case EnumDyeColor.GRAY => TerracottaRegistry.GRAY
    case EnumDyeColor.SILVER => TerracottaRegistry.SILVER
    case EnumDyeColor.CYAN => TerracottaRegistry.CYAN
    case EnumDyeColor.PURPLE => TerracottaRegistry.PURPLE
    case EnumDyeColor.BLUE => TerracottaRegistry.BLUE
    case EnumDyeColor.BROWN => TerracottaRegistry.BROWN
    case EnumDyeColor.GREEN => TerracottaRegistry.GREEN
    case EnumDyeColor.RED => TerracottaRegistry.RED
    case EnumDyeColor.BLACK => TerracottaRegistry.BLACK
  }
}

// The horizontal EnumFacing values start at index 2 (north), so meta is the facing ordinal shifted by 2
class BlockGlazedTerracotta(val color: EnumDyeColor) extends BlockHorizontal(net.minecraft.block.material.Material.field_151576_e) {
  func_149647_a(CreativeTabs.field_78031_c)
  func_149711_c(1.4F)
  setHarvestLevel("pickaxe", 0)
  func_149752_b(2.3333333F)
  // The default state faces north, which is metadata 0 under the ordinal-minus-2 encoding below.
  func_180632_j(field_176227_L.func_177621_b.func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.NORTH))
  setRegistryName(new ResourceLocation("backport", color.func_176610_l() + "_glazed_terracotta"))
  // Upper case the first letter of the name and append the rest of the unlocalized name, e.g. "lightBlue" => "LightBlue"
  func_149663_c("glazedTerracotta" + color.func_176610_l().head.toString.toUpperCase + color.func_176762_d().tail)

  override def func_180661_e() = new BlockStateContainer(this, BlockHorizontal.field_185512_D) // createBlockState

  /**
   * Example: EAST has ordinal 5 and is stored as meta 3, and reading meta 3 adds 2 back to reach
   * EAST; the property only holds horizontal facings, so meta stays within 0 to 3.
   */
  override def func_176201_c(state: IBlockState) = state.func_177229_b(BlockHorizontal.field_185512_D).ordinal() - 2
  // getStateFromMeta
  override def func_176203_a(meta: Int): IBlockState = func_176223_P.func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.values()(meta + 2))
  // This is onBlockPlaced
  override def func_180642_a(world: World, pos: BlockPos, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float, meta: Int, placer: EntityLivingBase) =
    // A placer facing north gets a block facing south, so the block's front turns toward whoever
    // placed it.
    func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO().func_176734_d())
}
