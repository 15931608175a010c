/*
 * Shows the brands of oil as rows in a RecyclerView: one cell per BrandInfo, with its bottle image
 * on a brand-coloured background, its name, its volume and its retail and wholesale prices.
 * RecyclerView calls onCreateViewHolder to inflate a cell_oil_price layout into an
 * OilPriceViewHolder, then calls onBindViewHolder to fill that holder from the brand at a given
 * position. Every value is written on every bind because holders are reused across rows. The list
 * is held by reference, so changes to it show only after the caller notifies the adapter.
 */
package app.oil.prices;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BrandInfo;

import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Binds the BrandInfo list to cells built from the cell_oil_price layout.
 */
public final class OilPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as given, not copied; getItemCount and onBindViewHolder both index into it, so every
     * position RecyclerView asks for must be below its current size.
     */
    public final ArrayList<BrandInfo> brands;

    /**
     * Fills one reused holder from brands[position]. Every field is overwritten on each call so
     * that nothing from the row the holder showed before is left on screen.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        // The cast holds because onCreateViewHolder is the only place holders come from, and it
        // always builds an OilPriceViewHolder.
        OilPriceViewHolder oilPriceViewHolder = (OilPriceViewHolder) holder;

        BrandInfo brand = this.brands.get(position);
        Intrinsics.checkExpressionValueIsNotNull(brand, "brands[position]");
        // The holder keeps the brand it currently shows, so code that later reads the holder gets
        // the row's model without indexing the list again.
        oilPriceViewHolder.brand = brand;
        oilPriceViewHolder.logoImageView.setImageResource(brand.bottleImageResId);

        // The brand colour is stored as "r,g,b" with components from 0 to 255
        String brandColorStr = brand.colorRGB;
        // A null or empty colour string skips colouring entirely.
        if (brandColorStr != null && brandColorStr.length() != 0) {
            // For example, "255,128,0" splits into the three parts "255", "128" and "0"; a value
            // such as "12.7" is parsed as a float and truncated to 12 by the cast, so
            // Color.rgb(12, 128, 0) would result.
            List<String> rgbParts = StringsKt.split(brandColorStr, new String[]{","}, false, 0);
            // Only an exact three-part value sets a colour. With any other count the background
            // is left unchanged, so a recycled cell keeps the previous brand's colour.
            if (! rgbParts.isEmpty() &&
                rgbParts.size() == 3) {
                // The int overload of Color.rgb works on every API level. A non-numeric part
                // throws NumberFormatException.
                int brandColor = Color.rgb((int)Float.parseFloat(rgbParts.get(0)), (int)Float.parseFloat(rgbParts.get(1)), (int)Float.parseFloat(rgbParts.get(2)));
                oilPriceViewHolder.logoImageView.setBackgroundColor(brandColor);
            }
        }

        // The name is set on every bind, including a null name, which clears the text.
        TextView brandNameTextView = oilPriceViewHolder.brandNameTextView;
        Intrinsics.checkExpressionValueIsNotNull(brandNameTextView, "brandNameTextView");
        brandNameTextView.setText(brand.name);

        // With a null volume the text is cleared, so a reused cell shows no old value.
        if (brand.volume != null) {
            TextView volumeTextView = oilPriceViewHolder.volumeTextView;
            Intrinsics.checkExpressionValueIsNotNull(volumeTextView, "volumeTextView");
            // For example, a volume of 15 is shown as "15 mL".
            volumeTextView.setText(brand.volume + " mL");
        } else {
            oilPriceViewHolder.volumeTextView.setText(null);
        }

        // Shared fallback text for both prices.
        String zeroPriceText = "$0.00";
        // Prices are always formatted as US dollars whatever the device locale, e.g. 12.5 becomes
        // "$12.50". A null price shows as $0.00.
        {
            // Each price line is the localised label, a colon and a space, then the price, e.g.
            // the retail label followed by ": $12.50".
            TextView retailTextView = oilPriceViewHolder.retailTextView;
            Intrinsics.checkExpressionValueIsNotNull(retailTextView, "retailTextView");
            StringBuilder stringBuilder = new StringBuilder();
            
            // The label is looked up through the application singleton's resources rather than the
            // cell's context, so MyEOApp must already be created when rows bind.
            String retailStr = MyEOApp.getInstance().getResources().getString(R.string.retail);
            Intrinsics.checkExpressionValueIsNotNull(retailStr, "MyEOApp.instance.resources.getString(resourceId)");

            retailTextView.setText(stringBuilder.append(retailStr).append(": ").append(brand.retailPrice == null ? zeroPriceText : NumberFormat.getCurrencyInstance(Locale.US).format(brand.retailPrice)).toString());
        }

        {
            // Same layout as the retail line, using the wholesale label and wholesale price.
            TextView wholesaleTextView = oilPriceViewHolder.wholesaleTextView;
            Intrinsics.checkExpressionValueIsNotNull(wholesaleTextView, "wholesaleTextView");
            StringBuilder stringBuilder = new StringBuilder();
            String wholesaleStr = MyEOApp.getInstance().getResources().getString(R.string.wholesale);
            Intrinsics.checkExpressionValueIsNotNull(wholesaleStr, "MyEOApp.instance.resources.getString(resourceId)");
            wholesaleTextView.setText(stringBuilder.append(wholesaleStr).append(": ").append(brand.wholesalePrice == null ? zeroPriceText : NumberFormat.getCurrencyInstance(Locale.US).format(brand.wholesalePrice)).toString());
        }
    }

    /**
     * One row per brand; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return this.brands.size();
    }

    /**
     * Inflates a cell with the parent's context and attachToRoot false, because RecyclerView adds
     * the view to itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            throw null;
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_oil_price, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "view");
        return new OilPriceViewHolder(view);
    }

    /**
     * Stores the caller's list directly.
     */
    public OilPriceAdapter(ArrayList<BrandInfo> brands) {
        this.brands = brands;
    }
}
