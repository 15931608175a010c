/*
 * Shows two strings, a title and a detail text. Callers assign title and detail before the view is
 * created. onCreateView copies their current values into the two text views once, so changes to
 * the fields after that do not reach a view already shown. Both fields default to empty strings,
 * which give blank text views.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.drarifen.myeo.generic.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * A Fragment that displays a title and detail text.
 */
public final class TitleDetailFragment extends Fragment {
    /**
     * Read only in onCreateView, so it must be set before the fragment's view is created to
     * appear.
     */
    public String title = "";
    public String detail = "";

    public TextView titleView;
    public TextView detailView;

    public TitleDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (inflater != null) {
            View view = inflater.inflate(R.layout.fragment_title_detail,
                    container, false);
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            View foundTitleView = view.findViewById(R.id.title_text_view);
            Intrinsics.checkExpressionValueIsNotNull(foundTitleView, "view.findViewById(R.id.title_text_view)");
            this.titleView = (TextView) foundTitleView;
            // Copies the current value into the view once; later changes to title do not update
            // it.
            this.titleView.setText(this.title);
            View foundDetailView = view.findViewById(R.id.detail_text_view);
            Intrinsics.checkExpressionValueIsNotNull(foundDetailView, "view.findViewById(R.id.detail_text_view)");
            this.detailView = (TextView) foundDetailView;
            this.detailView.setText(this.detail);
            return view;
        }
        // A null inflater fails Kotlin's parameter check and throws.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
