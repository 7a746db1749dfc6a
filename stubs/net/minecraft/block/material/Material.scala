// Stand-in for Minecraft 1.10.2: a solid material stops falling blocks and entities.
package net.minecraft.block.material

class Material(val isSolid: Boolean)

object Material {
  val field_151579_a = new Material(false) // air
  val field_151581_o = new Material(false) // fire
  val field_151586_h = new Material(false) // water
  val field_151587_i = new Material(false) // lava
  val ROCK = new Material(true)
  val field_151576_e: Material = ROCK
  val field_151595_p = new Material(true) // sand
}
