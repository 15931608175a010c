/*
 * RecyclerView holder with one text view, found by id at construction, and bindText to set its
 * text.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

import kotlin.jvm.internal.Intrinsics;

public final class TextHolder extends RecyclerView.ViewHolder {

    public final TextView textView;



    public final void bindText(String text) {

        // A null text throws before the view is touched. The view is also checked for null, so a
        // layout without text_view fails here.
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            throw null;
        }
        TextView textView = this.textView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
        textView.setText(text);
    }

    public TextHolder(View view) {

        super(view);
        this.textView = (TextView) view.findViewById(R.id.text_view);
    }

}
