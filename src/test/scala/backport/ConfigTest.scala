/*
 * JUnit test of the config file. It writes config/backport.cfg with two modules switched off and
 * the rest left out, starts the client, and checks that the disabled modules register nothing
 * while the others still load. It then checks that the saved file gains the missing keys with
 * their true defaults, and deletes the file afterwards.
 */
package backport

import java.io.File
import java.nio.file.Files

import net.minecraft.init.{Blocks, Items}
import net.minecraft.item.ItemStack
import net.minecraftforge.fml.client.registry.ClientRegistry
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

class ConfigTest {
  @Test def aModuleSetFalseIsLeftOutEntirelyAndKeysMissingFromTheFileGetTheirDefaults(): Unit = {
    val file = new File("config/backport.cfg")
    file.getParentFile.mkdirs()
    // Only concrete and shulkerBoxes are listed, so every other module must take its default.
    Files.write(file.toPath, "modules {\n    B:concrete=false\n    B:shulkerBoxes=false\n}\n".getBytes)
    try {
      val printed = Start("client")
      assertFalse(printed.contains("concrete") || printed.contains("shulker"))
      assertTrue(printed.contains("block backport:red_glazed_terracotta") && printed.contains("block backport:observer"))
      // With shulker boxes off, the client registers no tile entity renderer.
      assertTrue(ClientRegistry.renderers.isEmpty)
      val (sand, gravel) = (new ItemStack(Blocks.field_150354_m), new ItemStack(Blocks.field_150351_n))
      // The concrete powder grid gives null, since its recipe was never added.
      assertNull(Start.craft(sand, gravel, sand, gravel, new ItemStack(Items.field_151100_aR), gravel, sand, gravel, sand))
      val saved = Source.fromFile(file).mkString
      Seq("modules {", "# Set a value to false to disable a module", "B:concrete=false", "B:shulkerBoxes=false", "B:terracotta=true",
        "B:observers=true", "B:infiniteBurningMagma=true", "B:moreSmeltingItems=true").foreach(line => assertTrue(line, saved.contains(line)))
    } finally file.delete()
  }
}
