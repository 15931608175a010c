/*
 * RecyclerView holder that looks up an oil image view and an oil text view by id once, in the
 * constructor, so binding code can reuse them without searching the layout again.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

public final class OilSummaryViewHolder extends RecyclerView.ViewHolder {

    public final ImageView oilImageView;
    public final TextView oilTextView;



    public OilSummaryViewHolder(View view) {

        super(view);
        this.oilImageView = (ImageView) view.findViewById(R.id.oil_image_view);
        this.oilTextView = (TextView) view.findViewById(R.id.oil_text_view);
    }
}
