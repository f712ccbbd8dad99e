/*
 * Robolectric checks of the accessibility semantics helpers over hand-built layout trees. node()
 * makes a placed, attached TreeNode whose outer coordinator holds its offset in the parent and its
 * packed size and links to the parent's coordinator. It starts with an empty config that with()
 * fills; sem() and leaf() wrap such nodes as SemanticNode. The tests cover the map of uncovered
 * nodes and their visible bounds, state descriptions built from string resources, node text, and
 * the hidden, important, toggleable and screen-reader-focusable checks.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Region;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowRegion;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SemanticsTest.RegionShadow.class)
public class SemanticsTest {
   // Robolectric's legacy Region leaves op(l, t, r, b, op) to a missing native: take the Rect form.
   @Implements(Region.class)
   public static class RegionShadow extends ShadowRegion {
      @Implementation
      protected boolean op(int left, int top, int right, int bottom, Region.Op op) {
         // The same rectangle and operation go to the Rect overload of the same Region, so the
         // result is what that form computes.
         return op(new Rect(left, top, right, bottom), op);
      }
   }

   /**
    * Real application resources, so descriptions such as "On" or "0 percent" are the actual
    * strings.
    */
   private final Resources res = RuntimeEnvironment.getApplication().getResources();

   // A placed layout node with semantics at x,y (in its parent) of size w x h.
   private static TreeNode node(int id, TreeNode parent, int x, int y, int w, int h) {
      TreeNode n = new TreeNode(id);
      n.placed = n.attached = true;
      NodeCoordinator c = new NodeCoordinator();
      c.x = x;
      c.y = y;
      // Width goes in the high 32 bits and height in the low 32; for w=60, h=60 that is 60L << 32
      // | 60.
      c.size = (long) w << 32 | h;
      n.nodes.outerCoordinator = c;
      // The modifier node is the coordinator's tail and points back at it, which is how a child
      // reaches its parent's coordinator below.
      n.semanticsNode = c.tail = new ModifierNodeBase();
      c.tail.attached = true;
      c.tail.coordinator = c;
      n.semantics = new SemanticConfig();
      if (parent != null) {
         // Chaining to the parent's coordinator makes x and y offsets inside the parent rather
         // than absolute positions.
         c.parent = parent.semanticsNode.coordinator;
         n.parentNode = parent;
         parent.childNodes.add(n);
      }
      return n;
   }

   private static SemanticNode sem(TreeNode n) {
      // Each call makes a new SemanticNode over the same layout node and config, so later changes
      // to n.semantics show in every wrapper.
      return new SemanticNode(n.semanticsNode, false, n, n.semantics);
   }

   private static SemanticNode leaf(SemanticKey key, Object value) {
      // A lone 10x10 root with id 1 that carries just one property.
      return sem(with(node(1, null, 0, 0, 10, 10), key, value));
   }

   private static TreeNode with(TreeNode n, SemanticKey key, Object value) {
      n.semantics.props.set(key, value);
      return n;
   }

   private static List<AnnotatedText> text(String s) {
      return List.of(new AnnotatedText(s));
   }

   private static IntBounds bounds(NodeIdMap map, int id) {
      return map.map.get(id).bounds;
   }

   private static NodeIdMap uncovered(TreeNode root) {
      // The filter returns false for every node; the owner is rooted at the given node.
      return FileBrowserUi.getUncoveredNodesMap(new SemanticOwner(root), n -> false);
   }

   @Test
   public void uncoveredMapGivesVisibleBoundsWithLaterSiblingsOnTop() {
      TreeNode root = node(1, null, 0, 0, 100, 100);
      with(node(2, root, 0, 0, 60, 60), SemanticProps.Text, text("a"));
      with(node(3, root, 30, 0, 70, 60), SemanticProps.Text, text("b"));
      NodeIdMap map = uncovered(root);
      // Three entries: the root and both text nodes.
      assertEquals(3, map.map.getSize());
      // The root is stored under id -1 with its whole 100x100 area.
      assertEquals(new IntBounds(0, 0, 100, 100), bounds(map, -1));
      // Node 3 is added later, so it lies on top and keeps its full x range 30..100; node 2 spans
      // 0..60, loses the 30..60 part under node 3 and keeps 0..30.
      assertEquals(new IntBounds(30, 0, 100, 60), bounds(map, 3));
      assertEquals(new IntBounds(0, 0, 30, 60), bounds(map, 2));
   }

   @Test
   public void unplacedRootGivesSharedEmptyMapAndEmptyRootIsStillRecorded() {
      TreeNode root = node(1, null, 0, 0, 100, 100);
      root.placed = false;
      // An unplaced root gives the shared empty map itself, not a fresh empty one.
      assertSame(EmptyMaps.emptyIdMap, uncovered(root));
      TreeNode empty = node(1, null, 0, 0, 0, 0);
      node(2, empty, 0, 0, 5, 5);
      // The root is 0x0, so only the root is recorded (id -1, empty bounds), and its 5x5 child is
      // not.
      NodeIdMap map = uncovered(empty);
      assertEquals(1, map.map.getSize());
      assertEquals(new IntBounds(0, 0, 0, 0), bounds(map, -1));
   }

   @Test
   public void clippedMergingNodeMeasuresChildrenAgainstItsOwnBounds() {
      TreeNode root = node(1, null, 0, 0, 100, 100);
      TreeNode scroll = with(node(2, root, 0, 0, 100, 100), SemanticProps.VerticalScroll, Unit.INSTANCE);
      // The merging node spans y -20..40 in root coordinates; the scroll container clips it to
      // 0..40, and the later top node covers 0..30, leaving the 30..40 asserted below.
      TreeNode merging = node(3, scroll, 0, -20, 100, 60);
      merging.semantics.mergeDescendants = true;
      with(node(4, merging, 0, 10, 100, 20), SemanticProps.Text, text("c"));
      // drawn over the top 30 of the scroll container
      with(node(5, root, 0, 0, 100, 30), SemanticProps.Text, text("top"));
      NodeIdMap map = uncovered(root);
      assertEquals(new IntBounds(0, 30, 100, 40), bounds(map, 3));
      // Child 4 spans -10..10 and is clipped to 0..10; it is still reported although the top node
      // covers that band, because under a clipped merging node it is measured against the merging
      // node's bounds.
      assertEquals(new IntBounds(0, 0, 100, 10), bounds(map, 4));
      // not clipped: the same child is hidden by the top node
      merging.nodes.outerCoordinator.y = 0;
      merging.nodes.outerCoordinator.size = 100L << 32 | 40;
      // Now child 4 lies at 10..30, wholly under the top node's 0..30, so it is left out of the
      // map.
      assertFalse(uncovered(root).map.containsKey(4));
   }

   @Test
   public void fakeNodesTakeTheirParentsBoundsOrTheDefault() {
      TreeNode root = node(1, null, 0, 0, 100, 100);
      TreeNode merging = with(node(2, root, 10, 20, 30, 40), SemanticProps.Role, new RoleHolder(5));
      merging.semantics.mergeDescendants = true;
      merging.semantics.props.set(SemanticProps.ContentDescription, List.of("photo"));
      node(3, merging, 0, 0, 5, 5);
      NodeIdMap map = uncovered(root);
      // A role plus a content description on a merging node with children yields two extra ids,
      // 2+1000000000 and 2+2000000000, both with the merging node's bounds: offset 10,20 and size
      // 30x40 give 10,20 to 40,60.
      assertEquals(new IntBounds(10, 20, 40, 60), bounds(map, 2 + 1000000000));
      assertEquals(new IntBounds(10, 20, 40, 60), bounds(map, 2 + 2000000000));
      NodeIdMap direct = new NodeIdMap(4);
      FileBrowserUi.addUnclippedNode(direct, sem(root), sem(node(7, null, 0, 0, 50, 50)));
      // Node 7 is not in root's tree, and its expected bounds are the default 0,0,10,10 rather
      // than its own 50x50 size.
      assertEquals(new IntBounds(0, 0, 10, 10), bounds(direct, 7));
   }

   @Test
   public void disabledAndToggleable() {
      assertFalse(FileBrowserUi.isNotDisabled(leaf(SemanticProps.Disabled, Unit.INSTANCE)));
      assertTrue(FileBrowserUi.isNotDisabled(leaf(SemanticProps.Selected, true)));
      assertTrue(FileBrowserUi.isToggleable(leaf(SemanticProps.ToggleState, ToggleValue.Off)));
      // Selected alone, even false, counts as toggleable.
      assertTrue(FileBrowserUi.isToggleable(leaf(SemanticProps.Selected, false)));
      SemanticNode tab = leaf(SemanticProps.Selected, true);
      tab.unmergedConfig.props.set(SemanticProps.Role, new RoleHolder(4));
      // The same Selected node with role 4 is expected not to be toggleable.
      assertFalse(FileBrowserUi.isToggleable(tab));
   }

   private String state(SemanticNode node) {
      return FileBrowserUi.getStateDescription(node, res);
   }

   private String toggle(ToggleValue value, int role) {
      // A 1x1 node with both a toggle state and a role id, so the role decides which description
      // comes back.
      return state(sem(with(with(node(1, null, 0, 0, 1, 1), SemanticProps.ToggleState, value), SemanticProps.Role, new RoleHolder(role))));
   }

   private String progress(float current) {
      return state(leaf(SemanticProps.ProgressRange, new ProgressInfo(current, new FloatRange(0f, 1f))));
   }

   @Test
   public void stateDescriptionFromToggleSelectionAndProgress() {
      assertEquals("On", toggle(ToggleValue.On, 2));
      assertEquals("Off", toggle(ToggleValue.Off, 2));
      // With role 1, On gives no description at all, while Indeterminate still does.
      assertNull(toggle(ToggleValue.On, 1));
      assertEquals("Partially checked", toggle(ToggleValue.Indeterminate, 1));
      assertEquals("Selected", state(leaf(SemanticProps.Selected, true)));
      assertEquals("Not selected", state(leaf(SemanticProps.Selected, false)));
      // Only the ends give 0 and 100: 0.004 gives 1 rather than 0, 0.996 gives 99 rather than 100,
      // and 3, beyond the 0..1 range, is held at 100.
      assertEquals("0 percent", progress(0f));
      assertEquals("1 percent", progress(0.004f));
      assertEquals("99 percent", progress(0.996f));
      assertEquals("100 percent", progress(3f));
      assertEquals("In progress", state(leaf(SemanticProps.ProgressRange, ProgressInfo.Indeterminate)));
      SemanticNode described = leaf(SemanticProps.StateDescription, "Half");
      described.unmergedConfig.props.set(SemanticProps.Selected, true);
      // An explicit StateDescription wins over Selected.
      assertEquals("Half", state(described));
   }

   @Test
   public void editableTextReplacesStateWithEmptyText() {
      SemanticNode empty = leaf(SemanticProps.EditableText, new AnnotatedText(""));
      empty.unmergedConfig.props.set(SemanticProps.Selected, true);
      // Empty editable text gives "Empty" in place of the Selected description.
      assertEquals("Empty", state(empty));
      empty.unmergedConfig.props.set(SemanticProps.EditableText, new AnnotatedText("x"));
      // With non-empty editable text there is no description, and Selected is not used either.
      assertNull(state(empty));
   }

   @Test
   public void nodeTextPrefersEditableText() {
      SemanticNode node = leaf(SemanticProps.Text, List.of(new AnnotatedText("first"), new AnnotatedText("2")));
      // Only the first of several text entries is returned.
      assertEquals("first", FileBrowserUi.getNodeText(node).text);
      node.unmergedConfig.props.set(SemanticProps.EditableText, new AnnotatedText("typed"));
      assertEquals("typed", FileBrowserUi.getNodeText(node).text);
      // An empty text list gives null rather than empty text.
      assertNull(FileBrowserUi.getNodeText(leaf(SemanticProps.Text, List.of())));
   }

   @Test
   public void hiddenWhenTransparentOrMarked() {
      TreeNode parent = node(1, null, 0, 0, 10, 10);
      TreeNode child = node(2, parent, 0, 0, 10, 10);
      assertFalse(FileBrowserUi.isHidden(sem(child)));
      parent.semanticsNode.coordinator.alpha = 0f;
      // Zero alpha on the parent's coordinator hides the child as well, so alpha is checked up the
      // coordinator chain.
      assertTrue(FileBrowserUi.isHidden(sem(child)));
      assertTrue(FileBrowserUi.isHidden(leaf(SemanticProps.InvisibleToUser, Unit.INSTANCE)));
      assertTrue(FileBrowserUi.isHidden(leaf(SemanticProps.HideFromAccessibility, Unit.INSTANCE)));
      // A node with a null modifier node is expected to count as not hidden rather than fail.
      assertFalse(FileBrowserUi.isHidden(new SemanticNode(null, false, new TreeNode(3), new SemanticConfig())));
   }

   @Test
   public void importantKeyFoundInAnyGroupOfTheMap() {
      SemanticNode node = sem(node(1, null, 0, 0, 10, 10));
      for (int i = 0; i < 20; i++) {
         // Twenty keys that do not count fill the map first, so the Text added after them has to
         // be found past them.
         node.unmergedConfig.props.set(new SemanticKey("k" + i, false, SemanticKey.PARENT_OR_CHILD), i);
      }
      assertFalse(FileBrowserUi.isImportantForAccessibility(node));
      node.unmergedConfig.props.set(SemanticProps.Text, text("t"));
      assertTrue(FileBrowserUi.isImportantForAccessibility(node));
      node.unmergedConfig.props.set(SemanticProps.InvisibleToUser, Unit.INSTANCE);
      // InvisibleToUser outranks Text.
      assertFalse(FileBrowserUi.isImportantForAccessibility(node));
      TreeNode merging = node(1, null, 0, 0, 1, 1);
      merging.semantics.mergeDescendants = true;
      // A merging node with no properties at all is still important.
      assertTrue(FileBrowserUi.isImportantForAccessibility(sem(merging)));
   }

   @Test
   public void screenReaderFocusableOnlyAsUnmergedLeaf() {
      TreeNode root = node(1, null, 0, 0, 100, 100);
      TreeNode text = with(node(2, root, 0, 0, 10, 10), SemanticProps.Text, text("t"));
      TreeNode silent = node(3, root, 0, 0, 10, 10);
      assertTrue(FileBrowserUi.isUnmergedLeafNode(sem(text)));
      assertTrue(FileBrowserUi.isScreenReaderFocusable(sem(text), res));
      assertFalse(FileBrowserUi.isScreenReaderFocusable(sem(silent), res));
      assertTrue(FileBrowserUi.isScreenReaderFocusable(leaf(SemanticProps.ToggleState, ToggleValue.On), res));
      // a child that matters, or a merging ancestor, makes the node no unmerged leaf
      assertFalse(FileBrowserUi.isUnmergedLeafNode(sem(root)));
      root.semantics.mergeDescendants = true;
      assertFalse(FileBrowserUi.isUnmergedLeafNode(sem(text)));
      assertFalse(FileBrowserUi.isScreenReaderFocusable(sem(text), res));
      // Once the root merges, the root itself becomes focusable instead of its text child.
      assertTrue(FileBrowserUi.isScreenReaderFocusable(sem(root), res));
      root.semantics.props.set(SemanticProps.ContentDescription, List.of("all"));
      // With a content description on the merging root, the first entry in its child list is a
      // fake node, and a fake node is never an unmerged leaf.
      SemanticNode fake = (SemanticNode) SemanticNode.children(4, sem(root)).get(0);
      assertTrue(fake.isFake());
      assertFalse(FileBrowserUi.isUnmergedLeafNode(fake));
   }
}
