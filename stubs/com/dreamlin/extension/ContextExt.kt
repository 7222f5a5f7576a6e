package com.dreamlin.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Stand-in for the maker's extension: starts the activity class with the bundle as extras. */
fun Context.startActivity(clazz: Class<out Activity>, bundle: Bundle? = null) {
    val intent = Intent(this, clazz)
    bundle?.let { intent.putExtras(it) }
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
