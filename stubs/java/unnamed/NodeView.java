/*
 * Gives each layout node its own Android view (TextView, ImageView, EditText or NodeView), syncs
 * those views from the group tree and sizes them with Android measure specs, whereas Compose draws
 * all layout nodes inside a single composition view rather than one view per node.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

/**
 * Stand-in for the UI runtime's renderer: one Android view per layout node. A NodeView (box, row,
 * column, list line, popup window) places its children by the node's policy and their modifiers
 * (padding, size, fill, weight); background, alpha and clicks go onto each view. Text nodes get a
 * TextView, icons an ImageView, text fields an EditText; windows show in a popup, dialogs in a dialog.
 */
public final class NodeView extends ViewGroup {
   static final int INF = Integer.MAX_VALUE / 2;
   final LayoutNode node;
   private ScrollElement scroll;
   // content length along the scrolling axis, padding included
   private int extent;
   private float lastTouch;
   private boolean dragging;

   public NodeView(Context context, LayoutNode node) {
      super(context);
      this.node = node;
      setTag(node);
   }

   /** Brings the views up to date with the group tree under root. */
   static void sync(UiComposer.Group root) {
      root.node.children.clear();
      collect(root, root.node);
      update(root.node);
   }

   private static void collect(UiComposer.Group group, LayoutNode into) {
      for (UiComposer.Group child : group.children) {
         if (child.node != null) {
            into.children.add(child.node);
            child.node.children.clear();
            collect(child, child.node);
         } else {
            collect(child, into);
         }
      }
   }

   private static void update(LayoutNode node) {
      int kind = node.policy instanceof NodeSpec ? ((NodeSpec) node.policy).kind : -1;
      if (node.view == null) {
         Context context = (Context) node.locals.get(AndroidCompositionLocals_androidKt.getLocalContext());
         node.view = kind == NodeSpec.TEXT ? new TextView(context) : kind == NodeSpec.ICON ? new ImageView(context)
               : kind == NodeSpec.FIELD ? field(context, node) : new NodeView(context, node);
         node.view.setTag(node);
      }
      if (node.dirty) {
         node.dirty = false;
         apply(node, (NodeSpec) (kind < 0 ? null : node.policy));
      }
      // a subcompose layout's views are its slots, which its state keeps
      if (!(node.view instanceof NodeView) || node.policy instanceof SubcomposeState) {
         return;
      }
      NodeView group = (NodeView) node.view;
      ArrayList<View> views = new ArrayList<>();
      for (LayoutNode child : node.children) {
         update(child);
         if (child.policy instanceof NodeSpec && (((NodeSpec) child.policy).kind == NodeSpec.WINDOW || ((NodeSpec) child.policy).kind == NodeSpec.DIALOG)) {
            open(child, group);
         } else {
            views.add(child.view);
         }
      }
      boolean same = views.size() == group.getChildCount();
      for (int i = 0; same && i < views.size(); i++) {
         same = group.getChildAt(i) == views.get(i);
      }
      if (!same) {
         group.removeAllViews();
         for (View view : views) {
            if (view.getParent() != null) {
               ((ViewGroup) view.getParent()).removeView(view);
            }
            group.addView(view);
         }
      }
   }

   // An edit field that reports each edit, once it is the node's view, to the node's onChange.
   private static EditText field(Context context, LayoutNode node) {
      return new EditText(context) {
         @Override
         protected void onTextChanged(CharSequence text, int start, int before, int after) {
            if (node.view == this) {
               ((NodeSpec) node.policy).onChange.invoke(text.toString());
            }
         }
      };
   }

   private static void flatten(UiModifier modifier, ArrayList<UiModifier> out) {
      if (modifier instanceof CombinedModifier) {
         flatten(((CombinedModifier) modifier).outer, out);
         flatten(((CombinedModifier) modifier).inner, out);
      } else if (modifier != null && modifier != EmptyModifier.INSTANCE) {
         out.add(modifier);
      }
   }

   private static int px(View view, float dp) {
      return Math.round(dp * view.getResources().getDisplayMetrics().density);
   }

   static int argb(long color) {
      return (int) (color >>> 32);
   }

   // The padding (left, top, right, bottom px) that element adds, or null.
   private static int[] padding(View view, UiModifier element) {
      Insets insets = element instanceof InsetsPaddingElement ? ((InsetsPaddingElement) element).insets : null;
      if (element instanceof PaddingElement) {
         PaddingElement p = (PaddingElement) element;
         insets = new Insets(p.start, p.top, p.end, p.bottom);
      }
      return insets == null ? null : new int[]{px(view, insets.start), px(view, insets.top), px(view, insets.end), px(view, insets.bottom)};
   }

   // Puts the node's modifier and widget properties onto its view.
   private static void apply(LayoutNode node, NodeSpec spec) {
      View view = node.view;
      ArrayList<UiModifier> chain = new ArrayList<>();
      flatten(node.modifier, chain);
      node.chain = chain;
      int[] pad = new int[4];
      float alpha = 1.0F;
      ArrayList<Drawable> backgrounds = new ArrayList<>();
      ClickElement click = null;
      int minWidth = 0;
      int minHeight = 0;
      ScrollElement scroll = null;
      for (UiModifier element : chain) {
         int[] p = padding(view, element);
         for (int i = 0; p != null && i < 4; i++) {
            pad[i] += p[i];
         }
         if (element instanceof BackgroundElement) {
            BackgroundElement background = (BackgroundElement) element;
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(argb(background.color));
            shape.setCornerRadius(background.shape == null ? 0.0F : px(view, background.shape.cornerRadius));
            backgrounds.add(new InsetDrawable(shape, pad[0], pad[1], pad[2], pad[3]));
         } else if (element instanceof LayerElement) {
            alpha *= ((LayerElement) element).alpha;
         } else if (element instanceof ClickElement) {
            click = (ClickElement) element;
         } else if (element instanceof SizeElement) {
            SizeElement size = (SizeElement) element;
            minWidth = Float.isNaN(size.minWidth) ? minWidth : px(view, size.minWidth) + pad[0] + pad[2];
            minHeight = Float.isNaN(size.minHeight) ? minHeight : px(view, size.minHeight) + pad[1] + pad[3];
         } else if (element instanceof ScrollElement) {
            scroll = (ScrollElement) element;
         }
      }
      view.setPadding(pad[0], pad[1], pad[2], pad[3]);
      view.setBackground(backgrounds.isEmpty() ? null : new LayerDrawable(backgrounds.toArray(new Drawable[0])));
      view.setAlpha(alpha);
      view.setMinimumWidth(minWidth);
      view.setMinimumHeight(minHeight);
      ClickElement clicks = click;
      view.setOnClickListener(clicks == null ? null : v -> clicks.onClick.invoke());
      view.setClickable(clicks != null);
      view.setOnLongClickListener(clicks == null || clicks.onLongClick == null ? null : v -> {
         clicks.onLongClick.invoke();
         return true;
      });
      view.setLongClickable(clicks != null && clicks.onLongClick != null);
      if (view instanceof NodeView) {
         ((NodeView) view).scroll = scroll;
         if (spec != null && spec.list != null) {
            spec.list.view = view;
         }
      } else if (spec.kind == NodeSpec.FIELD) {
         EditText field = (EditText) view;
         if (!field.getText().toString().equals(spec.text)) {
            field.setText(spec.text);
            field.setSelection(spec.text.length());
         }
         field.setSingleLine(true);
         field.setTextColor(spec.color);
      } else if (spec.kind == NodeSpec.TEXT) {
         TextView text = (TextView) view;
         text.setText(spec.text);
         text.setTextColor(spec.color);
         text.setTextSize(TypedValue.COMPLEX_UNIT_SP, spec.fontSize);
         text.setLineHeight(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spec.lineHeight, view.getResources().getDisplayMetrics())));
         text.setTypeface(Typeface.create(Typeface.DEFAULT, spec.fontWeight, false));
         text.setGravity(spec.align == 3 ? Gravity.CENTER_HORIZONTAL : spec.align == 2 || spec.align == 6 ? Gravity.END : Gravity.START);
         text.setSingleLine(spec.maxLines == 1);
         text.setMaxLines(spec.maxLines > 0 ? spec.maxLines : Integer.MAX_VALUE);
         text.setEllipsize(spec.overflow == 2 ? TextUtils.TruncateAt.END : spec.overflow == 5 ? TextUtils.TruncateAt.MIDDLE : null);
      } else {
         ImageView icon = (ImageView) view;
         icon.setImageResource(spec.resId);
         icon.setImageTintList(ColorStateList.valueOf(spec.color));
         icon.setContentDescription(spec.text);
      }
      view.requestLayout();
   }

   // Shows a window node's view in a popup below anchor, a dialog node's in a dialog; a dismissal by
   // the user calls the node's onDismiss.
   private static void open(LayoutNode node, View anchor) {
      if (((NodeSpec) node.policy).kind == NodeSpec.DIALOG) {
         if (node.dialog == null) {
            node.dialog = new android.app.Dialog(anchor.getContext());
            node.dialog.setContentView(node.view);
            // The platform dialog has already closed itself when onDismiss runs, whereas a Compose
            // Dialog only reports the dismiss request and stays shown until its caller leaves it
            // out of the composition.
            node.dialog.setOnDismissListener(d -> {
               if (node.dialog != null) {
                  node.dialog = null;
                  ((NodeSpec) node.policy).onDismiss.invoke();
               }
            });
            node.dialog.show();
         }
         return;
      }
      if (node.window == null) {
         node.window = new PopupWindow(node.view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
         // The popup has already closed when onDismiss runs, whereas a Compose Popup only reports
         // the dismiss request and stays open until its caller removes it from the composition.
         node.window.setOnDismissListener(() -> {
            if (node.window != null) {
               node.window = null;
               ((NodeSpec) node.policy).onDismiss.invoke();
            }
         });
         node.window.showAsDropDown(anchor);
      }
   }

   /** Closes the popup that shows node, if any, as its node leaves the composition. */
   static void close(LayoutNode node) {
      PopupWindow window = node.window;
      android.app.Dialog dialog = node.dialog;
      node.window = null;
      node.dialog = null;
      if (window != null) {
         window.dismiss();
      }
      if (dialog != null) {
         dialog.dismiss();
      }
   }

   // Measures child within the given constraints as narrowed by its size and fill modifiers.
   private static void measure(View child, int minW, int maxW, int minH, int maxH) {
      int padH = 0;
      int padV = 0;
      for (UiModifier element : ((LayoutNode) child.getTag()).chain) {
         int[] p = padding(child, element);
         if (p != null) {
            padH += p[0] + p[2];
            padV += p[1] + p[3];
         } else if (element instanceof SizeElement) {
            SizeElement size = (SizeElement) element;
            if (!Float.isNaN(size.width)) {
               minW = maxW = Math.max(minW, Math.min(px(child, size.width) + padH, maxW));
            }
            if (!Float.isNaN(size.height)) {
               minH = maxH = Math.max(minH, Math.min(px(child, size.height) + padV, maxH));
            }
         } else if (element instanceof FillElement) {
            FillElement fill = (FillElement) element;
            if (fill.direction != 0 && maxW < INF) {
               minW = maxW = Math.max(minW, padH + Math.round((maxW - padH) * fill.fraction));
            }
            if (fill.direction != 1 && maxH < INF) {
               minH = maxH = Math.max(minH, padV + Math.round((maxH - padV) * fill.fraction));
            }
         }
      }
      child.measure(spec(minW, maxW), spec(minH, maxH));
   }

   static int spec(int min, int max) {
      return max >= INF ? 0 : MeasureSpec.makeMeasureSpec(Math.max(0, max), min == max ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
   }

   private static int max(int spec) {
      return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? INF : MeasureSpec.getSize(spec);
   }

   private static int resolve(int size, int spec, int min) {
      size = Math.max(size, min);
      int mode = MeasureSpec.getMode(spec);
      return mode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : mode == MeasureSpec.AT_MOST ? Math.min(size, MeasureSpec.getSize(spec)) : size;
   }

   // 1 for a vertical line of children, 0 for a horizontal one, -1 for a box.
   private int axis() {
      Object policy = node.policy;
      NodeSpec spec = policy instanceof NodeSpec ? (NodeSpec) policy : null;
      return policy instanceof ColumnPolicyRef || spec != null && (spec.kind == NodeSpec.WINDOW || spec.vertical) ? 1
            : policy instanceof RowPolicyRef || spec != null && spec.kind == NodeSpec.LINE ? 0 : -1;
   }

   private SpacedArrangement arrangement() {
      Object policy = node.policy;
      return policy instanceof ColumnPolicyRef ? ((ColumnPolicyRef) policy).arrangement : policy instanceof RowPolicyRef ? ((RowPolicyRef) policy).arrangement : null;
   }

   private int spacing() {
      SpacedArrangement arrangement = arrangement();
      return px(this, arrangement != null ? arrangement.space : node.policy instanceof NodeSpec ? ((NodeSpec) node.policy).spacing : 0.0F);
   }

   private boolean scrolls() {
      return scroll != null || node.policy instanceof NodeSpec && ((NodeSpec) node.policy).kind == NodeSpec.LINE;
   }

   private boolean vertical() {
      return scroll != null ? scroll.vertical : axis() == 1;
   }

   private static int main(View child, boolean vertical) {
      return vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
   }

   @Override
   protected void onMeasure(int widthSpec, int heightSpec) {
      if (node.policy instanceof SubcomposeState) {
         long size = ((SubcomposeState) node.policy).measure(widthSpec, heightSpec);
         setMeasuredDimension((int) (size >> 32), (int) size);
         return;
      }
      int padH = getPaddingLeft() + getPaddingRight();
      int padV = getPaddingTop() + getPaddingBottom();
      int maxW = scrolls() && !vertical() ? INF : max(widthSpec) - padH;
      int maxH = scrolls() && vertical() ? INF : max(heightSpec) - padV;
      int count = getChildCount();
      int width = 0;
      int height = 0;
      if (axis() < 0) {
         // a box that propagates its minimum gives an exact size on to its children
         boolean propagate = node.policy instanceof MeasurePolicyRef && ((MeasurePolicyRef) node.policy).propagateMinConstraints;
         int minW = propagate && MeasureSpec.getMode(widthSpec) == MeasureSpec.EXACTLY ? maxW : 0;
         int minH = propagate && MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? maxH : 0;
         for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measure(child, minW, maxW, minH, maxH);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
         }
      } else {
         // children in a line; weighted ones share what the others leave of a bounded line
         boolean vertical = axis() == 1;
         int mainMax = vertical ? maxH : maxW;
         int crossMax = vertical ? maxW : maxH;
         int used = spacing() * Math.max(0, count - 1);
         int cross = 0;
         float totalWeight = 0.0F;
         for (int pass = 0; pass < 2; pass++) {
            int left = Math.max(0, mainMax - used);
            for (int i = 0; i < count; i++) {
               View child = getChildAt(i);
               WeightElement weight = null;
               for (UiModifier element : ((LayoutNode) child.getTag()).chain) {
                  weight = element instanceof WeightElement ? (WeightElement) element : weight;
               }
               boolean weighted = weight != null && mainMax < INF;
               if (pass == 0 && weighted) {
                  totalWeight += weight.weight;
               }
               if (weighted != (pass == 1)) {
                  continue;
               }
               int room = pass == 1 ? Math.round(left * weight.weight / totalWeight) : mainMax >= INF ? INF : Math.max(0, mainMax - used);
               int min = pass == 1 && weight.fill ? room : 0;
               if (vertical) {
                  measure(child, 0, crossMax, min, room);
               } else {
                  measure(child, min, room, 0, crossMax);
               }
               used += main(child, vertical);
               cross = Math.max(cross, main(child, !vertical));
            }
         }
         width = vertical ? cross : used;
         height = vertical ? used : cross;
      }
      extent = vertical() ? height + padV : width + padH;
      setMeasuredDimension(resolve(width + padH, widthSpec, getMinimumWidth()), resolve(height + padV, heightSpec, getMinimumHeight()));
   }

   private static int offset(int free, float bias) {
      return Math.round(free * (1.0F + bias) / 2.0F);
   }

   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      if (node.policy instanceof SubcomposeState) {
         // its measure placed the slots
         return;
      }
      int left = getPaddingLeft();
      int top = getPaddingTop();
      int innerW = r - l - left - getPaddingRight();
      int innerH = b - t - top - getPaddingBottom();
      int count = getChildCount();
      Object policy = node.policy;
      if (axis() < 0) {
         BoxAlign align = policy instanceof MeasurePolicyRef ? ((MeasurePolicyRef) policy).alignment : UiConstants.topStart;
         for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            place(child, left + offset(innerW - child.getMeasuredWidth(), align.horizontalBias), top + offset(innerH - child.getMeasuredHeight(), align.verticalBias));
         }
      } else {
         boolean vertical = axis() == 1;
         int spacing = spacing();
         int free = (vertical ? innerH : innerW) - spacing * Math.max(0, count - 1);
         for (int i = 0; i < count; i++) {
            free -= main(getChildAt(i), vertical);
         }
         SpacedArrangement arrangement = arrangement();
         int position = arrangement != null && arrangement.alignment != null && free > 0 ? (Integer) arrangement.alignment.invoke(free, unnamed.LayoutDir.Ltr) : 0;
         float bias = policy instanceof ColumnPolicyRef ? ((ColumnPolicyRef) policy).alignment.bias
               : policy instanceof RowPolicyRef ? ((RowPolicyRef) policy).alignment.bias : policy instanceof NodeSpec ? ((NodeSpec) policy).bias : -1.0F;
         for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int across = offset((vertical ? innerW : innerH) - main(child, !vertical), bias(child, bias));
            place(child, left + (vertical ? across : position), top + (vertical ? position : across));
            position += main(child, vertical) + spacing;
         }
      }
      if (scrolls()) {
         // a list scrolls its state's target item to its start once
         ListState list = policy instanceof NodeSpec ? ((NodeSpec) policy).list : null;
         int delta = 0;
         if (list != null && list.target >= 0 && list.target < count) {
            View child = getChildAt(list.target);
            delta = vertical() ? child.getTop() - top - getScrollY() : child.getLeft() - left - getScrollX();
            list.target = -1;
         }
         scrollBy(delta);
      }
   }

   // A child's own AlignModifier overrides the line's alignment across it.
   private static float bias(View child, float bias) {
      for (UiModifier element : ((LayoutNode) child.getTag()).chain) {
         bias = element instanceof AlignModifier ? ((AlignModifier) element).alignment.bias : bias;
      }
      return bias;
   }

   private static void place(View child, int x, int y) {
      child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
   }

   // Scrolls by delta px along the scrolling axis, kept within the content.
   private void scrollBy(int delta) {
      boolean vertical = vertical();
      int limit = Math.max(0, extent - (vertical ? getHeight() : getWidth()));
      int position = Math.max(0, Math.min((vertical ? getScrollY() : getScrollX()) + delta, limit));
      scrollTo(vertical ? 0 : position, vertical ? position : 0);
      if (scroll != null) {
         scroll.state.position = position;
      }
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      return scrolls() && drag(event);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (!scrolls()) {
         return super.onTouchEvent(event);
      }
      drag(event);
      return true;
   }

   /**
    * Scrolling follows the finger only while it moves and stops at release, unlike Compose's
    * scroll modifiers, which by default fling on with the release velocity.
    */
   private boolean drag(MotionEvent event) {
      float position = vertical() ? event.getY() : event.getX();
      if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
         lastTouch = position;
         dragging = false;
      } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
         float delta = lastTouch - position;
         dragging |= Math.abs(delta) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
         if (dragging) {
            scrollBy(Math.round(delta));
            lastTouch = position;
         }
      }
      return dragging;
   }
}
