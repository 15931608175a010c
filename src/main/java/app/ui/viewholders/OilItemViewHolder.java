/*
 * RecyclerView holder for an oil list row that looks up one text view and four image views by id
 * in its constructor. It only keeps the views and binds no data itself.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

public final class OilItemViewHolder extends RecyclerView.ViewHolder {

    public final ImageView dtImageView;
    public final ImageView oilImageView;
    public final ImageView rmImageView;
    public final TextView textView;
    public final ImageView ylImageView;



    public OilItemViewHolder(View view) {

        super(view);
        // findViewById returns null for an id missing from the layout, so the inflated layout
        // needs all five ids.
        this.textView = (TextView) view.findViewById(R.id.text_view);
        this.oilImageView = (ImageView) view.findViewById(R.id.oil_image_view);
        this.dtImageView = (ImageView) view.findViewById(R.id.dt_image_view);
        this.ylImageView = (ImageView) view.findViewById(R.id.yl_image_view);
        this.rmImageView = (ImageView) view.findViewById(R.id.rm_image_view);
    }
}
