/*
 * Stores favorite names in one SQLite table with an integer key and a text column mId, and offers
 * add, list, check and delete on it. Each method opens the database itself, so callers only need
 * to construct the helper with a context.
 */
package pirr.best.rrate.map;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DBH extends SQLiteOpenHelper {
    private static final String tableName = "fMods";
    private static final String databaseName = "database_name";

    public DBH(Context context) {
        // Schema version 4; raising it runs onUpgrade on the next open.
        super(context, databaseName, null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(
                "create table " + tableName + "(" +
                        "id INTEGER PRIMARY KEY, " +
                        "mId" + " TEXT)"
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table before recreating it, so every stored favorite is
        // lost.
        db.execSQL("DROP TABLE IF EXISTS " + tableName);
        onCreate(db);
    }

    /**
     * Inserts a new row without checking for the name first, so adding the same name twice stores
     * it twice. The result of insert is not checked, and the method returns true.
     */
    public boolean addFavorite(String name) {
        SQLiteDatabase database = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mId", name);
        database.insert(tableName, null, contentValues);
        return true;
    }

    /**
     * Returns the mId text of every row in cursor order as a raw list of strings. A duplicated
     * name appears once per row.
     */
    public ArrayList getFavorites() {
        SQLiteDatabase database = this.getReadableDatabase();
        ArrayList array_list = new ArrayList();
        Cursor cursor = database.rawQuery(
                "select * from " + tableName,
                null);
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            array_list.add(cursor.getString(cursor.getColumnIndex("mId")));
        }
        cursor.close();
        return array_list;
    }

    public boolean isFavorite(String name) {
        SQLiteDatabase database = this.getReadableDatabase();
        // The name is bound as a query argument, and any row count above zero counts as a
        // favorite.
        Cursor cursor = database.rawQuery("select * from " + tableName + " where " + "mId" + "=?", new String[]{name});
        boolean favorite = cursor.getCount() > 0;
        cursor.close();
        return favorite;
    }

    public boolean deleteFavorite(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes every row whose mId equals the name, so duplicates go together. Returns true
        // whatever the delete matched.
        db.delete(tableName, "mId" + "=?", new String[]{name});
        return true;
    }
}
