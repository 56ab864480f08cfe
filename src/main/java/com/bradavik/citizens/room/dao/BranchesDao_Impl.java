package com.bradavik.citizens.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bradavik.citizens.ui.dashboard.branches.model.ProvinceModelItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the province table, where each row holds one branch's contact details. Every write
 * runs inside its own transaction.
 */
public final class BranchesDao_Impl implements BranchesDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<ProvinceModelItem> __insertionAdapterOfProvinceModelItem;

  private final EntityDeletionOrUpdateAdapter<ProvinceModelItem> __deletionAdapterOfProvinceModelItem;

  private final EntityDeletionOrUpdateAdapter<ProvinceModelItem> __updateAdapterOfProvinceModelItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BranchesDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProvinceModelItem = new EntityInsertionAdapter<ProvinceModelItem>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an unsaved item gets its key from the database
        // rather than being stored as 0. OR REPLACE overwrites any existing row with the same id.
        return "INSERT OR REPLACE INTO `province` (`id`,`branch_id`,`branch_address`,`branch_name`,`email`,`mobile_number`,`telephone_number`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvinceModelItem value) {
        // Positions are 1-based and must follow the column order in the query above.
        stmt.bindLong(1, value.getId());
        // bindString does not accept null, so each nullable field goes through bindNull instead.
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchId());
        }
        if (value.getBranchAdd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBranchAdd());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getTelePhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTelePhoneNumber());
        }
      }
    };
    this.__deletionAdapterOfProvinceModelItem = new EntityDeletionOrUpdateAdapter<ProvinceModelItem>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used; other fields of the passed item are ignored, and an id with no row
        // deletes nothing.
        return "DELETE FROM `province` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvinceModelItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfProvinceModelItem = new EntityDeletionOrUpdateAdapter<ProvinceModelItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. An id with no row
        // updates nothing and raises no error.
        return "UPDATE OR ABORT `province` SET `id` = ?,`branch_id` = ?,`branch_address` = ?,`branch_name` = ?,`email` = ?,`mobile_number` = ?,`telephone_number` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProvinceModelItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getBranchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBranchId());
        }
        if (value.getBranchAdd() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBranchAdd());
        }
        if (value.getBranchName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBranchName());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEmail());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMobileNumber());
        }
        if (value.getTelePhoneNumber() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTelePhoneNumber());
        }
        // The id is bound twice: position 1 rewrites it and position 8 selects the row, so the key
        // stays the same.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM province";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final ProvinceModelItem obj, final Continuation<? super Unit> continuation) {
    // true runs the callable on Room's transaction dispatcher.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfProvinceModelItem.insert(obj);
          // Skipped when insert throws, so endTransaction rolls the write back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final ProvinceModelItem[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All items commit together or none do; an empty array writes nothing.
          __insertionAdapterOfProvinceModelItem.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ProvinceModelItem obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfProvinceModelItem.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ProvinceModelItem obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfProvinceModelItem.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared compiled statement is acquired before the transaction and released only after
        // it ends, even on failure, so it goes back for reuse.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<ProvinceModelItem>> getAllBranches() {
    final String _sql = "SELECT * from province";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow re-runs this query whenever the province table changes, emitting the full list each
    // time.
    return CoroutinesRoom.createFlow(db, false, new String[]{"province"}, new Callable<List<ProvinceModelItem>>() {
      @Override
      public List<ProvinceModelItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are found by name because of SELECT *; a missing column throws instead of
          // reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBranchId = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_id");
          final int _cursorIndexOfBranchAdd = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_address");
          final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_number");
          final int _cursorIndexOfTelePhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone_number");
          // An empty table yields an empty list, never null.
          final List<ProvinceModelItem> _result = new ArrayList<ProvinceModelItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProvinceModelItem _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBranchId;
            if (_cursor.isNull(_cursorIndexOfBranchId)) {
              _tmpBranchId = null;
            } else {
              _tmpBranchId = _cursor.getString(_cursorIndexOfBranchId);
            }
            final String _tmpBranchAdd;
            if (_cursor.isNull(_cursorIndexOfBranchAdd)) {
              _tmpBranchAdd = null;
            } else {
              _tmpBranchAdd = _cursor.getString(_cursorIndexOfBranchAdd);
            }
            final String _tmpBranchName;
            if (_cursor.isNull(_cursorIndexOfBranchName)) {
              _tmpBranchName = null;
            } else {
              _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpMobileNumber;
            if (_cursor.isNull(_cursorIndexOfMobileNumber)) {
              _tmpMobileNumber = null;
            } else {
              _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            }
            final String _tmpTelePhoneNumber;
            if (_cursor.isNull(_cursorIndexOfTelePhoneNumber)) {
              _tmpTelePhoneNumber = null;
            } else {
              _tmpTelePhoneNumber = _cursor.getString(_cursorIndexOfTelePhoneNumber);
            }
            _item = new ProvinceModelItem(_tmpId,_tmpBranchId,_tmpBranchAdd,_tmpBranchName,_tmpEmail,_tmpMobileNumber,_tmpTelePhoneNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when reading a row fails, so cursors do not leak across re-runs.
          _cursor.close();
        }
      }

      // The query object is shared by every re-run of the flow, so it is released only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed; every column maps to an int or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
