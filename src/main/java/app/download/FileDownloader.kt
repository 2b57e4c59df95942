/*
 * Downloads a URL into a file under the app's private files directory. If that file already
 * exists, it returns success without making a request. download runs the request on the IO
 * dispatcher and turns OkHttp's callback into a suspending call. A received response goes to
 * saveResponse, which checks the status, creates the folder and file, and streams the body to
 * disk. Errors come back as FileDownloadFailure values instead of thrown exceptions.
 */
package app.download

import android.app.Application
import android.util.Log
import app.onboarding.collect.Failure
import either.EitherLeft
import either.EitherRight
import either.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.logVerbose
import app.util.getShortClassName as shortClassName
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FileDownloader(val application: Application) {
    /**
     * Built on first use, then shared by every download made through this instance.
     */
    val client: OkHttpClient by lazy { OkHttpClient() }

    suspend fun download(url: String, directoryName: String, fileName: String, tag: String): Result<Failure, Unit> {
        val result: Result<Failure, Unit> = try {
            val folderPath = "${application.filesDir.path}/$directoryName"
            val file = File(folderPath, fileName)
            // Any existing file counts as complete; its contents are not checked.
            if(file.exists()){
                logVerbose(shortClassName(), "DownloadResult for $url: file already exists")
                return EitherRight(Unit)
            }
            val response = withContext(Dispatchers.IO) {
                val request = Request.Builder()
                    .url(url)
                    .tag(tag)
                    .build()

                // Resumes with the response from onResponse, or with a failure holding the
                // IOException message from onFailure.
                suspendCoroutine<Result<Failure, Response>> { continuation ->
                    client.newCall(request).enqueue(object : Callback {
                        override fun onResponse(call: Call, response: Response) =
                            continuation.resume(EitherRight(response))

                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resume(EitherLeft(FileDownloadFailure(e.message ?: "Unknown failure")))
                        }
                    })
                }
            }
            when (response) {
                is EitherLeft -> response
                is EitherRight -> saveResponse(response.value, directoryName, fileName)
            }
        } catch (ex: Exception) {
            // Catches exceptions from building the request, such as an invalid URL, and from
            // saving; the message is kept when present.
            EitherLeft(FileDownloadFailure(ex.message ?: "Unknown failure"))
        }
        // Logged for both success and failure; the early return for an existing file logs
        // separately and skips this.
        logVerbose(shortClassName(), "DownloadResult for $url: $result")
        return result
    }

    /**
     * Uses mkdir, which creates only the last path segment, and its result is ignored.
     */
    fun ensureDirectory(folderName : String){
        val folder = File("${application.filesDir.path}/$folderName")

        if (!folder.exists()){
            folder.mkdir()
        }
    }

    fun saveResponse(response: Response, directoryName: String, fileName: String): Result<Failure, Unit> {
        // use closes the response on every return path, including the early failure return.
        response.use {
            // A non-successful status is rejected before any folder or file is created.
            if (!response.isSuccessful) {
                return EitherLeft(FileDownloadFailure("Response not successful $response"))
            }
            val folderPath = "${application.filesDir.path}/$directoryName"
            val file = File(folderPath, fileName)
            return try {
                if (!file.exists()) {
                    val folder = File(folderPath)
                    if (!folder.exists()) {
                        folder.mkdir()
                    }
                    file.createNewFile()
                }
                // If the body or its source is null, nothing is written and the file stays empty.
                file.sink().buffer().use { sink ->
                    response.body?.let { body ->
                        body.source()?.let { sink.writeAll(it) }
                    }
                }

                EitherRight(Unit)
            } catch (ex: Exception) {
                Log.d(shortClassName(), ex.toString())
                // Removes a partly written file so a later download does not find it and take it
                // as finished.
                file.delete()
                EitherLeft(FileDownloadFailure(ex.message))
            }
        }
    }
}
