package app.data.model;

import java.util.List;

/**
 * Storage for the user's oils, blends, categories and sections. Each kind has its own add, find
 * and remove calls.
 */
public interface OilRepository {
    void addBlend(OilEntry blend);

    void addOil(Favorite oil);

    void addSection(FeedItem section);

    /**
     * Empties the whole store, not just one kind of entry.
     */
    void clear();

    /**
     * Blends are looked up by item number, while oils and categories use a key.
     */
    OilEntry findBlend(String itemNumber);

    Note findCategory(String key);

    Favorite findOil(String key);

    List<Note> getCategories();

    List<OilEntry> getBlends();

    List<FeedItem> getSections();

    List<Favorite> getOils();

    void removeBlend(OilEntry blend);

    void removeCategory(Note category);

    void removeOil(Favorite oil);

    void updateCategory(Note category);
}
