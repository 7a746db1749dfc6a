// Stand-in for Forge: channels carry nothing here.
package net.minecraftforge.fml.common.network

class SimpleNetworkWrapper(val channelName: String)

object NetworkRegistry {
  val INSTANCE: NetworkRegistry.type = this
  def newSimpleChannel(name: String) = new SimpleNetworkWrapper(name)
}
