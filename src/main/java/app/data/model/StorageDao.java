package app.data.model;

import java.util.List;

/**
 * Storage for the user's oils, favorites, notes and feed items. Each kind has its own add, find
 * and remove calls.
 */
public interface StorageDao {
    void addMyOil(OilEntry myOil);

    void addFavorite(Favorite favorite);

    /**
     * Feed items have no single remove; they are only cleared all at once.
     */
    void addFeedItem(FeedItem feedItem);

    /**
     * Deletes every stored feed item.
     */
    void deleteAllFeedItems();

    /**
     * Each kind is looked up by its item's uuid.
     */
    OilEntry findMyOil(String uuid);

    Note findNote(String key);

    Favorite findFavorite(String key);

    List<Note> getNotes();

    List<OilEntry> getMyOils();

    List<FeedItem> getFeedItems();

    List<Favorite> getFavorites();

    /**
     * Removal takes the item itself rather than its key.
     */
    void removeMyOil(OilEntry myOil);

    void removeNote(Note note);

    void removeFavorite(Favorite favorite);

    /**
     * Notes have no separate add call; this one both inserts and replaces.
     */
    void insertOrUpdateNote(Note note);
}
