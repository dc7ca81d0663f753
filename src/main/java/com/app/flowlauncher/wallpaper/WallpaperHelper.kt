/*
 * Keeps the launcher's wallpaper set on disk in step with a remote JSON list and hands the cached
 * files to a listener activity. Remote config supplies how many numbered files to expect and how
 * old the last fetch may be, and shouldRefreshWallpaperCache combines these with the stored fetch
 * timestamp. fetchWallpaperData downloads the list, stores it with its timestamp, saves each image
 * and ends in retrieveImageFilesFromCache, which reports the files. Every method shares the
 * context and listener, which clearContext drops along with the coroutine scope.
 */
package com.app.flowlauncher.wallpaper

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.Log

import com.app.flowlauncher.SharedPreferencesHelper
import com.app.flowlauncher.homeScreen.WallpaperHelperListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperHelper() {
    private var context: Context? = null
    private var listener: WallpaperHelperListener? = null
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others in ioScope;
     * clearContext cancels it as a whole.
     */
    private val job = SupervisorJob()
    private val ioScope by lazy { CoroutineScope(job + Dispatchers.IO) }

    /** Where downloadAndSaveImageInIo saves; null after clearContext(). */
    val filesDir: File? get() = context?.filesDir

    /**
     * Only the three wallpaper activities become the listener; for any other context listener
     * stays null and the results of retrieveImageFilesFromCache are dropped.
     */
    constructor(context: Context?) : this(){
        this.context = context

        if (context is WallpaperActivity) {
            listener = context
        } else if (context is WallpaperIntroActivity) {
            listener = context
        }else if (context is WallpaperActivityV2) {
            listener = context
        }
    }

    /**
     * Checks the names in the stored wallpaper list against filesDir. An empty list gives false,
     * while a null context or null list gives true; e.g. a stored list of a.jpg and b.jpg with
     * only a.jpg on disk gives false.
     */
    fun checkIfAllWallpapersExistLocally() : Boolean{
        val sharedPref = context?.let { SharedPreferencesHelper(it) }
        val wallpaperList = sharedPref?.wallpaperList

        if (wallpaperList != null && wallpaperList.isEmpty()) {
            return false
        }

        if (wallpaperList != null) {
            for (i in wallpaperList.indices) {
                val file = File(context?.filesDir, wallpaperList[i].name)
                if (!file.exists()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Falls back to an empty string when there is no context or no stored background file.
     */
    fun getSelectedWallpaper() : String {
        val background = context?.let {
            SharedPreferencesHelper(it).backgroundImageFile
        }

        if (background != null) {
            return background
        }

        return ""
    }

    /**
     * Reads the expected number of numbered files from remote config: "5" gives 5, "" or "-2" give
     * 0, and a non-number such as "x" throws inside toInt, is recorded in Crashlytics and also
     * gives 0.
     */
    private fun checkForImagesCount() : Int{
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val imagesCount = firebaseRemoteConfig.getString("images_count_v2")

            when {
                TextUtils.isEmpty(imagesCount) -> {
                    0
                }
                imagesCount.toInt() > 0 -> {
                    imagesCount.toInt()
                }
                else -> {
                    0
                }
            }
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            0
        }
    }

    /**
     * Returns the minimum milliseconds between fetches. Empty or negative values give 0, so any
     * elapsed time counts as stale, while an unparsable value is recorded and falls back to one
     * day, 86,400,000 ms.
     */
    private fun getMinimumFetchIntervalForWallpapers() : Long {
        return try {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            val minFetchInterval = firebaseRemoteConfig.getString("min_wall_fetch_interval")

            when {
                TextUtils.isEmpty(minFetchInterval) -> {
                    0
                }
                minFetchInterval.toLong() >= 0L -> {
                    minFetchInterval.toLong()
                }
                else -> {
                    0L
                }
            }
        } catch (e: Exception) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.recordException(e)
            24 * 60 * 60 * 1000L
        }
    }

    /**
     * True when any of 1.jpg to N.jpg is missing from filesDir, N being the remote count, or when
     * the time since the stored fetch is at least the interval. With N of 0 only the time matters;
     * e.g. an interval of 3,600,000 and a fetch two hours ago give 7,200,000, so true.
     */
    fun shouldRefreshWallpaperCache() : Boolean{
        val imagesCount = checkForImagesCount()
        val timeInterval = getMinimumFetchIntervalForWallpapers()

        var fileNotExists = false

        for (i in 1..imagesCount) {
            val path = "${context?.filesDir}/${i}.jpg"
            val fileDownloaded = File(path)

            if (!fileDownloaded.exists()) {
                fileNotExists = true
                break
            }
        }

        // Without a context the last fetch counts as time 0, so the elapsed time is the whole
        // current epoch time and exceeds any ordinary interval.
        val lastFetchedTime =
            context?.let {
                SharedPreferencesHelper(it).lastWallFetchedTimeStamp
            } ?: 0L
        val currentTime = System.currentTimeMillis()
        val intervalBetweenCurrentAndLastFetch = currentTime - lastFetchedTime

        return (fileNotExists || intervalBetweenCurrentAndLastFetch >= timeInterval)
    }

    /**
     * The count is read on the calling thread, but the file checks and the listener call run on an
     * IO thread, so listeners must switch to the main thread themselves. Missing numbered files
     * are skipped, so the list may be shorter than the count or empty.
     */
    fun retrieveImageFilesFromCache() {
        val imagesCount = checkForImagesCount()

        ioScope.launch(Dispatchers.IO) {
            val listOfFiles = mutableListOf<File>()

            for (i in 1..imagesCount) {
                val path = "${context?.filesDir}/${i}.jpg"
                val f = File(path)

                if (f.exists()) {
                    listOfFiles.add(f)
                }
            }

            listener?.showAllCachedWallpapers(listOfFiles)
        }
    }

    fun fetchWallpaperData() {
        // Steps run in order on IO: fetch, timestamp, stored list, one download at a time, then
        // reporting the cache. An exception here is only printed, so the listener is not called
        // for that run.
        ioScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Retrieve images
                    val wallpapers = retrieveImagesFromCloud()
                    // A failed cloud call returns an empty list, which keeps the stored list and
                    // timestamp, so the next check refreshes again.
                    if (wallpapers.isNotEmpty()) context?.let {
                        SharedPreferencesHelper(it).lastWallFetchedTimeStamp = System.currentTimeMillis()
                    }

                    // Save wallpaper data to SharedPreferences
                    if (wallpapers.isNotEmpty()) saveWallpaperDateToSharedPref(wallpapers)

                    // Download and save each image
                    wallpapers.forEach { wallpaper ->
                        downloadAndSaveImage(wallpaper)
                    }

                    // Retrieve image files from cache
                    retrieveImageFilesFromCache()

                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun saveWallpaperDateToSharedPref(wallpaperList: MutableList<WallpaperModel>) {
        val sharedPref = context?.let { SharedPreferencesHelper(it) }
        sharedPref?.wallpaperList = wallpaperList
    }

    /**
     * Passes this helper so the download code can read filesDir through it; after clearContext
     * that property is null.
     */
    private suspend fun downloadAndSaveImage(wallpaper: WallpaperModel) {
        withContext(Dispatchers.IO) {
            downloadAndSaveImageInIo(wallpaper, this@WallpaperHelper)
        }
    }

    /**
     * Deletes only files in filesDir named exactly 1.jpg; the other numbered files and custom.jpg
     * are kept.
     */
    fun clearWallpaperFiles() {
        val fileList = context?.filesDir?.listFiles()
        if (fileList != null) {
            val filteredList =  fileList.filter { file ->
                file.name == "1.jpg"
            }

            filteredList.forEach { file ->
                file.delete()
            }
        }
    }

    /**
     * Expects the body to be a JSON array of objects with a string id parsed to Int, name,
     * category, boolean isFree and url. Lines are joined without separators before parsing. A
     * non-200 response gives an empty list; a missing key or non-numeric id throws, which is
     * caught and returns the entries parsed before it.
     */
    private fun retrieveImagesFromCloud() : MutableList<WallpaperModel>{
        val wallpaperList = mutableListOf<WallpaperModel>()

        try {
            // The system property points a run at another server, e.g. the stand-in in stubs/.
            val url = URL(System.getProperty("flow.wallpaper.url", "https://functions.example/generateWallpaperURLs"))

            val urlConnection = url.openConnection() as HttpURLConnection
            urlConnection.requestMethod = "GET"
            urlConnection.connect()
            urlConnection.connectTimeout = 0
            urlConnection.readTimeout = 0
            urlConnection.connect()

            val responseCode = urlConnection.responseCode

            if (responseCode == HttpURLConnection.HTTP_OK) {
                val inputStream = urlConnection.inputStream
                val reader = BufferedReader(InputStreamReader(inputStream))
                val stringBuilder = StringBuilder()

                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }

                inputStream.close()
                urlConnection.disconnect()

                val jsonResponse = stringBuilder.toString()
                val jsonArray = org.json.JSONArray(jsonResponse)

                for (i in 0 until jsonArray.length()) {
                    val obj = jsonArray.getJSONObject(i)
                    val idStr: String = obj.getString("id")
                    val name: String = obj.getString("name")
                    val category: String = obj.getString("category")
                    val isFree: Boolean = obj.getBoolean("isFree")
                    val url1: String = obj.getString("url")
                    val id = Integer.parseInt(idStr)
                    wallpaperList.add(WallpaperModel(id, name, category, isFree, url1))
                    Log.i("Image Info", "ID: $idStr, Name: $name, Category: $category, IsFree: $isFree, URL: $url1")
                }

            } else {
                Log.e("HTTP Request Error", "Response Code: $responseCode")
            }

        }catch (e : Exception) {
            e.printStackTrace()
            Log.e("HTTP Request Error", e.message ?: "Unknown error")
        }
        return wallpaperList
    }

    /**
     * Overwrites custom.jpg in filesDir with the bitmap as JPEG at quality 100 and returns its
     * path, or null if opening, writing or closing the stream throws.
     */
    fun saveImage(finalBitmap: Bitmap): String? {
        val file = File(context?.filesDir, "custom.jpg")
        if (file.exists()) file.delete()
        try {
            val out = FileOutputStream(file)
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return file.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Cancelling the scope also makes any later launch on it do nothing, so the helper is not
     * reusable after this call.
     */
    fun clearContext() {
        ioScope.cancel()
        listener = null
        context = null
    }

}
