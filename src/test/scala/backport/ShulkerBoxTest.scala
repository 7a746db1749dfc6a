/*
 * JUnit tests of shulker boxes in the shared Start.world: per-color registration and recipes,
 * opening with the lid animation and sounds, slot rules for players and automation, drops and NBT
 * round trips, the loot table pool and the data fixer. The open helper calls RED's
 * onBlockActivated directly on whatever box is at pos, and drops collects the stacks of every
 * loaded EntityItem.
 */
package backport

import backport.misc.Smelting
import backport.shulkerboxes.TileEntityShulkerBox.{CLOSED, CLOSING, OPENED, OPENING}
import backport.shulkerboxes._
import backport.utils.ItemStackUtils
import net.minecraft.entity.Entity
import net.minecraft.entity.item.EntityItem
import net.minecraft.entity.player.EntityPlayer
import net.minecraft.init.{Blocks, Items}
import net.minecraft.item.{EnumDyeColor, Item, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.datafix.FixTypes
import net.minecraft.util.datafix.walkers.ItemStackDataLists
import net.minecraft.util.math.BlockPos
import net.minecraft.util.{EnumFacing, EnumHand, ResourceLocation}
import net.minecraft.world.storage.loot.{LootEntryTable, LootTable}
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.LootTableLoadEvent
import net.minecraftforge.fml.common.FMLCommonHandler
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

class ShulkerBoxTest {
  private val world = Start.world
  private def nuggets(count: Int) = new ItemStack(Smelting.IRONNUGGET, count)
  private def boxAt(pos: BlockPos) = world.func_175625_s(pos).asInstanceOf[TileEntityShulkerBox]
  private def open(pos: BlockPos, player: EntityPlayer) =
    // Calling onBlockActivated on RED works for any box here, since the block reads everything it
    // needs from the world and the tile.
    ShulkerBoxRegistry.RED.onBlockActivated(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, null, EnumFacing.UP, 0, 0, 0)
  private def drops = world.loadedEntityList.collect { case item: EntityItem => item.getEntityItem }

  @Test def everyColourHasABoxWithItsItemAndRecipesMakeAndDyeBoxesKeepingTheirNbt(): Unit = {
    for (color <- EnumDyeColor.values) {
      val box = BlockShulkerBox.getBlockByColor(color)
      assertEquals(color.func_176610_l + "_shulker_box", box.getRegistryName.func_110623_a)
      assertEquals(1, Item.func_150898_a(box).asInstanceOf[ItemShulkerBox].getItemStackLimit)
    }
    val shell = new ItemStack(ShulkerBoxRegistry.shulkerShell)
    // Shell, chest and shell fill slots 0, 3 and 6, one column, which is the purple box recipe.
    val purple = Start.craft(shell, null, null, new ItemStack(Blocks.CHEST), null, null, shell)
    assertEquals(Item.func_150898_a(ShulkerBoxRegistry.PURPLE), purple.func_77973_b)
    purple.setTagInfo("BlockEntityTag", ItemStackUtils.saveAllItems(new NBTTagCompound, Array(nuggets(5))))
    purple.setStackDisplayName("Loot")
    // Purple is dyed red with one item and the name "Loot" stored; the red result must keep both,
    // showing the coloring recipe copies the whole tag.
    val red = Start.craft(null, purple, null, null, new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.RED.func_176767_b))
    assertEquals(Item.func_150898_a(ShulkerBoxRegistry.RED), red.func_77973_b)
    assertEquals("Loot", red.getDisplayName)
    assertEquals(1, red.getTagCompound.getCompoundTag("BlockEntityTag").func_150295_c("Items", 10).func_74745_c)
  }

  @Test def rightClickOpensAnUnblockedBoxWhoseLidOpensAndClosesWithSoundsPushingEntitiesOut(): Unit = {
    val pos = BlockPos(0, 10, 0)
    val player = Start.player(0.5, 10, 3)
    // Clicking the EAST face of the block west of pos gives a box facing EAST.
    Start.use(new ItemStack(ShulkerBoxRegistry.RED), player, pos.func_177976_e, EnumFacing.EAST)
    assertEquals(EnumFacing.EAST, world.func_180495_p(pos).func_177229_b(BlockShulkerBox.FACING))
    world.func_175698_g(pos)
    Start.use(new ItemStack(ShulkerBoxRegistry.RED), player, pos.func_177977_b, EnumFacing.UP)
    world.func_175656_a(pos.func_177984_a, Blocks.CHEST.func_176223_P)
    open(pos, player)
    // A chest above the box keeps a CLOSED box from opening, so no container is open.
    assertNull(player.openContainer)
    world.func_175698_g(pos.func_177984_a)
    val onLid = new Entity(world)
    onLid.setPosition(0.5, 11, 0.5)
    world.func_72838_d(onLid)

    open(pos, player)
    // 27 box slots plus 36 player slots.
    assertEquals(27 + 36, player.openContainer.field_75151_b.size)
    assertEquals(1, player.stats(ShulkerBoxRegistry.statOpenShulkerBox))
    val box = boxAt(pos)
    assertEquals((OPENING, ShulkerBoxRegistry.soundEventOpen), (box.getAnimationStatus, world.sounds.last))
    Start.tick(9)
    assertEquals(OPENING, box.getAnimationStatus)
    // Progress is 0.9 after 9 ticks, so it grows by 0.1 a tick and reaches OPENED at tick 10.
    assertEquals(0.9F, box.getProgress(1), 1e-6F)
    Start.tick(1)
    assertEquals((OPENED, 1.0F), (box.getAnimationStatus, box.getProgress(1)))
    // The entity resting on the lid at y 11 is pushed up to 11.5, half a block, matching the lid's
    // full rise.
    assertEquals(11.5, onLid.field_70163_u, 1e-6)
    player.openContainer.func_75134_a(player)
    assertEquals((CLOSING, ShulkerBoxRegistry.soundEventClose), (box.getAnimationStatus, world.sounds.last))
    Start.tick(10)
    assertEquals(CLOSED, box.getAnimationStatus)
  }

  @Test def shiftClickMovesStacksBothWaysAndBoxesAreRefusedByHandAndByAutomation(): Unit = {
    val pos = BlockPos(0, 20, 0)
    world.func_175656_a(pos, ShulkerBoxRegistry.RED.func_176223_P)
    val player = Start.player(0.5, 20, 2)
    open(pos, player)
    // Container slots 0 to 26 are the box's, the player's main inventory follows from 27, and the
    // hotbar starts at 54.
    val (container, box, hotbar) = (player.openContainer, boxAt(pos), 27 + 27)
    player.inventory.func_70299_a(0, nuggets(64))
    container.func_82846_b(player, hotbar)
    assertNull(player.inventory.func_70301_a(0))
    container.func_82846_b(player, 0)
    assertNull(box.func_70301_a(0))
    // Shift-clicking box slot 0 puts the 64 nuggets into hotbar slot 8, not slot 0, even though
    // slot 0 is empty.
    assertEquals(64, player.inventory.func_70301_a(8).field_77994_a)
    container.func_82846_b(player, hotbar + 8)
    assertEquals(64, box.func_70301_a(0).field_77994_a)

    val redBox = new ItemStack(ShulkerBoxRegistry.RED)
    player.inventory.func_70299_a(1, redBox)
    container.func_82846_b(player, hotbar + 1)
    assertSame(redBox, player.inventory.func_70301_a(1))
    assertFalse(container.field_75151_b.get(1).func_75214_a(redBox))
    assertEquals(27, box.func_180463_a(EnumFacing.DOWN).distinct.length)
    // From either side, automation may neither insert nor extract a box item, yet it can move
    // nuggets.
    assertFalse(box.func_180462_a(1, redBox, EnumFacing.UP) || box.func_180461_b(1, redBox, EnumFacing.DOWN))
    assertTrue(box.func_180462_a(1, nuggets(1), EnumFacing.UP) && box.func_180461_b(0, nuggets(1), EnumFacing.DOWN))
    assertEquals(64, box.func_70304_b(0).field_77994_a)
    assertNull(box.func_70301_a(0))
    box.func_70299_a(2, nuggets(5))
    // Removing 64 from a slot that holds 5 returns those 5 and empties the slot.
    assertEquals(5, box.func_70298_a(2, 64).field_77994_a)
    assertNull(box.func_70301_a(2))
  }

  @Test def aBrokenBoxDropsWithItsContentsAndNameWhichPlacingRestoresUnlessACreativePlayerBrokeItEmpty(): Unit = {
    val (pos, placed, empty) = (BlockPos(0, 30, 0), BlockPos(5, 30, 0), BlockPos(10, 30, 0))
    world.func_175656_a(pos, ShulkerBoxRegistry.RED.func_176223_P)
    boxAt(pos).func_70299_a(4, nuggets(5))
    boxAt(pos).setCustomName("Loot")
    world.func_175698_g(pos)
    val drop = drops.last
    assertEquals((Item.func_150898_a(ShulkerBoxRegistry.RED), "Loot"), (drop.func_77973_b, drop.getDisplayName))
    Start.use(drop, Start.player(5.5, 30, 3), placed.func_177977_b, EnumFacing.UP)
    // The placed drop restores 5 nuggets in slot 4 and the name "Loot".
    assertEquals((5, "Loot"), (boxAt(placed).func_70301_a(4).field_77994_a, boxAt(placed).func_70005_c_))

    val creative = Start.player(10.5, 30, 3)
    creative.isCreative = true
    world.func_175656_a(empty, ShulkerBoxRegistry.RED.func_176223_P)
    ShulkerBoxRegistry.RED.onBlockHarvested(world, empty, world.func_180495_p(empty), creative)
    val dropped = drops.size
    world.func_175698_g(empty)
    // No item appears when a creative player harvests an empty box.
    assertEquals(dropped, drops.size)

    val nbt = boxAt(placed).func_189515_b(new NBTTagCompound)
    nbt.func_74778_a("Lock", "key")
    val read = new TileEntityShulkerBox
    read.func_145839_a(nbt)
    val written = read.func_189515_b(new NBTTagCompound)
    assertEquals(("Loot", "key"), (written.func_74779_i("CustomName"), written.func_74779_i("Lock")))
    // The name and the "Lock" string both survive reading into a new tile and writing it out, and
    // slot 4 still holds 5.
    assertEquals(5, ItemStackUtils.loadAllItems(written, new Array(27))(4).field_77994_a)
  }

  @Test def theShulkerLootTableGainsAPoolRollingTheShippedShellTable(): Unit = {
    val shulker, zombie = new LootTable(Array())
    MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft:entities/shulker"), shulker))
    MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft:entities/zombie"), zombie))
    assertEquals(new ResourceLocation("backport:entities/shulker"), shulker.getPools.head.entries.head.asInstanceOf[LootEntryTable].table)
    assertTrue(zombie.getPools.isEmpty)
    val json = Source.fromInputStream(getClass.getResourceAsStream("/assets/backport/loot_tables/entities/shulker.json")).mkString
    assertTrue(json.contains("\"backport:shulker_shell\""))
  }

  @Test def theBoxesHandTheirItemFixToTheGamesDataFixer(): Unit = {
    val (fixType, walker) = FMLCommonHandler.instance.getDataFixer.walkers.head
    // The first walker on the game's data fixer covers block entities and their "Items" list.
    assertEquals((FixTypes.BLOCK_ENTITY, Seq("Items")), (fixType, walker.asInstanceOf[ItemStackDataLists].keys))
  }
}
