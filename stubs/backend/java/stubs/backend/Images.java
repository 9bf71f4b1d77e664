/*
 * Placeholder art of the backend stand-in (see Backend): a small PNG of one solid colour per kind of
 * image (movies, series, channels, logo, ...), so that the app's image views show something.
 */
package stubs.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

final class Images {
    private Images() {}

    static byte[] png(String name) throws IOException {
        String kind = name.replace(".png", "");
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        // A colour per kind, from the name, so different kinds tell apart.
        float hue = (Math.abs(kind.hashCode()) % 360) / 360f;
        int rgb = Color.HSBtoRGB(hue, 0.55f, 0.75f);
        for (int x = 0; x < image.getWidth(); x++) for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
