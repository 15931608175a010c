/*
 * Caches the views of one oil price cell so that OilPriceAdapter can rebind them without searching
 * the view tree again. The constructor looks each view up once by id, and the adapter writes to
 * them and records which brand the cell currently shows.
 */
package app.oil.prices;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BrandInfo;

import com.drarifen.myeo.generic.R;

public final class OilPriceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by OilPriceAdapter on each bind; null until the first bind.
     */
    public BrandInfo brand;
    public ImageView logoImageView;
    public TextView brandNameTextView;
    public TextView volumeTextView;
    public TextView retailTextView;
    public TextView wholesaleTextView;


    /**
     * The ids must exist in the inflated layout and be of the cast types, or the cast fails here,
     * or a later bind meets a null view.
     */
    public OilPriceViewHolder(View view) {
        super(view);
        this.logoImageView = (ImageView) view.findViewById(R.id.oil_image_view);
        this.brandNameTextView = (TextView) view.findViewById(R.id.brand_name_text_view);
        this.volumeTextView = (TextView) view.findViewById(R.id.volume_text_view);
        this.retailTextView = (TextView) view.findViewById(R.id.retail_text_view);
        this.wholesaleTextView = (TextView) view.findViewById(R.id.wholesale_text_view);
    }
}
