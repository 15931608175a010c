/*
 * RecyclerView holder for a row with a title and a detail text, both looked up by id in the
 * constructor; bindTitleAndDetail writes both strings.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleDetailViewHolder extends RecyclerView.ViewHolder {

    public final TextView detailTextView;
    public final TextView titleTextView;



    public final void bindTitleAndDetail(String title, String detail) {

        // Both arguments are checked before either view changes, so a null detail leaves the title
        // untouched as well.
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        }
        if (detail == null) {
            Intrinsics.checkParameterIsNotNull(detail, "detail");
            throw null;
        }
        // Each view is checked for null before setText and throws with the field name if the
        // layout lacks that id.
        TextView textView = this.titleTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "titleTextView");
        textView.setText(title);
        textView = this.detailTextView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "detailTextView");
        textView.setText(detail);
    }

    public TitleDetailViewHolder(View view) {

        super(view);
        this.titleTextView = (TextView) view.findViewById(R.id.title_text_view);
        this.detailTextView = (TextView) view.findViewById(R.id.detail_text_view);
    }

}
