/*
 * Supplies Firebase Remote Config with in-app default values when a Boolean task it listens to
 * completes without success. It is registered as a completion listener; onComplete pulls the app's
 * defaults XML resource through a pull parser, collects the text of key and value tags inside each
 * entry element into a string map, and passes that map to setDefaultsAsync. Parse and I/O errors
 * are logged, not thrown, so the defaults call still runs.
 */
package app.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import com.syneno.lightbox.darkrooms.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.HashMap

/**
 * Holds no state besides remoteConfig, the instance that receives the parsed defaults.
 */
class RemoteConfigDefaultsLoader(
    val remoteConfig: FirebaseRemoteConfig,
) : OnCompleteListener<Boolean> {

    /**
     * Returns at once when the fetch succeeded. Otherwise it reads R.xml.remote_config_defaults into
     * key/value strings and hands them to remoteConfig.
     */
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            return
        }
        // The context comes from the default FirebaseApp, so that app must already be initialized
        // when the task completes.
        val context: Context = FirebaseApp.getInstance().applicationContext
        val defaultConfigMap = HashMap<String, String>()
        try {
            val resources = context.resources
            // Without resources the map stays empty, and empty defaults are still set below.
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xmlParser: XmlResourceParser =
                    resources.getXml(R.xml.remote_config_defaults)
                var eventType: Int = xmlParser.getEventType()

                // currentTag names the open tag whose text is awaited; key and value hold one
                // entry's pair until its end tag.
                var currentTag: String? = null
                var key: String? = null
                var value: String? = null

                try {
                    while (eventType != XmlPullParser.END_DOCUMENT) {
                        if (eventType == XmlPullParser.START_TAG) {
                            // Every start tag becomes current, but only key and value are stored
                            // when text arrives.
                            currentTag = xmlParser.getName()
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xmlParser.getName() == "entry") {
                                // Example: an entry with key a and value 1 stores a to 1; an entry
                                // missing either tag is logged and dropped, and a repeated key
                                // overwrites the earlier value.
                                if (key != null && value != null) {
                                    defaultConfigMap[key] = value
                                } else {
                                    Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag."
                                    )
                                }
                                // Resetting keeps one entry's key or value from pairing with the
                                // next entry's.
                                key = null
                                value = null
                            }
                            // Cleared on every end tag so text after a closing tag is not credited
                            // to it.
                            currentTag = null
                        } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                            when (currentTag) {
                                "key" -> key = xmlParser.getText()
                                "value" -> value = xmlParser.getText()
                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML."
                                )
                            }
                        }
                        eventType = xmlParser.next()
                    }
                } finally {
                    // Released on success and after a parse error alike.
                    xmlParser.close()
                }
            }
        } catch (e: XmlPullParserException) {
            // A malformed file stops parsing mid-document; entries stored before the error stay in
            // the map.
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        } catch (e: IOException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                e
            )
        }
        // The cast only changes the declared value type; every value handed over is a String.
        this.remoteConfig.setDefaultsAsync(defaultConfigMap as Map<String, Any>)
    }
}
