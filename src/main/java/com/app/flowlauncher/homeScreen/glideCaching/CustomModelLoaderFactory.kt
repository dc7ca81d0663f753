/*
 * Plugs CustomModel into Glide. build returns a loader that keys each request on the model itself
 * and hands Glide a fetcher. The fetcher gets the app's drawable from the application's icons
 * handler and draws it, clipped to the model's shape, into a square bitmap no larger than
 * MAX_SIZE. It then passes that bitmap on as an in-memory PNG stream for Glide to decode. Because
 * the key is the whole data class, any change of package, activity, user, shape or iconsVersion
 * gives a new cache key.
 */
package com.app.flowlauncher.homeScreen.glideCaching

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.app.flowlauncher.Flow
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.abs

/** Lets Glide load a [CustomModel]: the app's icon clipped to the icon shape, as a PNG stream. */
class CustomModelLoaderFactory(private val context: Context) : ModelLoaderFactory<CustomModel, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CustomModel, InputStream> =
        IconLoader(context)

    /**
     * The factory holds nothing, so there is nothing to release.
     */
    override fun teardown() {}

    private class IconLoader(private val context: Context) : ModelLoader<CustomModel, InputStream> {
        /**
         * The requested width and height are ignored; the drawn size depends only on the icon.
         */
        override fun buildLoadData(model: CustomModel, width: Int, height: Int, options: Options) =
            ModelLoader.LoadData(ObjectKey(model), IconFetcher(context, model))

        /**
         * Every CustomModel is accepted.
         */
        override fun handles(model: CustomModel): Boolean = true
    }

    private class IconFetcher(private val context: Context, private val model: CustomModel) : DataFetcher<InputStream> {

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            try {
                // The !! turns a missing icons handler into a NullPointerException, which the
                // catch reports as a load failure.
                val icon = Flow.getApplication(context).getIconsHandler()!!
                    .getDrawableIconForPackage(model.packageName, model.activityName, model.userHandle)
                val png = ByteArrayOutputStream()
                // PNG keeps the alpha of the ARGB_8888 bitmap, so the clipped-away corners stay
                // transparent once Glide decodes the stream.
                draw(icon).compress(Bitmap.CompressFormat.PNG, 100, png)
                callback.onDataReady(ByteArrayInputStream(png.toByteArray()))
            } catch (e: Exception) {
                // Any exception, from the lookup, the drawing or the compression, reaches Glide as
                // a failed load.
                callback.onLoadFailed(e)
            }
        }

        private fun draw(icon: Drawable): Bitmap {
            // Icons 1 to 192 px wide keep their width; a width of 0, -1 (no intrinsic size) or
            // above 192 becomes 192. For example, 144 stays 144, 512 becomes 192 and -1 becomes
            // 192. The height is not read, so the result is always square.
            val size = icon.intrinsicWidth.takeIf { it in 1..MAX_SIZE } ?: MAX_SIZE
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // The clip is set before drawing, so only pixels inside the shape are painted.
            canvas.clipPath(shapePath(size.toFloat()))
            icon.setBounds(0, 0, size, size)
            icon.draw(canvas)
            return bitmap
        }

        /** 0 circle, 1 squircle-like rounded square, 2..4 teardrops, 5 a teardrop chosen per app. */
        private fun shapePath(size: Float): Path {
            val round = size / 2
            val corners = when (model.iconShape) {
                // Shape 1 gives every corner a radius of 30% of the side, e.g. 57.6 px at 192.
                1 -> FloatArray(4) { size * 0.3f }
                in 2..4 -> FloatArray(4) { if (it == TEARDROP_CORNER[model.iconShape - 2]) size * 0.1f else round }
                5 -> {
                    // hashCode can be negative, so the remainder can be too; abs brings it into
                    // 0..2. For example, a hash of -7 gives -7 % 3 = -1, abs makes it 1, and the
                    // tip goes top-right. The same package always gets the same corner.
                    val sharp = TEARDROP_CORNER[abs(model.packageName.hashCode() % TEARDROP_CORNER.size)]
                    FloatArray(4) { if (it == sharp) size * 0.1f else round }
                }
                else -> FloatArray(4) { round }
            }
            // addRoundRect takes 8 values, an x and a y radius per corner from top-left clockwise,
            // so each corner's radius is used twice.
            val radii = FloatArray(8) { corners[it / 2] }
            return Path().apply { addRoundRect(RectF(0f, 0f, size, size), radii, Path.Direction.CW) }
        }

        override fun cleanup() {}

        /**
         * loadData finishes within a single call, so there is nothing to cancel.
         */
        override fun cancel() {}

        override fun getDataClass(): Class<InputStream> = InputStream::class.java

        /**
         * LOCAL, since the icon is drawn on the device.
         */
        override fun getDataSource(): DataSource = DataSource.LOCAL
    }

    private companion object {
        /**
         * Largest side, in pixels, of a drawn icon.
         */
        const val MAX_SIZE = 192
        /** Corner indexes (top-left, top-right, bottom-right, bottom-left) of the sharp teardrop tip. */
        val TEARDROP_CORNER = intArrayOf(0, 1, 3)
    }
}
