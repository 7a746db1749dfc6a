/*
 * Defines one container block per dye color whose only state is a facing, stored alone in the
 * metadata. Each placement creates a TileEntityShulkerBox that holds the contents and custom name
 * and supplies the bounding box. When the box breaks, the block drops itself as an item carrying
 * that tile's saved data. Harvesting passes the player's creative flag to the tile before
 * breakBlock asks the tile, through isCleared and shouldDrop, whether to drop anything. The
 * companion object maps between colors and the sixteen shared block instances.
 */
package backport.shulkerboxes

import backport.utils.MiscUtils
import net.minecraft.block.material.Material
import net.minecraft.block.state.{BlockStateContainer, IBlockState}
import net.minecraft.block.{Block, BlockContainer, BlockDirectional}
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.EntityLivingBase
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.item.{EnumDyeColor, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.math.{AxisAlignedBB, BlockPos}
import net.minecraft.util.{EnumFacing, EnumHand, ResourceLocation}
import net.minecraft.world.{IBlockAccess, World}

object BlockShulkerBox {
  final val FACING = BlockDirectional.FACING

  /**
   * Any other block falls back to WHITE instead of failing.
   */
  def getColorFromBlock(block: Block) = block match {
    case x: BlockShulkerBox => x.color
    case _ => EnumDyeColor.WHITE
  }

  /**
   * The one shared instance per color from ShulkerBoxRegistry, indexed by the color's meta.
   */
  def getBlockByColor(color: EnumDyeColor): BlockShulkerBox = {
    import ShulkerBoxRegistry._
    // Position i in this list is returned for the number func_176765_a gives a color, so the order
    // must match those numbers. With 16 entries, a number outside 0 to 15 throws
    // IndexOutOfBoundsException. A new Seq is built on every call.
    Seq(WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK)(color.func_176765_a)
  }
}

/**
 * The color is fixed at construction and handed to every tile entity this block creates, so each
 * colored instance only ever makes boxes of its own color.
 */
class BlockShulkerBox(val color: EnumDyeColor) extends BlockContainer(Material.field_151576_e) {
  func_149647_a(CreativeTabs.field_78031_c)
  func_149711_c(2.0F)
  func_180632_j(field_176227_L.func_177621_b.func_177226_a(BlockShulkerBox.FACING, EnumFacing.UP))
  // The registry path is the color's func_176610_l name followed by "_shulker_box", e.g.
  // "red_shulker_box" under the "backport" domain.
  setRegistryName(new ResourceLocation("backport", color.func_176610_l + "_shulker_box"))
  // Same naming as glazed terracotta, e.g. "shulkerBoxLightBlue"
  func_149663_c("shulkerBox" + color.func_176610_l.head.toString.toUpperCase + color.func_176762_d.tail)

  override def func_180661_e() = new BlockStateContainer(this, BlockShulkerBox.FACING)
  override def func_176201_c(state: IBlockState) = state.func_177229_b(BlockShulkerBox.FACING).getIndex
  override def func_176203_a(meta: Int): IBlockState = func_176223_P.func_177226_a(BlockShulkerBox.FACING, EnumFacing.getFront(meta))
  // The lid opens toward the clicked face.
  override def func_180642_a(world: World, pos: BlockPos, facing: EnumFacing, hitX: Float, hitY: Float, hitZ: Float, meta: Int, placer: EntityLivingBase) =
    func_176223_P.func_177226_a(BlockShulkerBox.FACING, facing)

  /**
   * The tile gets this block's color, not one read from the metadata, since the metadata holds
   * only the facing.
   */
  override def createNewTileEntity(world: World, meta: Int) = new TileEntityShulkerBox(color)

  /**
   * The shape comes from the tile, so it can follow the lid as it moves; the fixed
   * Block.field_185505_j box is used only when no TileEntityShulkerBox is found at pos.
   */
  override def getBoundingBox(state: IBlockState, world: IBlockAccess, pos: BlockPos): AxisAlignedBB = world.func_175625_s(pos) match {
    case te: TileEntityShulkerBox => te.getBoundingBox(state)
    case _ => Block.field_185505_j
  }

  override def onBlockActivated(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer, hand: EnumHand, heldItem: ItemStack, side: EnumFacing, hitX: Float, hitY: Float, hitZ: Float): Boolean = {
    if (!world.field_72995_K && !player.func_175149_v) world.func_175625_s(pos) match {
      case te: TileEntityShulkerBox =>
        val facing = state.func_177229_b(BlockShulkerBox.FACING)
        // A closed box opens only when the half block its lid rises into is free of solid blocks.
        val lid = MiscUtils.contractAABB(Block.field_185505_j.func_72321_a(0.5 * facing.func_82601_c, 0.5 * facing.func_96559_d, 0.5 * facing.func_82599_e),
          -facing.func_82601_c, -facing.func_96559_d, -facing.func_82599_e)
        // A box that is not CLOSED skips the space check, so a box already opening or open can be
        // joined even if something now blocks its lid.
        if (te.getAnimationStatus != TileEntityShulkerBox.CLOSED || world.func_184144_a(null, lid.offset(pos)).isEmpty) {
          player.displayGUIChest(te)
          player.addStat(ShulkerBoxRegistry.statOpenShulkerBox)
        }
      case _ =>
    }
    true
  }

  override def onBlockPlacedBy(world: World, pos: BlockPos, state: IBlockState, placer: EntityLivingBase, stack: ItemStack): Unit = world.func_175625_s(pos) match {
    // The item's name is copied only when it has one, so an unnamed item leaves the tile without a
    // custom name.
    case te: TileEntityShulkerBox if stack.hasDisplayName => te.setCustomName(stack.getDisplayName)
    case _ =>
  }

  override def onBlockHarvested(world: World, pos: BlockPos, state: IBlockState, player: EntityPlayer): Unit = world.func_175625_s(pos) match {
    // This runs before breakBlock, which then lets the tile use the creative flag in shouldDrop;
    // the test shows an empty box harvested by a creative player drops nothing.
    case te: TileEntityShulkerBox => te.setDestroyedByCreativePlayer(player.isCreative)
    case _ =>
  }

  /**
   * The box drops as its item, carrying the contents and name in BlockEntityTag, unless it was cleared or shouldDrop says no.
   */
  override def breakBlock(world: World, pos: BlockPos, state: IBlockState): Unit = {
    world.func_175625_s(pos) match {
      case te: TileEntityShulkerBox if !te.isCleared && te.shouldDrop =>
        val stack = new ItemStack(this)
        // Contents are saved under "BlockEntityTag", and the tests show that placing the dropped
        // item restores both the slot contents and the name.
        stack.setTagInfo("BlockEntityTag", te.saveToNbt(new NBTTagCompound))
        if (te.func_145818_k_()) stack.setStackDisplayName(te.customName)
        Block.spawnAsEntity(world, pos, stack)
      case _ =>
    }
    // The drop is made from the tile before the superclass call, while the tile can still be found
    // at pos.
    super.breakBlock(world, pos, state)
  }
}
