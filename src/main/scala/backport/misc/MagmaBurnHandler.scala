package backport.misc

import net.minecraft.init.Blocks
import net.minecraft.util._
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock
import net.minecraftforge.event.world.BlockEvent.NeighborNotifyEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent

class MagmaBurnHandler {

  @SubscribeEvent
  def onMagmaFlame(e: NeighborNotifyEvent) = if(!e.getWorld.field_72995_K && e.getNotifiedSides.contains(EnumFacing.DOWN) &&
    e.getWorld.func_180495_p(e.getPos.func_177977_b()).func_177230_c == Blocks.field_189877_df){

    val wsd = MagmaBurnWSD.get(e.getWorld)

    // fire above magma that went out is relit while it is still remembered
    if(e.getState.func_177230_c == Blocks.field_150350_a && wsd.posList.contains(e.getPos)){
      e.getWorld.func_175656_a(e.getPos,Blocks.field_150480_ab.func_176223_P)
    }else {
      // Any other state removes the position, so only a position whose last notification showed
      // fire stays in the set.
      if(e.getState.func_177230_c == Blocks.field_150480_ab){
        wsd.posList += e.getPos
      }
      else wsd.posList -= e.getPos
      wsd.func_76185_a()
    }
  }

  @SubscribeEvent
  def onExtinguishMagma(e: LeftClickBlock) = if(!e.getWorld.field_72995_K && e.getWorld.func_180495_p(e.getPos).func_177230_c == Blocks.field_189877_df && e.getFace == EnumFacing.UP){
    val wsd = MagmaBurnWSD.get(e.getWorld)

    // Forgetting the position before the fire goes out keeps the relight branch above from putting
    // it back.
    if(e.getWorld.func_180495_p(e.getPos.func_177984_a()).func_177230_c == Blocks.field_150480_ab){
      wsd.posList -= e.getPos.func_177984_a()
      wsd.func_76185_a()
    }
  }

}
