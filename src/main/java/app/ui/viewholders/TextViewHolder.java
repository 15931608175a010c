/*
 * RecyclerView holder that keeps the single text view found by id in its constructor, with no
 * binding logic of its own.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;



    public TextViewHolder(View view) {

        super(view);
        this.textView = (TextView) view.findViewById(R.id.text_view);
    }
}
