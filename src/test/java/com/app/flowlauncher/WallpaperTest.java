/*
 * Tests the wallpaper intro and gallery against a local WallpaperServer that serves three image
 * files from a temporary folder. Each test points the flow.wallpaper.url property at that server,
 * opens the gallery through openGallery, clicks rows that item lays out, and waits with
 * awaitBackground until the stored background path matches. Teardown stops the server, restores
 * the property and clears the static premium flag that setPremium writes by reflection.
 */
package com.app.flowlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.app.flowlauncher.Customization.CustomizationActivity;
import com.app.flowlauncher.billing.PremiumActivityV2;
import com.app.flowlauncher.wallpaper.WallpaperActivityV2;
import com.app.flowlauncher.wallpaper.WallpaperIntroActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;

import wallpaperserver.WallpaperServer;

/** J15 wallpapers, fetched from the stand-in wallpaper server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    /**
     * The same bytes serve as every wallpaper file and as the custom image picked from disk.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Flow app = ApplicationProvider.getApplicationContext();
    private final SharedPreferencesHelper prefs = new SharedPreferencesHelper(app);
    private HttpServer server;
    private String defaultUrl;

    @Before
    public void startServer() throws Exception {
        app.getWallpaperHelper().clearContext(); // the app's own start-up fetch stores nothing more
        // This gives two categories, city with a.png and pro_b.png and nature with c.png; the
        // tests rely on three wallpapers, two items in the first category, and pro_b.png at
        // position 1 as the item that needs premium.
        for (String path : new String[]{"city/a.png", "city/pro_b.png", "nature/c.png"}) {
            File file = new File(folder.getRoot(), path);
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), PNG);
        }
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        server = WallpaperServer.start(folder.getRoot(), 0);
        // setProperty returns the previous value, which is kept so stopServer can put it back.
        defaultUrl = System.setProperty("flow.wallpaper.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/generateWallpaperURLs");
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
        System.setProperty("flow.wallpaper.url", defaultUrl);
        // premiumCache is static, so it would otherwise carry over into the next test.
        setPremium(false);
    }

    @Test
    public void introFetchesThenUsesCacheAndChosenWallpaperIsSet() throws Exception {
        CustomizationActivity customization = Robolectric.buildActivity(CustomizationActivity.class).setup().get();
        customization.findViewById(R.id.wallpapers_tv).performClick();
        WallpaperActivityV2 gallery = openGallery(shadowOf(app).getNextStartedActivity());
        // The first visit stores all three entries and downloads the files into the app's files
        // dir.
        assertEquals(3, prefs.getWallpaperList().size());
        assertTrue(new File(app.getFilesDir(), "pro_b.png").exists());
        RecyclerView categories = gallery.findViewById(R.id.wall_categories_recycler);
        RecyclerView wallpapers = gallery.findViewById(R.id.wallpapers_recycler);
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(2, wallpapers.getAdapter().getItemCount());

        // Category 1 holds a single item, so it is nature with c.png.
        item(categories, 1).performClick();
        assertEquals(1, wallpapers.getAdapter().getItemCount());
        item(wallpapers, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.set_wallpaper).performClick();
        String chosen = new File(app.getFilesDir(), "c.png").getPath();
        awaitBackground(chosen);
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // With the server stopped, the same three entries and two categories can only come from
        // what the first visit stored.
        server.stop(0); // a second visit reads the cache, not the server
        gallery = openGallery(new Intent(app, WallpaperIntroActivity.class));
        assertEquals(3, prefs.getWallpaperList().size());
        RecyclerView again = gallery.findViewById(R.id.wall_categories_recycler);
        assertEquals(2, again.getAdapter().getItemCount());
    }

    @Test
    public void premiumWallpaperOpensPremiumUnlessPremiumAndCustomImageIsSet() throws Exception {
        WallpaperActivityV2 gallery = openGallery(new Intent(app, WallpaperIntroActivity.class));
        RecyclerView wallpapers = gallery.findViewById(R.id.wallpapers_recycler);
        // Without premium, the premium item starts PremiumActivityV2 and opens no dialog; with
        // premium, it opens the preview sheet.
        item(wallpapers, 1).performClick();
        assertEquals(PremiumActivityV2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        setPremium(true);
        item(wallpapers, 1).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.dismiss();

        gallery.findViewById(R.id.custom_image).performClick();
        Intent pick = shadowOf(gallery).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File image = folder.newFile("mine.png");
        Files.write(image.toPath(), PNG);
        // The picker result is fed back as a file URI, and the image must end up stored as
        // custom.jpg in the files dir.
        shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        awaitBackground(new File(app.getFilesDir(), "custom.jpg").getPath());
    }

    /** Starts the intro screen and waits until it hands off to the gallery, which is then started. */
    private WallpaperActivityV2 openGallery(Intent intro) throws InterruptedException {
        WallpaperIntroActivity screen = Robolectric.buildActivity(WallpaperIntroActivity.class, intro).setup().get();
        Intent next = null;
        // Polls up to 250 × 20 ms, 5 s, idling the main looper each time so posted work runs; the
        // intro must then have started the gallery and finished itself.
        for (int i = 0; i < 250 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(WallpaperActivityV2.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        return Robolectric.buildActivity(WallpaperActivityV2.class, next).setup().get();
    }

    private static View item(RecyclerView list, int position) {
        // Measuring and laying out at 1080 × 1920 makes the RecyclerView bind its visible rows;
        // without that pass findViewHolderForAdapterPosition has no holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void awaitBackground(String path) throws InterruptedException {
        // Polls for up to 5 s and then asserts, so a timeout fails showing the expected and actual
        // paths.
        for (int i = 0; i < 250 && !path.equals(prefs.getBackgroundImageFile()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(path, prefs.getBackgroundImageFile());
    }

    private static void setPremium(boolean premium) throws Exception {
        Field cache = BaseActivity.class.getDeclaredField("premiumCache");
        cache.setAccessible(true);
        // A null target is enough because premiumCache is static.
        cache.set(null, premium);
    }
}
