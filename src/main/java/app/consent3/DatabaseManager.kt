package app.consent3

import android.content.Context
import androidx.preference.PreferenceManager
import audit.AuditLogger
import com.selmemex.mobilesdk.database.LRPrivacyManagerDatabase
import com.selmemex.mobilesdk.model.Disclosure
import com.selmemex.mobilesdk.model.Feature
import com.selmemex.mobilesdk.model.LogData
import com.selmemex.mobilesdk.model.Purpose
import com.selmemex.mobilesdk.model.SpecialFeature
import com.selmemex.mobilesdk.model.SpecialPurpose
import com.selmemex.mobilesdk.model.Stack
import com.selmemex.mobilesdk.model.Vendor
import com.selmemex.mobilesdk.model.VendorList
import app.consent2.logDebug
import app.consent2.logError
import app.network.KinesisRequest
import app.privacy.LRPrivacyManagerHelper
import app.consent4.ConsentProvider

class DatabaseManager(context: Context) {
   
   internal val database: LRPrivacyManagerDatabase? = LRPrivacyManagerDatabase.getDatabase(context)
   val language = "en" 
   /**
    * The default preferences and the named SDK preferences file are both passed in. The second is
    * null when LRPrivacyManagerHelper has no context.
    */
   private val preferenceStore = ConsentProvider(PreferenceManager.getDefaultSharedPreferences(context),
      LRPrivacyManagerHelper.getContext()?.applicationContext?.getSharedPreferences("com.selmemex.mobilesdk.preferences", Context.MODE_PRIVATE))

   /**
    * If there are saved logs in DB, send them to server and remove the logs from DB
    */
   suspend fun checkIfAuditLogsEmpty() {
      val auditLogs: List<LogData> = getAllLogs()
      // An empty log table skips the upload step, so no AuditLogger is built.
      if (auditLogs.isEmpty()) return // return if there are no saved logs in DB
      sendOfflineLogs(auditLogs)
   }

   /**
    * Get GVL version saved in DB
    * @return gvlVersion
    */
   suspend fun getGvlVersion(): Int? = database!!.getTcDao().getVendorLists().firstOrNull()?.vendorListVersion

   /**
    * Get GVL saved in DB
    * @return gvl
    */
   suspend fun getStoredGvl(): VendorList? = database!!.getTcDao().getVendorLists().firstOrNull()?.apply {
      // Only the first stored VendorList row is used. Its child lists are filled from their own
      // tables, so the result matches whatever saveGvlToDb wrote last.
      vendorsList = getAllVendors()
      featuresList = getAllFeatures()
      purposesList = getAllPurposes()
      specialFeaturesList = getAllSpecialFeatures()
      specialPurposesList = getAllSpecialPurposes()
      stacksList = getAllStacks()
   }

   /**
    * Is the vendor list table in DB empty
    * @return boolean
    */
   suspend fun isDBEmpty(): Boolean {
      return database!!.getTcDao().getVendorLists().isEmpty()
   }

   /**
    * Get disclosures by vendorId from DB
    * @param vendorId -> disclosures will be returned by given vendorId
    * @return disclosures
    */
   suspend fun getDisclosureDataByVendorId(vendorId: Int): List<Disclosure>? {
      // The !! throws when the database is null. A null result means no disclosure is stored for
      // that vendor.
      return database?.getPurposeDao()!!.getVendorDisclosure(vendorId)?.content
   }

   /**
    * Save disclosures to the DB
    */
   suspend fun saveDisclosures(vendorId: Int, disclosures: List<Disclosure>) {
      database?.getPurposeDao()!!.saveDisclosures(vendorId, disclosures)
   }

   /**
    * Save gvl to DB
    * @param gvl -> will be saved into DB
    */
   suspend fun saveGvl(gvl: VendorList) {
      saveGvlToDb(gvl)
   }

   /**
    * Save the log to DB
    * @param log -> will be saved into DB
    */
   suspend fun insertLog(log: LogData) {
      database?.getVendorDao()!!.insertLog(log)
   }

   /**
    * Remove the given log from DB
    * @param log -> will be removed from DB
    */
   private suspend fun insertLogInternal(log: LogData) {
      // Unlike the other accessors, this uses ?., so with no database it does nothing and throws
      // nothing.
      database?.getVendorDao()?.saveLog(log)
   }

   /**
    * Get all logs in DB
    * @return logs
    */
   suspend fun getAllLogs(): List<LogData> {
      return database?.getVendorDao()!!.getLogs()
   }

   /**
    * Get all vendor ids in DB
    * @return ids
    */
   suspend fun getAllVendorIds(): Set<Int> {
      // Turning the ids into a set drops duplicates, so the set can be smaller than the vendor row
      // count.
      return database!!.getVendorStore().getVendorIds().toSet()
   }

   /**
    * Save gvl to the Database
    * @param gvl -> will be saved into DB
    */
   private suspend fun saveGvlToDb(gvl: VendorList) {
      logDebug(this@DatabaseManager, "Starting vendor list storing to database...")
      database?.apply {
         getTcDao().apply {
            // Each table is cleared before it is saved, so the database holds only the latest list
            // and nothing is merged. This runs as separate calls with no transaction, so a failure
            // partway leaves some tables new and others empty or old.
            clearVendorLists()
            saveVendorList(gvl)
         }

         getSpecialDao().apply {
            clearPurposes()
            // When the list is null, an empty list is saved, so the table stays empty after
            // clearing rather than keeping old rows.
            savePurposes(gvl.purposesList ?: emptyList())
         }

         getFeatureDao().apply {
            clearFeatures()
            saveFeatures(gvl.featuresList ?: emptyList())
         }

         getCookieDao().apply {
            clearSpecialPurposes()
            saveSpecialPurposes(gvl.specialPurposesList ?: emptyList())
         }

         getDisclosureDao().apply {
            clearSpecialFeatures()
            saveSpecialFeatures(gvl.specialFeaturesList ?: emptyList())
         }

         getVendorStore().apply {
            clearVendors()
            saveVendors(gvl.vendorsList ?: emptyList())
         }

         getConfigDao().apply {
            clearStacks()
            saveStacks(gvl.stacksList ?: emptyList())
         }
      }
      logDebug(this@DatabaseManager, "Storing vendor list to database finished.")
   }

   /**
    * Send offline logs to backend and remove them from DB
    */
   private suspend fun sendOfflineLogs(logs: List<LogData>) {
      logs.forEach { log ->
         try {
            // insertLogInternal removes the log (the store's saveLog runs the delete); a failed
            // upload stores it again. Each log is processed in its own try, so one failure is
            // logged and the loop moves on to the next log.
            insertLogInternal(log)
            logDebug(this@DatabaseManager, "Log deleted.")
            AuditLogger(
               log,
               preferenceStore,
               null,
               this@DatabaseManager,
               null,
               null
            ).uploadLog(KinesisRequest(LRPrivacyManagerHelper.serviceUrl("kinesis/streams/")))
         } catch (e: Exception) {
            logError(this@DatabaseManager, "Deleting log failed. $e")
         }
      }
   }

   /**
    * Get all features from DB
    */
   private suspend fun getAllFeatures(): List<Feature> {
      return database!!.getFeatureDao().getFeatures().let {
         // Because language is fixed at "en", this takes the else branch and returns rows as
         // stored, so getTranslated is never called.
         if (language != "en") it.map { value -> value.getTranslated(language) } else it
      }
   }

   /**
    * Get all purposes from DB
    */
   private suspend fun getAllPurposes(): List<Purpose> {
      return database!!.getSpecialDao().getPurposes().let {
         if (language != "en") it.map { value -> value.getTranslated(language) } else it
      }
   }

   /**
    * Get all special features from DB
    */
   private suspend fun getAllSpecialFeatures(): List<SpecialFeature> {
      return database!!.getDisclosureDao().getSpecialFeatures().let {
         if (language != "en") it.map { value -> value.getTranslated(language) } else it
      }
   }

   /**
    * Get all special purposes from DB
    */
   private suspend fun getAllSpecialPurposes(): List<SpecialPurpose> {
      return database!!.getCookieDao().getSpecialPurposes().let {
         if (language != "en") it.map { value -> value.getTranslated(language) } else it
      }
   }

   /**
    * Get all stacks from DB
    */
   private suspend fun getAllStacks(): MutableList<Stack> {
      return database!!.getConfigDao().getStacks().let {
         // Both branches copy into a MutableList to match the stacksList type, including the "en"
         // case that skips translation.
         if (language != "en") it.map { value -> value.getTranslated(language) }.toMutableList() else it.toMutableList()
      }
   }

   /**
    * Get all vendors from DB
    */
   private suspend fun getAllVendors(): List<Vendor> {
      return database!!.getVendorStore().getVendors()
   }

}
