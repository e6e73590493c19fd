/*
 * Implements the SDK's Room database, telling Room how to create, drop, validate, track and clear
 * nine SQLite tables: vendor-list metadata, purposes, features, special purposes, special
 * features, vendors, stacks, log records and disclosures. createOpenHelper wraps a schema delegate
 * in a RoomOpenHelper, which calls that delegate's hooks at the matching points of each open,
 * create or migration. The same nine table names recur in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so a schema change must touch
 * all of them together. Each data-access store is built on its first request and cached in a
 * volatile field, and every later caller gets that same instance.
 */
package com.selmemex.mobilesdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.storage2.DisclosureDao;
import app.storage2.DisclosureStore;
import app.storage2.FeatureDaoImpl;
import app.storage2.FeatureStore;
import app.storage2.LogDataDao;
import app.storage2.LogDataStore;
import app.storage2.PurposeDaoImpl;
import app.storage2.PurposeStore;
import app.storage2.SpecialFeatureDaoImpl;
import app.storage2.SpecialFeatureStore;
import app.storage2.SpecialPurposeDaoImpl;
import app.storage2.SpecialPurposeStore;
import app.storage2.StackDaoImpl;
import app.storage2.StackStore;
import app.storage2.VendorDaoImpl;
import app.storage2.VendorListDaoImpl;
import app.storage2.VendorListStore;
import app.storage2.VendorStore;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete subclass of LRPrivacyManagerDatabase whose abstract getters are implemented below, each
 * returning one cached store that is constructed with this database as its only argument.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LRPrivacyManagerDatabase_Impl extends LRPrivacyManagerDatabase {
  // Each of these volatile fields stays null until its getter first runs and then holds the one
  // store instance; volatile lets the getter's unlocked null check see an instance that another
  // thread published while holding the lock. This one is filled by getTcDao.
  private volatile VendorListStore _vendorListDao;

  // Filled by getSpecialDao.
  private volatile PurposeStore _purposeDao;

  // Filled by getFeatureDao.
  private volatile FeatureStore _featureDao;

  // Filled by getCookieDao.
  private volatile SpecialPurposeStore _specialPurposeDao;

  // Filled by getDisclosureDao.
  private volatile SpecialFeatureStore _specialFeatureDao;

  // Filled by getVendorStore.
  private volatile VendorStore _vendorDao;

  // Filled by getConfigDao.
  private volatile StackStore _stackDao;

  // Filled by getVendorDao.
  private volatile LogDataStore _logDataDao;

  // Filled by getPurposeDao.
  private volatile DisclosureStore _disclosureDao;

  // Room calls this while setting up the database; it wraps the schema delegate below in a
  // RoomOpenHelper, which on each open compares the stored version and identity hash and then
  // chooses to create, migrate or validate. The concrete helper comes from the factory in the
  // configuration.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 12 is the schema version; opening a file with a lower version needs a matching migration or
    // destructive fallback in the configuration, or the open fails. The first hash string passed
    // after the delegate must equal the value that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(12) {
      // Runs for a new database file, and again after dropAllTables during a destructive rebuild;
      // IF NOT EXISTS stops a repeated run from failing on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the only key here and has no NOT NULL, so an insert that leaves it null gets the
        // next rowid from SQLite; AUTOINCREMENT stops ids of deleted rows from being handed out
        // again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendor_list` (`gvlSpecificationVersion` INTEGER, `vendorListVersion` INTEGER, `tcfPolicyVersion` INTEGER, `lastUpdated` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // The purposes, features, special_purposes and special_features tables share one shape,
        // keyed by an explicit non-null id, so two rows with the same id collide on the primary
        // key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purposes` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `descriptionLegal` TEXT, `languageMap` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `features` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `descriptionLegal` TEXT, `languageMap` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special_purposes` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `descriptionLegal` TEXT, `languageMap` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `special_features` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `descriptionLegal` TEXT, `languageMap` TEXT, PRIMARY KEY(`id`))");
        // Fields such as purposes, features and specialFeatures are single TEXT columns, so they
        // are stored and read back as strings; the cookie and access fields are nullable INTEGER
        // columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `vendors` (`id` INTEGER NOT NULL, `name` TEXT, `purposes` TEXT, `legIntPurposes` TEXT, `flexiblePurposes` TEXT, `specialPurposes` TEXT, `features` TEXT, `specialFeatures` TEXT, `policyUrl` TEXT, `deviceStorageDisclosureUrl` TEXT, `usesNonCookieAccess` INTEGER, `usesCookies` INTEGER, `cookieRefresh` INTEGER, `cookieMaxAgeSeconds` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stacks` (`id` INTEGER NOT NULL, `purposes` TEXT, `specialFeatures` TEXT, `name` TEXT, `description` TEXT, `languageMap` TEXT, PRIMARY KEY(`id`))");
        // Rows are keyed by timestamp alone, so two log entries with the same timestamp value
        // cannot both be kept.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `log_data` (`auditId` TEXT NOT NULL, `deviceType` TEXT, `consentData` TEXT, `configVersion` INTEGER, `osFamily` TEXT, `consentString` TEXT NOT NULL, `customConsentString` TEXT NOT NULL, `libraryVersion` TEXT, `eventOrigin` TEXT, `appId` TEXT, `eventName` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`timestamp`))");
        // vendorId is nullable and no foreign key ties it to vendors, so removing a vendor leaves
        // its disclosure rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `disclosures` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vendorId` INTEGER, `content` TEXT)");
        // room_master_table holds a single row with a fixed id; on later opens its identity_hash
        // is compared with the hash given to RoomOpenHelper, and a difference stops the open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row even if this runs again, and the literal must
        // stay identical to the first hash passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6862ed8e65f6d4b86d1aa2e8b09de5a6')");
      }

      // Used for destructive rebuilds: it removes all nine tables and their data, and only then
      // calls onDestructiveMigration on each registered callback, so those callbacks see a schema
      // with these tables gone.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `vendor_list`");
        _db.execSQL("DROP TABLE IF EXISTS `purposes`");
        _db.execSQL("DROP TABLE IF EXISTS `features`");
        _db.execSQL("DROP TABLE IF EXISTS `special_purposes`");
        _db.execSQL("DROP TABLE IF EXISTS `special_features`");
        _db.execSQL("DROP TABLE IF EXISTS `vendors`");
        _db.execSQL("DROP TABLE IF EXISTS `stacks`");
        _db.execSQL("DROP TABLE IF EXISTS `log_data`");
        _db.execSQL("DROP TABLE IF EXISTS `disclosures`");
        // The guard here and in the next two hooks allows for a null callback list when none were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper runs this after createAllTables on a brand-new file, so user callbacks can
      // seed rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open once the schema is in place. mDatabase and the invalidation tracker are
      // set before any user callback runs, so a callback that reads or writes already uses the
      // assigned connection and has its changes tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // No work is needed before migrations run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Removes any full-text-search sync triggers left after a migration; none of the nine tables
      // is created as an FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Builds the expected description of each table and compares it with what is actually in the
      // file. The first table that differs returns a failed result naming the table, its model
      // class and both descriptions, and that result makes the open fail. Tables are checked in
      // creation order, so a mismatch in a later table is reported only once every earlier table
      // matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsVendorList = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type affinity, not-null flag, position in the primary key (0
        // means not part of it), default value and origin.
        _columnsVendorList.put("gvlSpecificationVersion", new TableInfo.Column("gvlSpecificationVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorList.put("vendorListVersion", new TableInfo.Column("vendorListVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorList.put("tcfPolicyVersion", new TableInfo.Column("tcfPolicyVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendorList.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is nullable yet has key position 1, matching the CREATE statement, which gives this
        // key no NOT NULL.
        _columnsVendorList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendorList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendorList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendorList = new TableInfo("vendor_list", _columnsVendorList, _foreignKeysVendorList, _indicesVendorList);
        // TableInfo.read takes the real columns, keys and indices from the open file; because
        // equals is used, any difference in type, nullability or key position counts as a
        // mismatch.
        final TableInfo _existingVendorList = TableInfo.read(_db, "vendor_list");
        if (!_infoVendorList.equals(_existingVendorList)) {
          return new RoomOpenHelper.ValidationResult(false, "vendor_list(com.selmemex.mobilesdk.model.VendorList).\n"
                  + " Expected:\n" + _infoVendorList + "\n"
                  + " Found:\n" + _existingVendorList);
        }
        // Unlike vendor_list, id here is NOT NULL with key position 1, mirroring an INTEGER NOT
        // NULL id declared as PRIMARY KEY(`id`).
        final HashMap<String, TableInfo.Column> _columnsPurposes = new HashMap<String, TableInfo.Column>(5);
        _columnsPurposes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposes.put("descriptionLegal", new TableInfo.Column("descriptionLegal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurposes.put("languageMap", new TableInfo.Column("languageMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurposes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurposes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurposes = new TableInfo("purposes", _columnsPurposes, _foreignKeysPurposes, _indicesPurposes);
        final TableInfo _existingPurposes = TableInfo.read(_db, "purposes");
        if (!_infoPurposes.equals(_existingPurposes)) {
          return new RoomOpenHelper.ValidationResult(false, "purposes(com.selmemex.mobilesdk.model.Purpose).\n"
                  + " Expected:\n" + _infoPurposes + "\n"
                  + " Found:\n" + _existingPurposes);
        }
        // Same five columns as purposes; a change to one of these four tables must be made both
        // here and in its CREATE text.
        final HashMap<String, TableInfo.Column> _columnsFeatures = new HashMap<String, TableInfo.Column>(5);
        _columnsFeatures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("descriptionLegal", new TableInfo.Column("descriptionLegal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeatures.put("languageMap", new TableInfo.Column("languageMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeatures = new TableInfo("features", _columnsFeatures, _foreignKeysFeatures, _indicesFeatures);
        final TableInfo _existingFeatures = TableInfo.read(_db, "features");
        if (!_infoFeatures.equals(_existingFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "features(com.selmemex.mobilesdk.model.Feature).\n"
                  + " Expected:\n" + _infoFeatures + "\n"
                  + " Found:\n" + _existingFeatures);
        }
        // Expected shape of special_purposes, checked the same way as purposes and features.
        final HashMap<String, TableInfo.Column> _columnsSpecialPurposes = new HashMap<String, TableInfo.Column>(5);
        _columnsSpecialPurposes.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialPurposes.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialPurposes.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialPurposes.put("descriptionLegal", new TableInfo.Column("descriptionLegal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialPurposes.put("languageMap", new TableInfo.Column("languageMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialPurposes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialPurposes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialPurposes = new TableInfo("special_purposes", _columnsSpecialPurposes, _foreignKeysSpecialPurposes, _indicesSpecialPurposes);
        final TableInfo _existingSpecialPurposes = TableInfo.read(_db, "special_purposes");
        if (!_infoSpecialPurposes.equals(_existingSpecialPurposes)) {
          return new RoomOpenHelper.ValidationResult(false, "special_purposes(com.selmemex.mobilesdk.model.SpecialPurpose).\n"
                  + " Expected:\n" + _infoSpecialPurposes + "\n"
                  + " Found:\n" + _existingSpecialPurposes);
        }
        // Expected shape of special_features, the last of the four tables that share this shape.
        final HashMap<String, TableInfo.Column> _columnsSpecialFeatures = new HashMap<String, TableInfo.Column>(5);
        _columnsSpecialFeatures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialFeatures.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialFeatures.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialFeatures.put("descriptionLegal", new TableInfo.Column("descriptionLegal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialFeatures.put("languageMap", new TableInfo.Column("languageMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialFeatures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialFeatures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialFeatures = new TableInfo("special_features", _columnsSpecialFeatures, _foreignKeysSpecialFeatures, _indicesSpecialFeatures);
        final TableInfo _existingSpecialFeatures = TableInfo.read(_db, "special_features");
        if (!_infoSpecialFeatures.equals(_existingSpecialFeatures)) {
          return new RoomOpenHelper.ValidationResult(false, "special_features(com.selmemex.mobilesdk.model.SpecialFeature).\n"
                  + " Expected:\n" + _infoSpecialFeatures + "\n"
                  + " Found:\n" + _existingSpecialFeatures);
        }
        // Fourteen expected columns, one for each column in the vendors CREATE statement; a new
        // entity field needs an entry here, in the CREATE text and a version bump with a
        // migration.
        final HashMap<String, TableInfo.Column> _columnsVendors = new HashMap<String, TableInfo.Column>(14);
        _columnsVendors.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("purposes", new TableInfo.Column("purposes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("legIntPurposes", new TableInfo.Column("legIntPurposes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("flexiblePurposes", new TableInfo.Column("flexiblePurposes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("specialPurposes", new TableInfo.Column("specialPurposes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("features", new TableInfo.Column("features", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("specialFeatures", new TableInfo.Column("specialFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("policyUrl", new TableInfo.Column("policyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("deviceStorageDisclosureUrl", new TableInfo.Column("deviceStorageDisclosureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("usesNonCookieAccess", new TableInfo.Column("usesNonCookieAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("usesCookies", new TableInfo.Column("usesCookies", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("cookieRefresh", new TableInfo.Column("cookieRefresh", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVendors.put("cookieMaxAgeSeconds", new TableInfo.Column("cookieMaxAgeSeconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVendors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVendors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVendors = new TableInfo("vendors", _columnsVendors, _foreignKeysVendors, _indicesVendors);
        final TableInfo _existingVendors = TableInfo.read(_db, "vendors");
        if (!_infoVendors.equals(_existingVendors)) {
          return new RoomOpenHelper.ValidationResult(false, "vendors(com.selmemex.mobilesdk.model.Vendor).\n"
                  + " Expected:\n" + _infoVendors + "\n"
                  + " Found:\n" + _existingVendors);
        }
        // Six expected columns for stacks, keyed by a non-null id like the description tables.
        final HashMap<String, TableInfo.Column> _columnsStacks = new HashMap<String, TableInfo.Column>(6);
        _columnsStacks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacks.put("purposes", new TableInfo.Column("purposes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacks.put("specialFeatures", new TableInfo.Column("specialFeatures", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacks.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacks.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStacks.put("languageMap", new TableInfo.Column("languageMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStacks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStacks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStacks = new TableInfo("stacks", _columnsStacks, _foreignKeysStacks, _indicesStacks);
        final TableInfo _existingStacks = TableInfo.read(_db, "stacks");
        if (!_infoStacks.equals(_existingStacks)) {
          return new RoomOpenHelper.ValidationResult(false, "stacks(com.selmemex.mobilesdk.model.Stack).\n"
                  + " Expected:\n" + _infoStacks + "\n"
                  + " Found:\n" + _existingStacks);
        }
        // Besides timestamp, the columns auditId, consentString and customConsentString are NOT
        // NULL, so every write must supply them.
        final HashMap<String, TableInfo.Column> _columnsLogData = new HashMap<String, TableInfo.Column>(12);
        _columnsLogData.put("auditId", new TableInfo.Column("auditId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("deviceType", new TableInfo.Column("deviceType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("consentData", new TableInfo.Column("consentData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("configVersion", new TableInfo.Column("configVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("osFamily", new TableInfo.Column("osFamily", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("consentString", new TableInfo.Column("consentString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("customConsentString", new TableInfo.Column("customConsentString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("libraryVersion", new TableInfo.Column("libraryVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("eventOrigin", new TableInfo.Column("eventOrigin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("appId", new TableInfo.Column("appId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // timestamp is the only key column (position 1) even though it is declared last.
        _columnsLogData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLogData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLogData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogData = new TableInfo("log_data", _columnsLogData, _foreignKeysLogData, _indicesLogData);
        final TableInfo _existingLogData = TableInfo.read(_db, "log_data");
        if (!_infoLogData.equals(_existingLogData)) {
          return new RoomOpenHelper.ValidationResult(false, "log_data(com.selmemex.mobilesdk.model.LogData).\n"
                  + " Expected:\n" + _infoLogData + "\n"
                  + " Found:\n" + _existingLogData);
        }
        // id must be NOT NULL with key position 1, as in the CREATE statement, while vendorId and
        // content stay nullable.
        final HashMap<String, TableInfo.Column> _columnsDisclosures = new HashMap<String, TableInfo.Column>(3);
        _columnsDisclosures.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisclosures.put("vendorId", new TableInfo.Column("vendorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDisclosures.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDisclosures = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDisclosures = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDisclosures = new TableInfo("disclosures", _columnsDisclosures, _foreignKeysDisclosures, _indicesDisclosures);
        final TableInfo _existingDisclosures = TableInfo.read(_db, "disclosures");
        if (!_infoDisclosures.equals(_existingDisclosures)) {
          return new RoomOpenHelper.ValidationResult(false, "disclosures(com.selmemex.mobilesdk.model.VendorDisclosureData).\n"
                  + " Expected:\n" + _infoDisclosures + "\n"
                  + " Found:\n" + _existingDisclosures);
        }
        // Every table matched its expected shape, so the open goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6862ed8e65f6d4b86d1aa2e8b09de5a6", "94e57357f9c2569d60ede126c54a913e");
    // Only the context, the name and the callback reach the helper; with the framework helper a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The database file is not opened here; the helper opens it on the first getWritableDatabase
    // or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers all nine tables for change tracking, so observers of any of them are told after
  // writes; both maps are empty because there are no FTS shadow tables and no views. A table
  // missing from this list would not notify its observers.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "vendor_list","purposes","features","special_purposes","special_features","vendors","stacks","log_data","disclosures");
  }

  // Deletes every row but keeps the schema. assertNotMainThread throws if this is called on the
  // main thread, unless the configuration allows main-thread queries.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The nine DELETEs share one transaction; setTransactionSuccessful is reached only if all of
      // them succeed, otherwise none take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `vendor_list`");
      _db.execSQL("DELETE FROM `purposes`");
      _db.execSQL("DELETE FROM `features`");
      _db.execSQL("DELETE FROM `special_purposes`");
      _db.execSQL("DELETE FROM `special_features`");
      _db.execSQL("DELETE FROM `vendors`");
      _db.execSQL("DELETE FROM `stacks`");
      _db.execSQL("DELETE FROM `log_data`");
      _db.execSQL("DELETE FROM `disclosures`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block always ends the transaction, even after an error, then runs a full WAL
      // checkpoint so the deletions reach the main file; the cursor returned by query is closed at
      // once.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one; otherwise it rebuilds the file and gives back the freed pages.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each store interface to the converter classes its implementation reports through a static
  // method, which Room uses to match supplied converter instances to the stores that need them.
  // The keys are the same interface types as the cached fields.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VendorListStore.class, VendorListDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PurposeStore.class, PurposeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FeatureStore.class, FeatureDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SpecialPurposeStore.class, SpecialPurposeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SpecialFeatureStore.class, SpecialFeatureDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(VendorStore.class, VendorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StackStore.class, StackDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LogDataStore.class, LogDataDao.getRequiredConverters());
    _typeConvertersMap.put(DisclosureStore.class, DisclosureDao.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked lazy creation: the unlocked read returns the cached store on the fast path, and
  // when it is null the check is repeated under this object's lock, so threads racing here still
  // create only one VendorListDaoImpl, which every later call returns.
  @Override
  public VendorListStore getTcDao() {
    if (_vendorListDao != null) {
      return _vendorListDao;
    } else {
      synchronized(this) {
        if(_vendorListDao == null) {
          _vendorListDao = new VendorListDaoImpl(this);
        }
        return _vendorListDao;
      }
    }
  }

  // Same lazy pattern, creating one PurposeDaoImpl and caching it in _purposeDao.
  @Override
  public PurposeStore getSpecialDao() {
    if (_purposeDao != null) {
      return _purposeDao;
    } else {
      synchronized(this) {
        if(_purposeDao == null) {
          _purposeDao = new PurposeDaoImpl(this);
        }
        return _purposeDao;
      }
    }
  }

  // Same lazy pattern, creating one FeatureDaoImpl and caching it in _featureDao.
  @Override
  public FeatureStore getFeatureDao() {
    if (_featureDao != null) {
      return _featureDao;
    } else {
      synchronized(this) {
        if(_featureDao == null) {
          _featureDao = new FeatureDaoImpl(this);
        }
        return _featureDao;
      }
    }
  }

  // Same lazy pattern, creating one SpecialFeatureDaoImpl and caching it in _specialFeatureDao.
  @Override
  public SpecialFeatureStore getDisclosureDao() {
    if (_specialFeatureDao != null) {
      return _specialFeatureDao;
    } else {
      synchronized(this) {
        if(_specialFeatureDao == null) {
          _specialFeatureDao = new SpecialFeatureDaoImpl(this);
        }
        return _specialFeatureDao;
      }
    }
  }

  // Same lazy pattern, creating one SpecialPurposeDaoImpl and caching it in _specialPurposeDao.
  @Override
  public SpecialPurposeStore getCookieDao() {
    if (_specialPurposeDao != null) {
      return _specialPurposeDao;
    } else {
      synchronized(this) {
        if(_specialPurposeDao == null) {
          _specialPurposeDao = new SpecialPurposeDaoImpl(this);
        }
        return _specialPurposeDao;
      }
    }
  }

  // Same lazy pattern, creating one StackDaoImpl and caching it in _stackDao.
  @Override
  public StackStore getConfigDao() {
    if (_stackDao != null) {
      return _stackDao;
    } else {
      synchronized(this) {
        if(_stackDao == null) {
          _stackDao = new StackDaoImpl(this);
        }
        return _stackDao;
      }
    }
  }

  // Same lazy pattern, creating one VendorDaoImpl and caching it in _vendorDao.
  @Override
  public VendorStore getVendorStore() {
    if (_vendorDao != null) {
      return _vendorDao;
    } else {
      synchronized(this) {
        if(_vendorDao == null) {
          _vendorDao = new VendorDaoImpl(this);
        }
        return _vendorDao;
      }
    }
  }

  // Same lazy pattern, creating one LogDataDao and caching it in _logDataDao.
  @Override
  public LogDataStore getVendorDao() {
    if (_logDataDao != null) {
      return _logDataDao;
    } else {
      synchronized(this) {
        if(_logDataDao == null) {
          _logDataDao = new LogDataDao(this);
        }
        return _logDataDao;
      }
    }
  }

  // Same lazy pattern, creating one DisclosureDao and caching it in _disclosureDao; the lock is
  // this database object, shared with the other getters, so creating different stores at the same
  // moment is serialized.
  @Override
  public DisclosureStore getPurposeDao() {
    if (_disclosureDao != null) {
      return _disclosureDao;
    } else {
      synchronized(this) {
        if(_disclosureDao == null) {
          _disclosureDao = new DisclosureDao(this);
        }
        return _disclosureDao;
      }
    }
  }
}
