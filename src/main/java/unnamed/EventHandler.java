/*
 * Declares an Observer callback that receives an event's owner and kind.
 */
package unnamed;

public interface EventHandler extends Observer {
   void handle(EventOwner owner, EventKind event);
}
