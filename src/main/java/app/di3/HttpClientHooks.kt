/*
 * Lets outside code change an OkHttpClient.Builder; NetworkModule calls customizeClient before
 * adding its interceptors and finalizeClient after.
 */
package app.di3

import okhttp3.OkHttpClient

interface HttpClientHooks {
    fun customizeClient(builder: OkHttpClient.Builder)
    fun finalizeClient(builder: OkHttpClient.Builder)
}
