/*
 * Declares the Room database for user data: three DAO accessors, which UserDatabase_Impl fills in
 * lazily, and the hand-written migrations from schema 1 to 2 and from 2 to 3. Both migrations
 * rebuild only the history table and leave danger_scan and vote untouched.
 */
package info.zendetia.wcj.database;

import app.data.dao.CategoryDao2;
import app.data.dao.DataSource;
import app.data.dao.DietDao2;

import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class UserDatabase extends RoomDatabase {

    public static volatile UserDatabase instance;

    public abstract DataSource dangerScanDao();
    public abstract DietDao2 historyDao();
    public abstract CategoryDao2 voteDao();

    /**
     * Drops history and recreates it, so any stored history rows are lost on upgrade; DROP TABLE
     * has no IF EXISTS here, so the table must already exist.
     */
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `history`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `history` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`gtin` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`photo` TEXT, " +
                    "`pack_size` TEXT, " +
                    "`date_time` INTEGER NOT NULL, " +
                    "`ingredients` TEXT NOT NULL, " +
                    "`label` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
            );
        }
    };

    /**
     * Same rebuild as for version 2 plus the nullable nutri_score column; the resulting table must
     * match the history TableInfo that onValidateSchema expects at version 3, column for column,
     * or opening fails.
     */
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE `history`;");
            database.execSQL("CREATE TABLE IF NOT EXISTS `history` (" +
                    "`id` INTEGER NOT NULL, " +
                    "`gtin` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`photo` TEXT, " +
                    "`pack_size` TEXT, " +
                    "`nutri_score` TEXT, " +
                    "`date_time` INTEGER NOT NULL, " +
                    "`ingredients` TEXT NOT NULL, " +
                    "`label` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`)" +
                    ")"
            );
        }
    };

}
