package unnamed;

/**
 * Stand-in for the UI runtime's queued bring-into-view request: the area to show and the caller
 * waiting until it is shown.
 */
public final class ViewRequest {
   public final AreaProvider area;
   public final CancellableContinuation continuation;

   public ViewRequest(AreaProvider area, CancellableContinuation continuation) {
      this.area = area;
      this.continuation = continuation;
   }
}
