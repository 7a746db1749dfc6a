/*
 * Reads the per-module on/off switches once, when the Config object is first touched. The file is
 * loaded, any missing key gets its default of true, and save writes the added keys back to disk.
 * Because the flags are vals, changing the file only takes effect on the next run.
 */
package backport

import java.io.File

import net.minecraftforge.common.config.Configuration

object Config {
    val cfg = new Configuration(new File("config/backport.cfg"))
    cfg.load()
    cfg.setCategoryComment("modules","Set a value to false to disable a module (WARNING: This will remove any existing blocks/items from the world!)")
    val enableShulkerBoxes = cfg.get("modules", "shulkerBoxes", true).getBoolean
    val enableTerracotta = cfg.get("modules", "terracotta", true).getBoolean
    val enableConcrete = cfg.get("modules", "concrete", true).getBoolean
    val enableObservers = cfg.get("modules", "observers", true).getBoolean
    val enableInfiniteBurningMagma = cfg.get("modules", "infiniteBurningMagma", true).getBoolean
    val enableMoreSmeltingItems = cfg.get("modules", "moreSmeltingItems", true).getBoolean
    cfg.save()

    /**
     * Has no body; a call only forces the object's initialiser above to run, if it has not run
     * yet.
     */
    def init(): Unit = {}
}
