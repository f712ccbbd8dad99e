package unnamed;

import android.view.View;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the UI runtime's subcompose layout state, with its slot reuse policy. As the policy
 * of its layout node it measures the node's view by measure (given this state as the subcompose
 * scope); each slot that measure asks for is composed in a composition of its own, and a slot not
 * asked for in a pass leaves.
 */
public final class SubcomposeState implements RememberObserver {
   public final StateHolder policy;
   Function2 measure;
   LayoutNode node;
   private final LinkedHashMap<Object, UiComposer> slots = new LinkedHashMap<>();
   private final HashSet<Object> used = new HashSet<>();

   public SubcomposeState(StateHolder policy) {
      this.policy = policy;
   }

   /** The view of slotId's composition; content is composed into it the first time it is asked for. */
   public View subcompose(Object slotId, Function2 content) {
      used.add(slotId);
      UiComposer slot = slots.get(slotId);
      if (slot == null) {
         slot = new UiComposer();
         LayoutNode root = slot.root.node = new LayoutNode();
         root.policy = BoxLayout.boxPolicy(UiConstants.topStart, false);
         slot.locals = root.locals = node.locals;
         slots.put(slotId, slot);
         slot.compose(content);
         ((NodeView) node.view).addView(root.view);
      }
      return slot.root.node.view;
   }

   // Runs measure within the view's specs; returns width << 32 | height.
   long measure(int widthSpec, int heightSpec) {
      used.clear();
      long size = (Long) measure.invoke(this, ConstraintFactory.fixed(min(widthSpec), max(widthSpec), min(heightSpec), max(heightSpec)));
      for (Iterator<Map.Entry<Object, UiComposer>> it = slots.entrySet().iterator(); it.hasNext(); ) {
         Map.Entry<Object, UiComposer> slot = it.next();
         if (!used.contains(slot.getKey())) {
            it.remove();
            slot.getValue().dispose();
            ((NodeView) node.view).removeView(slot.getValue().root.node.view);
         }
      }
      return size;
   }

   private static int min(int spec) {
      return View.MeasureSpec.getMode(spec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.getSize(spec) : 0;
   }

   private static int max(int spec) {
      return View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : View.MeasureSpec.getSize(spec);
   }

   @Override
   public void onRemembered() {
   }

   @Override
   public void onForgotten() {
      for (UiComposer slot : slots.values()) {
         slot.dispose();
      }
      slots.clear();
   }
}
