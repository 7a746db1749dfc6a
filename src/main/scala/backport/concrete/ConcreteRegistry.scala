/*
 * Holds the concrete and concrete powder blocks. In init, it registers each block and then an
 * ItemBlockMeta under the same registry name, and adds one shaped powder recipe per dye colour.
 */
package backport.concrete

import backport.utils.{IMetaBlock, ItemBlockMeta}
import net.minecraft.block.BlockColored
import net.minecraft.block.material.Material
import net.minecraft.init.{Blocks, Items}
import net.minecraft.item.{EnumDyeColor, ItemStack}
import net.minecraftforge.fml.common.registry.GameRegistry

object ConcreteRegistry {
    val CONCRETE: BlockColored = new BlockColored(Material.field_151576_e) with IMetaBlock {
        func_149711_c(1.8F).func_149752_b(3.0F).func_149663_c("concrete").setRegistryName("backport:concrete")

        // Same lookup as the powder block: an out-of-range meta falls back to the WHITE suffix.
        override def getUnlocalizedName(meta: Int) = {
            super.func_149739_a()+"."+EnumDyeColor.values().lift(meta).getOrElse(EnumDyeColor.WHITE).func_176610_l
        }
    }

    val CONCRETEPOWDER = new BlockConcretePowder()

    val concreteVariants = EnumDyeColor.values().map(_.func_176610_l)

    def init(): Unit = {
        GameRegistry.register(CONCRETE)
        GameRegistry.register(new ItemBlockMeta(CONCRETE), CONCRETE.getRegistryName)

        GameRegistry.register(CONCRETEPOWDER)
        GameRegistry.register(new ItemBlockMeta(CONCRETEPOWDER), CONCRETEPOWDER.getRegistryName)
        EnumDyeColor.values().foreach(color => {
            // The pattern puts 's' in the four corners, 'g' on the four edges and the dye 'd' in
            // the centre. Each recipe yields 8 powder whose metadata comes from that colour.
            GameRegistry.addShapedRecipe(new ItemStack(CONCRETEPOWDER, 8, color.func_176765_a),
                "sgs", "gdg", "sgs", 's', new ItemStack(Blocks.field_150354_m, 1, 0), 'g', Blocks.field_150351_n, 'd', new ItemStack(Items.field_151100_aR, 1, color.func_176767_b))
        })
    }
}
