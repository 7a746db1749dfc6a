// Stand-in for Forge: a config file in Forge's format, boolean keys only.
package net.minecraftforge.common.config

import java.io.{File, PrintWriter}

import scala.collection.mutable
import scala.io.Source

class Configuration(file: File) {
  private val categories = mutable.LinkedHashMap[String, mutable.LinkedHashMap[String, Property]]()
  private val comments = mutable.Map[String, String]()
  private val Category = """([\w.]+) \{""".r
  /**
   * Only lines of the form B:key=value are read; Forge's Configuration also reads other value
   * types, quoted names, lists and comments.
   */
  private val Entry = """B:(\w+)=(\w+)""".r

  def load(): Unit = if (file.exists) {
    var category = ""
    val source = Source.fromFile(file)
    try source.getLines.map(_.trim).foreach {
      case Category(name) => category = name
      case Entry(key, value) => categories.getOrElseUpdate(category, mutable.LinkedHashMap())(key) = new Property(value)
      case _ =>
    } finally source.close()
  }

  def setCategoryComment(category: String, comment: String): Unit = comments(category) = comment

  /** The value in the file, or the default, which is kept to be saved. */
  def get(category: String, key: String, default: Boolean): Property =
    categories.getOrElseUpdate(category, mutable.LinkedHashMap()).getOrElseUpdate(key, new Property(default.toString))

  def save(): Unit = {
    file.getAbsoluteFile.getParentFile.mkdirs()
    val out = new PrintWriter(file)
    try {
      out.println("# Configuration file\n")
      for ((category, properties) <- categories) {
        out.println(category + " {")
        comments.get(category).foreach(comment => out.println("    # " + comment))
        for ((key, property) <- properties) out.println(s"    B:$key=${property.value}")
        out.println("}\n")
      }
    } finally out.close()
  }
}

class Property(val value: String) {
  def getBoolean: Boolean = value.toBoolean
}
