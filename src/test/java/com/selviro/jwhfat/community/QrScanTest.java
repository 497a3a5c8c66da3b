/*
 * Runs the QR scanner screen as the diary page's action 5 opens it, and feeds it codes in two
 * ways. One is the simulated camera, whose image path is set as a system property; the other is
 * the picture selector's result listener. Pictures are generated at run time: a string is encoded
 * into a 300 × 300 black-and-white PNG, or the image is left all white when there is no code.
 * Native graphics mode is set on the class, so bitmap drawing and PNG compression use the host's
 * native graphics.
 */
package com.selviro.jwhfat.community;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.camera.sim.SimCamera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.selviro.jwhfat.R;
import com.selviro.jwhfat.ui.activity.community.CommunityActivity;
import com.selviro.jwhfat.ui.activity.community.QRCodeActivityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A QR code scanned for a page, with the simulated camera or from a picture. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest extends WebPagesTestBase {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
    }

    @After
    public void lensCap() {
        // Clears the camera image after each test so that a later test's simulated camera starts
        // with nothing set.
        System.clearProperty(SimCamera.IMAGE);
    }

    /** A PNG file with text as a QR code, or a blank picture for null. */
    private static File picture(String text) throws Exception {
        Bitmap b = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Encoding at the bitmap's own 300 × 300 size lets the matrix be copied pixel for pixel
        // below.
        BitMatrix m = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        // Set modules become opaque black and everything else opaque white; with a null matrix the
        // whole image is white.
        for (int y = 0; y < 300; y++) for (int x = 0; x < 300; x++) b.setPixel(x, y, m != null && m.get(x, y) ? 0xff000000 : 0xffffffff);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument does not change the pixels.
        b.compress(Bitmap.CompressFormat.PNG, 100, png);
        File f = File.createTempFile("picture", ".png");
        Files.write(f.toPath(), png.toByteArray());
        return f;
    }

    /** The diary page's "Scan" button: the scanner opens for its result. */
    private Intent scanFromDiary(Page diary) throws Exception {
        // Action 5 carries no data; the scanner must be the next screen the diary starts.
        diary.request(5, null);
        return next(diary.activity, QRCodeActivityActivity.class);
    }

    private Page diary() throws Exception {
        CommunityActivity.openTodayIntake(app, 1);
        return open(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theCameraReadsADishCodeForThePage() throws Exception {
        // The property is set before the diary and scanner start.
        System.setProperty(SimCamera.IMAGE, picture("dish:9005").getPath());
        Page diary = diary();
        Intent scan = scanFromDiary(diary);
        QRCodeActivityActivity scanner = start(QRCodeActivityActivity.class, scan);
        // No user step follows: the scanner is expected to read the code and finish by itself.
        waitFor(scanner::isFinishing);
        assertEquals(100310, shadowOf(scanner).getResultCode());
        assertEquals("dish:9005", shadowOf(scanner).getResultIntent().getStringExtra("qrcode"));

        // Hands the scanner's result code and intent to the diary as if the scanner had returned,
        // which makes the app answer action 5.
        shadowOf(diary.activity).receiveResult(scan, 100310, shadowOf(scanner).getResultIntent());
        assertEquals("dish:9005", diary.reply(5).getString("qrcode"));
    }

    @Test
    public void aPictureIsReadWhenTheCameraSeesNoCode() throws Exception {
        Page diary = diary();
        QRCodeActivityActivity scanner = start(QRCodeActivityActivity.class, scanFromDiary(diary));
        // No camera image is set in this test, so after the queued work runs the scanner must
        // still be open.
        settle();
        assertFalse("nothing in view, nothing read", scanner.isFinishing());

        // the album: a picture without a code is refused, one with a code is read
        click(scanner.findViewById(R.id.ll_select_image));
        // A blank picture must yield a toast with this exact text and leave the scanner open.
        pick(picture(null));
        assertEquals("二维码识别错误", toast());
        assertFalse(scanner.isFinishing());
        click(scanner.findViewById(R.id.ll_select_image));
        // The second pick carries a readable code, so the scanner sets its result with the decoded
        // text.
        pick(picture("https://example.com/invite?id=7"));
        assertEquals(100310, shadowOf(scanner).getResultCode());
        assertEquals("https://example.com/invite?id=7", shadowOf(scanner).getResultIntent().getStringExtra("qrcode"));
    }

    /** The user picks file in the opened picture selector. */
    private static void pick(File file) throws Exception {
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // Both the real path and the path point at the same file.
        media.setPath(file.getPath());
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        // Calls the selector's result listener directly, as the selector would after a choice,
        // then settles so that the app's handling runs before the caller checks the outcome.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(list);
        settle();
    }
}
