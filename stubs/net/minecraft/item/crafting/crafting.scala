// Stand-in for Minecraft 1.10.2: crafting in a grid and smelting.
package net.minecraft.item.crafting

import net.minecraft.block.Block
import net.minecraft.inventory.InventoryCrafting
import net.minecraft.item.{Item, ItemStack}
import net.minecraft.world.World

import scala.collection.JavaConverters._
import scala.collection.mutable

/**
 * Shaped recipes here match only the pattern as written, where the game's ShapedRecipes also
 * accepts it mirrored left to right. So a grid holding the mirror of an asymmetric pattern finds
 * no recipe here.
 */
trait IRecipe {
  def matches(grid: InventoryCrafting, world: World): Boolean
  def getCraftingResult(grid: InventoryCrafting): ItemStack
}

object IRecipe {
  /** Meta 32767 takes any meta; a null ingredient wants an empty cell. */
  def accepts(ingredient: ItemStack, stack: ItemStack): Boolean =
    if (ingredient == null) stack == null
    else stack != null && stack.func_77973_b == ingredient.func_77973_b && (ingredient.func_77960_j == 32767 || ingredient.func_77960_j == stack.func_77960_j)
}

class ShapedRecipes(width: Int, height: Int, ingredients: Seq[ItemStack], output: ItemStack) extends IRecipe {
  def matches(grid: InventoryCrafting, world: World): Boolean =
    (0 to grid.width - width).exists(dx => (0 to grid.height - height).exists(dy =>
      (0 until grid.width).forall(x => (0 until grid.height).forall(y => {
        val inside = x >= dx && x < dx + width && y >= dy && y < dy + height
        IRecipe.accepts(if (inside) ingredients(x - dx + (y - dy) * width) else null, grid.getStackInRowAndColumn(x, y))
      }))))
  def getCraftingResult(grid: InventoryCrafting): ItemStack = output.func_77946_l()
}

class ShapelessRecipes(output: ItemStack, ingredients: Seq[ItemStack]) extends IRecipe {
  def matches(grid: InventoryCrafting, world: World): Boolean = {
    val left = mutable.ArrayBuffer(ingredients: _*)
    (0 until grid.func_70302_i_).map(grid.func_70301_a).filter(_ != null).forall(stack => left.indexWhere(IRecipe.accepts(_, stack)) match {
      case -1 => false
      case i => left.remove(i); true
    }) && left.isEmpty
  }
  def getCraftingResult(grid: InventoryCrafting): ItemStack = output.func_77946_l()
}

class CraftingManager {
  private val recipes = new java.util.ArrayList[IRecipe]()

  def getRecipeList: java.util.List[IRecipe] = recipes

  /** Rows of the pattern, then pairs of a key character and its item, block or stack. */
  def addRecipe(output: ItemStack, params: Any*): Unit = {
    // Takes the pattern only as leading String arguments; the game also accepts it as one String
    // array.
    val rows = params.takeWhile(_.isInstanceOf[String]).map(_.toString)
    val keys = params.drop(rows.size).grouped(2).map(pair => pair.head.asInstanceOf[Char] -> ingredient(pair(1))).toMap
    recipes.add(new ShapedRecipes(rows.head.length, rows.size, rows.flatMap(_.map(keys.get(_).orNull)), output))
  }
  def addShapelessRecipe(output: ItemStack, params: Any*): Unit = recipes.add(new ShapelessRecipes(output, params.map(ingredient)))
  def findMatchingRecipe(grid: InventoryCrafting, world: World): ItemStack =
    recipes.asScala.find(_.matches(grid, world)).map(_.getCraftingResult(grid)).orNull

  private def ingredient(o: Any): ItemStack = o match {
    case stack: ItemStack => stack
    case item: Item => new ItemStack(item, 1, 32767)
    case block: Block => new ItemStack(block, 1, 32767)
  }
}

object CraftingManager {
  private val instance = new CraftingManager
  def func_77594_a(): CraftingManager = instance
}

object FurnaceRecipes {
  val smeltingList = mutable.LinkedHashMap[ItemStack, ItemStack]()
  def instance(): FurnaceRecipes.type = this
  def getSmeltingResult(stack: ItemStack): ItemStack =
    smeltingList.collectFirst { case (input, result) if IRecipe.accepts(input, stack) => result }.orNull
}
