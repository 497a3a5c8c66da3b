/* Backend stand-in (stubs/server): the block-puzzle captcha (AuthApi).
   A background picture with a hole, the cut-out piece as a second picture (PNG, plain Base64), a
   random AES key; the app answers AES/ECB/PKCS7(=PKCS5) Base64 of {"x":..,"y":5} with that key. */
package stubserver;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Random;

/**
 * create draws a 32-character token and a 16-character key from ALPHABET and places the piece at x
 * 60 to 252 and y 15 to 92, so the piece always lies inside the 310 by 155 picture. draw paints
 * the background, copies the PIECE-wide column at x, clipped to the rounded square at y, into a
 * transparent picture as tall as the background, and only then darkens the hole. decrypt uses the
 * key's 16 ASCII bytes as a 128-bit AES key.
 */
public final class Captcha {
    public static final int WIDTH = 310, HEIGHT = 155, PIECE = 47;
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    public String token;
    public String secretKey;
    public String clientUid;
    /** The piece's left edge in the background picture (the expected drag distance). */
    public int x;
    public int y;
    public long createdAt;
    public boolean verified;
    public boolean used;
    public String originalImageBase64;
    public String jigsawImageBase64;

    static Captcha create(Random random, String clientUid, long now) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        Captcha c = new Captcha();
        c.token = randomText(random, 32);
        c.secretKey = randomText(random, 16);
        c.clientUid = clientUid;
        c.createdAt = now;
        c.x = 60 + random.nextInt(WIDTH - PIECE - 70);
        c.y = 15 + random.nextInt(HEIGHT - PIECE - 30);
        c.draw(random);
        return c;
    }

    private static String randomText(Random random, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        return sb.toString();
    }

    private void draw(Random random) {
        BufferedImage bg = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = bg.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        float hue = random.nextFloat();
        g.setPaint(new GradientPaint(0, 0, Color.getHSBColor(hue, 0.45f, 0.95f), WIDTH, HEIGHT, Color.getHSBColor(hue + 0.3f, 0.6f, 0.7f)));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < 14; i++) {
            g.setColor(Color.getHSBColor(random.nextFloat(), 0.5f + random.nextFloat() / 2, 0.6f + random.nextFloat() / 3));
            int w = 15 + random.nextInt(60), h = 15 + random.nextInt(60);
            if (i % 2 == 0) g.fillOval(random.nextInt(WIDTH), random.nextInt(HEIGHT), w, h);
            else g.fillRect(random.nextInt(WIDTH), random.nextInt(HEIGHT), w, h);
        }
        RoundRectangle2D hole = new RoundRectangle2D.Double(x, y, PIECE, PIECE, 12, 12);

        BufferedImage piece = new BufferedImage(PIECE, HEIGHT, BufferedImage.TYPE_INT_ARGB);
        Graphics2D p = piece.createGraphics();
        p.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        RoundRectangle2D shape = new RoundRectangle2D.Double(0, y, PIECE, PIECE, 12, 12);
        p.setClip(shape);
        p.drawImage(bg.getSubimage(x, 0, PIECE, HEIGHT), 0, 0, null);
        p.setClip(null);
        p.setColor(Color.WHITE);
        p.setStroke(new BasicStroke(2f));
        p.draw(new RoundRectangle2D.Double(1, y + 1, PIECE - 2, PIECE - 2, 12, 12));
        p.dispose();

        g.setColor(new Color(0, 0, 0, 130));
        g.fill(hole);
        g.setColor(new Color(255, 255, 255, 180));
        g.draw(hole);
        g.dispose();
        originalImageBase64 = png(bg);
        jigsawImageBase64 = png(piece);
    }

    private static String png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** AES/ECB/PKCS5Padding with this captcha's key, Base64 in and UTF-8 text out; null if it does not decrypt. */
    public String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) return null;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(secretKey.getBytes(StandardCharsets.US_ASCII), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
