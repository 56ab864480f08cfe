/*
 * Reads a JSON rate table from a stream and pulls single numbers out of it. getDataFromJson drains
 * the stream as UTF-8 text in 1024-character chunks and closes it. The two lookups parse that text
 * and read either an age-then-term entry or a flat age entry.
 */
package com.bradavik.citizens.helper

import org.json.JSONObject

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer

class DataFromJsonRaw {
    companion object {

        fun getDataFromJson(inputStream: InputStream): String {

            val writer: Writer = StringWriter()
            val buffer = CharArray(1024)
            // use closes the stream even when reading throws, so each call needs a fresh stream.
            inputStream.use { stream ->
                val reader: Reader = BufferedReader(
                    InputStreamReader(
                        stream,
                        "UTF-8"
                    )
                )
                var n: Int
                while (reader.read(buffer).also { n = it } != -1) {
                    writer.write(buffer, 0, n)
                }
            }
            return writer.toString()
        }

        fun getRateValue(inputStream: InputStream, dobAge: Int, term: String): Double {
            // Bad JSON or a missing age key falls back to an empty object. getDouble then throws
            // JSONException for the term instead.
            val jsonObject = try {
                JSONObject(getDataFromJson(inputStream)).getJSONObject(dobAge.toString())
            } catch (e: Exception) {
                JSONObject()
            }
            return jsonObject.getDouble(term)
        }

        fun getRateValueForBothRiderAndSinglePremium(inputStream: InputStream, age: Int): Double {
            return JSONObject(getDataFromJson(inputStream)).getDouble(age.toString())
        }
    }
}
