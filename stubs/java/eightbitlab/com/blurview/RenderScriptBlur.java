// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview). RenderScript does not run
// here, so this blurs on the CPU: a box blur, run twice, across the rows and then the columns.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int radius = Math.round(blurRadius);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // A radius that rounds below 1 returns the bitmap unblurred, and radii above 25 are still
        // blurred here, unlike RenderScript's ScriptIntrinsicBlur, which throws for a radius
        // outside 0 < r ≤ 25.
        if (radius < 1 || width == 0 || height == 0 || !bitmap.isMutable()) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        int[] buffer = new int[Math.max(width, height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 2; pass++) {
            for (int y = 0; y < height; y++) {
                boxBlur(pixels, y * width, 1, width, radius, buffer);
            }
            for (int x = 0; x < width; x++) {
                boxBlur(pixels, x, width, height, radius, buffer);
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel of one row or column with its neighbours up to radius on each side. */
    private static void boxBlur(int[] pixels, int start, int step, int length, int radius, int[] buffer) {
        for (int i = 0; i < length; i++) {
            int a = 0, r = 0, g = 0, b = 0, n = 0;
            int from = Math.max(0, i - radius);
            int to = Math.min(length - 1, i + radius);
            for (int j = from; j <= to; j++) {
                int c = pixels[start + j * step];
                a += c >>> 24;
                r += (c >> 16) & 0xff;
                g += (c >> 8) & 0xff;
                b += c & 0xff;
                n++;
            }
            buffer[i] = ((a / n) << 24) | ((r / n) << 16) | ((g / n) << 8) | (b / n);
        }
        for (int i = 0; i < length; i++) {
            pixels[start + i * step] = buffer[i];
        }
    }

    @Override
    public void destroy() {
    }
}
