/*
 * Starts MainActivity visible, waits for the feed, lays the window out at a fixed 360 by 640,
 * draws it into a bitmap and writes that as a PNG under target/screenshots, then checks that the
 * home title appears among the window's texts.
 */
package app.main;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** The README's start: the app starts as Android starts it, and the first screen is saved as a PNG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTestBase {

    @Test
    public void startsOnTheMainScreenAndSavesAScreenshot() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        RecyclerView feed = activity.findViewById(R.id.recycler_view);
        waitFor("the feed", () -> feed.getAdapter().getItemCount() > 0);
        View window = activity.getWindow().getDecorView();
        // The first card's image is loaded after the first pass, and the second measure and layout
        // pass positions the window again with that image in place before drawing.
        for (int pass = 0; pass < 2; pass++) {
            window.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
            window.layout(0, 0, 360, 640);
            // The screenshot shows the first card's image from the gallery.
            if (pass == 0) {
                loadedImage(feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view));
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory and mkdirs creates missing
        // folders; the quality of 100 has no effect on lossless PNG output.
        File png = new File("target/screenshots/main_activity.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
        assertTrue(texts(window).contains(activity.getString(R.string.home)));
    }
}
