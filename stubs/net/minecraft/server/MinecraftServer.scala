// Stand-in for Minecraft 1.10.2: a server holding one world.
package net.minecraft.server

import net.minecraft.world.World

class MinecraftServer(world: World) {
  def func_130014_f_(): World = world
}
