/*
 * JUnit tests of the client start. They check the printed registration lines, that every model,
 * blockstate, texture and lang name the client uses is present under /assets/backport, and that
 * the shulker box renderer draws each color with the right texture and lid pose. Start("client")
 * runs before each test and its output is kept in printed.
 */
package backport

import java.io.File

import backport.observers.ObserverRegistry
import backport.shulkerboxes.{BlockShulkerBox, TileEntityShulkerBox, TileEntityShulkerBoxRenderer}
import backport.utils.RenderHelper
import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.item.{EnumDyeColor, Item, ItemStack}
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraftforge.fml.client.registry.ClientRegistry
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

class ClientStartTest {
  private val printed = Start("client")
  /**
   * Paths are relative to /assets/backport/; a file that is not shipped gives null.
   */
  private def resource(path: String) = getClass.getResource("/assets/backport/" + path)
  private def text(path: String) = Source.fromURL(resource(path)).mkString

  @Test def clientStartAlsoRegistersTheModelsAndTheBoxRenderer(): Unit = {
    assertEquals(classOf[ClientProxy], Backport.proxy.getClass)
    Seq("model backport:red_concrete#inventory for backport:concrete meta 14", "model backport:light_blue_concrete_powder#inventory for backport:concrete_powder meta 3",
      "item variant backport:red_concrete_powder", "model backport:red_glazed_terracotta#inventory", "model backport:observer#inventory",
      "model backport:red_shulker_box#inventory", "model backport:shulker_shell#inventory", "model backport:iron_nugget#inventory",
      "renderer backport.shulkerboxes.TileEntityShulkerBoxRenderer for backport.shulkerboxes.TileEntityShulkerBox"
    ).foreach(line => assertTrue(line, printed.contains(line)))
    new RenderHelper { def init() = () }.registerBlockRenderer(ObserverRegistry.OBSERVER, 3)
    assertEquals(3, Minecraft.func_71410_x.func_175599_af.func_175037_a.models.last._2)
  }

  @Test def everyModelTextureAndNameTheClientNeedsIsShipped(): Unit = {
    for ((_, _, model) <- Minecraft.func_71410_x.func_175599_af.func_175037_a.models) {
      val blockstate = s"blockstates/${model.func_110623_a}.json"
      // A model passes if its blockstate file exists and names its variant in quotes, or if it has
      // an item model file.
      assertTrue(model.toString, resource(blockstate) != null && text(blockstate).contains(s""""${model.getVariant}"""")
        || resource(s"models/item/${model.func_110623_a}.json") != null)
    }
    for (block <- Block.REGISTRY.keys) assertNotNull(block.toString, resource(s"blockstates/${block.func_110623_a}.json"))
    def files(dir: File): Seq[File] = dir.listFiles.flatMap(f => if (f.isDirectory) files(f) else Seq(f))
    // Every JSON file under the assets is scanned for "backport:blocks/..." or
    // "backport:items/..." strings, and each captured path must exist as a PNG under textures.
    for (json <- files(new File(resource("").toURI)) if json.getName.endsWith(".json");
         texture <- "\"backport:((?:blocks|items)/[\\w/]+)\"".r.findAllMatchIn(Source.fromFile(json).mkString))
      assertNotNull(texture.group(1), resource(s"textures/${texture.group(1)}.png"))
    // Only the part of each lang line before "=" is kept, giving the set of keys.
    val names = text("lang/en_US.lang").split("\n").map(_.split("=")(0)).toSet
    // Items with subtypes are checked at metas 0 to 15, and every other item only at 0.
    for (item <- Item.REGISTRY.values; meta <- if (item.getHasSubtypes) 0 to 15 else Seq(0))
      assertTrue(item.getRegistryName.toString, names(item.func_77667_c(new ItemStack(item, 1, meta)) + ".name"))
    assertTrue(names("container.shulkerBox") && names("stat.shulkerBoxOpened"))
  }

  @Test def theRendererDrawsEachBoxInItsColourWithTheLidRaisedAndTurnedByItsProgress(): Unit = {
    val renderer = ClientRegistry.renderers(classOf[TileEntityShulkerBox]).asInstanceOf[TileEntityShulkerBoxRenderer]
    for ((color, i) <- EnumDyeColor.values.zipWithIndex) {
      val pos = BlockPos(2 * i, 5, 0)
      Start.world.func_175656_a(pos, BlockShulkerBox.getBlockByColor(color).func_176223_P)
      val box = Start.world.func_175625_s(pos).asInstanceOf[TileEntityShulkerBox]
      // Five ticks after this call each box is drawn at partial tick 1, so every color is rendered
      // at the same point in its lid's movement.
      box.func_145842_c(1, 1)
      Start.tick(5)
      renderer.renderTileEntityAt(box, pos.x, pos.y, pos.z, 1, -1)
      assertEquals(new ResourceLocation(s"backport:textures/entity/shulker/shulker_${color.func_176610_l}.png"), renderer.boundTexture)
      assertNotNull(resource(renderer.boundTexture.func_110623_a))
    }
    assertEquals(24 - 4, renderer.model.lid.rotationPointY, 1e-4)
    // Both values match a progress of 0.5: the lid rises to 24 - 0.5 * 8 = 20 and turns 0.5 * 270
    // = 135 degrees.
    assertEquals(math.toRadians(135), renderer.model.lid.rotateAngleY, 1e-4)
  }
}
