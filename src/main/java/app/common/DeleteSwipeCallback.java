/*
 * Abstract ItemTouchHelper callback that, while a row is swiped, fills the strip the row has
 * uncovered with a fixed colour and draws a delete icon inside it near the row's right edge. It
 * then lets the base class move the row. Subclasses supply the move and swipe handlers. The
 * constructor loads the icon, its size and the colour once, so each draw only sets bounds.
 */
package app.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swipe callback that draws a red background with a delete icon behind the
 * swiped item.
 */
public abstract class DeleteSwipeCallback extends ItemTouchHelper.SimpleCallback {
    public final Drawable icon;
    public final int backgroundColor;
    public final int iconHeight;
    public final int iconWidth;
    /**
     * One ColorDrawable is reused for every frame; its colour and bounds are reset on each draw.
     */
    public final ColorDrawable background;

    /**
     * Caches the icon's intrinsic width and height for onChildDraw's layout; a null context or a
     * drawable that cannot be loaded ends in an exception.
     */
    public DeleteSwipeCallback(int dragDirs, int swipeDirs, Context context) {
        super(dragDirs, swipeDirs);

        if (context != null) {
            Drawable iconDrawable = ContextCompat.getDrawable(context, R.drawable.ic_delete_white);
            if (iconDrawable != null) {
                this.icon = iconDrawable;
                this.iconWidth = this.icon.getIntrinsicWidth();
                this.iconHeight = this.icon.getIntrinsicHeight();
                this.background = new ColorDrawable();
                this.backgroundColor = Color.parseColor("#f44336");
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        throw null;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                  RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState,
                  boolean isCurrentlyActive) {
        if (recyclerView != null) {
            if (viewHolder != null) {
                View itemView = viewHolder.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "viewHolder.itemView");
                int itemHeight = itemView.getBottom() - itemView.getTop();

                this.background.setColor(this.backgroundColor);
                // A left swipe gives a negative dX, so right + dX is the left edge of the
                // uncovered strip: a right edge of 1080 and a dX of -300 fill 780 to 1080.
                this.background.setBounds(itemView.getRight() + (int) dX,
                        itemView.getTop(), itemView.getRight(),
                        itemView.getBottom());
                this.background.draw(c);

                // The same margin, (itemHeight - iconHeight) / 2, is used above the icon and to
                // its right. A 200 px row with a 48 px icon gives 76, so the icon spans right-124
                // to right-76.
                int iconTop = itemView.getTop() +
                        (itemHeight - iconHeight) / 2;
                int iconRight = itemView.getRight();
                int left = iconRight - (itemHeight - iconHeight) / 2 - iconWidth;
                int right = iconRight - (itemHeight - iconHeight) / 2;
                int bottom = iconTop + iconHeight;
                Drawable drawable = this.icon;
                if (drawable != null) {
                    drawable.setBounds(left, iconTop, right, bottom);
                    this.icon.draw(c);
                    // The base call applies the swipe offset to the row itself, after the
                    // background and icon are drawn.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY
                            , actionState, isCurrentlyActive);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.checkParameterIsNotNull(viewHolder, "viewHolder");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        throw null;
    }
}
