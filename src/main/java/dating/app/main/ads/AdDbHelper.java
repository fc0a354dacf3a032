package dating.app.main.ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns table adview: one row of ad settings, 50 text columns c0 to c49 in the order that
 * SplashScreen.loadAdConfig reads them.
 */
public class AdDbHelper extends SQLiteOpenHelper {

    public static final int COLUMNS = 50;

    public AdDbHelper(Context context) {
        super(context, "ads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table adview (c0 text");
        for (int i = 1; i < COLUMNS; i++)
            sql.append(", c").append(i).append(" text");
        db.execSQL(sql.append(')').toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Replaces the table's rows with this one, a value a column. */
    public void replaceRow(Object[] values) {
        StringBuilder marks = new StringBuilder("?");
        for (int i = 1; i < COLUMNS; i++)
            marks.append(", ?");
        SQLiteDatabase db = getWritableDatabase();
        db.delete("adview", null, null);
        db.execSQL("insert into adview values (" + marks + ")", values);
    }
}
