/*
 * Defines the Room database that stores vendor-list data, with one abstract accessor per store
 * type and a single cached instance. getDatabase builds it on the first call and returns the
 * cached object on every later call. The build seeds a new file from a prepared asset, applies
 * step migrations from schema 6 through 12, and falls back to a destructive rebuild when no
 * migration path fits.
 */
package com.selmemex.mobilesdk.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.storage2.DisclosureStore
import app.storage2.FeatureStore
import app.storage2.LogDataStore
import app.storage2.PurposeStore
import app.storage2.SpecialFeatureStore
import app.storage2.SpecialPurposeStore
import app.storage2.StackStore
import app.storage2.VendorListStore
import app.storage2.VendorStore

internal abstract class LRPrivacyManagerDatabase : RoomDatabase() {
    abstract fun getVendorDao(): LogDataStore
    abstract fun getPurposeDao(): DisclosureStore
    abstract fun getFeatureDao(): FeatureStore
    abstract fun getSpecialDao(): PurposeStore
    abstract fun getDisclosureDao(): SpecialFeatureStore
    abstract fun getCookieDao(): SpecialPurposeStore
    abstract fun getConfigDao(): StackStore
    abstract fun getVendorStore(): VendorStore
    abstract fun getTcDao(): VendorListStore

    companion object {
        /**
         * Stays null until the first getDatabase call and is reused after that.
         */
        private var instance: LRPrivacyManagerDatabase? = null

        /**
         * This empty step still matters: without it, Room would find no path from 6 to 7 and would
         * rebuild the database destructively.
         */
        private val migration6to7 = object : Migration(6, 7) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // No schema changes between versions 6 and 7.
            }
        }

        /**
         * Replaces the vendor and stack join tables with nullable TEXT columns on vendors and
         * stacks. The old tables are dropped without copying their rows, so the new columns start
         * as NULL.
         */
        private val migration7to8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE vendors ADD COLUMN purposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN legIntPurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN flexiblePurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN specialPurposes TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN features TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN specialFeatures TEXT")
                database.execSQL("ALTER TABLE stacks ADD COLUMN purposes TEXT")
                database.execSQL("ALTER TABLE stacks ADD COLUMN specialFeatures TEXT")
                database.execSQL("DROP TABLE IF EXISTS vendor_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_feature")
                database.execSQL("DROP TABLE IF EXISTS vendor_special_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_special_feature")
                database.execSQL("DROP TABLE IF EXISTS vendor_leg_int_purpose")
                database.execSQL("DROP TABLE IF EXISTS vendor_flexible_purpose")
                database.execSQL("DROP TABLE IF EXISTS stack_purpose")
                database.execSQL("DROP TABLE IF EXISTS stack_special_feature")
            }
        }

        /**
         * Adds three nullable vendor columns, and existing rows get NULL in each of them.
         */
        private val migration8to9 = object : Migration(8, 9) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE vendors ADD COLUMN deviceStorageDisclosureUrl TEXT")
                database.execSQL("ALTER TABLE vendors ADD COLUMN usesNonCookieAccess INTEGER")
                database.execSQL("ALTER TABLE vendors ADD COLUMN cookieMaxAgeSeconds INTEGER")
            }
        }

        private val migration9to10 = object : Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    // IF NOT EXISTS makes this step a no-op when a disclosures table is already
                    // present.
                    execSQL("CREATE TABLE IF NOT EXISTS `disclosures` (`id` INTEGER NOT NULL,`vendorId` INTEGER, `content` TEXT, PRIMARY KEY(`id`))")
                }
            }
        }

        private val migration10to11 = object : Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    // Room runs the steps in order, so a version 10 file gets usesCookies here and
                    // then cookieRefresh in the next step.
                    execSQL("ALTER TABLE vendors ADD COLUMN usesCookies INTEGER")
                }
            }
        }

        private val migration11to12 = object : Migration(11, 12) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.run {
                    execSQL("ALTER TABLE vendors ADD COLUMN cookieRefresh INTEGER")
                }
            }
        }

        /**
         * Room chains migrations from the stored version. For example, a version 8 file runs the
         * 8-to-9, 9-to-10, 10-to-11 and 11-to-12 steps in turn. Below version 6, or wherever no
         * step fits, fallbackToDestructiveMigration drops and recreates the tables.
         * createFromAsset copies lrPreparedDB.db only when no database file exists yet.
         */
        internal fun getDatabase(context: Context): LRPrivacyManagerDatabase {
            if (instance == null) {
                val database = Room
                    .databaseBuilder(context, LRPrivacyManagerDatabase::class.java, "LRPrivacyManager.db")
                    .fallbackToDestructiveMigration()
                    .createFromAsset("lrPreparedDB.db")
                    .addMigrations(migration6to7, migration7to8, migration8to9, migration9to10, migration10to11, migration11to12)
                    .build()
                instance = database
            }
            // The branch above has set the instance if it was null, so the assertion holds.
            return instance!!
        }
    }
}
