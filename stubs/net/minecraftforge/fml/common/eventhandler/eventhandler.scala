// Stand-in for Forge: an event bus that calls the @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler

import java.lang.reflect.Method

import scala.collection.mutable.ArrayBuffer

class Event

class EventBus {
  val listeners = ArrayBuffer[(AnyRef, Method)]()

  def register(target: AnyRef): Unit =
    listeners ++= target.getClass.getMethods.filter(_.isAnnotationPresent(classOf[SubscribeEvent])).map(target -> _)

  /** Calls each listener whose parameter type the event has. */
  def post(event: Event): Unit =
    for ((target, method) <- listeners.toList if method.getParameterTypes()(0).isInstance(event)) method.invoke(target, event)
}
