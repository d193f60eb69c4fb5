/*
 * Builds one shared Room database with the message_db and purchase_confirm_db tables and exposes a
 * DAO for each. Repositories call getInstance and then a DAO accessor; the first call builds the
 * database and later calls reuse it. The registered migration adds two columns to message_db when
 * going from version 2 to 3. Upgrades with no registered migration recreate the tables and lose
 * their rows.
 */
package jp.garlanor.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import jp.garlanor.data.database.chat.MessageDb
import jp.garlanor.data.database.chat.MessageDbDAO
import jp.garlanor.data.database.purchase.PurchaseDb
import jp.garlanor.data.database.purchase.PurchaseDbDAO

@Database(entities = [MessageDb::class, PurchaseDb::class], version = 3)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Connects the database to the DAO.
     */
    abstract fun chatDAO(): MessageDbDAO
    abstract fun purchaseDAO(): PurchaseDbDAO

    companion object {
        /**
         * Singleton prevents multiple instances of database opening at the
         * same time.
         */
        private var instance: AppDatabase? = null


        /**
         * Synchronized so that two threads cannot both see null and build two instances.
         * applicationContext keeps the singleton from holding on to the caller's shorter-lived
         * context.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                // allowMainThreadQueries lets the repositories' blocking DAO calls run on any
                // thread, including the UI thread.
                instance = Room.databaseBuilder(context.applicationContext,
                        AppDatabase::class.java, "messages_database")
                        .addMigrations(MIGRATION_1_2)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .addCallback(callback)
                        .build ()
            }

            return instance
        }

        private val callback: RoomDatabase.Callback = object : RoomDatabase.Callback() {
        }

        private var MIGRATION_1_2: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Collect the existing column names so only missing columns are added
                var columnNameList = ArrayList<String>()
                database.query("PRAGMA table_info(${"message_db"})").use { cursor ->
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(cursor.getColumnIndexOrThrow("name"))
                        columnNameList.add(name)
                    }
                }

                if (!columnNameList.contains("treatment_message"))
                    database.execSQL("ALTER TABLE ${"message_db"} ADD COLUMN ${"treatment_message"} INTEGER DEFAULT 0")

                if (!columnNameList.contains("treatment_point"))
                    database.execSQL("ALTER TABLE ${"message_db"} ADD COLUMN ${"treatment_point"} REAL DEFAULT 0.0")
            }


        }
    }
}
