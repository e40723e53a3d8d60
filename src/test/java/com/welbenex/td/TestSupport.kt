package com.welbenex.td

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.google.firebase.provider.FirebaseInitProvider
import com.welbenex.td.common.RetrofitService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL

/** What Android does at process start that Robolectric leaves out, then the backend stand-in. */
fun startHost() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.welbenex.td.firebaseinitprovider")
    // A new process has no AndroidViewModelFactory yet; the test JVM's one keeps an earlier test's Application.
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    sharedService.set(null, null)
    Backend.start()
}

private val sharedService = RetrofitService.Companion::class.java.getDeclaredField("retrofitService").apply { isAccessible = true }

/**
 * Until the next startHost(), the app's calls fail: with an HTTP error and no body (a path the stand-in
 * does not serve), or with no answer from [port] (by default a closed one).
 */
fun failCalls(httpError: Boolean, port: Int = ServerSocket(0).use { it.localPort }) {
    val url = if (httpError) BuildConfig.BASE_URL + "missing/" else BuildConfig.BASE_URL.replace(":${URL(BuildConfig.BASE_URL).port}", ":$port")
    sharedService.set(null, Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build()
        .create(RetrofitService::class.java))
}

/** Lets the main looper run for a while, long enough for the stand-in's answer to arrive and be handled. */
fun settle() = repeat(50) {
    Thread.sleep(20)
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Runs the backend stand-in (stubs/backend/server.py) at BuildConfig.BASE_URL for the tests, seeded
 * afresh before each test, and reads the messages it "sent" from its outbox.
 */
object Backend {
    private var process: Process? = null

    fun start() {
        if (!reachable()) {
            val port = URL(BuildConfig.BASE_URL).port
            process = ProcessBuilder("python3", "stubs/backend/server.py", "--port", "$port")
                .redirectErrorStream(true).redirectOutput(File("target/backend.log")).start()
            Runtime.getRuntime().addShutdownHook(Thread { process?.destroy() })
            val end = System.currentTimeMillis() + 15000
            while (!reachable()) {
                check(System.currentTimeMillis() < end) { "backend stand-in did not start" }
                Thread.sleep(100)
            }
        }
        call("POST", "reset")
    }

    /** The texts sent to this mobile number, oldest first. */
    fun outbox(mobile: String): JsonArray =
        JsonParser.parseString(call("GET", "outbox?mobileNumber=$mobile")).asJsonObject.getAsJsonArray("Data")

    /** The newest message's field (e.g. "otp" or "password"). */
    fun lastSent(mobile: String, field: String): String =
        outbox(mobile).last { it.asJsonObject.has(field) }.asJsonObject.get(field).asString

    fun call(method: String, path: String, body: String? = null): String {
        val connection = URL(BuildConfig.BASE_URL + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null || method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write((body ?: "{}").toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().decodeToString() }
    }

    private fun reachable() = try {
        (URL(BuildConfig.BASE_URL + "outbox?mobileNumber=0").openConnection() as HttpURLConnection).responseCode == 200
    } catch (e: Exception) {
        false
    }
}

/** Lets the main looper run (Retrofit's callbacks land there) until the condition holds. */
fun waitUntil(timeoutMillis: Long = 10000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
        Thread.sleep(20)
    }
}
