/*
 * Builds and checks the SQLite file behind WorkoutHistoryDataBase through Room. createOpenHelper
 * gives Room an open callback that creates the schema on first open, checks it against the entity
 * after a migration, and connects the invalidation tracker once the database opens. The identity
 * hash written into room_master_table must match the one checked on later opens, so any schema
 * change needs a new version and hash together. The DAO is built lazily, once per database
 * instance, on top of the same open helper. clearAllTables empties yy_history and then gives the
 * freed space back to the file.
 */
package com.brinotia.share.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for WorkoutHistoryDataBase, version 5: the yy_history table with its start_date
 * index. Room.databaseBuilder loads this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WorkoutHistoryDataBase_Impl extends WorkoutHistoryDataBase {
  // Written under the lock in getHistoryDao and read without it; volatile makes the fully built
  // DAO visible to other threads.
  private volatile WorkoutHistoryDao _workoutHistoryDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 5 is compared with the file's stored version: a lower one runs the configured
    // migrations, and with no migration path Room either throws or, when destructive fallback is
    // allowed, calls dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and syncId is the primary key; this statement must agree with
        // onValidateSchema column for column, or a newly created file fails its own check.
        db.execSQL("CREATE TABLE IF NOT EXISTS `yy_history` (`syncId` TEXT NOT NULL, `rep` INTEGER NOT NULL, `dur` INTEGER NOT NULL, `ca` REAL NOT NULL, `start_date` INTEGER NOT NULL, `end_date` INTEGER NOT NULL, `combos` TEXT NOT NULL, `bpms` TEXT NOT NULL, `hearts` TEXT NOT NULL, `isDBUnder` INTEGER NOT NULL, `maxBpm` INTEGER NOT NULL, `avgBpm` INTEGER NOT NULL, `avgCombo` INTEGER NOT NULL, `maxCombo` INTEGER NOT NULL, `avgHeart` INTEGER NOT NULL, `maxHeart` INTEGER NOT NULL, `_id` TEXT NOT NULL, `isSync` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `segs` TEXT NOT NULL, PRIMARY KEY(`syncId`))");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_yy_history_start_date` ON `yy_history` (`start_date`)");
        // Room's bookkeeping table keeps the identity hash so later opens can tell whether the
        // schema in the file matches this build.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab3b6a23da9980c4196ee45269b7ef3a')");
      }

      // Called on destructive migration; listeners hear of it after yy_history is dropped, and
      // createAllTables then rebuilds the table empty.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `yy_history`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // mCallbacks can be null when no callbacks were added to the builder, so it is checked
        // before the loop.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set before user callbacks run, so an onOpen
        // callback that queries or observes tables finds them ready.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations alter tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Checked after a migration; a false result makes Room throw with the expected and found
      // descriptions, so a migration that, say, leaves avgHeart nullable fails at open rather than
      // at query time.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsYyHistory = new HashMap<String, TableInfo.Column>(20);
        // Arguments are name, SQL type, not-null, primary-key position (1 for syncId, 0 for every
        // other column) and default value; a mismatch in any one fails the check.
        _columnsYyHistory.put("syncId", new TableInfo.Column("syncId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("rep", new TableInfo.Column("rep", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("dur", new TableInfo.Column("dur", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("ca", new TableInfo.Column("ca", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("start_date", new TableInfo.Column("start_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("end_date", new TableInfo.Column("end_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("combos", new TableInfo.Column("combos", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("bpms", new TableInfo.Column("bpms", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("hearts", new TableInfo.Column("hearts", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("isDBUnder", new TableInfo.Column("isDBUnder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("maxBpm", new TableInfo.Column("maxBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("avgBpm", new TableInfo.Column("avgBpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("avgCombo", new TableInfo.Column("avgCombo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("maxCombo", new TableInfo.Column("maxCombo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("avgHeart", new TableInfo.Column("avgHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("maxHeart", new TableInfo.Column("maxHeart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("_id", new TableInfo.Column("_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYyHistory.put("segs", new TableInfo.Column("segs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // yy_history declares no foreign keys, so the table found in the file must have none
        // either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysYyHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYyHistory = new HashSet<TableInfo.Index>(1);
        // Non-unique ascending index on start_date, matching the CREATE INDEX statement in
        // createAllTables.
        _indicesYyHistory.add(new TableInfo.Index("index_yy_history_start_date", false, Arrays.asList("start_date"), Arrays.asList("ASC")));
        final TableInfo _infoYyHistory = new TableInfo("yy_history", _columnsYyHistory, _foreignKeysYyHistory, _indicesYyHistory);
        // Reads the table as it stands in the file; equals compares its columns, foreign keys and
        // indices with the expected ones.
        final TableInfo _existingYyHistory = TableInfo.read(db, "yy_history");
        if (!_infoYyHistory.equals(_existingYyHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "yy_history(com.brinotia.share.database.WorkoutHistory).\n"
                  + " Expected:\n" + _infoYyHistory + "\n"
                  + " Found:\n" + _existingYyHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab3b6a23da9980c4196ee45269b7ef3a", "ab3b6a23da9980c4196ee45269b7ef3a");
    // The helper gets the file name from the builder's configuration together with the callback
    // above; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder, so the SQLite implementation can be replaced without
    // touching this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views are declared, so yy_history is the one table whose changes
    // notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "yy_history");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The DELETE runs inside a transaction, so a failure leaves the rows in place and observers
      // see a single change.
      _db.execSQL("DELETE FROM `yy_history`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM come after endTransaction because VACUUM cannot run inside a
      // transaction; if the caller still holds an outer one, the file is not compacted this time.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks that every converter the DAO needs was supplied to the builder.
    _typeConvertersMap.put(WorkoutHistoryDao.class, WorkoutHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below stay empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public WorkoutHistoryDao getHistoryDao() {
    // The fast path skips the lock; the second null check inside it keeps two threads from each
    // building a DAO.
    if (_workoutHistoryDao != null) {
      return _workoutHistoryDao;
    } else {
      synchronized(this) {
        if(_workoutHistoryDao == null) {
          _workoutHistoryDao = new WorkoutHistoryDao_Impl(this);
        }
        return _workoutHistoryDao;
      }
    }
  }
}
