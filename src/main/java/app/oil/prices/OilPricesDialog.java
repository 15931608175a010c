/*
 * Builds a dialog that lists a GeoOil's brand prices with OilPriceAdapter and shows the oil's name
 * as its title. The oil is put in the fragment arguments by the one-argument constructor, and
 * onCreateDialog reads it back from there, so a dialog recreated by the fragment manager through
 * the no-argument constructor shows the same oil. onCreateDialog inflates dialog_oil_prices, wires
 * a vertical RecyclerView to the brands, sets the title and makes the close button dismiss the
 * fragment, then wraps the view in an AlertDialog.
 */
package app.oil.prices;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BrandInfo;
import app.model.GeoOil;

import com.drarifen.myeo.generic.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that lists the brand prices of one GeoOil, titled with its name.
 */
public final class OilPricesDialog extends AppCompatDialogFragment {
    /**
     * The view fields are assigned only in onCreateDialog and stay null before it runs.
     */
    public TextView titleTextView;
    public ImageButton closeButton;
    public RecyclerView recyclerView;
    /**
     * Comes from the constructor, or from the arguments when the fragment manager rebuilds the
     * dialog; the dialog reads its brands and name when the dialog is built.
     */
    public GeoOil oil;

    /**
     * Reads the oil from the arguments first, replacing any value set by the constructor;
     * requireArguments throws if no arguments were set, so creating the dialog with the
     * no-argument constructor alone fails here.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The key must match the one written in the one-argument constructor.
        this.oil = requireArguments().getParcelable("com.myeo.extra.oil");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        Activity activity = getActivity();
        // The fragment must be attached to an activity when the dialog is built.
        if (activity == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        Intrinsics.checkExpressionValueIsNotNull(layoutInflater, "activity!!.layoutInflater");
        // Inflated without a parent because the AlertDialog supplies the window that the view is
        // placed into through setView.
        View view = layoutInflater.inflate(R.layout.dialog_oil_prices, (ViewGroup)null);
        View foundRecyclerView = view.findViewById(R.id.recycler_view);
        Intrinsics.checkExpressionValueIsNotNull(foundRecyclerView, "view.findViewById(R.id.recycler_view)");
        RecyclerView recyclerView = (RecyclerView)foundRecyclerView;
        this.recyclerView = recyclerView;
        // The adapter receives the oil's brand list as returned, and rows follow that list's
        // order.
        ArrayList<BrandInfo> brandInfoList = this.oil.getBrands();
        OilPriceAdapter adapter = new OilPriceAdapter(brandInfoList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        // A vertical linear layout gives one brand per row, top to bottom.
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        RecyclerView _recyclerView = this.recyclerView;
        if(_recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        _recyclerView.setLayoutManager(layoutManager);
        _recyclerView.setAdapter(adapter);

        View foundTitleView = view.findViewById(R.id.title_text_view);
        Intrinsics.checkExpressionValueIsNotNull(foundTitleView, "view.findViewById(R.id.title_text_view)");
        TextView titleView = (TextView) foundTitleView;
        this.titleTextView = titleView;
        titleView.setText(this.oil.getName());

        View foundCloseButton = view.findViewById(R.id.close_button);
        Intrinsics.checkExpressionValueIsNotNull(foundCloseButton, "view.findViewById(R.id.close_button)");
        ImageButton closeBtn = (ImageButton) foundCloseButton;
        this.closeButton = closeBtn;
        
        // The close button is the dialog's own way out; it dismisses the fragment, which also
        // closes the AlertDialog.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                OilPricesDialog.this.dismiss();
            }
        });

        // The inflated view becomes the whole dialog body, with no title or buttons from the
        // builder.
        builder.setView(view);

        AlertDialog alertDialog = builder.create();
        Intrinsics.checkExpressionValueIsNotNull(alertDialog, "builder.setView(view).create()");
        return alertDialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Writes the oil into the arguments Bundle as a Parcelable so that it survives recreation of
     * the fragment; the field is set too but is replaced in onCreateDialog.
     */
    public OilPricesDialog(GeoOil oil) {
        this.oil = oil;
        Bundle arguments = new Bundle();
        arguments.putParcelable("com.myeo.extra.oil", oil);
        setArguments(arguments);
    }

    /**
     * Used by the fragment manager on recreation; the oil is then restored from the saved
     * arguments.
     */
    public OilPricesDialog() {
    }
}
