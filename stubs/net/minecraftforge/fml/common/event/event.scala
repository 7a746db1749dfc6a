// Stand-in for Forge: the lifecycle events the loader fires.
package net.minecraftforge.fml.common.event

import net.minecraft.server.MinecraftServer

class FMLPreInitializationEvent

class FMLInitializationEvent

class FMLPostInitializationEvent

class FMLServerStartingEvent(server: MinecraftServer) {
  def getServer: MinecraftServer = server
}
