/*
 * Holds the UI of a file browser built on Jetpack Compose, together with the helper code it relies
 * on. The composables list a directory, its storage volumes, menus and dialogs. Modifier builders
 * add padding and alpha. Accessibility helpers walk a semantics tree to find which nodes are still
 * visible and to describe their state, and saved-state and snapshot-list utilities round it out.
 * Each composable builds a dirty mask from its parameters, skips its body when nothing changed,
 * and installs a restart lambda at the end. StateLock is shared by mutateBoolean and
 * tryUpdateRecord, and the three keys that savedStateHandlesVm writes into creation extras are the
 * ones createSavedStateHandle reads back.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.Trace;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sun.misc.Unsafe;

/**
 * Abstract and not instantiated in this code; every member is static, and the static block below
 * assigns the tokens in dependency order.
 */
public abstract class FileBrowserUi {
   public static final float SmallIconSize;
   public static NodeRecord sharedNode;
   public static final float DefaultIconSize;
   public static final SignedFloatHolder NegativeUnitScale;
   public static final SignedFloatHolder PositiveUnitScale;
   public static final SignedOffsetHolder NegativeUnitOffset;
   public static final SignedOffsetHolder PositiveUnitOffset;
   public static final IndexHolder ZeroFraction;
   public static final IndexHolder OneFraction;
   public static final ComposableLambdaCache ScaleSpecA;
   public static final ComposableLambdaCache ScaleSpecB;
   public static final ComposableLambdaCache ScaleSpecD;
   public static final ComposableLambdaCache ScaleSpecE;
   public static final ComposableLambdaCache ScaleSpecC;
   public static final SentinelState ClosedState;
   public static final Class[] AcceptableClasses;
   public static final SentinelState RemovedTaskState;
   public static final SentinelState ClosedEmptyState;
   public static final CornerShape CornerSmallShape;
   public static final ColorRole OnSurfaceColor;
   public static final float DisabledOpacityHigh;
   public static final float CornerRadiusSmall;
   public static final ColorRole DisabledContentColor;
   public static final float DisabledOpacityLow;
   public static final ColorRole DisabledContentColorAlt;
   public static final float DisabledOpacityLowAlt;
   public static final ColorRole SecondaryContainerColor;
   public static final float SelectedBorderWidth;
   public static final ColorRole OutlineVariantColor;
   public static final float OutlineWidth;
   public static final TypographyToken LabelLargeStyle;
   public static final ColorRole OnSecondaryContainerColor;
   public static final ColorRole OnSurfaceVariantColor;
   public static final ColorRole DisabledColorCopy;
   public static final float DisabledOpacityMid;
   public static final ColorRole SelectedContentColor;
   public static final ColorRole PrimaryColor;
   public static final ColorRole DisabledSurfaceContentColor;
   public static final float DisabledOpacityMid2;
   public static final ColorRole SelectedIconColor;
   public static final ColorRole UnselectedIconColor;
   public static final IntHolder EmptyStateFallback;
   public static final NodeRecord EmptyNode;
   public static final BoundsHolder DefaultBoundsHolder;
   public static final TransformHolder DefaultTransformHolder;
   public static final IntHolder SavedStateOwnerKey;
   public static final IntHolder ViewModelStoreOwnerKey;
   public static final IntHolder DefaultArgsKey;
   public static final RectBounds DefaultBounds;
   public static final Object StateLock;
   public static final ColorRole SurfaceColor;
   public static final float FullOpacity;
   public static final ColorRole DisabledTrackColor;
   public static final float DisabledTrackOpacity;
   public static final ColorRole DisabledHandleColor;
   public static final float DisabledHandleOpacity;
   public static final ColorRole DisabledIconColor;
   public static final float DisabledIconOpacity;
   public static final ColorRole SurfaceContainerHighestColor;
   public static final float DisabledUnselectedOpacity;
   public static final ColorRole UnselectedTrackColor;
   public static final ColorRole DisabledUnselectedIconColor;
   public static final CornerShape CornerFullShape;
   public static final float HandleSize;
   public static final ColorRole OnPrimaryColor;
   public static final float PressedHandleSize;
   public static final ColorRole OnPrimaryContainerColor;
   public static final ColorRole SelectedTrackColor;
   public static final float StateLayerSize;
   public static final float TrackHeight;
   public static final float TrackOutlineWidth;
   public static final CornerShape TrackShape;
   public static final float TrackWidth;
   public static final ColorRole OutlineColor;
   public static final ColorRole UnselectedHandleColor;
   public static final float UnselectedHandleSize;
   public static final ColorRole UnselectedFocusTrackColor;
   public static final ColorRole UnselectedHoverTrackColor;
   public static final String[] ThemeColumns;

   static {
      SmallIconSize = 24.0F;
      DefaultIconSize = 24.0F;
      NegativeUnitScale = new SignedFloatHolder(-1.0F);
      PositiveUnitScale = new SignedFloatHolder(1.0F);
      NegativeUnitOffset = new SignedOffsetHolder(-1.0F);
      PositiveUnitOffset = new SignedOffsetHolder(1.0F);
      ZeroFraction = new IndexHolder(0);
      OneFraction = new IndexHolder(1);
      // Each ScaleSpec wraps one content object in a ComposableLambdaCache with its own integer
      // key. ScaleSpecD and ScaleSpecE wrap NodeSetter instances and the others wrap
      // ComposableContent. The locals are reassigned between calls, so each cache gets a fresh
      // object.
      ComposableContent source = new ComposableContent(5);
      ScaleSpecA = new ComposableLambdaCache(-1230710164, source, false);
      source = new ComposableContent(6);
      ScaleSpecB = new ComposableLambdaCache(1782084846, source, false);
      NodeSetter setter = new NodeSetter(15);
      ScaleSpecD = new ComposableLambdaCache(1623098291, setter, false);
      setter = new NodeSetter(16);
      ScaleSpecE = new ComposableLambdaCache(-349735666, setter, false);
      source = new ComposableContent(7);
      ScaleSpecC = new ComposableLambdaCache(-725210493, source, false);
      // findSegment compares this object by reference: a next pointer equal to it means the
      // segment chain is closed, and the sentinel itself is returned to the caller.
      ClosedState = new SentinelState("CLOSED", 1);
      // canBeSaved accepts a plain value when it is an instance of one of these seven classes. The
      // classes are checked in this order with Class.isInstance, so subclasses and implementers
      // count as well.
      AcceptableClasses = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class, Binder.class, Size.class,
            SizeF.class};
      RemovedTaskState = new SentinelState("REMOVED_TASK", 1);
      ClosedEmptyState = new SentinelState("CLOSED_EMPTY", 1);
      CornerSmallShape = CornerShape.CornerSmall;
      OnSurfaceColor = ColorRole.OnSurface;
      // Disabled styling uses two alpha levels. The High, Mid, Mid2, Track, Icon and Unselected
      // opacity fields are 0.38, and the Low, LowAlt and Handle fields are 0.12.
      DisabledOpacityHigh = 0.38F;
      CornerRadiusSmall = 8.0F;
      // DisabledContentColor, DisabledContentColorAlt, DisabledColorCopy,
      // DisabledSurfaceContentColor, DisabledTrackColor, DisabledHandleColor, DisabledIconColor
      // and DisabledUnselectedIconColor all resolve to ColorRole.OnSurface through a chain of
      // assignments. Each link reads a field assigned above it, so these lines cannot be reordered
      // freely.
      DisabledContentColor = OnSurfaceColor;
      DisabledOpacityLow = 0.12F;
      DisabledContentColorAlt = DisabledContentColor;
      DisabledOpacityLowAlt = 0.12F;
      SecondaryContainerColor = ColorRole.SecondaryContainer;
      SelectedBorderWidth = 1.0F;
      OutlineVariantColor = ColorRole.OutlineVariant;
      OutlineWidth = 1.0F;
      LabelLargeStyle = TypographyToken.LabelLarge;
      OnSecondaryContainerColor = ColorRole.OnSecondaryContainer;
      OnSurfaceVariantColor = ColorRole.OnSurfaceVariant;
      DisabledColorCopy = DisabledContentColorAlt;
      DisabledOpacityMid = 0.38F;
      // SelectedContentColor and SelectedIconColor both resolve to OnSecondaryContainer, and
      // UnselectedIconColor resolves to OnSurfaceVariant.
      SelectedContentColor = OnSecondaryContainerColor;
      PrimaryColor = ColorRole.Primary;
      DisabledSurfaceContentColor = DisabledColorCopy;
      DisabledOpacityMid2 = 0.38F;
      SelectedIconColor = SelectedContentColor;
      UnselectedIconColor = OnSurfaceVariantColor;
      EmptyStateFallback = new IntHolder(0);
      EmptyNode = new NodeRecord(null, null, null);
      DefaultBoundsHolder = new BoundsHolder(15);
      DefaultTransformHolder = new TransformHolder(2);
      // These three holders are used as map keys in creation extras. savedStateHandlesVm stores
      // the activity under the first two and the intent extras under the third, and
      // createSavedStateHandle reads them back with these same objects.
      SavedStateOwnerKey = new IntHolder(16);
      ViewModelStoreOwnerKey = new IntHolder(17);
      DefaultArgsKey = new IntHolder(18);
      // Fallback rectangle, 10 by 10 at the origin. addUnclippedNode gives it to a node whose
      // parent is missing, has no layout node or is not placed.
      DefaultBounds = new RectBounds(0.0F, 0.0F, 10.0F, 10.0F);
      // Guards the modification counter and the list of a StateListRecord. mutateBoolean reads
      // both under it and tryUpdateRecord compares and writes under it, so a reader never pairs
      // the list from one write with the counter from another.
      StateLock = new Object();
      SurfaceColor = ColorRole.Surface;
      FullOpacity = 1.0F;
      DisabledTrackColor = DisabledSurfaceContentColor;
      DisabledTrackOpacity = 0.38F;
      DisabledHandleColor = DisabledTrackColor;
      DisabledHandleOpacity = 0.12F;
      DisabledIconColor = DisabledHandleColor;
      DisabledIconOpacity = 0.38F;
      SurfaceContainerHighestColor = ColorRole.SurfaceContainerHighest;
      DisabledUnselectedOpacity = 0.38F;
      // The switch colors alias the roles above. The unselected track and its focus and hover
      // variants are SurfaceContainerHighest, the selected track is Primary, the unselected handle
      // is Outline, and the track shape is CornerFull.
      UnselectedTrackColor = SurfaceContainerHighestColor;
      DisabledUnselectedIconColor = DisabledIconColor;
      CornerFullShape = CornerShape.CornerFull;
      HandleSize = 28.0F;
      OnPrimaryColor = ColorRole.OnPrimary;
      PressedHandleSize = 24.0F;
      OnPrimaryContainerColor = ColorRole.OnPrimaryContainer;
      SelectedTrackColor = PrimaryColor;
      StateLayerSize = 40.0F;
      TrackHeight = 32.0F;
      TrackOutlineWidth = 2.0F;
      TrackShape = CornerFullShape;
      TrackWidth = 52.0F;
      OutlineColor = ColorRole.Outline;
      UnselectedHandleColor = OutlineColor;
      UnselectedHandleSize = 16.0F;
      UnselectedFocusTrackColor = UnselectedTrackColor;
      UnselectedHoverTrackColor = UnselectedFocusTrackColor;
      ThemeColumns = new String[]{"schema_version", "theme_family", "dark_mode", "use_system_font", "updated_at"};
   }

   /**
    * Paints the group's paragraphs top to bottom, translating the canvas after each one. The
    * canvas is left shifted down by the sum of all paragraph heights and is not moved back, so
    * anything the caller draws afterwards starts from the shifted origin. An empty group paints
    * nothing and leaves the canvas as it was.
    */
   public static final void paintParagraphs(ParagraphGroup group, TextCanvas canvas, FillBrush brush, float alpha,
         ShadowStyle shadow, DecorationStyle decoration, StrokeStyle style) {
      ArrayList infos = group.infos;
      int size = infos.size();
      for (int index = 0; index < size; index++) {
         ParagraphInfo info = (ParagraphInfo) infos.get(index);
         info.paragraph.paint(canvas, brush, alpha, shadow, decoration, style);
         // each paragraph is drawn below the previous one
         canvas.translate(0.0F, info.paragraph.height);
      }
   }

   /**
    * Reads the config through getConfig() rather than unmergedConfig, unlike the other checks in
    * this class. Reports true when the Disabled property key is absent.
    */
   public static final boolean isNotDisabled(SemanticNode node) {
      SemanticConfig config = node.getConfig();
      return !config.props.contains(SemanticProps.Disabled);
   }

   /**
    * Walks a lock-free linked list of channel segments starting at start. It returns the first
    * segment whose id is at least the requested id and that is not removed. If a next pointer
    * holds ClosedState, that sentinel is returned instead of a segment, so callers must handle
    * either a ChannelSegment or ClosedState. When the walk reaches the tail, createNewSegment is
    * called with current.id + 1 and the current segment, and the result is linked by a
    * compare-and-swap on the next field.
    */
   public static final Object findSegment(ChannelSegment start, long id, Function2 createNewSegment) {
      while (true) {
         ChannelSegment current = start;
         while (true) {
            if (current.id >= id && !current.isRemoved()) {
               return current;
            }
            // The next field is read through Unsafe at LinkedNode.nextOffset with volatile
            // semantics, so a segment that another thread has linked is visible here.
            Object next = UnsafeAccess.unsafe.getObjectVolatile(current, LinkedNode.nextOffset);
            SentinelState closed = ClosedState;
            if (next == closed) {
               return closed;
            }
            start = (ChannelSegment) next;
            // A non-null successor breaks to the outer loop, which restarts the walk from that
            // segment. Only a null successor falls through to creating a new segment.
            if (start != null) {
               break;
            }
            // Example: the tail has id 7 and id 9 is wanted. A segment with id 8 is created and
            // linked, the walk moves onto it, finds 8 below 9, and creates segment 9 on the next
            // pass. The new segment is built before the swap, so one that loses the race is simply
            // dropped.
            ChannelSegment created = (ChannelSegment) createNewSegment.invoke(current.id + 1L, current);
            Unsafe unsafe;
            long offset;
            do {
               unsafe = UnsafeAccess.unsafe;
               offset = LinkedNode.nextOffset;
               // The swap succeeds only while next is still null. On success the walk moves to the
               // new segment, and if the current segment was marked removed in the meantime,
               // remove() is called again now that it has a successor. On failure the loop retries
               // only while next still reads null; once another thread has linked a segment, the
               // loop exits with current unchanged and the inner loop re-reads from there.
               if (unsafe.compareAndSwapObject(current, offset, null, created)) {
                  if (current.isRemoved()) {
                     current.remove();
                  }
                  current = created;
                  break;
               }
            } while (unsafe.getObjectVolatile(current, offset) == null);
         }
      }
   }

   /**
    * Builds a map from semantics node id to the node plus the part of its bounds not covered by
    * other nodes, with the root stored under -1. The work runs inside a trace section that
    * endSection closes on every path, including an exception. An unplaced or detached root gives
    * the shared EmptyMaps.emptyIdMap object rather than a new map. Otherwise the remaining-visible
    * region starts as the root's bounds in root coordinates and shrinks as important nodes are
    * recorded.
    */
   public static final NodeIdMap getUncoveredNodesMap(SemanticOwner owner, Function1 skipNode) {
      Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
      NodeIdMap emptyResult;
      try {
         SemanticNode root = owner.getUnmergedRootNode();
         TreeNode layoutNode = root.layoutNode;
         if (layoutNode.isPlaced() && layoutNode.isAttached()) {
            RectBounds rootBounds = root.boundsInRoot();
            NodeIdMap result = new NodeIdMap(48);
            RegionWrapper region = new RegionWrapper(18);
            region.setBounds(ViewRefresher.toIntBounds(rootBounds));
            // The first RegionWrapper is scratch space, reused for each node's bounds. region is
            // the shared remaining area that the traversal intersects against and subtracts from.
            collectClippedNodes(new RegionWrapper(18), region, skipNode, result, root, root);
            return result;
         }
         emptyResult = EmptyMaps.emptyIdMap;
      } finally {
         Trace.endSection();
      }
      return emptyResult;
   }

   /**
    * Records currentNode with the part of its touch bounds that still lies inside the remaining
    * region, visits its children, and then subtracts the node from that region if it is important
    * for accessibility. nodeRegion is scratch reused at every level, while granularRegion is
    * shared across the whole traversal and only ever shrinks. A node that is not placed or
    * attached, or any node once the region is empty, is added only when it is fake, and then with
    * its parent's bounds.
    */
   public static final void collectUncoveredNodes(RegionWrapper nodeRegion, RegionWrapper granularRegion, Function1 ignoreSemantics,
         NodeIdMap destinationNodes, SemanticNode rootNode, SemanticNode currentNode) {
      Region region = nodeRegion.region;
      Region granRgn = granularRegion.region;
      TreeNode layoutNode = currentNode.layoutNode;
      if (layoutNode.isPlaced() && layoutNode.isAttached() && !granRgn.isEmpty()) {
         RectBounds bounds = currentNode.touchBoundsInRoot();
         // Empty touch bounds fall back to other geometry. With no touch target, the bounding box
         // of the outer coordinator in root coordinates is used. With a touch target, touchBounds
         // is computed from its node, passing whether an OnClick action is set.
         if (bounds.isEmpty()) {
            TouchTarget touchTarget = currentNode.touchNode();
            if (touchTarget == null) {
               LayoutCoordinator outer = layoutNode.nodes.outerCoordinator;
               bounds = LayoutCoords.findRoot(outer).boundingBoxOf(outer, false);
            } else {
               ModifierNodeBase touchNode = ((ModifierNodeBase) touchTarget).node;
               SemanticConfig config = currentNode.unmergedConfig;
               Object onClick = config.props.get(SemanticActions.OnClick);
               bounds = UiSupport.touchBounds(touchNode, onClick != null, false);
            }
         }
         IntBounds intBounds = ViewRefresher.toIntBounds(bounds);
         nodeRegion.setBounds(intBounds);
         // Region.op replaces the scratch region with its intersection with the remaining region
         // and returns whether the result is non-empty. The visible rect is read out at once
         // because the recursive calls below overwrite the same scratch region. intBounds keeps
         // the node's full bounds for the subtraction that follows.
         if (region.op(granRgn, Region.Op.INTERSECT)) {
            int selfId = currentNode.id;
            int key = selfId == rootNode.id ? -1 : selfId;
            Rect rect = region.getBounds();
            IntBounds visible = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
            destinationNodes.put(key, new NodeWithBounds(currentNode, visible));
            List children = SemanticNode.children(4, currentNode);
            // Children are visited from last to first, so later siblings claim their area before
            // earlier ones. An important child cuts its bounds out of the region, and an earlier
            // sibling that overlaps it gets only what is left. A child for which ignoreSemantics
            // returns true is skipped together with its whole subtree.
            for (int index = children.size() - 1; -1 < index; index--) {
               if (!(Boolean) ignoreSemantics.invoke(children.get(index))) {
                  collectUncoveredNodes(nodeRegion, granularRegion, ignoreSemantics, destinationNodes, rootNode,
                        (SemanticNode) children.get(index));
               }
            }
            // The subtraction happens after the children, so a node's own area never hides its
            // descendants but does hide everything visited after it. A node that is not important
            // leaves the region as it was.
            if (isImportantForAccessibility(currentNode)) {
               granRgn.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
               return;
            }
         }
      } else if (currentNode.isFake()) {
         // Fake nodes have no geometry of their own, so they are placed at their parent's bounds
         // even when the remaining region is already empty.
         addUnclippedNode(destinationNodes, rootNode, currentNode);
      }
   }

   /**
    * Records currentNode with its parent's bounds in root coordinates, without clipping against
    * any region. DefaultBounds is used when there is no parent, the parent has no layout node, or
    * the parent is not placed. As in the other collectors, the root is keyed -1.
    */
   public static final void addUnclippedNode(NodeIdMap destinationNodes, SemanticNode rootNode, SemanticNode currentNode) {
      SemanticNode parent = currentNode.parent();
      TreeNode parentLayout;
      RectBounds revisedBounds;
      if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isPlaced()) {
         revisedBounds = parent.boundsInRoot();
      } else {
         revisedBounds = DefaultBounds;
      }
      int selfId = currentNode.id;
      destinationNodes.put(selfId == rootNode.id ? -1 : selfId, new NodeWithBounds(currentNode, ViewRefresher.toIntBounds(revisedBounds)));
   }

   /**
    * Variant of collectUncoveredNodes that getUncoveredNodesMap starts from the root. The root is
    * processed even when the remaining region is empty, and a node without placed, attached
    * geometry is processed only when it is fake. Bounds come straight from touchBoundsInRoot,
    * without the fallback geometry the other collector uses. A node that merges descendants and is
    * partly scrolled out of view has its children collected against its own unclipped bounds
    * instead of the shared region.
    */
   public static final void collectClippedNodes(RegionWrapper nodeRegion, RegionWrapper granularRegion, Function1 ignoreSemantics,
         NodeIdMap destinationNodes, SemanticNode rootNode, SemanticNode currentNode) {
      int rootId = rootNode.id;
      Region region = nodeRegion.region;
      Region granRgn = granularRegion.region;
      TreeNode layoutNode = currentNode.layoutNode;
      SemanticConfig config = currentNode.unmergedConfig;
      int id = currentNode.id;
      boolean noGeometry = !(layoutNode.isPlaced() && layoutNode.isAttached());
      // Example: once the remaining region is empty, a regular child is skipped entirely, but the
      // root, whose id equals rootId, still enters and is recorded under -1 further down.
      if ((!granRgn.isEmpty() || id == rootId) && (!noGeometry || currentNode.isFake())) {
         IntBounds intBounds = ViewRefresher.toIntBounds(currentNode.touchBoundsInRoot());
         nodeRegion.setBounds(intBounds);
         if (id == rootId) {
            id = -1;
         }
         // As in collectUncoveredNodes, a non-empty intersection is recorded at once, before the
         // children reuse the scratch region.
         if (region.op(granRgn, Region.Op.INTERSECT)) {
            Rect rect = region.getBounds();
            IntBounds visible = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
            destinationNodes.put(id, new NodeWithBounds(currentNode, visible));
            List children = SemanticNode.children(4, currentNode);
            collectChildren: {
               // Only nodes that merge descendants are tested for scroll clipping. All other nodes
               // recurse into this method with the shared region.
               if (config.mergeDescendants) {
                  // nearest scrollable ancestor, if any
                  SemanticNode scrollable = currentNode.parent();
                  while (scrollable != null) {
                     PropertyMap props = scrollable.unmergedConfig.props;
                     if (props.contains(SemanticProps.HorizontalScroll) || props.contains(SemanticProps.VerticalScroll)) {
                        break;
                     }
                     scrollable = scrollable.parent();
                  }
                  boolean clipped;
                  // A coordinator whose tail is not attached is treated as missing. Without both
                  // coordinators, the node counts as not clipped.
                  if (scrollable != null) {
                     NodeCoordinator nodeCoordinator = currentNode.coordinator();
                     if (nodeCoordinator != null && !nodeCoordinator.tail().attached) {
                        nodeCoordinator = null;
                     }
                     NodeCoordinator scrollCoordinator = scrollable.coordinator();
                     if (scrollCoordinator != null && !scrollCoordinator.tail().attached) {
                        scrollCoordinator = null;
                     }
                     if (nodeCoordinator != null && scrollCoordinator != null) {
                        RectBounds local = scrollCoordinator.boundingBoxOf(nodeCoordinator, false);
                        // The node's box in the scroll container's coordinates is intersected with
                        // the rectangle from the origin to the container's size, and the node is
                        // clipped when that intersection differs from the box. Example: a
                        // container 100 high and a node spanning 80 to 140 intersect to 80 to 100,
                        // which is not equal to the box, so clipped is true.
                        clipped = !local.equals(local.intersect(Widgets.rectOf(0L, LayoutCoords.toSize(scrollCoordinator.size))));
                     } else {
                        clipped = false;
                     }
                  } else {
                     clipped = false;
                  }
                  // For a clipped node, the children go through collectUncoveredNodes with a fresh
                  // scratch region and a new remaining region set to the node's own bounds. They
                  // are measured against the node's full area rather than what is left of the
                  // screen, and their subtractions never reach the shared region.
                  if (clipped) {
                     RegionWrapper revisedRegion = new RegionWrapper(18);
                     TouchTarget touchTarget = currentNode.touchNode();
                     RectBounds revisedBounds;
                     if (touchTarget == null) {
                        LayoutCoordinator outer = layoutNode.nodes.outerCoordinator;
                        revisedBounds = LayoutCoords.findRoot(outer).boundingBoxOf(outer, false);
                     } else {
                        ModifierNodeBase touchNode = ((ModifierNodeBase) touchTarget).node;
                        Object onClick = config.props.get(SemanticActions.OnClick);
                        revisedBounds = UiSupport.touchBounds(touchNode, onClick != null, false);
                     }
                     revisedRegion.setBounds(ViewRefresher.toIntBounds(revisedBounds));
                     for (int index = children.size() - 1; -1 < index; index--) {
                        if (!(Boolean) ignoreSemantics.invoke(children.get(index))) {
                           SemanticNode child = (SemanticNode) children.get(index);
                           collectUncoveredNodes(new RegionWrapper(18), revisedRegion, ignoreSemantics, destinationNodes, rootNode, child);
                        }
                     }
                     // Leaves the labeled block so that the plain recursion below is skipped;
                     // control still reaches the importance check after the block.
                     break collectChildren;
                  }
               }
               for (int index = children.size() - 1; -1 < index; index--) {
                  if (!(Boolean) ignoreSemantics.invoke(children.get(index))) {
                     collectClippedNodes(nodeRegion, granularRegion, ignoreSemantics, destinationNodes, rootNode,
                           (SemanticNode) children.get(index));
                  }
               }
            }
            if (isImportantForAccessibility(currentNode)) {
               granRgn.op(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom, Region.Op.DIFFERENCE);
               return;
            }
         } else {
            // With no visible intersection, a fake node is recorded at its parent's bounds. The
            // root is still recorded with the bounds of the emptied scratch region, so it keeps an
            // entry. Any other node is dropped together with its subtree.
            if (currentNode.isFake()) {
               addUnclippedNode(destinationNodes, rootNode, currentNode);
               return;
            }
            if (id == -1) {
               Rect rect = region.getBounds();
               IntBounds visible = new IntBounds(rect.left, rect.top, rect.right, rect.bottom);
               destinationNodes.put(id, new NodeWithBounds(currentNode, visible));
            }
         }
      }
   }

   /**
    * Builds the button color set from style tokens on first use and stores it in
    * colors.cachedButtonColors; later calls return that stored instance. Nothing here clears the
    * cache, so it keeps the token values read on the first call. The disabled container is the
    * disabled token color at DisabledContainerOpacity composited over the container color. The
    * disabled content is the container's content color at 0.38 alpha.
    */
   public static ButtonColorSet getCachedPalette(ThemeColors colors) {
      ButtonColorSet cached = colors.cachedButtonColors;
      if (cached == null) {
         ColorRole containerRole = StyleTokens.ContainerColor;
         long container = ColorSchemes.fromToken(colors, containerRole);
         long content = ColorSchemes.contentColorFor(colors, ColorSchemes.fromToken(colors, containerRole));
         long disabledBase = ColorSchemes.fromToken(colors, StyleTokens.DisabledContainerColor);
         long disabledContainer = StyleTokens.compositeOver(ColorOps.copyAlpha(StyleTokens.DisabledContainerOpacity, disabledBase),
               ColorSchemes.fromToken(colors, containerRole));
         long disabledContent = ColorOps.copyAlpha(0.38F, ColorSchemes.contentColorFor(colors, ColorSchemes.fromToken(colors, containerRole)));
         return colors.cachedButtonColors = new ButtonColorSet(container, content, disabledContainer, disabledContent);
      }
      return cached;
   }

   /**
    * Returns true when a ToggleState is set, or when Selected is set and the role is absent or not
    * 4. A Selected value of false also counts, because only its presence is tested.
    */
   public static final boolean isToggleable(SemanticNode node) {
      ToggleValue toggleState = (ToggleValue) node.unmergedConfig.props.get(SemanticProps.ToggleState);
      PropertyMap props = node.unmergedConfig.props;
      RoleHolder role = (RoleHolder) props.get(SemanticProps.Role);
      boolean hasToggleState = toggleState != null;
      Boolean selected = (Boolean) props.get(SemanticProps.Selected);
      // role 4 is a tab, whose selection is not reported as state
      if (selected != null && (role == null || role.value != 4)) {
         return true;
      }
      return hasToggleState;
   }

   /**
    * Builds the spoken state text from several sources in a fixed order, each filling description
    * only while it is still null. An explicit StateDescription therefore wins over toggle,
    * selection and progress text, and toggle text wins over selection. Editable text is handled
    * last and overrides everything before it. An unknown toggle ordinal calls noWhenBranch and
    * returns null.
    */
   public static final String getStateDescription(SemanticNode node, Resources resources) {
      PropertyMap props = node.unmergedConfig.props;
      Object description = props.get(SemanticProps.StateDescription);
      String emptyDescription = null;
      ToggleValue toggleState = (ToggleValue) props.get(SemanticProps.ToggleState);
      RoleHolder role = (RoleHolder) props.get(SemanticProps.Role);
      // Toggle ordinal 0 gives state_on and ordinal 1 gives state_off, both only for role value 2.
      // Ordinal 2 gives the indeterminate string for any role.
      if (toggleState != null) {
         int ordinal = toggleState.ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               if (ordinal != 2) {
                  RuntimeSupport.noWhenBranch();
                  return null;
               }
               if (description == null) {
                  description = resources.getString(com.sageloch.atlas.R.string.indeterminate);
               }
            } else if (role != null && role.value == 2 && description == null) {
               description = resources.getString(com.sageloch.atlas.R.string.state_off);
            }
         } else if (role != null && role.value == 2 && description == null) {
            description = resources.getString(com.sageloch.atlas.R.string.state_on);
         }
      }
      Boolean selected = (Boolean) props.get(SemanticProps.Selected);
      if (selected != null) {
         boolean isSelected = selected;
         // Selection text is skipped for role 4, matching isToggleable. A value of false still
         // produces the not_selected string.
         if ((role == null || role.value != 4) && description == null) {
            if (isSelected) {
               description = resources.getString(com.sageloch.atlas.R.string.selected);
            } else {
               description = resources.getString(com.sageloch.atlas.R.string.not_selected);
            }
         }
      }
      ProgressInfo progress = (ProgressInfo) props.get(SemanticProps.ProgressRange);
      if (progress != null) {
         // ProgressInfo.Indeterminate is compared by reference and yields the in_progress string;
         // any other progress value yields a percentage.
         if (progress != ProgressInfo.Indeterminate) {
            if (description == null) {
               float end = progress.range.endInclusive;
               float start = progress.range.start;
               float fraction;
               // An empty range gives a fraction of 0 rather than a division by zero.
               if (end - start == 0.0F) {
                  fraction = 0.0F;
               } else {
                  fraction = (progress.current - start) / (end - start);
               }
               if (fraction < 0.0F) {
                  fraction = 0.0F;
               }
               if (fraction > 1.0F) {
                  fraction = 1.0F;
               }
               // The percentage is 0 or 100 only at the exact ends of the range. Anything in
               // between is rounded and held within 1 to 99, so small or nearly complete progress
               // is never read out as an end. Examples: 50 in a range of 0 to 200 gives 25; a
               // fraction of 0.004 rounds to 0 and becomes 1; 0.996 rounds to 100 and becomes 99.
               description = resources.getString(com.sageloch.atlas.R.string.template_percent,
                     Integer.valueOf(fraction == 0.0F ? 0 : fraction == 1.0F ? 100 : ViewRefresher.coerceIn(Math.round(fraction * 100.0F), 1, 99)));
            }
         } else if (description == null) {
            description = resources.getString(com.sageloch.atlas.R.string.in_progress);
         }
      }
      SemanticKey editableText = SemanticProps.EditableText;
      if (props.contains(editableText)) {
         // Builds a merging SemanticNode over the same outer node, layout node and config so that
         // merged properties can be read. Content description and text from merged descendants
         // then count when deciding whether the field is empty.
         PropertyMap merged = new SemanticNode(node.outerNode, true, node.layoutNode, node.unmergedConfig).getConfig().props;
         Collection contentDescription = (Collection) merged.get(SemanticProps.ContentDescription);
         if (contentDescription == null || contentDescription.isEmpty()) {
            Collection text = (Collection) merged.get(SemanticProps.Text);
            if (text == null || text.isEmpty()) {
               CharSequence editable = (CharSequence) merged.get(editableText);
               if (editable == null || editable.length() == 0) {
                  emptyDescription = resources.getString(com.sageloch.atlas.R.string.state_empty);
               }
            }
         }
         // For any node with EditableText, this replaces the description built in the steps above.
         // The result is state_empty when content description, text and editable text are all null
         // or empty, and null otherwise.
         description = emptyDescription;
      }
      return (String) description;
   }

   /**
    * Prefers the editable text. Otherwise returns the first entry of the Text list, or null when
    * neither is set or the list is empty.
    */
   public static final AnnotatedText getNodeText(SemanticNode node) {
      AnnotatedText firstText = null;
      AnnotatedText editable = (AnnotatedText) node.unmergedConfig.props.get(SemanticProps.EditableText);
      List texts = (List) node.unmergedConfig.props.get(SemanticProps.Text);
      if (texts != null) {
         firstText = (AnnotatedText) CollectionOps.firstOrNull(texts);
      }
      if (editable == null) {
         return firstText;
      }
      return editable;
   }

   public static final StateListRecord readableRecord(StateListHolder list) {
      return Snapshots.readable(list.firstRecord, list);
   }

   /**
    * Gets, or creates through SavedStateVmFactory, the view model that holds saved-state handles
    * for the activity. The creation extras carry the application when there is one, the activity
    * under both owner keys, and the intent extras as default arguments when present. These are
    * exactly the entries that createSavedStateHandle requires. The lookup uses the activity's own
    * view model store with a fixed key string.
    */
   public static final SavedStateHandlesVm savedStateHandlesVm(ActivityHost activity) {
      SavedStateVmFactory factory = new SavedStateVmFactory();
      CreationExtrasBase extras = new MutableExtras(NoExtras.instance);
      Application application = activity.getApplication();
      Map map = extras.map;
      if (application != null) {
         map.put(FactoryKeys.applicationKey, activity.getApplication());
      }
      map.put(SavedStateOwnerKey, activity);
      map.put(ViewModelStoreOwnerKey, activity);
      Intent intent = activity.getIntent();
      Bundle intentExtras;
      if (intent != null) {
         intentExtras = intent.getExtras();
      } else {
         intentExtras = null;
      }
      if (intentExtras != null) {
         map.put(DefaultArgsKey, intentExtras);
      }
      ViewModelStoreHolder store = activity.getViewModelStore();
      return (SavedStateHandlesVm) new ViewModelProviderImpl(store, factory, extras).get(KClasses.kotlinClass(SavedStateHandlesVm.class),
            "androidx.lifecycle.internal.SavedStateHandlesVM");
   }

   /**
    * Reads the first record of the state list through Snapshots.current and returns the counter
    * that tryUpdateRecord raises on each structural write. readableRecord goes through
    * Snapshots.readable instead.
    */
   public static final int structuralChangeCount(StateListHolder list) {
      return Snapshots.current(list.firstRecord).structuralChange;
   }

   /**
    * Returns true when the node's coordinator reports transparent, or when HideFromAccessibility
    * or InvisibleToUser is set. A node without a coordinator is judged by the two properties
    * alone.
    */
   public static final boolean isHidden(SemanticNode node) {
      NodeCoordinator coordinator = node.coordinator();
      PropertyMap props = node.unmergedConfig.props;
      return (coordinator != null ? coordinator.isTransparent() : false) || props.contains(SemanticProps.HideFromAccessibility)
            || props.contains(SemanticProps.InvisibleToUser);
   }

   /**
    * Returns true when the node is not hidden and either merges descendants or has at least one
    * property key marked important. The properties are read
    * straight from the map's open-addressing arrays rather than through an iterator.
    */
   public static final boolean isImportantForAccessibility(SemanticNode node) {
      if (!isHidden(node)) {
         SemanticConfig config = node.unmergedConfig;
         if (!config.mergeDescendants) {
            PropertyMap props = config.props;
            Object[] keys = props.keys;
            long[] metadata = props.metadata;
            // lastGroup is the index of the last metadata word scanned, so the final word of the
            // array is never read. With fewer than two words, the method returns false without
            // reading any keys.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int group = 0;
               // scans the hash table's control bytes, eight slots per group
               while (true) {
                  long slot = metadata[group];
                  // When the expression equals the constant, the group holds no full slot and its
                  // keys are skipped. Within a group, a control byte below 128 marks a full slot,
                  // whose key is then checked.
                  if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
                     // slotCount is 8 for every group except the last. There ~(group - lastGroup)
                     // >>> 31 is 1, so only 7 slots are read, and the method returns false after
                     // that shortened group.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);
                     for (int bit = 0; bit < slotCount; bit++) {
                        if ((0xffL & slot) < 128L) {
                           // The slot index is group * 8 + bit; for example, group 2, bit 3 reads
                           // keys[19].
                           int index = (group << 3) + bit;
                           Object key = keys[index];
                           if (((SemanticKey) key).important) {
                              return true;
                           }
                        }
                        slot >>= 8;
                     }
                     if (slotCount != 8) {
                        return false;
                     }
                  }
                  if (group == lastGroup) {
                     return false;
                  }
                  group++;
               }
            }
            return false;
         }
         return true;
      }
      return false;
   }

   /**
    * Returns false when the node is hidden, and true when it merges descendants. Otherwise it
    * returns true only when the node is an unmerged leaf and has a content description, text,
    * state description or toggle state.
    */
   public static final boolean isScreenReaderFocusable(SemanticNode node, Resources resources) {
      if (!isHidden(node)) {
         SemanticConfig config = node.unmergedConfig;
         if (!config.mergeDescendants) {
            List contentDescription = (List) config.props.get(SemanticProps.ContentDescription);
            // && binds tighter than ||, so a node that is not an unmerged leaf gives false even
            // when it has content.
            if ((contentDescription != null ? (String) CollectionOps.firstOrNull(contentDescription) : null) == null
                  && getNodeText(node) == null && getStateDescription(node, resources) == null
                  && !isToggleable(node) || !isUnmergedLeafNode(node)) {
               return false;
            }
         }
         return true;
      }
      return false;
   }

   /**
    * A node is an unmerged leaf when it is not fake, each child listed by SemanticNode.children(4,
    * node) passes ComposeApi.isSkippable, and no layout ancestor has collapsed semantics that
    * merge descendants. A node with no children passes the child test trivially.
    */
   public static final boolean isUnmergedLeafNode(SemanticNode node) {
      boolean fake = node.isFake();
      if (!fake) {
         List children = SemanticNode.children(4, node);
         int size = children.size();
         for (int index = 0; index < size; index++) {
            if (!ComposeApi.isSkippable((SemanticNode) children.get(index))) {
               return false;
            }
         }
         // Walks up the layout parents and stops at the first ancestor whose collapsed semantics
         // merge descendants. Reaching the top without finding one leaves ancestor null, and the
         // method returns true.
         TreeNode ancestor = node.layoutNode.parent();
         while (true) {
            if (ancestor != null) {
               SemanticConfig semantics = ancestor.collapsedSemantics();
               if (semantics == null || !semantics.mergeDescendants) {
                  ancestor = ancestor.parent();
                  continue;
               }
            } else {
               ancestor = null;
            }
            return ancestor == null;
         }
      }
      return false;
   }

   /**
    * Appends a single InteractionElement to the chain; the element carries the source, the
    * indication, the press handler and the enabled flag.
    */
   public static final UiModifier withInteraction(UiModifier modifier, InteractionSourceRef source, IndicationRef indication,
         PressHandler handler, boolean enabled) {
      return modifier.then(new InteractionElement(source, indication, handler, enabled));
   }

   /**
    * Applies block to a builder over the list's current contents and commits the result
    * optimistically. The record's modification counter and list are read together under StateLock.
    * The new list is written through tryUpdateRecord inside Snapshots.lock only if the counter is
    * unchanged, and the whole step repeats when another writer got there first. block may
    * therefore run more than once. When the built list equals the current one, nothing is written.
    */
   public static final boolean mutateBoolean(StateListHolder list, Function1 block) {
      while (true) {
         int modification;
         PersistentListRef current;
         synchronized (StateLock) {
            StateListRecord record = Snapshots.current(list.firstRecord);
            modification = record.modification;
            current = record.list;
         }
         ListBuilder builder = current.builder();
         Object result = block.invoke(builder);
         PersistentListRef updated = builder.build();
         if (!CommonOps.areEqual(updated, current)) {
            StateListRecord first = list.firstRecord;
            SnapshotHandle snapshot;
            boolean written;
            synchronized (Snapshots.lock) {
               snapshot = Snapshots.currentSnapshot();
               written = tryUpdateRecord(Snapshots.writable(first, list, snapshot), modification, updated, true);
            }
            // notifyWrite runs after every write attempt, whether or not it succeeded, once the
            // snapshot lock has been released.
            Snapshots.notifyWrite(snapshot, list);
            if (!written) {
               continue;
            }
         }
         // block must return a Boolean; the cast throws otherwise.
         return (Boolean) result;
      }
   }

   public static final UiModifier withDrawCallback(UiModifier modifier, Function1 onDraw) {
      return modifier.then(new DrawCallbackElement(onDraw));
   }

   public static final UiModifier paddingInsets(UiModifier modifier, Insets insets) {
      return modifier.then(new InsetsPaddingElement(insets));
   }

   /**
    * PaddingElement takes start, top, end and bottom in that order, as paddingWithDefaults shows.
    * paddingAll repeats one value four times, and paddingSymmetric puts horizontal at start and
    * end and vertical at top and bottom.
    */
   public static final UiModifier paddingAll(UiModifier modifier, float all) {
      return modifier.then(new PaddingElement(all, all, all, all));
   }

   public static final UiModifier paddingSymmetric(UiModifier modifier, float horizontal, float vertical) {
      return modifier.then(new PaddingElement(horizontal, vertical, horizontal, vertical));
   }

   /**
    * Bits in defaults mark omitted arguments, which become 0: bit 1 for horizontal and bit 2 for
    * vertical. Example: defaults 2 with horizontal 8 gives 8 at start and end and 0 at top and
    * bottom.
    */
   public static UiModifier paddingSymmetricDefaults(UiModifier modifier, float horizontal, float vertical, int defaults) {
      return paddingSymmetric(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
   }

   /**
    * Uses the same convention with four bits: 1 for start, 2 for top, 4 for end and 8 for bottom.
    * SectionTitle passes 4, so its end padding is 0 whatever value it supplies, and TopBar passes
    * 8, so its bottom padding is 0.
    */
   public static UiModifier paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int defaults) {
      float startPadding = (defaults & 1) != 0 ? 0.0F : start;
      float topPadding = (defaults & 2) != 0 ? 0.0F : top;
      float endPadding = (defaults & 4) != 0 ? 0.0F : end;
      float bottomPadding = (defaults & 8) != 0 ? 0.0F : bottom;
      return modifier.then(new PaddingElement(startPadding, topPadding, endPadding, bottomPadding));
   }

   /**
    * Shows one directory. A launched effect loads the listing for path, the entries are filtered
    * and sorted according to the preferences, and a scaffold lays out a top bar, a snackbar host,
    * a floating action and a body. The new-folder dialog and the details dialog are overlaid when
    * their states are set. State tied to a directory (the listing, the new-folder flag and the
    * selected details entry) is recreated when path changes. Preferences, coroutine scope,
    * snackbar state and the refresh counter live as long as the screen stays in composition.
    */
   public static final void FileBrowserScreen(String path, StorageVolumeInfo volume, int refreshKey, Map selection, Function1 onNavigate,
         Function0 onBack, Function0 onRefresh, Function0 onShowVolumes, UiComposer composer, int changed) {
      composer.startRestartGroup(811753033);
      // Each parameter gets a three-bit slot in dirty, starting at bit 1 for path. A value of 4 in
      // a slot means the composer saw a change and 2 means it did not, so path takes bits 1 to 3,
      // volume bits 4 to 6, and so on up to onShowVolumes. Bits the caller already set in changed
      // are kept.
      int dirty = changed | (composer.changed(path) ? 4 : 2) | (composer.changedInstance(volume) ? 32 : 16)
            | (composer.changedInt(refreshKey) ? 256 : 128) | (composer.changed(selection) ? 2048 : 1024)
            | (composer.changedInstance(onNavigate) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536)
            | (composer.changedInstance(onRefresh) ? 1048576 : 524288) | (composer.changedInstance(onShowVolumes) ? 8388608 : 4194304);
      // The mask keeps bit 1 of each of the eight slots plus bit 0. The body runs unless the
      // result matches the pattern in which every slot reads unchanged and bit 0 is clear; in that
      // case skipToGroupEnd reuses the previous output.
      if (composer.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         // rememberedValue returns ComposerMarkers.EMPTY only the first time this position is
         // composed, so the preferences object is fetched from BrowserPrefs.provider once and then
         // reused. The same read-then-updateRememberedValue pattern repeats below. These calls
         // must keep their order, because each one reads the next remembered slot.
         Object rememberedPrefs = composer.rememberedValue();
         MarkerObject empty = ComposerMarkers.EMPTY;
         if (rememberedPrefs == empty) {
            rememberedPrefs = BrowserPrefs.provider.get(context);
            composer.updateRememberedValue(rememberedPrefs);
         }
         BrowserPrefs prefs = (BrowserPrefs) rememberedPrefs;
         Object rememberedScope = composer.rememberedValue();
         if (rememberedScope == empty) {
            rememberedScope = EffectsApi.rememberScope(composer);
            composer.updateRememberedValue(rememberedScope);
         }
         CoroutineScope scope = (CoroutineScope) rememberedScope;
         Object rememberedSnackbar = composer.rememberedValue();
         if (rememberedSnackbar == empty) {
            rememberedSnackbar = new SnackbarState();
            composer.updateRememberedValue(rememberedSnackbar);
         }
         SnackbarState snackbar = (SnackbarState) rememberedSnackbar;
         String volumePath;
         List segments;
         // Android/data and Android/obb are not listable on API 30+
         boolean restricted;
         // Example: a volume at /storage/x and the path /storage/x/Android/obb/pkg, assuming
         // normalize leaves both unchanged. Removing the prefix and trimming '/' gives
         // Android/obb/pkg, which splits into three segments whose first two match, so restricted
         // is true. The path /storage/x/Android gives one segment and is not restricted. Neither
         // is any path with no volume, or below API level R.
         if (volume != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && UiSupport.isUnder(volumePath = volume.path, path)
               && (segments = StringOps.split(StringOps.trimChar(StringOps.removePrefix(UiSupport.normalize(path), UiSupport.normalize(volumePath)), '/'),
                     new char[]{'/'})).size() >= 2
               && TextOps.sameText((String) segments.get(0), "Android")
               && (TextOps.sameText((String) segments.get(1), "data") || TextOps.sameText((String) segments.get(1), "obb"))) {
            restricted = true;
         } else {
            restricted = false;
         }
         Object rememberedCounter = composer.rememberedValue();
         if (rememberedCounter == empty) {
            rememberedCounter = new RefreshCounter(0);
            composer.updateRememberedValue(rememberedCounter);
         }
         RefreshCounter counter = (RefreshCounter) rememberedCounter;
         // pathChanged holds path's slot. A value of 4 means the composer saw a new path, which
         // forces a fresh listing state so the previous directory's result is not shown under the
         // new path.
         int pathChanged = dirty & 0xe;
         int listingInvalid = pathChanged == 4 ? 1 : 0;
         Object rememberedListing = composer.rememberedValue();
         if (listingInvalid != 0 || rememberedListing == empty) {
            rememberedListing = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedListing);
         }
         MutableStateRef listing = (MutableStateRef) rememberedListing;
         // The load effect restarts whenever any of its keys differs: the path, the caller's
         // refreshKey, the counter's value or the restricted flag. The counter is also passed to
         // the new-folder confirm action, and any change to its value restarts the load.
         Object[] keys = new Object[4];
         keys[0] = path;
         keys[1] = refreshKey;
         keys[2] = counter.getIntValue();
         keys[3] = restricted;
         // The effect block is rebuilt when restricted, the listing state or path changes, so it
         // always writes into the state object that is currently displayed.
         boolean loadInvalid = composer.changedBoolean(restricted) | composer.changed(listing) | pathChanged == 4;
         Object loadEffect = composer.rememberedValue();
         if (loadInvalid || loadEffect == empty) {
            loadEffect = new LoadEffect(restricted, path, listing, null);
            composer.updateRememberedValue(loadEffect);
         }
         EffectsApi.launchedEffect(keys, (Function2) loadEffect, composer);
         String volumeLabel = volumeLabel(volume, composer);
         String title;
         // The title is the last name in path. It is the volume label instead when there is no
         // volume or when path, after normalizing, is the volume root.
         if (volume != null && !UiSupport.normalize(path).equals(UiSupport.normalize(volume.path))) {
            title = UiSupport.displayName(path);
         } else {
            title = volumeLabel;
         }
         // Only a ListedDirectory contributes entries. A null result or any other DirectoryListing
         // state gives the shared empty list, while the state itself is still passed to the
         // floating action and body lambdas.
         DirectoryState result = (DirectoryState) listing.getValue();
         DirectoryListing state;
         if (result != null) {
            state = result.state;
         } else {
            state = null;
         }
         ListedDirectory loaded;
         if (state instanceof ListedDirectory) {
            loaded = (ListedDirectory) state;
         } else {
            loaded = null;
         }
         List entries;
         if (loaded != null) {
            entries = loaded.entries;
         } else {
            entries = null;
         }
         if (entries == null) {
            entries = EmptyCollections.list;
         }
         SortConfig sortConfig = prefs.sortConfig();
         boolean showHidden = prefs.showHidden();
         // The sorted list is recomputed only when the entry list, the sort configuration or the
         // hidden flag changes by the composer's comparison; otherwise the remembered list is
         // reused.
         boolean sortInvalid = composer.changed(entries) | composer.changed(sortConfig) | composer.changedBoolean(showHidden);
         Object rememberedSorted = composer.rememberedValue();
         if (sortInvalid || rememberedSorted == empty) {
            List visible;
            // Without showHidden, entries whose names start with a dot are dropped; with it, the
            // whole entry list is sorted.
            if (prefs.showHidden()) {
               visible = entries;
            } else {
               ArrayList filtered = new ArrayList<>();
               visible = filtered;
               for (Object entry : entries) {
                  if (!TextOps.startsWith(((FileItem) entry).name, ".")) {
                     filtered.add(entry);
                  }
               }
            }
            SortConfig config = prefs.sortConfig();
            // Sort key ordinal 0 uses the name comparator alone. Ordinals 1, 2 and 3 chain
            // EntrySelector 8, 9 and 10 respectively with it, and any other ordinal calls
            // noWhenBranch.
            Comparator comparator = new NameComparator(1);
            int ordinal = config.key.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     if (ordinal != 3) {
                        RuntimeSupport.noWhenBranch();
                        return;
                     }
                     EntrySelector selector = new EntrySelector(10);
                     comparator = new ChainedComparator(selector, comparator);
                  } else {
                     EntrySelector selector = new EntrySelector(9);
                     comparator = new ChainedComparator(selector, comparator);
                  }
               } else {
                  EntrySelector selector = new EntrySelector(8);
                  comparator = new ChainedComparator(selector, comparator);
               }
            }
            // Descending reverses the comparator before the folders-first link is added, so that
            // outer link keeps its own direction in both orders.
            if (config.descending) {
               comparator = comparator.reversed();
            }
            if (config.foldersFirst) {
               EntrySelector selector = new EntrySelector(11);
               comparator = new ChainedComparator(selector, comparator);
            }
            rememberedSorted = CollectionOps.sortedWith(visible, comparator);
            composer.updateRememberedValue(rememberedSorted);
         }
         List sortedEntries = (List) rememberedSorted;
         // Uses the same rule as the listing: a new path resets the new-folder flag to false.
         int newFolderInvalid = pathChanged == 4 ? 1 : 0;
         Object rememberedNewFolder = composer.rememberedValue();
         if (newFolderInvalid != 0 || rememberedNewFolder == empty) {
            rememberedNewFolder = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedNewFolder);
         }
         MutableStateRef showNewFolder = (MutableStateRef) rememberedNewFolder;
         // Holds the entry whose details dialog is open, or null. A new path resets it to null.
         int detailsInvalid = pathChanged == 4 ? 1 : 0;
         Object rememberedDetails = composer.rememberedValue();
         if (detailsInvalid != 0 || rememberedDetails == empty) {
            rememberedDetails = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(rememberedDetails);
         }
         MutableStateRef details = (MutableStateRef) rememberedDetails;
         // Each scaffold slot is a remembered composable lambda wrapping a content object that
         // captures the values it needs.
         ComposableLambdaCache topBar = ComposeApi.rememberLambda(-859009523,
               new TopBarContent(title, onBack, volume, volumeLabel, path, onNavigate, prefs, onShowVolumes), composer);
         ComposableLambdaCache snackbarHost = ComposeApi.rememberLambda(1666486159, new ContentLambda(5, snackbar), composer);
         ComposableLambdaCache floatingAction = ComposeApi.rememberLambda(781750352, new MultiLambda(state, showNewFolder, listing, 3), composer);
         ComposeApi.scaffold(null, topBar, null, snackbarHost, floatingAction, 0, 0L, 0L, null,
               ComposeApi.rememberLambda(-1858884840, new BrowserBody(restricted, state, sortedEntries, path, selection, onNavigate, context, scope,
                     details, onRefresh, entries, prefs, snackbar), composer),
               composer, 805334064, 485);
         // The dialog receives the names of all loaded entries as a set, hidden ones included.
         // Duplicate names collapse into one.
         if ((Boolean) showNewFolder.getValue()) {
            composer.startReplaceGroup(-2020855017);
            ArrayList names = new ArrayList<>(IterableOps.collectionSizeOrDefault(entries));
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
               names.add(((FileItem) iterator.next()).name);
            }
            int size = names.size();
            Set nameSet;
            // Zero names give the shared empty set and one name gives a singleton. More names go
            // into a LinkedHashSet sized for the count, which keeps the listing order.
            if (size != 0) {
               if (size != 1) {
                  LinkedHashSet set = new LinkedHashSet<>(MapOps.mapCapacity(names.size()));
                  int count = names.size();
                  int index = 0;
                  while (index < count) {
                     Object name = names.get(index);
                     index++;
                     set.add(name);
                  }
                  nameSet = set;
               } else {
                  nameSet = Collections.singleton(names.get(0));
               }
            } else {
               nameSet = EmptySets.set;
            }
            boolean dismissInvalid = composer.changed(showNewFolder);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissInvalid || rememberedDismiss == empty) {
               rememberedDismiss = new StateToggleLambda(showNewFolder, 7);
               composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            // The confirm action is rebuilt when the flag state, the scope, the path or the
            // context changes, so it always captures the current path.
            boolean confirmInvalid = composer.changed(showNewFolder) | composer.changedInstance(scope) | pathChanged == 4
                  | composer.changedInstance(context);
            Object rememberedConfirm = composer.rememberedValue();
            if (confirmInvalid || rememberedConfirm == empty) {
               DeleteAction action = new DeleteAction(scope, showNewFolder, context, path, counter, snackbar, 2);
               composer.updateRememberedValue(action);
               rememberedConfirm = action;
            }
            Function1 onConfirm = (Function1) rememberedConfirm;
            int labelInvalid = pathChanged != 4 ? 0 : 1;
            Object rememberedLabel = composer.rememberedValue();
            if (labelInvalid != 0 || rememberedLabel == empty) {
               rememberedLabel = new PathLambda(path, 0);
               composer.updateRememberedValue(rememberedLabel);
            }
            Widgets.newFolderDialog(nameSet, onDismiss, onConfirm, (Function1) rememberedLabel, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2020207303);
            composer.endGroup(false);
         }
         // A non-null details value opens the details dialog for that entry, and its close lambda
         // is rebuilt when the details state object changes. The two replace groups have distinct
         // keys, which keeps the shown and hidden cases apart in the composition.
         FileItem selectedEntry = (FileItem) details.getValue();
         if (selectedEntry == null) {
            composer.startReplaceGroup(-2020186689);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-2020186688);
            boolean closeInvalid = composer.changed(details);
            Object rememberedClose = composer.rememberedValue();
            if (closeInvalid || rememberedClose == empty) {
               rememberedClose = new StateToggleLambda(details, 8);
               composer.updateRememberedValue(rememberedClose);
            }
            Widgets.detailsDialog(selectedEntry, (Function0) rememberedClose, composer, 0);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns a scope when this call read state that can invalidate it. The
      // restarter captures the original arguments and changed, so a recomposition can call the
      // screen again on its own.
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new ScreenRestarter(path, volume, refreshKey, selection, onNavigate, onBack, onRefresh, onShowVolumes, changed);
      }
   }

   /**
    * Treats packedSize as two floats, width in the high 32 bits and height in the low 32 bits. It
    * subtracts amount from each with a floor of 0 and packs them back the same way. Example: width
    * 10 and height 4 with amount 6 give 4 and 0. A negative amount grows both.
    */
   public static final long shrinkSize(float amount, long packedSize) {
      float width = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize >> 32)) - amount);
      float height = Math.max(0.0F, Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) - amount);
      return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
   }

   /**
    * Launches a coroutine in scope that runs the SuspendBlock holding the snackbar and the
    * message. It returns at once without waiting for the message to show.
    */
   public static final void showMessage(CoroutineScope scope, SnackbarState snackbar, String message) {
      BuildersKt.launch(scope, null, new SuspendBlock(snackbar, message, null, 6), 3);
   }

   /**
    * Maps a JVM class name to the simple name of the matching Kotlin type, or returns null for any
    * other name. The switch is on String.hashCode, and each case still checks equals because two
    * different strings can share a hash. Both boolean and java.lang.Boolean break out of the
    * switch and reach the final return of Boolean; every other match returns inside its case.
    */
   public static String kotlinSimpleName(String className) {
      int hashCode = className.hashCode();
      switch (hashCode) {
         case -2061550653:
            // Every internal companion object class maps to the simple name Companion, so the
            // simple name alone cannot tell them apart; kotlinQualifiedName keeps the owner type.
            if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
               return null;
            }
            return "Companion";
         case -2056817302:
            // Boxed and primitive forms share one name: java.lang.Integer and int both give Int,
            // and the other primitives follow the same pattern.
            if (!className.equals("java.lang.Integer")) {
               return null;
            }
            return "Int";
         case -2034166429:
            if (!className.equals("java.lang.Cloneable")) {
               return null;
            }
            return "Cloneable";
         case -1979556166:
            if (!className.equals("java.lang.annotation.Annotation")) {
               return null;
            }
            return "Annotation";
         case -1571515090:
            if (!className.equals("java.lang.Comparable")) {
               return null;
            }
            return "Comparable";
         case -1383349348:
            if (!className.equals("java.util.Map")) {
               return null;
            }
            return "Map";
         case -1383343454:
            if (!className.equals("java.util.Set")) {
               return null;
            }
            return "Set";
         case -1325958191:
            if (!className.equals("double")) {
               return null;
            }
            return "Double";
         case -1182275604:
            if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
               return null;
            }
            return "Companion";
         case -1062240117:
            if (!className.equals("java.lang.CharSequence")) {
               return null;
            }
            return "CharSequence";
         case -688322466:
            if (!className.equals("java.util.Collection")) {
               return null;
            }
            return "Collection";
         case -527879800:
            if (!className.equals("java.lang.Float")) {
               return null;
            }
            return "Float";
         case -515992664:
            if (!className.equals("java.lang.Short")) {
               return null;
            }
            return "Short";
         case -246476834:
            if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
               return null;
            }
            return "Companion";
         case -207262728:
            if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
               return null;
            }
            return "Companion";
         case -165139126:
            if (!className.equals("java.util.Map$Entry")) {
               return null;
            }
            return "Entry";
         case 104431:
            if (!className.equals("int")) {
               return null;
            }
            return "Int";
         case 3039496:
            if (!className.equals("byte")) {
               return null;
            }
            return "Byte";
         case 3052374:
            if (!className.equals("char")) {
               return null;
            }
            return "Char";
         case 3327612:
            if (!className.equals("long")) {
               return null;
            }
            return "Long";
         case 64711720:
            if (!className.equals("boolean")) {
               return null;
            }
            break;
         case 65821278:
            if (!className.equals("java.util.List")) {
               return null;
            }
            return "List";
         case 77230534:
            if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
               return null;
            }
            return "Companion";
         case 97526364:
            if (!className.equals("float")) {
               return null;
            }
            return "Float";
         case 109413500:
            if (!className.equals("short")) {
               return null;
            }
            return "Short";
         case 155276373:
            if (!className.equals("java.lang.Character")) {
               return null;
            }
            return "Char";
         case 226173651:
            if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
               return null;
            }
            return "Companion";
         case 344809556:
            if (!className.equals("java.lang.Boolean")) {
               return null;
            }
            break;
         case 398507100:
            if (!className.equals("java.lang.Byte")) {
               return null;
            }
            return "Byte";
         case 398585941:
            if (!className.equals("java.lang.Enum")) {
               return null;
            }
            return "Enum";
         case 398795216:
            if (!className.equals("java.lang.Long")) {
               return null;
            }
            return "Long";
         case 482629606:
            if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
               return null;
            }
            return "Companion";
         case 499831342:
            if (!className.equals("java.util.Iterator")) {
               return null;
            }
            return "Iterator";
         case 577341676:
            if (!className.equals("java.util.ListIterator")) {
               return null;
            }
            return "ListIterator";
         case 599019395:
            if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
               return null;
            }
            return "Companion";
         case 761287205:
            if (!className.equals("java.lang.Double")) {
               return null;
            }
            return "Double";
         case 1052881309:
            if (!className.equals("java.lang.Number")) {
               return null;
            }
            return "Number";
         case 1063877011:
            if (!className.equals("java.lang.Object")) {
               return null;
            }
            return "Any";
         case 1195259493:
            if (!className.equals("java.lang.String")) {
               return null;
            }
            return "String";
         case 1275614662:
            if (!className.equals("java.lang.Iterable")) {
               return null;
            }
            return "Iterable";
         case 1383693018:
            if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
               return null;
            }
            return "Companion";
         case 1630335596:
            if (!className.equals("java.lang.Throwable")) {
               return null;
            }
            return "Throwable";
         case 1877171123:
            if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
               return null;
            }
            return "Companion";
         default:
            // Hashes not matched above fall through to nested switches covering the FunctionN
            // interfaces: 10 to 19, then 20 to 22, then 0 to 9. A hash found in none of them gives
            // null.
            switch (hashCode) {
               case -1811142716:
                  if (!className.equals("kotlin.jvm.functions.Function10")) {
                     return null;
                  }
                  return "Function10";
               case -1811142715:
                  if (!className.equals("kotlin.jvm.functions.Function11")) {
                     return null;
                  }
                  return "Function11";
               case -1811142714:
                  if (!className.equals("kotlin.jvm.functions.Function12")) {
                     return null;
                  }
                  return "Function12";
               case -1811142713:
                  if (!className.equals("kotlin.jvm.functions.Function13")) {
                     return null;
                  }
                  return "Function13";
               case -1811142712:
                  if (!className.equals("kotlin.jvm.functions.Function14")) {
                     return null;
                  }
                  return "Function14";
               case -1811142711:
                  if (!className.equals("kotlin.jvm.functions.Function15")) {
                     return null;
                  }
                  return "Function15";
               case -1811142710:
                  if (!className.equals("kotlin.jvm.functions.Function16")) {
                     return null;
                  }
                  return "Function16";
               case -1811142709:
                  if (!className.equals("kotlin.jvm.functions.Function17")) {
                     return null;
                  }
                  return "Function17";
               case -1811142708:
                  if (!className.equals("kotlin.jvm.functions.Function18")) {
                     return null;
                  }
                  return "Function18";
               case -1811142707:
                  if (!className.equals("kotlin.jvm.functions.Function19")) {
                     return null;
                  }
                  return "Function19";
               default:
                  switch (hashCode) {
                     case -1811142685:
                        if (!className.equals("kotlin.jvm.functions.Function20")) {
                           return null;
                        }
                        return "Function20";
                     case -1811142684:
                        if (!className.equals("kotlin.jvm.functions.Function21")) {
                           return null;
                        }
                        return "Function21";
                     case -1811142683:
                        if (!className.equals("kotlin.jvm.functions.Function22")) {
                           return null;
                        }
                        return "Function22";
                     default:
                        switch (hashCode) {
                           case 80123371:
                              if (!className.equals("kotlin.jvm.functions.Function0")) {
                                 return null;
                              }
                              return "Function0";
                           case 80123372:
                              if (!className.equals("kotlin.jvm.functions.Function1")) {
                                 return null;
                              }
                              return "Function1";
                           case 80123373:
                              if (!className.equals("kotlin.jvm.functions.Function2")) {
                                 return null;
                              }
                              return "Function2";
                           case 80123374:
                              if (!className.equals("kotlin.jvm.functions.Function3")) {
                                 return null;
                              }
                              return "Function3";
                           case 80123375:
                              if (!className.equals("kotlin.jvm.functions.Function4")) {
                                 return null;
                              }
                              return "Function4";
                           case 80123376:
                              if (!className.equals("kotlin.jvm.functions.Function5")) {
                                 return null;
                              }
                              return "Function5";
                           case 80123377:
                              if (!className.equals("kotlin.jvm.functions.Function6")) {
                                 return null;
                              }
                              return "Function6";
                           case 80123378:
                              if (!className.equals("kotlin.jvm.functions.Function7")) {
                                 return null;
                              }
                              return "Function7";
                           case 80123379:
                              if (!className.equals("kotlin.jvm.functions.Function8")) {
                                 return null;
                              }
                              return "Function8";
                           case 80123380:
                              if (!className.equals("kotlin.jvm.functions.Function9")) {
                                 return null;
                              }
                              return "Function9";
                           default:
                              return null;
                        }
                  }
            }
      }
      return "Boolean";
   }

   /**
    * Emits one layout node whose box measure policy centers its children, applies modifier, and
    * composes content inside it. Every layout emitted in this class sets up its node in the same
    * order. It starts a reusable node, creates it when inserting or reuses it otherwise, then sets
    * the measure policy, local map, key hash and modifier. endGroup(true) closes the node.
    */
   public static final void ContentBox(UiModifier modifier, ComposableLambdaCache content, UiComposer composer, int changed) {
      composer.startRestartGroup(-1114402134);
      int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MeasurePolicyRef policy = BoxLayout.boxPolicy(UiConstants.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         UiModifier materialized = UiSupport.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
         NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
         NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(UiConstants.setModifier, composer, materialized);
         content.invoke(composer, 6);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new BoxRestarter(modifier, content, changed, 0);
      }
   }

   /**
    * Accepts indexes from 0 to size - 1 and throws otherwise, with the index and size in the
    * message. Example: index 3 with size 3 fails with "index (3) is out of bound of [0, 3)". A
    * size of 0 rejects every index.
    */
   public static final void checkIndex(int index, int size) {
      if (index >= 0 && index < size) {
         return;
      }
      RuntimeSupport.throwIndexOutOfBounds(TextJoin.join("index (", index, ") is out of bound of [0, ", size, ")"));
   }

   /**
    * Draws one entry as a full-width clickable row with an icon avatar, the name and a detail
    * line, plus a dropdown menu in the same outer box. The menu's open flag is remembered per row
    * and starts false. RowMenuContent receives the entry, onRename, onDetails, onDelete and that
    * flag, and builds the menu items.
    */
   public static final void FileRow(FileItem entry, Function0 onClick, Function0 onRename, Function0 onDetails, Function0 onDelete,
         UiComposer composer, int changed) {
      composer.startRestartGroup(-985427665);
      // Five parameter slots of three bits each, starting at bit 1. The skip test on the next line
      // compares bit 1 of each slot and bit 0 against the all-unchanged pattern.
      int dirty = changed | (composer.changedInstance(entry) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
            | (composer.changedInstance(onRename) ? 256 : 128) | (composer.changedInstance(onDetails) ? 2048 : 1024)
            | (composer.changedInstance(onDelete) ? 16384 : 8192);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         Object rememberedMenu = composer.rememberedValue();
         MarkerObject empty = ComposerMarkers.EMPTY;
         if (rememberedMenu == empty) {
            rememberedMenu = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedMenu);
         }
         MutableStateRef menuOpen = (MutableStateRef) rememberedMenu;
         // The outer box holds the row and the dropdown menu as siblings.
         MeasurePolicyRef boxPolicy = BoxLayout.boxPolicy(UiConstants.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         UiModifier boxModifier = UiSupport.materialize(composer, EmptyModifier.INSTANCE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
         NodeUpdates.set(setMeasurePolicy, composer, boxPolicy);
         NodeSetter setLocalMap = UiConstants.setLocalMap;
         NodeUpdates.set(setLocalMap, composer, locals);
         NodeSetter setKeyHash = UiConstants.setKeyHash;
         NodeUpdates.set(setKeyHash, composer, keyHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeSetter setModifier = UiConstants.setModifier;
         NodeUpdates.set(setModifier, composer, boxModifier);
         FillElement fill = SizeModifiers.fillWidth;
         // combinedClickable receives both the remembered lambda over the menu flag and onClick.
         // The symmetric padding of 16 and 10 is applied after the clickable, so it lies inside
         // the clickable area.
         Object rememberedLongClick = composer.rememberedValue();
         if (rememberedLongClick == empty) {
            rememberedLongClick = new StateToggleLambda(menuOpen, 5);
            composer.updateRememberedValue(rememberedLongClick);
         }
         // hidden entries are drawn faded
         UiModifier rowModifier = withAlpha(paddingSymmetric(EffectsApi.combinedClickable(fill, (Function0) rememberedLongClick, onClick), 16.0F, 10.0F),
               TextOps.startsWith(entry.name, ".") ? 0.6F : 1.0F);
         RowPolicyRef rowPolicy = RowLayout.rowPolicy(LayoutApi.startArrangement, UiConstants.centerVertically, composer, 48);
         int rowHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap rowLocals = composer.currentLocalMap();
         UiModifier rowMaterialized = UiSupport.materialize(composer, rowModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
         NodeUpdates.set(setLocalMap, composer, rowLocals);
         NodeUpdates.set(setKeyHash, composer, rowHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(setModifier, composer, rowMaterialized);
         int iconRes;
         // The icon is chosen by the ordinal of entry.fileType(). That enum's order must match these
         // cases, and an ordinal past 8 reaches noWhenBranch.
         switch (entry.fileType().ordinal()) {
            case 0:
               iconRes = com.sageloch.atlas.R.drawable.ic_folder;
               break;
            case 1:
               iconRes = com.sageloch.atlas.R.drawable.ic_image;
               break;
            case 2:
               iconRes = com.sageloch.atlas.R.drawable.ic_video;
               break;
            case 3:
               iconRes = com.sageloch.atlas.R.drawable.ic_audio;
               break;
            case 4:
               iconRes = com.sageloch.atlas.R.drawable.ic_document;
               break;
            case 5:
               iconRes = com.sageloch.atlas.R.drawable.ic_text;
               break;
            case 6:
               iconRes = com.sageloch.atlas.R.drawable.ic_archive;
               break;
            case 7:
               iconRes = com.sageloch.atlas.R.drawable.ic_apk;
               break;
            case 8:
               iconRes = com.sageloch.atlas.R.drawable.ic_file;
               break;
            default:
               RuntimeSupport.noWhenBranch();
               return;
         }
         // Folders get a tinted avatar. Defaults 10 sets bit 8, so size falls back to 40 in
         // IconAvatar, while tinted keeps the value passed.
         IconAvatar(iconRes, null, entry.isFolder, 0.0F, composer, 0, 10);
         ResourceApi.spacer(composer, SizeModifiers.width(16.0F));
         // The text column takes weight 1, so it gets the width left over after the avatar and the
         // 16-wide spacer.
         WeightElement weight = new WeightElement(1.0F, true);
         ColumnPolicyRef columnPolicy = ColumnLayout.columnPolicy(LayoutApi.topArrangement, UiConstants.start, composer, 0);
         int columnHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap columnLocals = composer.currentLocalMap();
         UiModifier columnMaterialized = UiSupport.materialize(composer, weight);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdates.set(setLocalMap, composer, columnLocals);
         NodeUpdates.set(setKeyHash, composer, columnHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(setModifier, composer, columnMaterialized);
         String name = entry.name;
         TextStyleRef nameStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).bodyLarge;
         TextApi.text(name, null, 0L, 0L, null, 0L, null, 0L, 5, false, 1, 0, nameStyle, composer, 0, 24960, 110590);
         int childCount = entry.childCount;
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         String separator = ResourceApi.stringResource(com.sageloch.atlas.R.string.detail_separator, composer);
         boolean directory = entry.isFolder;
         String modified = "";
         String sizeText;
         // A folder with a non-negative child count shows a plural items string. A folder with a
         // negative count shows no size, and a file shows its byte size in short form. Each branch
         // opens its own replace group.
         if (directory && childCount >= 0) {
            composer.startReplaceGroup(1061635401);
            Object[] args = {childCount};
            sizeText = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.getLocalResources()))
                  .getQuantityString(com.sageloch.atlas.R.plurals.items, childCount, args);
            composer.endGroup(false);
         } else if (directory) {
            composer.startReplaceGroup(-1448946852);
            composer.endGroup(false);
            sizeText = "";
         } else {
            composer.startReplaceGroup(1061639401);
            composer.endGroup(false);
            sizeText = Formatter.formatShortFileSize(context, entry.size);
         }
         long lastModified = entry.modified;
         // A timestamp of 0 or less leaves the date part empty. An entry from today shows only the
         // time. Other entries use flag set 65552 when the year matches the current one and 65556
         // otherwise.
         if (lastModified > 0L) {
            if (DateUtils.isToday(lastModified)) {
               modified = DateUtils.formatDateTime(context, lastModified, DateUtils.FORMAT_SHOW_TIME);
            } else {
               // The entry's year is compared with the current one.
               Calendar calendar = Calendar.getInstance();
               calendar.setTimeInMillis(lastModified);
               // the year is shown only for other years
               modified = DateUtils.formatDateTime(context, lastModified,
                     (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) ? 1 : 0) == 0 ? 65556 : 65552);
            }
         }
         // Empty parts are dropped before joining with the separator. A file with no date
         // therefore shows only its size, with no dangling separator, and a folder with no count
         // and no date shows an empty line.
         Iterable parts = EffectsApi.listOfNonNull(new String[]{sizeText, modified});
         ArrayList nonEmpty = new ArrayList<>();
         for (Object part : parts) {
            String text = (String) part;
            if (text.length() > 0) {
               nonEmpty.add(part);
            }
         }
         String detailsText = CollectionOps.joinToString(nonEmpty, separator, null, null, null, 62);
         TextStyleRef detailStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).bodySmall;
         TextApi.text(detailsText, null, ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0,
               false, 1, 0, detailStyle, composer, 0, 24576, 114682);
         // These two endGroup(true) calls close the column and then the row. The dropdown menu
         // below is composed inside the outer box, which the last endGroup closes.
         composer.endGroup(true);
         composer.endGroup(true);
         // The menu shows while the flag is true. Its dismiss callback is a separate remembered
         // lambda over the same flag.
         boolean expanded = (Boolean) menuOpen.getValue();
         Object rememberedDismiss = composer.rememberedValue();
         if (rememberedDismiss == empty) {
            rememberedDismiss = new StateToggleLambda(menuOpen, 6);
            composer.updateRememberedValue(rememberedDismiss);
         }
         MenuApi.dropdownMenu(expanded, (Function0) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
               ComposeApi.rememberLambda(-1201515622, new RowMenuContent(entry, onRename, onDetails, onDelete, menuOpen), composer), composer, 48);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RowRestarter(entry, onClick, onRename, onDetails, onDelete, changed, 0);
      }
   }

   /**
    * Returns the label to show for a volume. A null volume or a Phone kind gives the phone string.
    * SD card and USB volumes give their own label, falling back to a resource string when it is
    * null. Each outcome is wrapped in replace groups so the composer sees a consistent group
    * structure. Any other kind calls noWhenBranch and returns null.
    */
   public static final String volumeLabel(StorageVolumeInfo volume, UiComposer composer) {
      VolumeKind kind;
      if (volume != null) {
         kind = volume.kind;
      } else {
         kind = null;
      }
      if (kind != null && kind != VolumeKind.Phone) {
         switch (kind) {
            case SdCard: {
               composer.startReplaceGroup(2041844748);
               String label = volume.label;
               if (label == null) {
                  composer.startReplaceGroup(-1596701530);
                  label = ResourceApi.stringResource(com.sageloch.atlas.R.string.volume_sd, composer);
               } else {
                  composer.startReplaceGroup(-1596702026);
               }
               composer.endGroup(false);
               composer.endGroup(false);
               return label;
            }
            case Usb: {
               composer.startReplaceGroup(2041917195);
               String label = volume.label;
               if (label == null) {
                  composer.startReplaceGroup(-1596699193);
                  label = ResourceApi.stringResource(com.sageloch.atlas.R.string.volume_usb, composer);
               } else {
                  composer.startReplaceGroup(-1596699689);
               }
               composer.endGroup(false);
               composer.endGroup(false);
               return label;
            }
            default:
               composer.startReplaceGroup(-1596705515);
               composer.endGroup(false);
               RuntimeSupport.noWhenBranch();
               return null;
         }
      }
      composer.startReplaceGroup(-1596704055);
      String label = ResourceApi.stringResource(com.sageloch.atlas.R.string.volume_phone, composer);
      composer.endGroup(false);
      return label;
   }

   /**
    * Shows the volume list in a scaffold. It picks the first volume of kind Phone and keeps a
    * usage state that starts as an empty list. An effect keyed on that volume's path receives the
    * volume and the usage state. The body lambda gets the volumes, onSelect and the usage state,
    * and the top bar lambda gets onEject. A null list, or one without a Phone volume, passes null
    * as both the volume and the key.
    */
   public static final void StorageVolumeList(List volumes, Function1 onSelect, Function0 onEject, UiComposer composer, int changed) {
      composer.startRestartGroup(874577967);
      int dirty = changed | (composer.changed(volumes) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
            | (composer.changedInstance(onEject) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         StorageVolumeInfo primaryVolume = null;
         if (volumes != null) {
            Iterator iterator = volumes.iterator();
            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               if (((StorageVolumeInfo) candidate).kind == VolumeKind.Phone) {
                  primaryVolume = (StorageVolumeInfo) candidate;
                  break;
               }
            }
         }
         Object rememberedUsage = composer.rememberedValue();
         MarkerObject empty = ComposerMarkers.EMPTY;
         if (rememberedUsage == empty) {
            rememberedUsage = StateFactory.mutableStateOf(EmptyCollections.list);
            composer.updateRememberedValue(rememberedUsage);
         }
         MutableStateRef usage = (MutableStateRef) rememberedUsage;
         String primaryPath = primaryVolume != null ? primaryVolume.path : null;
         // The effect block is rebuilt when the primary volume instance changes, while the effect
         // itself restarts only when its key, the path, changes.
         boolean volumeChanged = composer.changedInstance(primaryVolume);
         Object rememberedEffect = composer.rememberedValue();
         if (volumeChanged || rememberedEffect == empty) {
            rememberedEffect = new EffectBlock(primaryVolume, usage, null, 10);
            composer.updateRememberedValue(rememberedEffect);
         }
         EffectsApi.launchedEffectKeyed((Function2) rememberedEffect, composer, primaryPath);
         ComposeApi.scaffold(null, ComposeApi.rememberLambda(-1674417933, new LambdaWithCallback(onEject, 7), composer), null, null, null, 0, 0L,
               0L, null, ComposeApi.rememberLambda(-509333826, new VolumeListBody(volumes, onSelect, usage), composer), composer, 805306416, 509);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new MultiLambda(volumes, onSelect, onEject, changed, 6);
      }
   }

   /**
    * Draws the icon at 55% of size, centered in a square of that size with the theme's small
    * shape. The square is filled with primaryContainer when tinted and surfaceVariant otherwise.
    * Bit 4 of defaults makes tinted true and bit 8 makes size 40. FileRow's size of 40 therefore
    * gives a 22 icon, and EmptyState's 56 gives 30.8.
    */
   public static final void IconAvatar(int iconRes, UiModifier modifier, boolean tinted, float size, UiComposer composer, int changed,
         int defaults) {
      composer.startRestartGroup(654720702);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int dirtyAll = dirty | 0x30;
      int tintedDefault = defaults & 4;
      if (tintedDefault != 0) {
         dirtyAll = dirty | 0x1b0;
      } else if ((changed & 0x180) == 0) {
         dirtyAll |= composer.changedBoolean(tinted) ? 256 : 128;
      }
      int sizeDefault = defaults & 8;
      if (sizeDefault != 0) {
         dirtyAll |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirtyAll |= composer.changedFloat(size) ? 2048 : 1024;
      }
      UiModifier usedModifier;
      // The body runs unless all four parameter slots, the modifier's included, read unchanged and
      // bit 0 is clear.
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         if (tintedDefault != 0) {
            tinted = true;
         }
         if (sizeDefault != 0) {
            size = 40.0F;
         }
         CompositionLocalRef colorsLocal = ColorSchemes.LocalColors;
         ThemeColors colors = (ThemeColors) composer.consume(colorsLocal);
         EmptyModifier base = EmptyModifier.INSTANCE;
         UiModifier background = ScopeOps.background(SizeModifiers.size(base, size), tinted ? colors.primaryContainer : colors.surfaceVariant,
               ((ShapeSet) composer.consume(ShapeLocals.localShapes)).small);
         MeasurePolicyRef policy = BoxLayout.boxPolicy(UiConstants.center, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         UiModifier materialized = UiSupport.materialize(composer, background);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
         NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
         NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(UiConstants.setModifier, composer, materialized);
         PainterRef painter = Widgets.painterResource(iconRes, composer, dirtyAll & 0xe);
         UiModifier iconModifier = SizeModifiers.size(base, 0.55F * size);
         long tint;
         // A tinted icon uses primary, switched to onPrimaryContainer when the theme's surface is
         // dark. Luminance comes from the surface channels passed through the color space's
         // transfer function, weighted 0.2126, 0.7152 and 0.0722 and clamped to 0 to 1; below 0.2
         // counts as dark. Example: a black surface gives 0 and uses onPrimaryContainer, while a
         // white one gives 1 and keeps primary.
         if (tinted) {
            composer.startReplaceGroup(-1651599855);
            tint = colors.primary;
            long onContainer = colors.onPrimaryContainer;
            long surface = ((ThemeColors) composer.consume(colorsLocal)).surface;
            ColorSpaceRef space = ColorOps.colorSpace(surface);
            // Throws unless the surface color is in an RGB color space, because only such a space
            // carries the transfer function read next.
            if (!ViewRefresher.sameModel(space.model, 12884901888L)) {
               Assertions.requireFailed("The specified color must be encoded in an RGB color space. The supplied color space is "
                     .concat(ViewRefresher.modelName(space.model)));
            }
            TransferFunction transfer = ((RgbSpace) space).transfer;
            double red = transfer.apply(ColorOps.red(surface));
            double green = transfer.apply(ColorOps.green(surface));
            // relative luminance of the surface decides the tint
            float luminance = (float) (transfer.apply(ColorOps.blue(surface)) * 0.0722 + (green * 0.7152 + red * 0.2126));
            if (luminance < 0.0F) {
               luminance = 0.0F;
            }
            if ((luminance > 1.0F ? 1.0F : luminance) < 0.2F) {
               tint = onContainer;
            }
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(-1651598648);
            composer.endGroup(false);
            tint = colors.onSurfaceVariant;
         }
         IconApi.icon(painter, null, iconModifier, tint, composer, 56, 0);
         composer.endGroup(true);
         // The restart lambda stores the empty modifier after a full run and the caller's modifier
         // after a skip.
         usedModifier = base;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new AvatarRestarter(iconRes, usedModifier, tinted, size, changed, defaults);
      }
   }

   /**
    * A dropdown menu item showing label, with a trailing CheckIcon that reflects checked. Its
    * click lambda is a ToggleClick over onToggle and checked, rebuilt whenever either slot reports
    * a change, so the click always sees the current checked value.
    */
   public static final void ToggleMenuItem(String label, boolean checked, Function1 onToggle, UiComposer composer, int changed) {
      composer.startRestartGroup(-957526331);
      int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16)
            | (composer.changedInstance(onToggle) ? 256 : 128);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ComposableLambdaCache text = ComposeApi.rememberLambda(548814069, new TextLambda(label, 0, (byte) 0), composer);
         // 0x380 selects onToggle's slot and 0x70 selects checked's slot; 256 and 32 are their
         // changed values.
         int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : 1);
         Object rememberedClick = composer.rememberedValue();
         if (invalid != 0 || rememberedClick == ComposerMarkers.EMPTY) {
            rememberedClick = new ToggleClick(onToggle, checked, 0);
            composer.updateRememberedValue(rememberedClick);
         }
         MenuApi.dropdownItem(text, (Function0) rememberedClick, null, null, ComposeApi.rememberLambda(-116472207, new CheckIcon(checked), composer),
               false, null, null, composer, 24582, 492);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new MenuItemRestarter(label, checked, onToggle, changed, 0);
      }
   }

   /**
    * Lays out a column padded by 32 with 16 between items, centered horizontally. It holds an
    * untinted icon avatar of size 56, the message in onSurfaceVariant with a text alignment, and
    * the content slot. Bit 8 of defaults replaces content with UiDefaults.emptyContent. The
    * modifier argument is kept only for the restart lambda after a skip.
    */
   public static final void EmptyState(int iconRes, String message, UiModifier modifier, Function2 content, UiComposer composer, int changed,
         int defaults) {
      composer.startRestartGroup(-1473025970);
      int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(message) ? 32 : 16);
      int dirtyAll = dirty | 0x180;
      int contentDefault = defaults & 8;
      Function2 usedContent;
      if (contentDefault != 0) {
         dirtyAll = dirty | 0xd80;
         usedContent = content;
      } else if ((changed & 0xc00) == 0) {
         usedContent = content;
         dirtyAll |= composer.changedInstance(content) ? 2048 : 1024;
      } else {
         usedContent = content;
      }
      UiModifier usedModifier;
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
         usedContent = contentDefault != 0 ? UiDefaults.emptyContent : usedContent;
         EmptyModifier base = EmptyModifier.INSTANCE;
         UiModifier padded = paddingAll(base, 32.0F);
         ColumnPolicyRef policy = ColumnLayout.columnPolicy(new SpacedArrangement(16.0F, new AlignOffset(0)), UiConstants.centerHorizontally, composer, 54);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         UiModifier materialized = UiSupport.materialize(composer, padded);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
         NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
         NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(UiConstants.setModifier, composer, materialized);
         IconAvatar(iconRes, null, false, 56.0F, composer, dirtyAll & 0xe | 0xd80, 2);
         TextStyleRef style = ((TypographySet) composer.consume(TypographyLocals.localTypography)).bodyLarge;
         TextApi.text(message, null, ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).onSurfaceVariant, 0L, null, 0L,
               new TextAlignRef(3), 0L, 0, false, 0, 0, style, composer, dirtyAll >> 3 & 0xe, 0, 130042);
         // Shifting dirtyAll right by 9 moves the content slot down to the first slot position, so
         // the content lambda receives its own changed bits.
         usedContent.invoke(composer, dirtyAll >> 9 & 0xe);
         composer.endGroup(true);
         usedModifier = base;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new EmptyStateRestarter(iconRes, message, usedModifier, usedContent, changed, defaults);
      }
   }

   /**
    * Bit 1 of defaults drops the horizontal inset to 0; otherwise left and right are 8 and top and
    * bottom are 0. ItemsSection passes 2, which leaves bit 1 clear and gives 8.
    */
   public static Insets createEdgeInsets(int defaults) {
      float horizontal;
      if ((defaults & 1) != 0) {
         horizontal = 0.0F;
      } else {
         horizontal = 8.0F;
      }
      return new Insets(horizontal, 0.0F, horizontal, 0.0F);
   }

   public static Insets bottomInsets(float bottom) {
      return new Insets(0.0F, 0.0F, 0.0F, bottom);
   }

   /**
    * Shows the items in a lazy column with a remembered list state, followed by a divider in
    * outlineVariant at 25% alpha. An effect keyed on the item count receives the items and the
    * list state. The row content is rebuilt when the items or onItemClick change.
    */
   public static final void ItemsSection(List items, Function1 onItemClick, UiComposer composer, int changed) {
      composer.startRestartGroup(-1459617325);
      int dirty = (composer.changed(items) ? 4 : 2) | changed | (composer.changedInstance(onItemClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         ListState listState = ListStateApi.rememberListState(0, 0, composer, 3);
         Integer count = items.size();
         int itemsChanged = dirty & 0xe;
         // The effect block is rebuilt when the items or the list state change, but only a change
         // of count, the effect's key, restarts it.
         boolean effectInvalid = itemsChanged == 4 | composer.changed(listState);
         Object rememberedEffect = composer.rememberedValue();
         MarkerObject empty = ComposerMarkers.EMPTY;
         if (effectInvalid || rememberedEffect == empty) {
            rememberedEffect = new SuspendBlock(items, listState, null, 7);
            composer.updateRememberedValue(rememberedEffect);
         }
         EffectsApi.launchedEffectKeyed((Function2) rememberedEffect, composer, count);
         FillElement fill = SizeModifiers.fillWidth;
         Insets padding = createEdgeInsets(2);
         int contentInvalid = (itemsChanged != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : 0);
         Object rememberedContent = composer.rememberedValue();
         if (contentInvalid != 0 || rememberedContent == empty) {
            rememberedContent = new ListContent(10, items, onItemClick);
            composer.updateRememberedValue(rememberedContent);
         }
         ViewRefresher.lazyColumn(fill, listState, padding, null, UiConstants.centerVertically, null, false, null, (Function1) rememberedContent, composer, 196998);
         LayoutApi.divider(null, 0.0F, ColorOps.copyAlpha(0.25F, ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).outlineVariant), composer,
               0, 3);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RestartLambda(changed, 3, items, onItemClick);
      }
   }

   /**
    * Draws text in titleSmall and onSurfaceVariant with padding 4 at start, 16 at top and 4 at
    * bottom; the end padding is defaulted to 0. The modifier's slot is marked as fixed in dirty,
    * and the padding is built on the empty modifier.
    */
   public static final void SectionTitle(String text, UiModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(1327146676);
      int dirty = changed | (composer.changed(text) ? 4 : 2) | 0x30;
      UiModifier usedModifier;
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         EmptyModifier base = EmptyModifier.INSTANCE;
         UiModifier padded = paddingWithDefaults(base, 4.0F, 16.0F, 0.0F, 4.0F, 4);
         TextStyleRef style = ((TypographySet) composer.consume(TypographyLocals.localTypography)).titleSmall;
         TextApi.text(text, padded, ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).onSurfaceVariant, 0L, null, 0L, null, 0L, 0, false,
               0, 0, style, composer, dirty & 0xe, 0, 131064);
         usedModifier = base;
      } else {
         composer.skipToGroupEnd();
         usedModifier = modifier;
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RestartLambda(changed, 6, text, usedModifier);
      }
   }

   /**
    * An icon button with the close icon that calls onClick. Only a change in the onClick instance
    * counts as a changed argument.
    */
   public static final void CloseButton(Function0 onClick, UiComposer composer, int changed) {
      composer.startRestartGroup(1338659164);
      int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         LayoutApi.iconButton(dirty & 0xe | 0x180000, UiDefaults.closeIcon, onClick, composer, null, null, null, false);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new LambdaWithCallback(onClick, changed, 4);
      }
   }

   /**
    * A full-width clickable surface in surfaceContainer whose content lambda is built from kind.
    * kind is compared by its ordinal, so two values with the same ordinal count as unchanged.
    */
   public static final void ColoredLabel(LabelKind kind, Function0 onClick, UiComposer composer, int changed) {
      composer.startRestartGroup(-1965001539);
      int dirty = changed | (composer.changedInt(kind.ordinal()) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         long color = ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).surfaceContainer;
         SurfaceApi.surface(onClick, SizeModifiers.fillWidth, false, null, color, 0L, 0.0F, 0.0F, null,
               ComposeApi.rememberLambda(-1502964974, new ContentLambda(14, kind), composer), composer, dirty >> 3 & 0xe | 0x30, 1004);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RestartLambda(kind, onClick, changed, 14);
      }
   }

   /**
    * An overflow icon button with a dropdown menu, both inside one box. Two remembered lambdas
    * over the same menu flag serve as the button's click and the menu's dismiss. The menu items
    * come from PrefsMenuContent built over prefs.
    */
   public static final void SettingsMenu(BrowserPrefs prefs, UiComposer composer, int changed) {
      composer.startRestartGroup(-1082298216);
      int dirty = (composer.changedInstance(prefs) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         Object rememberedMenu = composer.rememberedValue();
         MarkerObject empty = ComposerMarkers.EMPTY;
         if (rememberedMenu == empty) {
            rememberedMenu = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(rememberedMenu);
         }
         MutableStateRef menuOpen = (MutableStateRef) rememberedMenu;
         MeasurePolicyRef policy = BoxLayout.boxPolicy(UiConstants.topStart, false);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         UiModifier materialized = UiSupport.materialize(composer, EmptyModifier.INSTANCE);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
         NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
         NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(UiConstants.setModifier, composer, materialized);
         Object rememberedOpen = composer.rememberedValue();
         if (rememberedOpen == empty) {
            rememberedOpen = new StateToggleLambda(menuOpen, 3);
            composer.updateRememberedValue(rememberedOpen);
         }
         Function0 onOpen = (Function0) rememberedOpen;
         LayoutApi.iconButton(1572870, CommonOps.moreIcon, onOpen, composer, null, null, null, false);
         boolean expanded = (Boolean) menuOpen.getValue();
         Object rememberedDismiss = composer.rememberedValue();
         if (rememberedDismiss == empty) {
            rememberedDismiss = new StateToggleLambda(menuOpen, 4);
            composer.updateRememberedValue(rememberedDismiss);
         }
         MenuApi.dropdownMenu(expanded, (Function0) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F,
               ComposeApi.rememberLambda(1402637123, new PrefsMenuContent(2, prefs), composer), composer, 48);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new MenuRestarter(prefs, changed);
      }
   }

   /**
    * A full-width row padded for the status bar insets, holding an optional navigate-up button,
    * the title and the actions. Bit 2 of defaults makes onBack null, which removes the button and
    * widens the start padding from 4 to 16. Top and end padding are 4, and bottom is 0 through bit
    * 8 of paddingWithDefaults.
    */
   public static final void TopBar(String title, Function0 onBack, Function3 actions, UiComposer composer, int changed, int defaults) {
      composer.startRestartGroup(-391804894);
      int dirty = changed | (composer.changed(title) ? 4 : 2);
      int backDefault = defaults & 2;
      int dirtyAll;
      Function0 usedBack;
      if (backDefault != 0) {
         dirtyAll = dirty | 0x30;
         usedBack = onBack;
      } else {
         usedBack = onBack;
         dirtyAll = dirty | (composer.changedInstance(onBack) ? 32 : 16);
      }
      if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
         if (backDefault != 0) {
            usedBack = null;
         }
         UiModifier barModifier = paddingWithDefaults(LayoutApi.windowInsetsPadding(SizeModifiers.fillWidth, LayoutApi.statusBarInsets),
               usedBack == null ? 16.0F : 4.0F, 4.0F, 4.0F, 0.0F, 8);
         RowPolicyRef policy = RowLayout.rowPolicy(LayoutApi.startArrangement, UiConstants.centerVertically, composer, 48);
         int keyHash = Long.hashCode(composer.compoundKeyHash);
         LocalMap locals = composer.currentLocalMap();
         UiModifier materialized = UiSupport.materialize(composer, barModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode();
         } else {
            composer.useNode();
         }
         NodeUpdates.set(UiConstants.setMeasurePolicy, composer, policy);
         NodeUpdates.set(UiConstants.setLocalMap, composer, locals);
         NodeUpdates.set(UiConstants.setKeyHash, composer, keyHash);
         NodeUpdates.updateCompositeHash(composer);
         NodeUpdates.set(UiConstants.setModifier, composer, materialized);
         if (usedBack != null) {
            composer.startReplaceGroup(1541404538);
            LayoutApi.iconButton(dirtyAll >> 3 & 0xe | 0x180000, UiDefaults.navigateUpIcon, usedBack, composer, null, null, null, false);
            composer.endGroup(false);
         } else {
            composer.startReplaceGroup(1541590972);
            composer.endGroup(false);
         }
         // The title takes weight 1, so the actions, invoked with the row scope, sit at the end of
         // the row.
         TextApi.text(title, new WeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
               ((TypographySet) composer.consume(TypographyLocals.localTypography)).titleLarge, composer, dirtyAll & 0xe, 24960, 110588);
         actions.invoke(RowScopeImpl.INSTANCE, composer, 54);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new TopBarRestarter(title, usedBack, actions, changed, defaults, 2);
      }
   }

   /**
    * A full-width clickable card in surfaceContainer with the theme's medium shape. Its content
    * lambda gets the volume, the label from volumeLabel and the context.
    */
   public static final void VolumeCard(StorageVolumeInfo volume, Function0 onClick, UiComposer composer, int changed) {
      composer.startRestartGroup(-1281730913);
      int dirty = changed | (composer.changedInstance(volume) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         String label = volumeLabel(volume, composer);
         ShapeRef shape = ((ShapeSet) composer.consume(ShapeLocals.localShapes)).medium;
         long color = ((ThemeColors) composer.consume(ColorSchemes.LocalColors)).surfaceContainer;
         SurfaceApi.surface(onClick, SizeModifiers.fillWidth, false, shape, color, 0L, 0.0F, 0.0F, null,
               ComposeApi.rememberLambda(1477697642, new MultiLambda(volume, label, context, 0), composer), composer, dirty >> 3 & 0xe | 0x30, 996);
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RestartLambda(volume, onClick, changed, 13);
      }
   }

   /**
    * Returns the modifier untouched at full opacity, so fully visible content gets no graphics
    * layer. Any other value adds a graphics layer with that alpha, for example 0.6 for a hidden
    * entry in FileRow.
    */
   public static final UiModifier withAlpha(UiModifier modifier, float alpha) {
      if (alpha == 1.0F) {
         return modifier;
      }
      return StyleTokens.graphicsLayer(modifier, 0.0F, 0.0F, alpha, 0.0F, 0L, null, true, 0L, 0L, 1044475);
   }

   /**
    * A compare-and-set on the record's modification counter under StateLock. The list is written
    * only when the counter still equals expectedModification; the counter then goes up by one, and
    * structural writes also raise structuralChange. Example: two writers both read 5. The first
    * finds 5, writes and leaves 6; the second finds 6, gets false, and mutateBoolean retries it.
    */
   public static final boolean tryUpdateRecord(StateListRecord record, int expectedModification, PersistentListRef list, boolean structural) {
      boolean updated;
      synchronized (StateLock) {
         int modification = record.modification;
         if (modification == expectedModification) {
            record.list = list;
            updated = true;
            if (structural) {
               record.structuralChange++;
            }
            record.modification = modification + 1;
         } else {
            updated = false;
         }
      }
      return updated;
   }

   /**
    * Start and end map to left and right for Ltr and to right and left otherwise, so any direction
    * other than Ltr is treated as right-to-left.
    */
   public static final float endPadding(Insets insets, LayoutDir direction) {
      if (direction == LayoutDir.Ltr) {
         return insets.rightPadding(direction);
      }
      return insets.leftPadding(direction);
   }

   public static final float startPadding(Insets insets, LayoutDir direction) {
      if (direction == LayoutDir.Ltr) {
         return insets.leftPadding(direction);
      }
      return insets.rightPadding(direction);
   }

   /**
    * Decides whether a value can go into saved state. An observable state is accepted only with
    * the structural, referential or never-equal policy, and then only when its value is null or is
    * itself saveable, checked recursively. Any other value is rejected when it is both a
    * FunctionMarker and Serializable, and otherwise needs to be an instance of one of
    * AcceptableClasses. Null therefore gives false, because isInstance is false for null.
    */
   public static final boolean canBeSaved(Object value) {
      if (!(value instanceof ObservableState)) {
         if (value instanceof FunctionMarker && value instanceof Serializable) {
            return false;
         }
         for (int index = 0; index < AcceptableClasses.length; index++) {
            if (AcceptableClasses[index].isInstance(value)) {
               return true;
            }
         }
         return false;
      }
      ObservableState state = (ObservableState) value;
      if (state.policy() != UiConstants.structuralPolicy && state.policy() != MarkerObject.referentialPolicy
            && state.policy() != UiConstants.neverEqualPolicy) {
         return false;
      }
      Object inner = state.getValue();
      if (inner != null) {
         return canBeSaved(inner);
      }
      return true;
   }

   /**
    * Does the same lookup as kotlinSimpleName but returns the fully qualified Kotlin name.
    * Companion objects map to their owner's Companion, collection interfaces map into
    * kotlin.collections, and both boolean forms reach the final kotlin.Boolean. The two methods'
    * case lists must be kept in step when either one is edited.
    */
   public static String kotlinQualifiedName(String className) {
      int hashCode = className.hashCode();
      switch (hashCode) {
         case -2061550653:
            if (!className.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
               return null;
            }
            return "kotlin.Double.Companion";
         case -2056817302:
            if (!className.equals("java.lang.Integer")) {
               return null;
            }
            return "kotlin.Int";
         case -2034166429:
            if (!className.equals("java.lang.Cloneable")) {
               return null;
            }
            return "kotlin.Cloneable";
         case -1979556166:
            if (!className.equals("java.lang.annotation.Annotation")) {
               return null;
            }
            return "kotlin.Annotation";
         case -1571515090:
            if (!className.equals("java.lang.Comparable")) {
               return null;
            }
            return "kotlin.Comparable";
         case -1383349348:
            if (!className.equals("java.util.Map")) {
               return null;
            }
            return "kotlin.collections.Map";
         case -1383343454:
            if (!className.equals("java.util.Set")) {
               return null;
            }
            return "kotlin.collections.Set";
         case -1325958191:
            if (!className.equals("double")) {
               return null;
            }
            return "kotlin.Double";
         case -1182275604:
            if (!className.equals("kotlin.jvm.internal.ByteCompanionObject")) {
               return null;
            }
            return "kotlin.Byte.Companion";
         case -1062240117:
            if (!className.equals("java.lang.CharSequence")) {
               return null;
            }
            return "kotlin.CharSequence";
         case -688322466:
            if (!className.equals("java.util.Collection")) {
               return null;
            }
            return "kotlin.collections.Collection";
         case -527879800:
            if (!className.equals("java.lang.Float")) {
               return null;
            }
            return "kotlin.Float";
         case -515992664:
            if (!className.equals("java.lang.Short")) {
               return null;
            }
            return "kotlin.Short";
         case -246476834:
            if (!className.equals("kotlin.jvm.internal.CharCompanionObject")) {
               return null;
            }
            return "kotlin.Char.Companion";
         case -207262728:
            if (!className.equals("kotlin.jvm.internal.LongCompanionObject")) {
               return null;
            }
            return "kotlin.Long.Companion";
         case -165139126:
            if (!className.equals("java.util.Map$Entry")) {
               return null;
            }
            return "kotlin.collections.Map.Entry";
         case 104431:
            if (!className.equals("int")) {
               return null;
            }
            return "kotlin.Int";
         case 3039496:
            if (!className.equals("byte")) {
               return null;
            }
            return "kotlin.Byte";
         case 3052374:
            if (!className.equals("char")) {
               return null;
            }
            return "kotlin.Char";
         case 3327612:
            if (!className.equals("long")) {
               return null;
            }
            return "kotlin.Long";
         case 64711720:
            if (!className.equals("boolean")) {
               return null;
            }
            break;
         case 65821278:
            if (!className.equals("java.util.List")) {
               return null;
            }
            return "kotlin.collections.List";
         case 77230534:
            if (!className.equals("kotlin.jvm.internal.ShortCompanionObject")) {
               return null;
            }
            return "kotlin.Short.Companion";
         case 97526364:
            if (!className.equals("float")) {
               return null;
            }
            return "kotlin.Float";
         case 109413500:
            if (!className.equals("short")) {
               return null;
            }
            return "kotlin.Short";
         case 155276373:
            if (!className.equals("java.lang.Character")) {
               return null;
            }
            return "kotlin.Char";
         case 226173651:
            if (!className.equals("kotlin.jvm.internal.EnumCompanionObject")) {
               return null;
            }
            return "kotlin.Enum.Companion";
         case 344809556:
            if (!className.equals("java.lang.Boolean")) {
               return null;
            }
            break;
         case 398507100:
            if (!className.equals("java.lang.Byte")) {
               return null;
            }
            return "kotlin.Byte";
         case 398585941:
            if (!className.equals("java.lang.Enum")) {
               return null;
            }
            return "kotlin.Enum";
         case 398795216:
            if (!className.equals("java.lang.Long")) {
               return null;
            }
            return "kotlin.Long";
         case 482629606:
            if (!className.equals("kotlin.jvm.internal.FloatCompanionObject")) {
               return null;
            }
            return "kotlin.Float.Companion";
         case 499831342:
            if (!className.equals("java.util.Iterator")) {
               return null;
            }
            return "kotlin.collections.Iterator";
         case 577341676:
            if (!className.equals("java.util.ListIterator")) {
               return null;
            }
            return "kotlin.collections.ListIterator";
         case 599019395:
            if (!className.equals("kotlin.jvm.internal.StringCompanionObject")) {
               return null;
            }
            return "kotlin.String.Companion";
         case 761287205:
            if (!className.equals("java.lang.Double")) {
               return null;
            }
            return "kotlin.Double";
         case 1052881309:
            if (!className.equals("java.lang.Number")) {
               return null;
            }
            return "kotlin.Number";
         case 1063877011:
            if (!className.equals("java.lang.Object")) {
               return null;
            }
            return "kotlin.Any";
         case 1195259493:
            if (!className.equals("java.lang.String")) {
               return null;
            }
            return "kotlin.String";
         case 1275614662:
            if (!className.equals("java.lang.Iterable")) {
               return null;
            }
            return "kotlin.collections.Iterable";
         case 1383693018:
            if (!className.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
               return null;
            }
            return "kotlin.Boolean.Companion";
         case 1630335596:
            if (!className.equals("java.lang.Throwable")) {
               return null;
            }
            return "kotlin.Throwable";
         case 1877171123:
            if (!className.equals("kotlin.jvm.internal.IntCompanionObject")) {
               return null;
            }
            return "kotlin.Int.Companion";
         default:
            switch (hashCode) {
               case -1811142716:
                  if (!className.equals("kotlin.jvm.functions.Function10")) {
                     return null;
                  }
                  return "kotlin.Function10";
               case -1811142715:
                  if (!className.equals("kotlin.jvm.functions.Function11")) {
                     return null;
                  }
                  return "kotlin.Function11";
               case -1811142714:
                  if (!className.equals("kotlin.jvm.functions.Function12")) {
                     return null;
                  }
                  return "kotlin.Function12";
               case -1811142713:
                  if (!className.equals("kotlin.jvm.functions.Function13")) {
                     return null;
                  }
                  return "kotlin.Function13";
               case -1811142712:
                  if (!className.equals("kotlin.jvm.functions.Function14")) {
                     return null;
                  }
                  return "kotlin.Function14";
               case -1811142711:
                  if (!className.equals("kotlin.jvm.functions.Function15")) {
                     return null;
                  }
                  return "kotlin.Function15";
               case -1811142710:
                  if (!className.equals("kotlin.jvm.functions.Function16")) {
                     return null;
                  }
                  return "kotlin.Function16";
               case -1811142709:
                  if (!className.equals("kotlin.jvm.functions.Function17")) {
                     return null;
                  }
                  return "kotlin.Function17";
               case -1811142708:
                  if (!className.equals("kotlin.jvm.functions.Function18")) {
                     return null;
                  }
                  return "kotlin.Function18";
               case -1811142707:
                  if (!className.equals("kotlin.jvm.functions.Function19")) {
                     return null;
                  }
                  return "kotlin.Function19";
               default:
                  switch (hashCode) {
                     case -1811142685:
                        if (!className.equals("kotlin.jvm.functions.Function20")) {
                           return null;
                        }
                        return "kotlin.Function20";
                     case -1811142684:
                        if (!className.equals("kotlin.jvm.functions.Function21")) {
                           return null;
                        }
                        return "kotlin.Function21";
                     case -1811142683:
                        if (!className.equals("kotlin.jvm.functions.Function22")) {
                           return null;
                        }
                        return "kotlin.Function22";
                     default:
                        switch (hashCode) {
                           case 80123371:
                              if (!className.equals("kotlin.jvm.functions.Function0")) {
                                 return null;
                              }
                              return "kotlin.Function0";
                           case 80123372:
                              if (!className.equals("kotlin.jvm.functions.Function1")) {
                                 return null;
                              }
                              return "kotlin.Function1";
                           case 80123373:
                              if (!className.equals("kotlin.jvm.functions.Function2")) {
                                 return null;
                              }
                              return "kotlin.Function2";
                           case 80123374:
                              if (!className.equals("kotlin.jvm.functions.Function3")) {
                                 return null;
                              }
                              return "kotlin.Function3";
                           case 80123375:
                              if (!className.equals("kotlin.jvm.functions.Function4")) {
                                 return null;
                              }
                              return "kotlin.Function4";
                           case 80123376:
                              if (!className.equals("kotlin.jvm.functions.Function5")) {
                                 return null;
                              }
                              return "kotlin.Function5";
                           case 80123377:
                              if (!className.equals("kotlin.jvm.functions.Function6")) {
                                 return null;
                              }
                              return "kotlin.Function6";
                           case 80123378:
                              if (!className.equals("kotlin.jvm.functions.Function7")) {
                                 return null;
                              }
                              return "kotlin.Function7";
                           case 80123379:
                              if (!className.equals("kotlin.jvm.functions.Function8")) {
                                 return null;
                              }
                              return "kotlin.Function8";
                           case 80123380:
                              if (!className.equals("kotlin.jvm.functions.Function9")) {
                                 return null;
                              }
                              return "kotlin.Function9";
                           default:
                              return null;
                        }
                  }
            }
      }
      return "kotlin.Boolean";
   }

   /**
    * Creates a new array through source.newInstance() and copies it element by element, up to the
    * new array's size. set takes the value before the index.
    */
   public static final ValueArray copyOf(ValueArray source) {
      ValueArray copy = source.newInstance();
      int size = copy.size();
      for (int index = 0; index < size; index++) {
         copy.set(source.get(index), index);
      }
      return copy;
   }

   /**
    * Returns the saved-state handle for the view model key in extras, creating it on the first
    * request. It throws IllegalArgument when extras lack the registry owner, the view model store
    * owner or the view model key. It throws IllegalState when the registry has no HandlesProvider
    * under the fixed provider key. Handles live in the map of the activity's SavedStateHandlesVm,
    * and an existing entry is returned from there.
    */
   public static final SavedHandle createSavedStateHandle(MutableExtras extras) {
      LinkedHashMap map = extras.map;
      RegistryOwner registryOwner = (RegistryOwner) map.get(SavedStateOwnerKey);
      Bundle restored = null;
      if (registryOwner != null) {
         ActivityHost storeOwner = (ActivityHost) map.get(ViewModelStoreOwnerKey);
         if (storeOwner != null) {
            Bundle defaultArgs = (Bundle) map.get(DefaultArgsKey);
            String key = (String) map.get(EffectsApi.viewModelKey);
            if (key != null) {
               StateProvider provider = registryOwner.savedStateRegistry().getProvider("androidx.lifecycle.internal.SavedStateHandlesProvider");
               HandlesProvider handlesProvider;
               if (provider instanceof HandlesProvider) {
                  handlesProvider = (HandlesProvider) provider;
               } else {
                  handlesProvider = null;
               }
               if (handlesProvider != null) {
                  LinkedHashMap handles = savedStateHandlesVm(storeOwner).handles;
                  SavedHandle handle = (SavedHandle) handles.get(key);
                  if (handle == null) {
                     // A new handle first consults the provider's restored bundle. The entry for
                     // key is taken out, with an empty bundle used when getBundle yields null, so
                     // that restored state seeds only one handle; once the bundle is empty, the
                     // provider drops it. The handle is built from the restored state and the
                     // default arguments and stored for later calls.
                     handlesProvider.restore();
                     Bundle restoredState = handlesProvider.restoredState;
                     if (restoredState != null && restoredState.containsKey(key)) {
                        restored = restoredState.getBundle(key);
                        if (restored == null) {
                           restored = CommonOps.bundleOf(new KeyValuePair[0]);
                        }
                        restoredState.remove(key);
                        if (restoredState.isEmpty()) {
                           handlesProvider.restoredState = null;
                        }
                     }
                     SavedHandle created = UiSupport.createHandle(restored, defaultArgs);
                     handles.put(key, created);
                     return created;
                  }
                  return handle;
               }
               RuntimeSupport.throwIllegalState("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call");
               return null;
            }
            RuntimeSupport.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_KEY`");
            return null;
         }
         RuntimeSupport.throwIllegalArgument("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`");
         return null;
      }
      RuntimeSupport.throwIllegalArgument("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`");
      return null;
   }

   // dot product of a row of the first 4x4 matrix and a column of the second
   public static final float dotRowColumn(float[] left, int row, float[] right, int column) {
      // The matrices are stored row-major in 16-element arrays: row r starts at r * 4, and column
      // c is read at c, c + 4, c + 8 and c + 12. Example: row 1 and column 2 multiply left[4] to
      // left[7] with right[2], right[6], right[10] and right[14].
      int rowStart = row * 4;
      float sum = left[rowStart] * right[column];
      sum = left[rowStart + 1] * right[4 + column] + sum;
      sum = left[rowStart + 2] * right[8 + column] + sum;
      return left[rowStart + 3] * right[12 + column] + sum;
   }
}
