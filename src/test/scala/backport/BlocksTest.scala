/*
 * JUnit tests that run the concrete, glazed terracotta, observer, magma fire, nugget smelting and
 * fuel features in the shared Start.world, advancing it with Start.tick and world.tick. Each test
 * uses its own coordinates so that tests running in the same world don't disturb one another.
 * Recipes are checked through Start.craft, which takes a grid's stacks in slot order, and through
 * FurnaceRecipes.
 */
package backport

import backport.concrete.ConcreteRegistry
import backport.glazedterracotta.{BlockGlazedTerracotta, TerracottaRegistry}
import backport.misc.{MagmaBurnWSD, Smelting}
import backport.observers.{BlockObserver, ObserverRegistry}
import net.minecraft.block.material.Material
import net.minecraft.block.state.IBlockState
import net.minecraft.block.{Block, BlockDirectional, BlockFalling, BlockHorizontal}
import net.minecraft.init.{Blocks, Items}
import net.minecraft.item.crafting.FurnaceRecipes
import net.minecraft.item.{EnumDyeColor, Item, ItemStack}
import net.minecraft.nbt.NBTTagCompound
import net.minecraft.util.math.BlockPos
import net.minecraft.util.{EnumFacing, Mirror, ResourceLocation, Rotation}
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock
import net.minecraftforge.fml.common.registry.GameRegistry
import org.junit.Assert._
import org.junit.Test

class BlocksTest {
  private val world = Start.world
  /**
   * Solid ground for the falling and observer cases.
   */
  private val floor = ConcreteRegistry.CONCRETE.func_176223_P
  private val water = new Block(Material.field_151586_h).func_176223_P
  /**
   * Both helpers take a color number, e.g. 14 in the side test, 5 in the falling test and 1 in the
   * instant falling test.
   */
  private def powder(meta: Int) = ConcreteRegistry.CONCRETEPOWDER.func_176203_a(meta)
  private def concrete(meta: Int) = ConcreteRegistry.CONCRETE.func_176203_a(meta)

  @Test def concretePowderRecipeGivesEightOfTheDyesColourAndItemsAreNamedByColour(): Unit = {
    for (color <- EnumDyeColor.values) {
      val (sand, gravel) = (new ItemStack(Blocks.field_150354_m), new ItemStack(Blocks.field_150351_n))
      // The dye sits in the middle of a grid of alternating sand and gravel; the result must be 8
      // powder whose damage equals the dye color's func_176765_a number.
      val result = Start.craft(sand, gravel, sand, gravel, new ItemStack(Items.field_151100_aR, 1, color.func_176767_b), gravel, sand, gravel, sand)
      assertEquals(Item.func_150898_a(ConcreteRegistry.CONCRETEPOWDER), result.func_77973_b)
      assertEquals((8, color.func_176765_a), (result.field_77994_a, result.func_77960_j))
    }
    val (concreteItem, powderItem) = (Item.func_150898_a(ConcreteRegistry.CONCRETE), Item.func_150898_a(ConcreteRegistry.CONCRETEPOWDER))
    assertEquals("tile.concrete.red", concreteItem.func_77667_c(new ItemStack(concreteItem, 1, 14)))
    assertEquals("tile.concretePowder.light_blue", powderItem.func_77667_c(new ItemStack(powderItem, 1, 3)))
    // Meta 16 lies past the sixteen colors and must still name "white", so out-of-range damage
    // values fall back to the first color.
    assertEquals("tile.concrete.white", concreteItem.func_77667_c(new ItemStack(concreteItem, 1, 16)))
  }

  @Test def powderTouchingWaterOnAnySideBecomesConcreteOfItsColourOnItsTick(): Unit =
    for ((side, i) <- EnumFacing.values.zipWithIndex) {
      // Each of the six sides gets its own column, 10 apart along x, so the water for one case
      // never touches powder in another.
      val pos = BlockPos(10 * i, 10, 0)
      world.func_175656_a(pos.func_177977_b, floor)
      world.func_175656_a(pos.offset(side), water)
      world.func_175656_a(pos, powder(14))
      Start.tick(2)
      // The side's name is the failure message, so a failure shows which face did not harden the
      // powder.
      assertEquals(side.toString, concrete(14), world.func_180495_p(pos))
    }

  @Test def powderOverAirFallsAndSettlesOnTheFloorOrHardensFallingIntoWater(): Unit = {
    // The columns are 5 apart. Both have a floor 4 below the powder, and only the wet one has
    // water 3 below, in the cell where powder falling from the dry column comes to rest.
    val (dry, wet) = (BlockPos(0, 20, 20), BlockPos(5, 20, 20))
    world.func_175656_a(dry.func_177982_a(0, -4, 0), floor)
    world.func_175656_a(wet.func_177982_a(0, -4, 0), floor)
    world.func_175656_a(wet.func_177982_a(0, -3, 0), water)
    world.func_175656_a(dry, powder(5))
    world.func_175656_a(wet, powder(5))
    Start.tick(10)
    assertTrue(world.func_175623_d(dry))
    assertEquals(powder(5), world.func_180495_p(dry.func_177982_a(0, -3, 0)))
    // After 10 ticks the dry start is empty and the dry powder lies 3 below on the floor, while
    // the wet column holds concrete where the water was, so the powder hardened on entering it.
    assertEquals(concrete(5), world.func_180495_p(wet.func_177982_a(0, -3, 0)))
  }

  @Test def withInstantFallingPowderLandsOnTheFirstBlockItCannotFallThrough(): Unit = {
    // The static flag is reset in finally so that later tests in the same world get normal
    // falling, even if an assertion fails.
    BlockFalling.field_149832_M = true
    try {
      val (overGap, overThinFloor) = (BlockPos(0, 30, 40), BlockPos(5, 30, 40))
      world.func_175656_a(overGap.func_177982_a(0, -3, 0), floor)
      world.func_175656_a(overThinFloor.func_177982_a(0, -2, 0), floor)
      world.func_175656_a(overGap, powder(1))
      world.func_175656_a(overThinFloor, powder(1))
      Start.tick(2)
      assertEquals(powder(1), world.func_180495_p(overGap.func_177982_a(0, -2, 0)))
      // With a floor 3 below, the powder ends 2 below; with a floor 2 below, it ends 1 below.
      // Either way it rests directly on the first floor under it.
      assertEquals(powder(1), world.func_180495_p(overThinFloor.func_177982_a(0, -1, 0)))
      assertTrue(world.func_175623_d(overGap) && world.func_175623_d(overThinFloor))
    } finally BlockFalling.field_149832_M = false
  }

  @Test def glazedTerracottaSmeltsFromStainedClayAndFacesThePlacer(): Unit = {
    for (color <- EnumDyeColor.values)
      assertEquals(Item.func_150898_a(BlockGlazedTerracotta.getBlockByColor(color)),
        FurnaceRecipes.getSmeltingResult(new ItemStack(Blocks.field_150406_ce, 1, color.func_176765_a)).func_77973_b)
    val pos = BlockPos(0, 50, 0)
    // A player at z = -5 with yaw 0 places the block at z = 0, and the result must face NORTH.
    Start.use(new ItemStack(TerracottaRegistry.RED), Start.player(0.5, 50, -5, yaw = 0), pos.func_177977_b, EnumFacing.UP)
    assertEquals(EnumFacing.NORTH, world.func_180495_p(pos).func_177229_b(BlockHorizontal.field_185512_D))
    for (facing <- Seq(EnumFacing.NORTH, EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.EAST)) {
      val state = TerracottaRegistry.RED.func_176223_P.func_177226_a(BlockHorizontal.field_185512_D, facing)
      // Each horizontal facing must come back unchanged from its metadata.
      assertEquals(state, TerracottaRegistry.RED.func_176203_a(TerracottaRegistry.RED.func_176201_c(state)))
    }
  }

  @Test def observerGivesOneTwoTickPulseBackwardsWhenTheBlockInFrontChanges(): Unit = {
    val observer = ObserverRegistry.OBSERVER
    val (pos, above) = (BlockPos(0, 60, 0), BlockPos(5, 60, 0))
    // The same z = -5, yaw 0 placement that gave terracotta NORTH gives the observer SOUTH; the
    // second observer, placed by a player 3 blocks higher, faces DOWN.
    Start.use(new ItemStack(observer), Start.player(0.5, 60, -5, yaw = 0), pos.func_177977_b, EnumFacing.UP)
    Start.use(new ItemStack(observer), Start.player(5.5, 63, 0.5), above.func_177977_b, EnumFacing.UP)
    assertEquals(EnumFacing.SOUTH, world.func_180495_p(pos).getValue(BlockDirectional.FACING))
    assertEquals(EnumFacing.DOWN, world.func_180495_p(above).getValue(BlockDirectional.FACING))
    // Five ticks pass before the counting block is added, so effects from placing the observers
    // are not counted.
    Start.tick(5)
    var told = 0
    // An anonymous block that counts calls to its func_189540_a override in told, so the test can
    // show that the observer's pulse reached it.
    world.func_175656_a(pos.func_177978_c, new Block(Material.ROCK) {
      override def func_189540_a(state: IBlockState, world: World, pos: BlockPos, neighbor: Block): Unit = told += 1
    }.func_176223_P)
    val front = pos.func_177968_d
    world.func_175656_a(front, floor)
    world.func_175656_a(front, water)
    val powered = (1 to 8).map(t => {
      world.tick()
      if (t == 2) {
        val state = world.func_180495_p(pos)
        for (side <- EnumFacing.values) {
          // Only the SOUTH side gives power, 15 both strong and weak, and every other side gives
          // 0.
          val power = if (side == EnumFacing.SOUTH) 15 else 0
          assertEquals(power, observer.getStrongPower(state, world, pos, side))
          assertEquals(power, observer.getWeakPower(state, world, pos, side))
        }
        assertTrue(told > 0)
        // This change comes while the pulse is on, and ticks 3 to 8 show no further true.
        world.func_175656_a(front, floor)
      }
      world.func_180495_p(pos).getValue(BlockObserver.POWERED).booleanValue
    })
    // POWERED is off after tick 1, on for ticks 2 and 3, then off for the rest: one pulse two
    // ticks long.
    assertEquals(Seq(false, true, true, false, false, false, false, false), powered)

    val east = observer.getDefaultState.withProperty(BlockDirectional.FACING, EnumFacing.EAST).withProperty(BlockObserver.POWERED, java.lang.Boolean.TRUE)
    assertEquals(13, observer.getMetaFromState(east))
    assertEquals(EnumFacing.EAST, observer.getStateFromMeta(13).getValue(BlockDirectional.FACING))
    assertEquals(EnumFacing.SOUTH, observer.withRotation(east, Rotation.CLOCKWISE_90).getValue(BlockDirectional.FACING))
    assertEquals(EnumFacing.WEST, observer.withMirror(east, Mirror.FRONT_BACK).getValue(BlockDirectional.FACING))
    // Turning 90 degrees clockwise takes EAST to SOUTH, FRONT_BACK mirrors it to WEST, and
    // LEFT_RIGHT leaves it as it was.
    assertEquals(EnumFacing.EAST, observer.withMirror(east, Mirror.LEFT_RIGHT).getValue(BlockDirectional.FACING))
  }

  @Test def fireOnMagmaIsLitAgainUntilTheTopFaceIsClickedAndIsRememberedInNbt(): Unit = {
    val magma = BlockPos(0, 70, 0)
    val above = magma.func_177984_a
    world.func_175656_a(magma, Blocks.field_189877_df.func_176223_P)
    world.func_175656_a(above, Blocks.field_150480_ab.func_176223_P)
    world.func_175698_g(above)
    // The block above the magma must still be field_150480_ab after func_175698_g has been called
    // on it.
    assertEquals(Blocks.field_150480_ab, world.func_180495_p(above).getBlock)
    val read = new MagmaBurnWSD
    // MagmaBurnWSD is written to NBT and read into a new instance, which must list exactly the
    // fire's position, so the position survives saving.
    read.func_76184_a(MagmaBurnWSD.get(world).func_189551_b(new NBTTagCompound))
    assertEquals(Set(above), read.posList)
    // After a LeftClickBlock on the magma's UP face, the same func_175698_g call must leave the
    // position empty.
    MinecraftForge.EVENT_BUS.post(new LeftClickBlock(Start.player(0, 72, 0), magma, EnumFacing.UP))
    world.func_175698_g(above)
    assertTrue(world.func_175623_d(above))
  }

  @Test def ironIngotAndNineNuggetsCraftBothWaysAndToolsSmeltToNuggets(): Unit = {
    val nuggets = Start.craft(new ItemStack(Items.field_151042_j))
    // One iron ingot alone in the grid must give 9 nuggets, and nine nuggets must give back an
    // ingot.
    assertEquals((Smelting.IRONNUGGET, 9), (nuggets.func_77973_b, nuggets.field_77994_a))
    assertEquals(Items.field_151042_j, Start.craft(Seq.fill(9)(new ItemStack(Smelting.IRONNUGGET)): _*).func_77973_b)
    import Items._
    for (iron <- Seq(field_151020_U, field_151023_V, field_151022_W, field_151029_X, field_151035_b, field_151037_a, field_151036_c,
      field_151019_K, field_151040_l, field_151028_Y, field_151030_Z, field_151165_aa, field_151167_ab, field_151138_bX))
      assertEquals(Smelting.IRONNUGGET, FurnaceRecipes.getSmeltingResult(new ItemStack(iron)).func_77973_b)
    for (gold <- Seq(field_151005_D, field_151011_C, field_151006_E, field_151013_M, field_151010_B, field_151169_ag, field_151171_ah,
      field_151149_ai, field_151151_aj, field_151136_bY))
      assertEquals(field_151074_bl, FurnaceRecipes.getSmeltingResult(new ItemStack(gold)).func_77973_b)
  }

  @Test def fuelHandlerBurnsTheListedGameItemsByRegistryNameOnly(): Unit = {
    // Each check uses a fresh Item that has only a registry name, so the fuel value can come from
    // nothing but that name.
    def burnTime(domain: String, path: String) = GameRegistry.getFuelValue(new ItemStack(new Item().setRegistryName(new ResourceLocation(domain, path))))
    for ((path, ticks) <- Seq("wooden_door" -> 200, "dark_oak_door" -> 200, "ladder" -> 300, "wooden_button" -> 100, "wool" -> 100, "carpet" -> 67,
      "acacia_boat" -> 400, "boat" -> 400, "fishing_rod" -> 300, "bow" -> 300, "sign" -> 200, "bowl" -> 100, "stick" -> 0))
      assertEquals(path, ticks, burnTime("minecraft", path))
    // The same path under the "backport" domain gives 0, so only names in the "minecraft" domain
    // are matched.
    assertEquals(0, burnTime("backport", "ladder"))
  }
}
