/*
 * Saves and reads workout history rows in the yy_history SQLite table through Room, implementing
 * WorkoutHistoryDao. Writes go through an INSERT OR REPLACE adapter, an UPDATE OR ABORT adapter
 * that matches rows by syncId, and two shared DELETE statements; each write runs in its own
 * transaction. Reads take a pooled query, walk a cursor, and rebuild each WorkoutHistory column by
 * column. One ComplexTypeConverters instance turns dates, integer lists and segment lists into
 * column values on the way in and back on the way out. getHistoryWithId returns LiveData that
 * reruns its query whenever the table changes; every other database method blocks the caller.
 */
package com.brinotia.share.database;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brinotia.share.YYSeg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one adapter or shared statement per write operation. These are built once in the
 * constructor and reused for the life of the DAO, while read methods build a fresh pooled query on
 * every call.
 */
public final class WorkoutHistoryDao_Impl implements WorkoutHistoryDao {
  /**
   * The database that every statement here is compiled against and every transaction is opened on.
   * All adapters and shared statements are built on this same instance, so they take part in its
   * transactions and invalidation tracking.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insert. It turns a WorkoutHistory into the 20 bound values of the INSERT OR
   * REPLACE below and runs it.
   */
  private final EntityInsertionAdapter<WorkoutHistory> __insertionAdapterOfWorkoutHistory;

  /**
   * Used only by update. It binds the same 20 column values as the insert, plus a 21st value that
   * selects the row by syncId.
   */
  private final EntityDeletionOrUpdateAdapter<WorkoutHistory> __updateAdapterOfWorkoutHistory;

  /**
   * A shared statement for clear. It is acquired before each use and released after, so a single
   * compiled DELETE can be reused across calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * A shared statement for delHistoryWithId, acquired and released on each call in the same way as
   * the clear statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelHistoryWithId;

  /**
   * One converter instance is used for both binding and reading. A date, integer list or segment
   * list is therefore written and parsed by the same methods. It is created here, and
   * getRequiredConverters reports no converters to supply from outside.
   */
  private final ComplexTypeConverters __complexTypeConverters = new ComplexTypeConverters();

  /**
   * Builds all four write statements up front. None of them touches the database until a DAO
   * method runs it.
   */
  public WorkoutHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWorkoutHistory = new EntityInsertionAdapter<WorkoutHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Columns are listed in the exact order the bind method fills positions 1 to 20, so adding
        // or moving a column means changing both places together. Under SQLite's OR REPLACE, an
        // insert that breaks a uniqueness constraint first deletes the existing row and then
        // inserts the new one, so it does not fail.
        return "INSERT OR REPLACE INTO `yy_history` (`syncId`,`rep`,`dur`,`ca`,`start_date`,`end_date`,`combos`,`bpms`,`hearts`,`isDBUnder`,`maxBpm`,`avgBpm`,`avgCombo`,`maxCombo`,`avgHeart`,`maxHeart`,`_id`,`isSync`,`mode`,`segs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity's fields into the statement by position. Nullable object fields become
      // SQL NULL when absent. Primitive fields always produce a value, so a row written here never
      // has NULL in rep, dur, ca, the flag columns, mode or the six int summaries.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutHistory entity) {
        // syncId is a nullable string, so it needs an explicit bindNull. Passing null to
        // bindString is not a way to store NULL.
        if (entity.getSyncId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSyncId());
        }
        // Integer fields are bound as 64-bit longs and ca as a double, with no range checks.
        // Whatever the getters return is stored as it is.
        statement.bindLong(2, entity.getRep());
        statement.bindLong(3, entity.getDur());
        statement.bindDouble(4, entity.getCa());
        // Dates are stored as the Long produced by dateToTimestamp. A null result is stored as
        // NULL and is read back through fromTimestamp with the null preserved.
        final Long _tmp = __complexTypeConverters.dateToTimestamp(entity.getStart_date());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __complexTypeConverters.dateToTimestamp(entity.getEnd_date());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        // The three integer lists are each stored as one text column produced by listToJson.
        // jsonToList on the read side must be able to parse that text, or reading will fail.
        final String _tmp_2 = __complexTypeConverters.listToJson(entity.getCombos());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __complexTypeConverters.listToJson(entity.getBpms());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __complexTypeConverters.listToJson(entity.getHearts());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        // SQLite has no boolean type, so isDBUnder is stored as the integer 1 for true and 0 for
        // false. Readers treat any nonzero value as true.
        final int _tmp_5 = entity.isDBUnder() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        statement.bindLong(11, entity.getMaxBpm());
        statement.bindLong(12, entity.getAvgBpm());
        statement.bindLong(13, entity.getAvgCombo());
        statement.bindLong(14, entity.getMaxCombo());
        statement.bindLong(15, entity.getAvgHeart());
        statement.bindLong(16, entity.getMaxHeart());
        // _id is a separate nullable text column from syncId. delHistoryWithId matches on this
        // column, while the lookups match on syncId.
        if (entity.get_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.get_id());
        }
        // isSync is stored as 1 or 0 like isDBUnder. getUnsyncHistory depends on this, because it
        // selects rows whose isSync is exactly 0.
        final int _tmp_6 = entity.isSync() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        statement.bindLong(19, entity.getMode());
        // The segment list is turned into a single text column by fromSegs. toSegs reverses this
        // when a row is read.
        final String _tmp_7 = __complexTypeConverters.fromSegs(entity.getSegs());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
      }
    };
    this.__updateAdapterOfWorkoutHistory = new EntityDeletionOrUpdateAdapter<WorkoutHistory>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Every column is rewritten, syncId included, and the row is chosen by WHERE syncId = ?.
        // If no row matches, nothing changes and no error is raised. OR ABORT makes a constraint
        // violation fail the statement and undo its changes.
        return "UPDATE OR ABORT `yy_history` SET `syncId` = ?,`rep` = ?,`dur` = ?,`ca` = ?,`start_date` = ?,`end_date` = ?,`combos` = ?,`bpms` = ?,`hearts` = ?,`isDBUnder` = ?,`maxBpm` = ?,`avgBpm` = ?,`avgCombo` = ?,`maxCombo` = ?,`avgHeart` = ?,`maxHeart` = ?,`_id` = ?,`isSync` = ?,`mode` = ?,`segs` = ? WHERE `syncId` = ?";
      }

      // Positions 1 to 20 are filled exactly as in the insert adapter. The only addition is
      // position 21 for the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WorkoutHistory entity) {
        if (entity.getSyncId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getSyncId());
        }
        statement.bindLong(2, entity.getRep());
        statement.bindLong(3, entity.getDur());
        statement.bindDouble(4, entity.getCa());
        final Long _tmp = __complexTypeConverters.dateToTimestamp(entity.getStart_date());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        final Long _tmp_1 = __complexTypeConverters.dateToTimestamp(entity.getEnd_date());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_1);
        }
        final String _tmp_2 = __complexTypeConverters.listToJson(entity.getCombos());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        final String _tmp_3 = __complexTypeConverters.listToJson(entity.getBpms());
        if (_tmp_3 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_3);
        }
        final String _tmp_4 = __complexTypeConverters.listToJson(entity.getHearts());
        if (_tmp_4 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_4);
        }
        final int _tmp_5 = entity.isDBUnder() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        statement.bindLong(11, entity.getMaxBpm());
        statement.bindLong(12, entity.getAvgBpm());
        statement.bindLong(13, entity.getAvgCombo());
        statement.bindLong(14, entity.getMaxCombo());
        statement.bindLong(15, entity.getAvgHeart());
        statement.bindLong(16, entity.getMaxHeart());
        if (entity.get_id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.get_id());
        }
        final int _tmp_6 = entity.isSync() ? 1 : 0;
        statement.bindLong(18, _tmp_6);
        statement.bindLong(19, entity.getMode());
        final String _tmp_7 = __complexTypeConverters.fromSegs(entity.getSegs());
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, _tmp_7);
        }
        // Position 21 binds the same syncId as position 1. An update therefore never moves a row
        // to a different syncId. A null syncId becomes `syncId = NULL`, which SQL never treats as
        // true, so an entity without a syncId updates no rows.
        if (entity.getSyncId() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getSyncId());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every row of yy_history in one statement. No other table is touched.
        final String _query = "DELETE FROM yy_history";
        return _query;
      }
    };
    this.__preparedStmtOfDelHistoryWithId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Deletes by the _id column rather than by syncId. A null id binds NULL here and so
        // deletes no rows.
        final String _query = "DELETE  from yy_history WHERE _id = ?";
        return _query;
      }
    };
  }

  /**
   * Runs the insert in an explicit transaction. setTransactionSuccessful is reached only if the
   * insert returned normally. If it throws, endTransaction rolls the change back and the exception
   * passes on to the caller.
   */
  @Override
  public void insert(final WorkoutHistory history) {
    // Before any blocking work, checks that this thread is not inside a suspending (coroutine)
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWorkoutHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle runs the UPDATE for this single entity and returns the number of rows changed. That
   * count is discarded, so the caller cannot tell an update that matched no syncId from one that
   * changed a row.
   */
  @Override
  public void update(final WorkoutHistory item) {
    __db.assertNotSuspendingTransaction();
    // The transaction makes the update all-or-nothing. Without setTransactionSuccessful,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __updateAdapterOfWorkoutHistory.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every history row inside a transaction. The number of deleted rows is not returned.
   */
  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared DELETE statement, or a fresh one if it is already in use. The outer finally
    // returns it even when the transaction throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the count of removed rows, which is ignored here. An empty
        // table is not an error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release comes after endTransaction, so the statement is handed back only once the
      // transaction has committed or rolled back.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * Deletes the row or rows whose _id equals the given id. An id that matches nothing deletes
   * nothing and is not reported.
   */
  @Override
  public void delHistoryWithId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelHistoryWithId.acquire();
    // A null id binds NULL, and `_id = NULL` matches no row in SQL, so null is a silent no-op
    // rather than a way to delete rows with a null _id.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    try {
      __db.beginTransaction();
      try {
        // Runs under the same commit-or-rollback pattern as clear. The shared statement keeps its
        // bound id until the next acquire binds it again.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelHistoryWithId.release(_stmt);
    }
  }

  /**
   * Looks up one row by syncId and returns it as a WorkoutHistory, or returns null when there is
   * no match. A null syncId also returns null, because `syncId = NULL` never matches.
   */
  @Override
  public WorkoutHistory get(final String syncId) {
    final String _sql = "SELECT * from yy_history WHERE syncId = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally below
    // so it can go back to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and returns the cursor directly, with no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name. A renamed or missing column throws here,
      // before any row is read.
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfRep = CursorUtil.getColumnIndexOrThrow(_cursor, "rep");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
      final int _cursorIndexOfBpms = CursorUtil.getColumnIndexOrThrow(_cursor, "bpms");
      final int _cursorIndexOfHearts = CursorUtil.getColumnIndexOrThrow(_cursor, "hearts");
      final int _cursorIndexOfIsDBUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBUnder");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBpm");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBpm");
      final int _cursorIndexOfAvgCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCombo");
      final int _cursorIndexOfMaxCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCombo");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSegs = CursorUtil.getColumnIndexOrThrow(_cursor, "segs");
      final WorkoutHistory _result;
      // Only the first matching row is read. If several rows shared a syncId, the others would be
      // ignored. With an empty result, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpSyncId;
        // Each nullable text or date column is checked with isNull first, so a NULL column becomes
        // a null field rather than an empty string or 0.
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final int _tmpRep;
        // Primitive columns are read directly with getInt or getDouble, mirroring the bindLong and
        // bindDouble calls on the write side.
        _tmpRep = _cursor.getInt(_cursorIndexOfRep);
        final int _tmpDur;
        _tmpDur = _cursor.getInt(_cursorIndexOfDur);
        final double _tmpCa;
        _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
        final Long _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        }
        // The timestamp, or null, goes back through the same converter instance that produced it
        // when the row was written.
        final Date _tmpStart_date_1 = __complexTypeConverters.fromTimestamp(_tmpStart_date);
        final Long _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEnd_date_1 = __complexTypeConverters.fromTimestamp(_tmpEnd_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCombos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCombos);
        }
        // Each JSON text column is parsed back into a List<Integer> by jsonToList. A NULL column
        // passes null to the converter.
        final List<Integer> _tmpCombos = __complexTypeConverters.jsonToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBpms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBpms);
        }
        final List<Integer> _tmpBpms = __complexTypeConverters.jsonToList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHearts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHearts);
        }
        final List<Integer> _tmpHearts = __complexTypeConverters.jsonToList(_tmp_2);
        final boolean _tmpIsDBUnder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDBUnder);
        // A stored flag is true for any nonzero integer. For example, 1 gives true, 0 gives false,
        // and 2 would also give true.
        _tmpIsDBUnder = _tmp_3 != 0;
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpAvgCombo;
        _tmpAvgCombo = _cursor.getInt(_cursorIndexOfAvgCombo);
        final int _tmpMaxCombo;
        _tmpMaxCombo = _cursor.getInt(_cursorIndexOfMaxCombo);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpMaxHeart;
        _tmpMaxHeart = _cursor.getInt(_cursorIndexOfMaxHeart);
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSegs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSegs);
        }
        // The segs text is handed to toSegs to rebuild the segment list.
        final List<YYSeg> _tmpSegs = __complexTypeConverters.toSegs(_tmp_5);
        // The constructor arguments follow the column order of the insert: syncId first, segs
        // last. Two adjacent int arguments such as maxBpm and avgBpm would be swapped without any
        // compile error if this order slipped.
        _result = new WorkoutHistory(_tmpSyncId,_tmpRep,_tmpDur,_tmpCa,_tmpStart_date_1,_tmpEnd_date_1,_tmpCombos,_tmpBpms,_tmpHearts,_tmpIsDBUnder,_tmpMaxBpm,_tmpAvgBpm,_tmpAvgCombo,_tmpMaxCombo,_tmpAvgHeart,_tmpMaxHeart,_tmp_id,_tmpIsSync,_tmpMode,_tmpSegs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every path, including when a converter
      // throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row as a list, newest start_date first. SQLite treats NULL as smaller than any
   * value, so rows with no start_date come last in this descending order.
   */
  @Override
  public List<WorkoutHistory> getAllHistory() {
    final String _sql = "SELECT * FROM yy_history ORDER BY start_date DESC";
    // A query with no arguments. The pooled object still has to be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfRep = CursorUtil.getColumnIndexOrThrow(_cursor, "rep");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
      final int _cursorIndexOfBpms = CursorUtil.getColumnIndexOrThrow(_cursor, "bpms");
      final int _cursorIndexOfHearts = CursorUtil.getColumnIndexOrThrow(_cursor, "hearts");
      final int _cursorIndexOfIsDBUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBUnder");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBpm");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBpm");
      final int _cursorIndexOfAvgCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCombo");
      final int _cursorIndexOfMaxCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCombo");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSegs = CursorUtil.getColumnIndexOrThrow(_cursor, "segs");
      // The list is sized to the cursor's row count. An empty table gives an empty list, never
      // null.
      final List<WorkoutHistory> _result = new ArrayList<WorkoutHistory>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances to the next row until
      // none are left.
      while (_cursor.moveToNext()) {
        final WorkoutHistory _item;
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          // Rows are decoded exactly as in get, one WorkoutHistory per row and in cursor order, so
          // the list keeps the start_date ordering from the query.
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final int _tmpRep;
        _tmpRep = _cursor.getInt(_cursorIndexOfRep);
        final int _tmpDur;
        _tmpDur = _cursor.getInt(_cursorIndexOfDur);
        final double _tmpCa;
        _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
        final Long _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStart_date_1 = __complexTypeConverters.fromTimestamp(_tmpStart_date);
        final Long _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEnd_date_1 = __complexTypeConverters.fromTimestamp(_tmpEnd_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCombos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCombos);
        }
        // The combos text is parsed separately for each row, so a malformed value in any row makes
        // the whole call fail and return nothing.
        final List<Integer> _tmpCombos = __complexTypeConverters.jsonToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBpms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBpms);
        }
        final List<Integer> _tmpBpms = __complexTypeConverters.jsonToList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHearts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHearts);
        }
        final List<Integer> _tmpHearts = __complexTypeConverters.jsonToList(_tmp_2);
        final boolean _tmpIsDBUnder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDBUnder);
        _tmpIsDBUnder = _tmp_3 != 0;
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpAvgCombo;
        _tmpAvgCombo = _cursor.getInt(_cursorIndexOfAvgCombo);
        final int _tmpMaxCombo;
        _tmpMaxCombo = _cursor.getInt(_cursorIndexOfMaxCombo);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpMaxHeart;
        _tmpMaxHeart = _cursor.getInt(_cursorIndexOfMaxHeart);
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSegs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSegs);
        }
        final List<YYSeg> _tmpSegs = __complexTypeConverters.toSegs(_tmp_5);
        _item = new WorkoutHistory(_tmpSyncId,_tmpRep,_tmpDur,_tmpCa,_tmpStart_date_1,_tmpEnd_date_1,_tmpCombos,_tmpBpms,_tmpHearts,_tmpIsDBUnder,_tmpMaxBpm,_tmpAvgBpm,_tmpAvgCombo,_tmpMaxCombo,_tmpAvgHeart,_tmpMaxHeart,_tmp_id,_tmpIsSync,_tmpMode,_tmpSegs);
        // Rows are appended in the order the cursor returns them, so the list keeps the descending
        // start_date order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Once the list is returned, the cursor and the pooled query are no longer needed, so both
      // are closed and released here.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the single row with the greatest start_date, or null when the table is empty. For
   * example, with start dates at timestamps 100, 300 and 200, the row at 300 is returned.
   */
  @Override
  public WorkoutHistory getLatestHistory() {
    // LIMIT 1 leaves the sorting and cutting to SQLite, so only one row is read. Rows with a NULL
    // start_date are picked only if no row has a start_date.
    final String _sql = "SELECT * FROM yy_history ORDER BY start_date DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfRep = CursorUtil.getColumnIndexOrThrow(_cursor, "rep");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
      final int _cursorIndexOfBpms = CursorUtil.getColumnIndexOrThrow(_cursor, "bpms");
      final int _cursorIndexOfHearts = CursorUtil.getColumnIndexOrThrow(_cursor, "hearts");
      final int _cursorIndexOfIsDBUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBUnder");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBpm");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBpm");
      final int _cursorIndexOfAvgCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCombo");
      final int _cursorIndexOfMaxCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCombo");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSegs = CursorUtil.getColumnIndexOrThrow(_cursor, "segs");
      final WorkoutHistory _result;
      // moveToFirst fails on an empty result, which is the only way this method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final int _tmpRep;
        _tmpRep = _cursor.getInt(_cursorIndexOfRep);
        final int _tmpDur;
        _tmpDur = _cursor.getInt(_cursorIndexOfDur);
        final double _tmpCa;
        _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
        final Long _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStart_date_1 = __complexTypeConverters.fromTimestamp(_tmpStart_date);
        final Long _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEnd_date_1 = __complexTypeConverters.fromTimestamp(_tmpEnd_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCombos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCombos);
        }
        final List<Integer> _tmpCombos = __complexTypeConverters.jsonToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBpms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBpms);
        }
        final List<Integer> _tmpBpms = __complexTypeConverters.jsonToList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHearts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHearts);
        }
        final List<Integer> _tmpHearts = __complexTypeConverters.jsonToList(_tmp_2);
        final boolean _tmpIsDBUnder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDBUnder);
        _tmpIsDBUnder = _tmp_3 != 0;
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpAvgCombo;
        _tmpAvgCombo = _cursor.getInt(_cursorIndexOfAvgCombo);
        final int _tmpMaxCombo;
        _tmpMaxCombo = _cursor.getInt(_cursorIndexOfMaxCombo);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpMaxHeart;
        _tmpMaxHeart = _cursor.getInt(_cursorIndexOfMaxHeart);
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSegs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSegs);
        }
        // Segment decoding is the last conversion before the entity is built, the same as in the
        // other read methods.
        final List<YYSeg> _tmpSegs = __complexTypeConverters.toSegs(_tmp_5);
        _result = new WorkoutHistory(_tmpSyncId,_tmpRep,_tmpDur,_tmpCa,_tmpStart_date_1,_tmpEnd_date_1,_tmpCombos,_tmpBpms,_tmpHearts,_tmpIsDBUnder,_tmpMaxBpm,_tmpAvgBpm,_tmpAvgCombo,_tmpMaxCombo,_tmpAvgHeart,_tmpMaxHeart,_tmp_id,_tmpIsSync,_tmpMode,_tmpSegs);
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
   * Returns at most the ten rows with the latest start_date, newest first. For example, 4 stored
   * rows give a list of 4, and 25 stored rows give only the 10 newest.
   */
  @Override
  public List<WorkoutHistory> getRecentHistory() {
    // The limit of ten is fixed in the SQL string. Callers that need a different count must use
    // getAllHistory and cut the list themselves.
    final String _sql = "SELECT * FROM yy_history ORDER BY start_date DESC LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfRep = CursorUtil.getColumnIndexOrThrow(_cursor, "rep");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
      final int _cursorIndexOfBpms = CursorUtil.getColumnIndexOrThrow(_cursor, "bpms");
      final int _cursorIndexOfHearts = CursorUtil.getColumnIndexOrThrow(_cursor, "hearts");
      final int _cursorIndexOfIsDBUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBUnder");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBpm");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBpm");
      final int _cursorIndexOfAvgCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCombo");
      final int _cursorIndexOfMaxCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCombo");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSegs = CursorUtil.getColumnIndexOrThrow(_cursor, "segs");
      // Sized from the cursor's count, which is at most ten because of the LIMIT.
      final List<WorkoutHistory> _result = new ArrayList<WorkoutHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final WorkoutHistory _item;
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final int _tmpRep;
        _tmpRep = _cursor.getInt(_cursorIndexOfRep);
        final int _tmpDur;
        _tmpDur = _cursor.getInt(_cursorIndexOfDur);
        final double _tmpCa;
        _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
        final Long _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStart_date_1 = __complexTypeConverters.fromTimestamp(_tmpStart_date);
        final Long _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEnd_date_1 = __complexTypeConverters.fromTimestamp(_tmpEnd_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCombos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCombos);
        }
        final List<Integer> _tmpCombos = __complexTypeConverters.jsonToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBpms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBpms);
        }
        final List<Integer> _tmpBpms = __complexTypeConverters.jsonToList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHearts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHearts);
        }
        final List<Integer> _tmpHearts = __complexTypeConverters.jsonToList(_tmp_2);
        final boolean _tmpIsDBUnder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDBUnder);
        _tmpIsDBUnder = _tmp_3 != 0;
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpAvgCombo;
        _tmpAvgCombo = _cursor.getInt(_cursorIndexOfAvgCombo);
        final int _tmpMaxCombo;
        _tmpMaxCombo = _cursor.getInt(_cursorIndexOfMaxCombo);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpMaxHeart;
        _tmpMaxHeart = _cursor.getInt(_cursorIndexOfMaxHeart);
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSegs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSegs);
        }
        final List<YYSeg> _tmpSegs = __complexTypeConverters.toSegs(_tmp_5);
        // Each row becomes an independent WorkoutHistory. The list holds no link back to the
        // database, so later writes do not change it.
        _item = new WorkoutHistory(_tmpSyncId,_tmpRep,_tmpDur,_tmpCa,_tmpStart_date_1,_tmpEnd_date_1,_tmpCombos,_tmpBpms,_tmpHearts,_tmpIsDBUnder,_tmpMaxBpm,_tmpAvgBpm,_tmpAvgCombo,_tmpMaxCombo,_tmpAvgHeart,_tmpMaxHeart,_tmp_id,_tmpIsSync,_tmpMode,_tmpSegs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row whose isSync column is exactly 0. The SQL has no ORDER BY, so the order of
   * the list is whatever SQLite returns.
   */
  @Override
  public List<WorkoutHistory> getUnsyncHistory() {
    // Rows written by this DAO always have isSync as 0 or 1, so this selects every row that was
    // saved with isSync false.
    final String _sql = "SELECT * from yy_history WHERE isSync = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
      final int _cursorIndexOfRep = CursorUtil.getColumnIndexOrThrow(_cursor, "rep");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
      final int _cursorIndexOfBpms = CursorUtil.getColumnIndexOrThrow(_cursor, "bpms");
      final int _cursorIndexOfHearts = CursorUtil.getColumnIndexOrThrow(_cursor, "hearts");
      final int _cursorIndexOfIsDBUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBUnder");
      final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBpm");
      final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBpm");
      final int _cursorIndexOfAvgCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCombo");
      final int _cursorIndexOfMaxCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCombo");
      final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
      final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
      final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfSegs = CursorUtil.getColumnIndexOrThrow(_cursor, "segs");
      final List<WorkoutHistory> _result = new ArrayList<WorkoutHistory>(_cursor.getCount());
      // An empty result gives an empty list, so callers can loop over it without a null check.
      while (_cursor.moveToNext()) {
        final WorkoutHistory _item;
        final String _tmpSyncId;
        if (_cursor.isNull(_cursorIndexOfSyncId)) {
          _tmpSyncId = null;
        } else {
          _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
        }
        final int _tmpRep;
        _tmpRep = _cursor.getInt(_cursorIndexOfRep);
        final int _tmpDur;
        _tmpDur = _cursor.getInt(_cursorIndexOfDur);
        final double _tmpCa;
        _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
        final Long _tmpStart_date;
        if (_cursor.isNull(_cursorIndexOfStartDate)) {
          _tmpStart_date = null;
        } else {
          _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
        }
        final Date _tmpStart_date_1 = __complexTypeConverters.fromTimestamp(_tmpStart_date);
        final Long _tmpEnd_date;
        if (_cursor.isNull(_cursorIndexOfEndDate)) {
          _tmpEnd_date = null;
        } else {
          _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
        }
        final Date _tmpEnd_date_1 = __complexTypeConverters.fromTimestamp(_tmpEnd_date);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCombos)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCombos);
        }
        final List<Integer> _tmpCombos = __complexTypeConverters.jsonToList(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfBpms)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfBpms);
        }
        final List<Integer> _tmpBpms = __complexTypeConverters.jsonToList(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfHearts)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfHearts);
        }
        final List<Integer> _tmpHearts = __complexTypeConverters.jsonToList(_tmp_2);
        final boolean _tmpIsDBUnder;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDBUnder);
        _tmpIsDBUnder = _tmp_3 != 0;
        final int _tmpMaxBpm;
        _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
        final int _tmpAvgBpm;
        _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
        final int _tmpAvgCombo;
        _tmpAvgCombo = _cursor.getInt(_cursorIndexOfAvgCombo);
        final int _tmpMaxCombo;
        _tmpMaxCombo = _cursor.getInt(_cursorIndexOfMaxCombo);
        final int _tmpAvgHeart;
        _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
        final int _tmpMaxHeart;
        _tmpMaxHeart = _cursor.getInt(_cursorIndexOfMaxHeart);
        final String _tmp_id;
        if (_cursor.isNull(_cursorIndexOf_id)) {
          _tmp_id = null;
        } else {
          _tmp_id = _cursor.getString(_cursorIndexOf_id);
        }
        final boolean _tmpIsSync;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
        _tmpIsSync = _tmp_4 != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfSegs)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfSegs);
        }
        final List<YYSeg> _tmpSegs = __complexTypeConverters.toSegs(_tmp_5);
        // The returned isSync field is always false for these rows, because the WHERE clause
        // admits only stored 0.
        _item = new WorkoutHistory(_tmpSyncId,_tmpRep,_tmpDur,_tmpCa,_tmpStart_date_1,_tmpEnd_date_1,_tmpCombos,_tmpBpms,_tmpHearts,_tmpIsDBUnder,_tmpMaxBpm,_tmpAvgBpm,_tmpAvgCombo,_tmpMaxCombo,_tmpAvgHeart,_tmpMaxHeart,_tmp_id,_tmpIsSync,_tmpMode,_tmpSegs);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Like get, matches on syncId despite the parameter name, but wraps the result in LiveData. The
   * LiveData yields a new value, possibly null, each time yy_history changes.
   */
  @Override
  public LiveData<WorkoutHistory> getHistoryWithId(final String id) {
    final String _sql = "SELECT * from yy_history WHERE syncId = ?";
    // The query object is taken and bound once, then kept for the whole life of the LiveData
    // instead of being released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The invalidation tracker watches the table named here and runs the Callable again after any
    // change to it. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"yy_history"}, false, new Callable<WorkoutHistory>() {
      @Override
      @Nullable
      public WorkoutHistory call() throws Exception {
        // A fresh cursor is opened on every run, but the same bound statement is reused. The id
        // stays fixed for the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on every run, because each run has its own cursor.
          final int _cursorIndexOfSyncId = CursorUtil.getColumnIndexOrThrow(_cursor, "syncId");
          final int _cursorIndexOfRep = CursorUtil.getColumnIndexOrThrow(_cursor, "rep");
          final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
          final int _cursorIndexOfCa = CursorUtil.getColumnIndexOrThrow(_cursor, "ca");
          final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
          final int _cursorIndexOfCombos = CursorUtil.getColumnIndexOrThrow(_cursor, "combos");
          final int _cursorIndexOfBpms = CursorUtil.getColumnIndexOrThrow(_cursor, "bpms");
          final int _cursorIndexOfHearts = CursorUtil.getColumnIndexOrThrow(_cursor, "hearts");
          final int _cursorIndexOfIsDBUnder = CursorUtil.getColumnIndexOrThrow(_cursor, "isDBUnder");
          final int _cursorIndexOfMaxBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBpm");
          final int _cursorIndexOfAvgBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "avgBpm");
          final int _cursorIndexOfAvgCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "avgCombo");
          final int _cursorIndexOfMaxCombo = CursorUtil.getColumnIndexOrThrow(_cursor, "maxCombo");
          final int _cursorIndexOfAvgHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "avgHeart");
          final int _cursorIndexOfMaxHeart = CursorUtil.getColumnIndexOrThrow(_cursor, "maxHeart");
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfSegs = CursorUtil.getColumnIndexOrThrow(_cursor, "segs");
          final WorkoutHistory _result;
          // An empty result gives a null value in the LiveData. For example, after the matching
          // row is deleted, observers get null.
          if (_cursor.moveToFirst()) {
            final String _tmpSyncId;
            if (_cursor.isNull(_cursorIndexOfSyncId)) {
              _tmpSyncId = null;
            } else {
              _tmpSyncId = _cursor.getString(_cursorIndexOfSyncId);
            }
            final int _tmpRep;
            _tmpRep = _cursor.getInt(_cursorIndexOfRep);
            final int _tmpDur;
            _tmpDur = _cursor.getInt(_cursorIndexOfDur);
            final double _tmpCa;
            _tmpCa = _cursor.getDouble(_cursorIndexOfCa);
            final Long _tmpStart_date;
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmpStart_date = null;
            } else {
              _tmpStart_date = _cursor.getLong(_cursorIndexOfStartDate);
            }
            final Date _tmpStart_date_1 = __complexTypeConverters.fromTimestamp(_tmpStart_date);
            final Long _tmpEnd_date;
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmpEnd_date = null;
            } else {
              _tmpEnd_date = _cursor.getLong(_cursorIndexOfEndDate);
            }
            final Date _tmpEnd_date_1 = __complexTypeConverters.fromTimestamp(_tmpEnd_date);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCombos)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCombos);
            }
            final List<Integer> _tmpCombos = __complexTypeConverters.jsonToList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBpms)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBpms);
            }
            final List<Integer> _tmpBpms = __complexTypeConverters.jsonToList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfHearts)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfHearts);
            }
            final List<Integer> _tmpHearts = __complexTypeConverters.jsonToList(_tmp_2);
            final boolean _tmpIsDBUnder;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDBUnder);
            _tmpIsDBUnder = _tmp_3 != 0;
            final int _tmpMaxBpm;
            _tmpMaxBpm = _cursor.getInt(_cursorIndexOfMaxBpm);
            final int _tmpAvgBpm;
            _tmpAvgBpm = _cursor.getInt(_cursorIndexOfAvgBpm);
            final int _tmpAvgCombo;
            _tmpAvgCombo = _cursor.getInt(_cursorIndexOfAvgCombo);
            final int _tmpMaxCombo;
            _tmpMaxCombo = _cursor.getInt(_cursorIndexOfMaxCombo);
            final int _tmpAvgHeart;
            _tmpAvgHeart = _cursor.getInt(_cursorIndexOfAvgHeart);
            final int _tmpMaxHeart;
            _tmpMaxHeart = _cursor.getInt(_cursorIndexOfMaxHeart);
            final String _tmp_id;
            if (_cursor.isNull(_cursorIndexOf_id)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getString(_cursorIndexOf_id);
            }
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final int _tmpMode;
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfSegs)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfSegs);
            }
            final List<YYSeg> _tmpSegs = __complexTypeConverters.toSegs(_tmp_5);
            // Each run builds a new WorkoutHistory, so observers get a new object on every change
            // rather than an updated one.
            _result = new WorkoutHistory(_tmpSyncId,_tmpRep,_tmpDur,_tmpCa,_tmpStart_date_1,_tmpEnd_date_1,_tmpCombos,_tmpBpms,_tmpHearts,_tmpIsDBUnder,_tmpMaxBpm,_tmpAvgBpm,_tmpAvgCombo,_tmpMaxCombo,_tmpAvgHeart,_tmpMaxHeart,_tmp_id,_tmpIsSync,_tmpMode,_tmpSegs);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must stay open for later runs, so it is
          // released in finalize instead.
          _cursor.close();
        }
      }

      // Releases the pooled query when the Callable is garbage-collected. That is the only point
      // where this query goes back to the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists the converter classes Room must supply to this DAO. It is empty because
   * ComplexTypeConverters is instantiated directly in the field above.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
