package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the UI runtime's layout node: what a node group emits. The policy says how it lays
 * out its children (MeasurePolicyRef, RowPolicyRef, ColumnPolicyRef) or what widget it is
 * (NodeSpec); the renderer (NodeView) keeps one Android view for it.
 */
public final class LayoutNode {
   public Object policy;
   public LocalMap locals;
   public int keyHash;
   public long compositeHash;
   public UiModifier modifier = EmptyModifier.INSTANCE;
   public final ArrayList<LayoutNode> children = new ArrayList<>();
   public View view;
   // the modifier's elements, outermost first, as the view last applied them
   List<UiModifier> chain = new ArrayList<>();
   boolean dirty = true;
   // the popup that shows a window node
   android.widget.PopupWindow window;
   // the dialog that shows a dialog node
   android.app.Dialog dialog;
}
