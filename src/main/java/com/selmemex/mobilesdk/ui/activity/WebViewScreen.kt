/*
 * Shows one web page full-screen: onCreate inflates the view binding, reads the URL from the
 * launching intent's "privacy_url" extra, configures the WebView, then loads that URL. The intent
 * must carry that extra, and the binding must be set before configureWebView and loadPage, since
 * both reach the WebView through it.
 */
package com.selmemex.mobilesdk.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import app.databinding5.WebViewBinding

class WebViewScreen : AppCompatActivity() {

    private lateinit var binding: WebViewBinding
    private lateinit var pageUrl: String

    @SuppressLint("SetJavaScriptEnabled")
    private fun configureWebView() {
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true
    }

    private fun loadPage(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent?.let {
            pageUrl = it.getStringExtra("privacy_url")!!
        }
        configureWebView()
        loadPage(pageUrl)
    }
}
