/*
 * Concrete Room database behind AppDatabase. It builds the SQLite helper, registers four tables
 * for change tracking, can empty them all, and creates one StorageDaoImpl on first request. Schema
 * creation and opening go through SchemaCallback, which calls back onDatabaseOpened.
 */
package com.drarifen.myeo.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.data.model.StorageDao;
import app.data.model.SchemaCallback;
import app.data.model.StorageDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  private volatile StorageDao _storageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // SchemaCallback gets schema version 1; the same hash is given as both the identity and the
    // legacy hash, which RoomOpenHelper compares with the one stored in the database file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new SchemaCallback(this, 1), "14008f73b422284b6910bf91924b3471", "14008f73b422284b6910bf91924b3471");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so whichever factory the Room builder was given is
    // used.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called from SchemaCallback.onOpen, which cannot reach the protected members itself.
  public void onDatabaseOpened(SupportSQLiteDatabase _db) {
    // Fills RoomDatabase's protected database field, then readies the invalidation tracker on this
    // connection.
    mDatabase = _db;
    internalInitInvalidationTracker(_db);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so only the four named tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notes","favorites","my_oils","room_feed_objects");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction; endTransaction in finally rolls them back if any
      // DELETE throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `favorites`");
      _db.execSQL("DELETE FROM `my_oils`");
      _db.execSQL("DELETE FROM `room_feed_objects`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead log pages into the file first; VACUUM cannot run inside a
      // transaction, so it is skipped while an outer one is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StorageDao storageDao() {
    // Double-checked on the volatile field, so concurrent first calls share one StorageDaoImpl.
    if (_storageDao != null) {
      return _storageDao;
    } else {
      synchronized(this) {
        if(_storageDao == null) {
          _storageDao = new StorageDaoImpl(this);
        }
        return _storageDao;
      }
    }
  }
}
