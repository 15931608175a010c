/*
 * Starts the app process: it publishes the Application as MyEOApp.instance, registers the Parse
 * model subclasses and then connects the Parse client with the id and server address read from
 * string resources.
 */
package com.drarifen.myeo

import android.app.Application
import app.model.Feed
import app.model.GeoSource
import app.model.Guide
import app.model.Oil
import app.model.GeoOil
import app.model.OilApplication
import app.model.OilProduct
import app.model.Recipe
import com.drarifen.myeo.generic.R
import com.parse.Parse
import com.parse.ParseObject

/**
 * Registers the Parse model classes and connects Parse to the server named in the resources.
 */
class MyEOApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, because the lateinit property throws if read before this line, and
        // SubscriptionManager builds its billing client from it.
        instance = this
        listOf(GeoOil::class.java, GeoSource::class.java, Oil::class.java, OilProduct::class.java, Guide::class.java,
            Recipe::class.java, OilApplication::class.java, Feed::class.java).forEach { ParseObject.registerSubclass(it) }
        Parse.initialize(
            Parse.Configuration.Builder(this)
                .applicationId(getString(R.string.parse_application_id))
                .server(getString(R.string.parse_server_url))
                .build()
        )
    }

    companion object {
        @JvmStatic
        lateinit var instance: MyEOApp
    }
}
