// Stand-in for Forge. Loader is the start: it loads a mod as Forge does, on one side,
// and prints what the mod registered.
package net.minecraftforge.fml.common

import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.block.model.ModelBakery
import net.minecraft.item.{Item, ItemStack}
import net.minecraft.server.MinecraftServer
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.SoundEvent
import net.minecraft.util.datafix.DataFixer
import net.minecraft.world.World
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.client.registry.ClientRegistry
import net.minecraftforge.fml.common.event._

trait IFuelHandler {
  def getBurnTime(fuel: ItemStack): Int
}

object FMLCommonHandler {
  private val dataFixer = new DataFixer
  def instance(): FMLCommonHandler.type = this
  def getDataFixer: DataFixer = dataFixer
}

object Loader {
  var activeModId = "minecraft"
  var server: MinecraftServer = _

  /** Arguments: the side, "server" or "client", and the @Mod class (backport.Backport when left out). */
  def main(args: Array[String]): Unit = {
    // Unlike Forge's Loader, which finds mods on its own and fires more lifecycle events, this one
    // runs the one named mod through four events, with the server made before the first.
    val client = args.headOption.contains("client")
    val modClass = Class.forName(args.lift(1).getOrElse("backport.Backport"))
    activeModId = modClass.getAnnotation(classOf[Mod]).modid
    // A Scala @Mod object: its instance is MODULE$ of the class named with a $.
    val objectClass = Class.forName(modClass.getName + "$")
    val mod = objectClass.getField("MODULE$").get(null)
    for (field <- objectClass.getDeclaredFields; proxy = field.getAnnotation(classOf[SidedProxy]) if proxy != null) {
      field.setAccessible(true)
      field.set(mod, Class.forName(if (client) proxy.clientSide else proxy.serverSide).newInstance)
    }
    server = new MinecraftServer(new World)
    val handlers = objectClass.getMethods.filter(_.isAnnotationPresent(classOf[Mod.EventHandler]))
    for (event <- Seq(new FMLPreInitializationEvent, new FMLInitializationEvent, new FMLPostInitializationEvent, new FMLServerStartingEvent(server));
         handler <- handlers if handler.getParameterTypes()(0).isInstance(event)) handler.invoke(mod, event)

    Block.REGISTRY.keys.foreach(name => println("block " + name))
    Item.REGISTRY.keys.foreach(name => println("item " + name))
    TileEntity.REGISTRY.foreach { case (id, tileEntity) => println(s"tile entity $id ${tileEntity.getName}") }
    SoundEvent.REGISTRY.keys.foreach(name => println("sound " + name))
    MinecraftForge.EVENT_BUS.listeners.map(_._1.getClass.getName).distinct.foreach(name => println("event handler " + name))
    if (client) {
      Minecraft.func_71410_x.func_175599_af.func_175037_a.models.foreach { case (item, meta, model) => println(s"model $model for ${item.getRegistryName} meta $meta") }
      ModelBakery.variants.foreach(variant => println("item variant " + variant))
      ClientRegistry.renderers.foreach { case (tileEntity, renderer) => println(s"renderer ${renderer.getClass.getName} for ${tileEntity.getName}") }
    }
  }
}
