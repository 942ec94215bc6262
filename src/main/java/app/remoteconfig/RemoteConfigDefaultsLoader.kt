package app.remoteconfig

import android.content.Context
import android.content.res.XmlResourceParser
import android.util.Log
import com.syneno.lightbox.darkrooms.R
import e.g.b.b.f.a.a22
import e.g.b.b.i.c_2
import e.g.b.b.i.g_2
import e.g.d.y.j_2
import e.g.d.y.m.k_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException
import java.util.HashMap

class RemoteConfigDefaultsLoader(
    val remoteConfig: j_2,
) : c_2<Boolean> {

    /**
     * Returns at once when task.n() is true. Otherwise it reads R.xml.remote_config_defaults into
     * key/value strings and hands them to remoteConfig.
     */
    override fun a(task: g_2<Boolean>) {
        if (task.n()) {
            return
        }
        val context: Context = remoteConfig.a
        // A key repeated in the XML keeps the last value parsed.
        val defaultConfigMap = HashMap<String, String>()
        try {
            val resources = context.resources
            // Without resources the map stays empty, and an empty defaults container is still
            // built below.
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xmlParser: XmlResourceParser =
                    resources.getXml(R.xml.remote_config_defaults)
                var eventType: Int = xmlParser.getEventType()

                var currentTag: String? = null
                var key: String? = null
                var value: String? = null

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // The last opened tag decides whether the following text is a key or a
                        // value.
                        currentTag = xmlParser.getName()
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry is stored only at its closing tag and only with both key and
                        // value. Resetting both keeps one entry's fields from leaking into the
                        // next.
                        if (xmlParser.getName() == "entry") {
                            if (key != null && value != null) {
                                defaultConfigMap[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        // Clearing on every end tag makes text between elements, such as
                        // whitespace, be ignored.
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
            }
        } catch (e: XmlPullParserException) {
            // After a parse error, the entries read before it are still applied.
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
        val configContainer: k_2
        try {
            configContainer = k_2(
                JSONObject(defaultConfigMap),
                k_2.f,
                JSONArray(),
                JSONObject()
            )
        } catch (e: JSONException) {
            // If the map cannot be turned into a container, nothing is applied.
            Log.e(
                "FirebaseRemoteConfig",
                "The provided defaults map could not be processed.",
                e
            )
            a22.e(null)
            return
        }
        this.remoteConfig.f.c(configContainer).o(e.g.d.y.c_2.a)
    }
}
