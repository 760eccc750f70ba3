package io.ktor.http

import android.content.Context
import android.content.SharedPreferences

/** The app's own settings, filed under this package by the optimized build. */
fun getPreferences(context: Context): SharedPreferences =
    context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
