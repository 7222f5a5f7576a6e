/*
 * Lays out activity_web and fills it from two intent extras in onCreate.
 */
package com.whyd.wlghc.common.component

import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import com.dreamlin.base.ui.NoBindActivity
import com.whyd.wlghc.R

/** Shows the "title" extra and loads the "linkUrl" extra. */
class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        requireViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        // Skipped when "linkUrl" is absent, which leaves the web view unloaded; a missing title
        // just shows empty text.
        intent.getStringExtra("linkUrl")?.let { requireViewById<WebView>(R.id.web_view).loadUrl(it) }
    }
}
