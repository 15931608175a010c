/*
 * Checks the sample data that ParseRepository loads. Oils arrive sorted by name, each with the
 * brands and prices joined from its sources entry. Feed rows are mapped by FeedObjectMapper, and
 * each gets its own date and an image URL built from the gallery_url string. Both loads answer
 * through callbacks, so results are collected into a list that is polled until it is non-empty.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.AppTestBase;
import app.model.BaseProduct;
import app.model.BrandInfo;
import app.model.Feed;
import app.model.FeedObject;
import app.model.GeoOil;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

public class ParseRepositoryTest extends AppTestBase {

    @Test
    public void sampleOilsComeSortedByNameWithTheirSourcesAndPrices() {
        List<BaseProduct> oils = new ArrayList<>();
        // The callback adds the whole batch at once, so the list is either empty or complete when
        // the wait ends.
        new ParseRepository().findAllForBrand(found -> {
            oils.addAll(found);
            return Unit.INSTANCE;
        });
        waitFor("the sample oils", () -> !oils.isEmpty());
        assertEquals(List.of("Eucalyptus", "Frankincense", "Lavender", "Lemon", "Peppermint", "Tea Tree"),
                oils.stream().map(BaseProduct::getName).collect(Collectors.toList()));

        // Index 2 is Lavender in the name order checked above.
        GeoOil lavender = (GeoOil) oils.get(2);
        assertEquals("eo-lavender", lavender.getOilSources().get("uuid"));
        List<BrandInfo> brands = lavender.getBrands();
        // Brands keep the order Doterra then Youngliving, and each carries its own retail and
        // wholesale price.
        assertEquals(List.of("Doterra", "Youngliving"), brands.stream().map(b -> b.name).collect(Collectors.toList()));
        assertEquals(28.5, brands.get(0).retailPrice.doubleValue(), 0);
        assertEquals(26.0, brands.get(1).wholesalePrice.doubleValue(), 0);
        // Index 1, Frankincense, has only the Youngliving brand.
        assertEquals(List.of("Youngliving"), ((GeoOil) oils.get(1)).getBrands().stream().map(b -> b.name).collect(Collectors.toList()));
        // The sample has no source for Tea Tree: no prices, rather than another oil's.
        assertNull(((GeoOil) oils.get(5)).getOilSources());
        assertEquals(0, ((GeoOil) oils.get(5)).getBrands().size());
    }

    @Test
    public void feedObjectsMappedInOneLoadGetDistinctDates() {
        List<FeedObject> mapped = new ArrayList<>();
        new ParseRepository().queryAll(Feed.class, new FeedObjectMapper(found -> {
            mapped.addAll((List<FeedObject>) found);
            return Unit.INSTANCE;
        }));
        waitFor("the feed", () -> !mapped.isEmpty());
        assertEquals(6, mapped.size());
        // The date is Room's key for a stored feed row: equal dates would overwrite each other.
        assertEquals(6, mapped.stream().map(f -> f.dateCreated).distinct().count());
        // The image URL is the gallery_url string with the file name appended, here "feed-01.png"
        // for the first row.
        assertEquals(MyEOApp.getInstance().getString(R.string.gallery_url) + "feed-01.png", mapped.get(0).imageURL);
    }
}
