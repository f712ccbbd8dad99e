/*
 * A view group that holds a single PlaceholderView child, measures itself as zero by zero and
 * ignores layout requests. It also sets a tag that marks it as hidden in the inspector.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.sageloch.atlas.R;

import java.util.ArrayList;

public final class PlaceholderViewGroup extends ViewGroup {
    public final int capacity;
    public final StateHolder layoutInfo;
    public final ArrayList children = new ArrayList();
    public final ArrayList childViews = new ArrayList();
    public int visibleCount = 0;

    public PlaceholderViewGroup(Context context) {
        super(context);
        this.capacity = 5;
        this.layoutInfo = new StateHolder(22);
        // With clipping off, the child may draw outside this group's zero-size bounds.
        setClipChildren(false);
        PlaceholderView placeholder = new PlaceholderView(context);
        addView(placeholder);
        this.children.add(placeholder);
        this.childViews.add(placeholder);
        this.visibleCount++;
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /**
     * This override does nothing, so layout requests from children stop at this group and do not
     * propagate to its parent.
     */
    @Override
    public final void requestLayout() {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always reports a size of zero by zero, whatever measure specs it receives.
        setMeasuredDimension(0, 0);
    }
}
