/*
 * On the server, this listens for neighbour-notify events and finds observer blocks on the
 * notified sides. It keeps only those whose face points back at the changed position, and starts
 * each one's signal.
 */
package backport.observers

import net.minecraft.block.BlockDirectional
import net.minecraftforge.event.world.BlockEvent
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent
import scala.collection.JavaConversions._

class ObserverEvents {
  @SubscribeEvent
  def onBlockStateChange(e: BlockEvent.NeighborNotifyEvent): Unit = {
    if (e.getWorld.isRemote)
      return
    // Each notified side, offset from the event position, gives a candidate block to test.
    val nearbyObservers = e.getNotifiedSides.map(e.getPos.offset).filter(e.getWorld.getBlockState(_).getBlock == ObserverRegistry.OBSERVER)
    if (nearbyObservers.size < 1)
      return
    // Keep only observers whose face points at the changed block
    val watching = nearbyObservers.map(x => (x, e.getWorld.getBlockState(x))).filter(x => e.getPos == x._1.offset(x._2.getValue(BlockDirectional.FACING)))
    if (watching.size < 1)
      return
    watching.foreach(observer => ObserverRegistry.OBSERVER.startSignal(observer._2, e.getWorld, observer._1))
  }
}
