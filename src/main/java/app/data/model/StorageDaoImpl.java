/*
 * Room-backed data access for notes, favorites, owned oils and feed items, all sharing one
 * RoomDatabase. The constructor builds one insert or delete adapter per table, plus one shared
 * statement that clears the feed. Each adapter pairs an SQL string with a bind method that fills
 * the ? placeholders, numbered from 1, from an entity's fields. Every write opens a transaction,
 * runs its adapter and marks success before ending, so a throwing write is rolled back. Reads
 * acquire a pooled query, walk a cursor into new entities through Converters, and close the cursor
 * and release the query in finally.
 */
package app.data.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class StorageDaoImpl implements StorageDao {
    /**
     * One Converters instance serves every bind and read path. It turns Date into epoch
     * milliseconds for date_created, and turns stored integers back into Category.
     */
    public final Converters converters = new Converters();

    /**
     * Every adapter, statement and query in this class runs against this database, and the write
     * methods open and end their transactions on it.
     */
    public final RoomDatabase database;

    /**
     * Writes all eight my_oils columns, replacing any row with the same date_created.
     */
    public final EntityInsertionAdapter myOilInsertAdapter;

    public final EntityInsertionAdapter noteInsertAdapter;

    /**
     * The three delete adapters match rows by date_created alone and ignore every other field of
     * the entity passed in.
     */
    public final EntityDeletionOrUpdateAdapter favoriteDeleteAdapter;

    public final EntityDeletionOrUpdateAdapter myOilDeleteAdapter;

    public final EntityDeletionOrUpdateAdapter noteDeleteAdapter;

    public final EntityInsertionAdapter favoriteInsertAdapter;

    /**
     * Parameterless statement that clears room_feed_objects. It is acquired and released around
     * each deleteAllFeedItems call.
     */
    public final SharedSQLiteStatement deleteAllFeedItemsStatement;

    public final EntityInsertionAdapter feedObjectInsertAdapter;

    /**
     * Only adapters and statements are built here; no SQL runs until a DAO method is called.
     */
    public StorageDaoImpl(RoomDatabase __db) {
        this.database = __db;
        // INSERT OR REPLACE on a table keyed by date_created makes this an upsert. A note created
        // at 1000 ms replaces whatever row already holds 1000, even if that row has a different
        // item_uuid.
        this.noteInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `notes`(`date_created`,`title`,`detail`,`item_uuid`,`category`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                Note item = (Note)value;
                // A null dateCreated becomes a null Long and binds NULL. The NOT NULL date_created
                // column makes SQLite reject that row, so the insert throws.
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    // Unboxing is safe here because the null case was handled above.
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
                // The three text columns are NOT NULL, so a null title, detail or itemUUID binds
                // NULL and the insert fails the same way as a null date.
                if (item.title == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.title);
                }
                if (item.detail == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, item.detail);
                }
                if (item.itemUUID == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, item.itemUUID);
                }
                // Dereferencing category to read its code throws NullPointerException for a null
                // category before the statement runs. A non-null one stores 0, 1 or 2, the values
                // indexToCategory maps back on read.
                Category _tmp_2 = item.category;
                stmt.bindLong(5, (long)_tmp_2.code);
            }
        };
        // Same upsert rule as notes: a favorite whose date_created matches an existing favorite
        // overwrites it in place.
        this.favoriteInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `favorites`(`date_created`,`item_name`,`item_uuid`,`category`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                Favorite item = (Favorite)value;
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
                if (item.itemName == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.itemName);
                }
                if (item.itemUUID == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, item.itemUUID);
                }
                Category _tmp_2 = item.category;
                stmt.bindLong(4, (long)_tmp_2.code);
            }
        };
        // The my_oils statement binds eight values in column order. Changing the column list means
        // renumbering every bind index below to match.
        this.myOilInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `my_oils`(`date_created`,`uuid`,`name`,`amount`,`in_inventory`,`on_shopping_list`,`image_res_id`,`background_color_hex`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                OilEntry item = (OilEntry)value;
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
                if (item.uuid == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.uuid);
                }
                if (item.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, item.name);
                }
                // amount is a primitive int, so it needs no null check and is widened to long for
                // binding.
                stmt.bindLong(4, (long)item.amount);
                // Booleans are stored as integers: true binds 1 and false binds 0. The read paths
                // turn any non-zero value back into true.
                final int _tmp_2 = item.inInventory ? 1 : 0;
                stmt.bindLong(5, (long)_tmp_2);
                final int _tmp_3 = item.onShoppingList ? 1 : 0;
                stmt.bindLong(6, (long)_tmp_3);
                // image_res_id is the one nullable integer column, so a missing resource id is
                // kept as NULL instead of failing.
                if (item.imageResId == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, (long)item.imageResId.intValue());
                }
                // background_color_hex has no NOT NULL constraint, so a null colour is stored as
                // NULL.
                if (item.colorHex == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, item.colorHex);
                }
            }
        };
        // Feed rows hold a date key, an image URL and an optional caption. Only image_url and
        // date_created reject NULL.
        this.feedObjectInsertAdapter = new EntityInsertionAdapter(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `room_feed_objects`(`date_created`,`image_url`,`caption`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                FeedItem item = (FeedItem)value;
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
                if (item.imageURL == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, item.imageURL);
                }
                if (item.caption == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, item.caption);
                }
            }
        };
        // Deletes the note whose date_created equals this note's creation time. Title, detail and
        // uuid play no part, so a stale copy of a note still removes the current row with the same
        // timestamp.
        this.noteDeleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `notes` WHERE `date_created` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                Note item = (Note)value;
                // A null dateCreated binds NULL, and `date_created = NULL` matches no row in SQL,
                // so nothing is deleted.
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
            }
        };
        // Removes a favorite by creation time only. Two Favorite objects with the same date but
        // different item_uuid delete the same row.
        this.favoriteDeleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `favorites` WHERE `date_created` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                Favorite item = (Favorite)value;
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
            }
        };
        // Removes an owned oil by creation time only; the uuid field is not consulted.
        this.myOilDeleteAdapter = new EntityDeletionOrUpdateAdapter(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `my_oils` WHERE `date_created` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object value) {
                OilEntry item = (OilEntry)value;
                final Long _tmp = converters.dateToMillis(item.dateCreated);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    final long _tmp_1 = _tmp;
                    stmt.bindLong(1, _tmp_1);
                }
            }
        };
        // No placeholders, so nothing is bound before the statement executes.
        this.deleteAllFeedItemsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM room_feed_objects";
            }
        };
    }

    /**
     * Looks a favorite up by item_uuid, which is not the key, so several rows may match. Only the
     * first row the cursor returns is turned into a Favorite. No match yields null.
     */
    @Override
    public Favorite findFavorite(final String itemUuid) {
        final String _sql = "SELECT * FROM favorites WHERE item_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null uuid binds NULL. Since `item_uuid = NULL` is never true in SQL, the query returns
        // no rows and the method returns null.
        if (itemUuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemUuid);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing from
            // the result. The indexes are looked up once, before any row is read.
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
            final int _cursorIndexOfItemUUID = _cursor.getColumnIndexOrThrow("item_uuid");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final Favorite _result;
            if (_cursor.moveToFirst()) {
                final Date _tmpDateCreated;
                final Long _tmp;
                // The column is NOT NULL, but the NULL check still maps a null value to a null
                // Date through millisToDate instead of reading 0.
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                final String _tmpItemUUID;
                _tmpItemUUID = _cursor.getString(_cursorIndexOfItemUUID);
                final Category _tmpCategory;
                final int _tmp_1;
                // The stored code is used as an array position. 0, 1 and 2 give Oil, Guide and
                // Recipe, and any other value throws ArrayIndexOutOfBoundsException.
                _tmp_1 = _cursor.getInt(_cursorIndexOfCategory);
                _tmpCategory = converters.indexToCategory(_tmp_1);
                _result = new Favorite(_tmpDateCreated,_tmpItemName,_tmpItemUUID,_tmpCategory);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<FeedItem> getFeedItems() {
        final String _sql = "SELECT * FROM room_feed_objects ORDER BY date_created";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfImageURL = _cursor.getColumnIndexOrThrow("image_url");
            final int _cursorIndexOfCaption = _cursor.getColumnIndexOrThrow("caption");
            // Sizing the list by the row count avoids regrowing it while rows are added.
            final List<FeedItem> _result = new ArrayList<FeedItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final FeedItem _item;
                final Date _tmpDateCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpImageURL;
                _tmpImageURL = _cursor.getString(_cursorIndexOfImageURL);
                final String _tmpCaption;
                // caption is nullable, and getString returns null for a NULL cell, so FeedItem may
                // receive a null caption.
                _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
                _item = new FeedItem(_tmpDateCreated,_tmpImageURL,_tmpCaption);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Favorite> getFavorites() {
        final String _sql = "SELECT * FROM favorites ORDER BY date_created";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("item_name");
            final int _cursorIndexOfItemUUID = _cursor.getColumnIndexOrThrow("item_uuid");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Favorite _item;
                final Date _tmpDateCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpItemName;
                _tmpItemName = _cursor.getString(_cursorIndexOfItemName);
                final String _tmpItemUUID;
                _tmpItemUUID = _cursor.getString(_cursorIndexOfItemUUID);
                final Category _tmpCategory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCategory);
                _tmpCategory = converters.indexToCategory(_tmp_1);
                _item = new Favorite(_tmpDateCreated,_tmpItemName,_tmpItemUUID,_tmpCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs the delete inside a transaction. If handle throws, setTransactionSuccessful is skipped
     * and endTransaction rolls the change back.
     */
    @Override
    public void removeNote(final Note note) {
        database.beginTransaction();
        try {
            noteDeleteAdapter.handle(note);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Upserts the oil by date_created inside a transaction, so a failed bind or constraint leaves
     * the table unchanged.
     */
    @Override
    public void addMyOil(final OilEntry myOil) {
        database.beginTransaction();
        try {
            myOilInsertAdapter.insert(myOil);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Finds an owned oil by its uuid column. It returns the first matching row, or null when none
     * match or when uuid is null.
     */
    @Override
    public OilEntry findMyOil(final String uuid) {
        final String _sql = "SELECT * FROM my_oils WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (uuid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uuid);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
            final int _cursorIndexOfInInventory = _cursor.getColumnIndexOrThrow("in_inventory");
            final int _cursorIndexOfOnShoppingList = _cursor.getColumnIndexOrThrow("on_shopping_list");
            final int _cursorIndexOfImageResId = _cursor.getColumnIndexOrThrow("image_res_id");
            final int _cursorIndexOfColorHex = _cursor.getColumnIndexOrThrow("background_color_hex");
            final OilEntry _result;
            if (_cursor.moveToFirst()) {
                final Date _tmpDateCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpAmount;
                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                final boolean _tmpInInventory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfInInventory);
                // Any non-zero integer counts as true, so a stored 1 or 2 both read back as true.
                _tmpInInventory = _tmp_1 != 0;
                final boolean _tmpOnShoppingList;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfOnShoppingList);
                _tmpOnShoppingList = _tmp_2 != 0;
                final Integer _tmpImageResId;
                // A NULL image_res_id stays null instead of being read as 0, matching how the
                // insert adapter stores a missing id.
                if (_cursor.isNull(_cursorIndexOfImageResId)) {
                    _tmpImageResId = null;
                } else {
                    _tmpImageResId = _cursor.getInt(_cursorIndexOfImageResId);
                }
                final String _tmpColorHex;
                _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
                _result = new OilEntry(_tmpDateCreated,_tmpUuid,_tmpName,_tmpAmount,_tmpInInventory,_tmpOnShoppingList,_tmpImageResId,_tmpColorHex);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Because the adapter uses INSERT OR REPLACE, this both adds new notes and overwrites an
     * existing one that has the same date_created.
     */
    @Override
    public void insertOrUpdateNote(final Note note) {
        database.beginTransaction();
        try {
            noteInsertAdapter.insert(note);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes by date_created within a transaction. An oil whose timestamp matches no row leaves
     * the table untouched without an error.
     */
    @Override
    public void removeMyOil(final OilEntry myOil) {
        database.beginTransaction();
        try {
            myOilDeleteAdapter.handle(myOil);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The shared statement is acquired before the transaction begins. It is handed back only after
     * endTransaction, so it is released whether the delete commits or rolls back.
     */
    @Override
    public void deleteAllFeedItems() {
        final SupportSQLiteStatement _stmt = deleteAllFeedItemsStatement.acquire();
        database.beginTransaction();
        try {
            // Removes every room_feed_objects row; the affected-row count it returns is not used.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteAllFeedItemsStatement.release(_stmt);
        }
    }

    /**
     * Inserts one feed item in its own transaction. A feed item with an existing date_created
     * replaces the older row.
     */
    @Override
    public void addFeedItem(final FeedItem feedItem) {
        database.beginTransaction();
        try {
            feedObjectInsertAdapter.insert(feedItem);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns every note sorted by creation time. An empty table gives an empty list, not null.
     */
    @Override
    public List<Note> getNotes() {
        final String _sql = "SELECT * FROM notes ORDER BY date_created";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
            final int _cursorIndexOfItemUUID = _cursor.getColumnIndexOrThrow("item_uuid");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Note _item;
                final Date _tmpDateCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDetail;
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                final String _tmpItemUUID;
                _tmpItemUUID = _cursor.getString(_cursorIndexOfItemUUID);
                final Category _tmpCategory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCategory);
                // Notes use the same code-to-position lookup as favorites, so an out-of-range
                // stored category fails the whole read.
                _tmpCategory = converters.indexToCategory(_tmp_1);
                _item = new Note(_tmpDateCreated,_tmpTitle,_tmpDetail,_tmpItemUUID,_tmpCategory);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Adds or overwrites a favorite keyed by date_created inside a transaction.
     */
    @Override
    public void addFavorite(final Favorite favorite) {
        database.beginTransaction();
        try {
            favoriteInsertAdapter.insert(favorite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Deletes the favorite row whose date_created equals this favorite's date and commits only if
     * handle returns normally.
     */
    @Override
    public void removeFavorite(final Favorite favorite) {
        database.beginTransaction();
        try {
            favoriteDeleteAdapter.handle(favorite);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks a note up by item_uuid. It returns the first matching row, or null when there is none
     * or when itemUUID is null.
     */
    @Override
    public Note findNote(final String itemUUID) {
        final String _sql = "SELECT * FROM notes WHERE item_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (itemUUID == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, itemUUID);
        }
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
            final int _cursorIndexOfDetail = _cursor.getColumnIndexOrThrow("detail");
            final int _cursorIndexOfItemUUID = _cursor.getColumnIndexOrThrow("item_uuid");
            final int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
            final Note _result;
            if (_cursor.moveToFirst()) {
                final Date _tmpDateCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDetail;
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
                final String _tmpItemUUID;
                _tmpItemUUID = _cursor.getString(_cursorIndexOfItemUUID);
                final Category _tmpCategory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfCategory);
                _tmpCategory = converters.indexToCategory(_tmp_1);
                _result = new Note(_tmpDateCreated,_tmpTitle,_tmpDetail,_tmpItemUUID,_tmpCategory);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists all owned oils oldest first, mapping booleans from 0 and non-zero and keeping a NULL
     * image id as null.
     */
    @Override
    public List<OilEntry> getMyOils() {
        final String _sql = "SELECT * FROM my_oils ORDER BY date_created";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfDateCreated = _cursor.getColumnIndexOrThrow("date_created");
            final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfAmount = _cursor.getColumnIndexOrThrow("amount");
            final int _cursorIndexOfInInventory = _cursor.getColumnIndexOrThrow("in_inventory");
            final int _cursorIndexOfOnShoppingList = _cursor.getColumnIndexOrThrow("on_shopping_list");
            final int _cursorIndexOfImageResId = _cursor.getColumnIndexOrThrow("image_res_id");
            final int _cursorIndexOfColorHex = _cursor.getColumnIndexOrThrow("background_color_hex");
            final List<OilEntry> _result = new ArrayList<OilEntry>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final OilEntry _item;
                final Date _tmpDateCreated;
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfDateCreated)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfDateCreated);
                }
                _tmpDateCreated = converters.millisToDate(_tmp);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpAmount;
                _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                final boolean _tmpInInventory;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfInInventory);
                _tmpInInventory = _tmp_1 != 0;
                final boolean _tmpOnShoppingList;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfOnShoppingList);
                _tmpOnShoppingList = _tmp_2 != 0;
                final Integer _tmpImageResId;
                if (_cursor.isNull(_cursorIndexOfImageResId)) {
                    _tmpImageResId = null;
                } else {
                    _tmpImageResId = _cursor.getInt(_cursorIndexOfImageResId);
                }
                final String _tmpColorHex;
                _tmpColorHex = _cursor.getString(_cursorIndexOfColorHex);
                _item = new OilEntry(_tmpDateCreated,_tmpUuid,_tmpName,_tmpAmount,_tmpInInventory,_tmpOnShoppingList,_tmpImageResId,_tmpColorHex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
