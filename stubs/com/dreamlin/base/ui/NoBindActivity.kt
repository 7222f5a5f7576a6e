package com.dreamlin.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Stand-in for the maker's base activity: a FragmentActivity that can show a fragment.
 */
open class NoBindActivity : FragmentActivity() {

    /** Shows the fragment over the content, under the title as its tag and back-stack name. */
    fun navigateFragment(title: String, create: () -> Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, create(), title)
            .addToBackStack(title)
            .commit()
    }
}
