/*
 * Room open-helper delegate for the app database. It creates the notes, favorites, my_oils and
 * room_feed_objects tables and records an identity string. It can drop those tables again, and it
 * hands each opened database to the AppDatabase_Impl given at construction. The version passed to
 * the constructor goes to the Room base class.
 */
package app.data.model;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.drarifen.myeo.storage.db.AppDatabase_Impl;

public class SchemaCallback extends RoomOpenHelper.Delegate {
  public final AppDatabase_Impl database;

  public SchemaCallback(AppDatabase_Impl database, int version) {
    super(version);
    this.database = database;
  }

  @Override
  public void createAllTables(SupportSQLiteDatabase _db) {
    // IF NOT EXISTS lets these statements run against a database that already has the tables. Each
    // table's primary key is date_created, so two rows created in the same millisecond cannot both
    // stay in one table.
    _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`date_created` INTEGER NOT NULL, `title` TEXT NOT NULL, `detail` TEXT NOT NULL, `item_uuid` TEXT NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`date_created`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`date_created` INTEGER NOT NULL, `item_name` TEXT NOT NULL, `item_uuid` TEXT NOT NULL, `category` INTEGER NOT NULL, PRIMARY KEY(`date_created`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `my_oils` (`date_created` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `amount` INTEGER NOT NULL, `in_inventory` INTEGER NOT NULL, `on_shopping_list` INTEGER NOT NULL, `image_res_id` INTEGER, `background_color_hex` TEXT, PRIMARY KEY(`date_created`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS `room_feed_objects` (`date_created` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `caption` TEXT, PRIMARY KEY(`date_created`))");
    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    // INSERT OR REPLACE keeps a single row with id 42 holding the identity string, however many
    // times this runs.
    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"14008f73b422284b6910bf91924b3471\")");
  }

  @Override
  public void dropAllTables(SupportSQLiteDatabase _db) {
    _db.execSQL("DROP TABLE IF EXISTS `notes`");
    _db.execSQL("DROP TABLE IF EXISTS `favorites`");
    _db.execSQL("DROP TABLE IF EXISTS `my_oils`");
    _db.execSQL("DROP TABLE IF EXISTS `room_feed_objects`");
  }

  @Override
  protected void onCreate(SupportSQLiteDatabase _db) {
  }

  @Override
  protected void onOpen(SupportSQLiteDatabase _db) {
    database.onDatabaseOpened(_db);
  }

  @Override
  protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
