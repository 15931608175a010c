/*
 * RecyclerView holder for a row with one image and one text. The constructor looks up both views
 * by id. bind sets the text and, when an image is given, loads it through ImageBinder.bindImage.
 */
package app.ui.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.ImageBinder;
import app.ui.image.DisplayImage;
import com.drarifen.myeo.generic.R;

import kotlin.jvm.internal.Intrinsics;

public final class ImageTextViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;
    public final TextView textView;



    public final void bind(String text, DisplayImage image) {

        // text must not be null; the check throws before any view changes.
        if (text == null) {
            Intrinsics.checkParameterIsNotNull(text, "text");
            throw null;
        }
        TextView textView = this.textView;
        Intrinsics.checkExpressionValueIsNotNull(textView, "textView");
        textView.setText(text);
        // A null image skips the image step and leaves whatever the ImageView already shows.
        if (image != null) {
            ImageView imageView = this.imageView;
            Intrinsics.checkExpressionValueIsNotNull(imageView, "imageView");
            ImageBinder.bindImage(image, imageView);
        }
    }

    public ImageTextViewHolder(View view) {

        super(view);
        this.imageView = (ImageView) view.findViewById(R.id.image_view);
        this.textView = (TextView) view.findViewById(R.id.text_view);
    }
}
