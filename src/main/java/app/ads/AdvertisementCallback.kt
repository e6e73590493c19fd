/*
 * Callback that receives a single string id as its result.
 */
package app.ads

interface AdvertisementCallback {
    fun onResult(id: String)
}
