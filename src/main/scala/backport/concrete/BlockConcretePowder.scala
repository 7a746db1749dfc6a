/*
 * Concrete powder block: on each scheduled tick it becomes concrete with the same metadata if any
 * of seven checked positions holds Material.field_151586_h. Otherwise, on the server, it spawns a
 * falling entity or moves itself straight down to a resting spot. Placement and neighbour changes
 * both schedule that tick. The falling entity repeats the material check on every update, so
 * powder that lands in that material also hardens.
 */
package backport.concrete

import java.util.Random

import backport.utils.IMetaBlock
import net.minecraft.block.{Block, BlockColored, BlockFalling, SoundType}
import net.minecraft.block.material.Material
import net.minecraft.block.state.IBlockState
import net.minecraft.creativetab.CreativeTabs
import net.minecraft.entity.item.EntityFallingBlock
import net.minecraft.item.EnumDyeColor
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.world.World

class BlockConcretePowder extends BlockColored(Material.field_151595_p) with IMetaBlock {
    func_149647_a(CreativeTabs.field_78030_b)
    func_149711_c(0.5F)
    setHarvestLevel("shovel", 0)
    func_149752_b(0.8333333F)
    func_149672_a(SoundType.field_185855_h)
    setRegistryName(new ResourceLocation("backport", "concrete_powder"))
    func_149663_c("concretePowder")

    override def getUnlocalizedName(meta: Int) = {
        // A meta outside the colour range, e.g. 20 or -1, makes lift return None, so the name
        // falls back to the WHITE suffix instead of throwing.
        super.func_149739_a()+"."+EnumDyeColor.values().lift(meta).getOrElse(EnumDyeColor.WHITE).func_176610_l
    }

    override def func_176213_c(world: World, pos: BlockPos, state: IBlockState): Unit = {
        world.func_175684_a(pos, this, func_149738_a(world))
    }

    override def func_189540_a(state: IBlockState, world: World, pos: BlockPos, block: Block): Unit = {
        world.func_175684_a(pos, this, func_149738_a(world))
    }

    /**
     * Returns 2, the value both callbacks above pass to world.func_175684_a when they schedule
     * this block at pos.
     */
    override def func_149738_a(world: World) = 2

    override def func_180650_b(world: World, pos: BlockPos, state: IBlockState, rand: Random): Unit = {
        // Powder next to water hardens into concrete of the same color
        if (isTouchingWater(world, pos))
            world.func_180501_a(pos, ConcreteRegistry.CONCRETE.func_176203_a(this.func_176201_c(state)), 0x03)
        // The falling check runs only on the server, and only for powder that stayed powder.
        else if (!world.field_72995_K) checkFallable(world, pos)
    }

    def isTouchingWater(world: World, pos: BlockPos): Boolean = {
        // The array holds pos itself and six positions derived from it; the result is true if any
        // of the seven has material field_151586_h.
        Array(pos, pos.func_177984_a, pos.func_177977_b, pos.func_177978_c, pos.func_177968_d, pos.func_177974_f, pos.func_177976_e)
                .map(world.func_180495_p(_).func_185904_a == Material.field_151586_h)
                .exists(_ == true)
    }

    def checkFallable(world: World, pos: BlockPos) = {
        if (canFallThrough(world.func_180495_p(pos.func_177977_b))) {
            // When BlockFalling.field_149832_M is set, no entity is made; the else branch below
            // moves the block at once instead.
            if (!BlockFalling.field_149832_M) {
                // An entity is spawned only on the server, and only when world.func_175707_a holds
                // for the 65-block cube reaching 32 either side of pos.
                if (!world.field_72995_K && world.func_175707_a(pos.func_177982_a(-32, -32, -32), pos.func_177982_a(32, 32, 32))) {
                    world.func_72838_d(
                        new EntityFallingBlock(world, pos.func_177958_n+0.5D, pos.func_177956_o.toDouble, pos.func_177952_p+0.5D, world.func_180495_p(pos)) {
                            // A falling powder block that enters water turns into concrete
                            override def func_70071_h_(): Unit = {
                                // new BlockPos(this) takes the entity's current position, so the
                                // check follows it as it falls.
                                val blockPos = new BlockPos(this);
                                if (this.field_70170_p.func_180495_p(blockPos).func_185904_a == Material.field_151586_h) {
                                    if (this.field_70170_p.func_180501_a(blockPos, ConcreteRegistry.CONCRETE.func_176203_a(func_176201_c(this.func_175131_l)), 0x03))
                                        // The entity is removed only if the replacement succeeded;
                                        // super still runs afterwards, as it does on every update.
                                        func_70106_y()
                                }
                                super.func_70071_h_()
                            }
                        })
                }
            } else {
                getLandableBlock(world, pos) match {
                    // The search starts below a position already known to be fall-through, so
                    // landpos is at least two below pos and the copy never lands on pos itself.
                    // This must run before pos is cleared, because it copies the state read from
                    // pos.
                    case Some(landpos) => world.func_175656_a(landpos.func_177984_a, world.func_180495_p(pos))
                    case None => {}
                }
                // Cleared even when no landing spot exists: powder at y 1 with fall-through space
                // below gets None and simply disappears.
                world.func_175698_g(pos)
            }
        } else {}
    }

    def canFallThrough(state: IBlockState): Boolean = {
        // Only these four materials let the powder drop; any other block below keeps it in place.
        Array(Material.field_151579_a, Material.field_151581_o, Material.field_151586_h, Material.field_151587_i).contains(state.func_185904_a)
    }

    def getLandableBlock(world: World, pos: BlockPos): Option[BlockPos] = {
        val below = pos.func_177977_b()
        // Positions at y 0 or lower are never landed on; reaching them ends the search with None,
        // which also bounds the recursion by the world's height.
        if (below.func_177956_o <= 0) {
            None
        } else if (!world.func_175623_d(below) && !canFallThrough(world.func_180495_p(below))) {
            Some(below)
        } else {
            getLandableBlock(world, below)
        }
    }
}
