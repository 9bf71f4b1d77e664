/*
 * Builds Gson objects from parallel name/value arrays or from string pairs, and keeps one JSON
 * document in appstrings.json in the app's files directory. Save and delete are fire-and-forget
 * coroutines on GlobalScope, so a load issued right after either one may still see the older file;
 * load is a suspend function whose result the caller awaits.
 */
package uk.brinerix.template.api.utils

import android.content.Context
import android.util.Log
import android.util.Pair
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.brinerix.template.App
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileReader
import java.io.FileWriter

object JsonUtils {

    val TAG = JsonUtils::class.java.name
    private const val APP_STRINGS_FILE_NAME = "appstrings.json"

    /**
     * Attached to the save and delete coroutines, where it turns an I/O failure into a log line
     * under TAG instead of a crash in the caller.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e(TAG, "Exception ${exception.localizedMessage}")
    }

    fun convertFieldsToJson(paramsNames: Array<String>, vararg paramsValues: Any?): JsonObject {
        // Names and values pair up by index, so two names with three values fail here before any
        // property is written.
        require(paramsNames.size == paramsValues.size) {
            "Parameters names list should be the same size as it's correspondent values"
        }

        val jsonObject = JsonObject()

        for (index in paramsNames.indices) {
            val paramValue = paramsValues[index]

            // A null value matches the first branch, so every null is written as -1 whatever its
            // intended type; any other type, such as a Double, aborts the whole conversion.
            when (paramValue) {
                is Int? ->
                    jsonObject.addProperty(paramsNames[index], paramValue ?: -1)
                is Long? ->
                    jsonObject.addProperty(paramsNames[index], paramValue ?: -1)
                is String? ->
                    jsonObject.addProperty(paramsNames[index], paramValue ?: "")
                is Boolean? ->
                    jsonObject.addProperty(paramsNames[index], paramValue ?: false)
                else ->
                    throw UnsupportedClassVersionError("Unsupported parameter type. Supported formats: boolean, int and String")
            }
        }

        return jsonObject
    }

    fun convertPairsJsonValueToJson(vararg elements: Pair<String, String>): JsonObject {

        val jsonObject = JsonObject()

        // A repeated key keeps the value of its last pair, because addProperty replaces an
        // existing member.
        for (pair in elements) {
            jsonObject.addProperty(pair.first, pair.second)
        }

        return jsonObject
    }

    fun saveStringsIntoJsonFile(context: Context, data: JsonObject?) {
        GlobalScope.launch(exceptionHandler + Dispatchers.Default) {

            // A null payload is stored as an empty object, so the file then holds {}.
            val jsonData = data ?: JsonObject()
            val file = File(
                context.filesDir,
                APP_STRINGS_FILE_NAME
            )
            // FileWriter without append truncates, so each save replaces the whole previous
            // content; use closes the buffered writer and the file writer under it.
            val fileWriter = FileWriter(file)
            val bufferedWriter = BufferedWriter(fileWriter)
            bufferedWriter.use { it.write(jsonData.toString()) }
        }
    }

    fun deleteStringsIntoJsonFile(context: Context) {
        GlobalScope.launch(exceptionHandler + Dispatchers.Default) {

            val file = File(
                context.filesDir,
                APP_STRINGS_FILE_NAME
            )

            if (file.exists())
                file.delete()
        }
    }

    //reads the stored strings file, or returns null if it doesn't exist
    suspend fun loadJSONFromAsset(): JSONObject? {
        return withContext(exceptionHandler + Dispatchers.Default) {
            val file = File(
                App.instance.context.filesDir,
                APP_STRINGS_FILE_NAME
            )

            val json: String
            if (file.exists()) {
                val fileReader = FileReader(file)
                val reader = BufferedReader(fileReader)
                val stringBuilder = StringBuilder()
                reader.use {
                    var line: String? = it.readLine()

                    while (line != null) {
                        // Each line gets a trailing newline, which JSON parsing skips as
                        // whitespace.
                        stringBuilder.append(line).append("\n")
                        line = it.readLine()
                    }
                }
                json = stringBuilder.toString()

                // An empty or malformed file makes JSONObject throw JSONException rather than
                // return null.
                JSONObject(json)
            } else
                null
        }
    }


}
