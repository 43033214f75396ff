// Stand-in for PdfDocument's natives (a Robolectric shadow): each page is a real bitmap canvas, written out as an image PDF.
package br.sesiom.voucher.phone;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.DeflaterOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Test-only shadow (use with @GraphicsMode(NATIVE) + @Config(shadows = RasterPdfDocumentShadow.class)):
 * Robolectric has no PdfDocument natives, so each page's canvas is a real (native-graphics) bitmap canvas,
 * and writeTo() emits a minimal PDF with one RGB image per page. Raster, not vector: for tests only.
 */
@Implements(PdfDocument.class)
public class RasterPdfDocumentShadow {
    static final int SCALE = 2; // pixels per PDF point
    private static final AtomicLong IDS = new AtomicLong(1);
    private static final Map<Long, List<Bitmap>> PAGES = new ConcurrentHashMap<>();
    private static final Map<Long, Bitmap> OPEN = new ConcurrentHashMap<>();

    @Implementation
    protected long nativeCreateDocument() {
        long id = IDS.getAndIncrement();
        PAGES.put(id, new ArrayList<>());
        return id;
    }

    /**
     * The content-rect arguments are ignored, so the canvas covers the whole page with its origin
     * at the page corner, unlike the platform, which confines drawing to the content rect and
     * offsets it by that rect's left and top.
     */
    @Implementation
    protected static long nativeStartPage(long doc, int w, int h, int left, int top, int right, int bottom) {
        Bitmap bm = Bitmap.createBitmap(w * SCALE, h * SCALE, Bitmap.Config.ARGB_8888);
        bm.eraseColor(Color.WHITE);
        OPEN.put(doc, bm);
        long canvas = ReflectionHelpers.callStaticMethod(Canvas.class, "nInitRaster",
                ClassParameter.from(long.class, bm.getNativeInstance()));
        ReflectionHelpers.callStaticMethod(Canvas.class, "nScale",
                ClassParameter.from(long.class, canvas),
                ClassParameter.from(float.class, (float) SCALE), ClassParameter.from(float.class, (float) SCALE));
        return canvas;
    }

    @Implementation
    protected void nativeFinishPage(long doc) {
        PAGES.get(doc).add(OPEN.remove(doc));
    }

    /**
     * The chunk buffer is never used, unlike the platform, which copies output through it;
     * writeImagePdf builds the whole file in memory and writes it in one call.
     */
    @Implementation
    protected void nativeWriteTo(long doc, OutputStream out, byte[] chunk) throws IOException {
        writeImagePdf(PAGES.get(doc), out);
    }

    @Implementation
    protected void nativeClose(long doc) {
        PAGES.remove(doc);
        OPEN.remove(doc);
    }

    /** Minimal PDF 1.4: catalog, pages, and per page: page, content stream, image XObject. */
    static void writeImagePdf(List<Bitmap> pages, OutputStream os) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int n = pages.size();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
        ascii(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        obj(out, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
        obj(out, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
        for (int i = 0; i < n; i++) {
            Bitmap bm = pages.get(i);
            int pw = bm.getWidth() / SCALE, ph = bm.getHeight() / SCALE;
            int page = 3 + 3 * i, content = page + 1, image = page + 2;
            obj(out, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + pw + " " + ph + "] /Resources << /XObject << /Im0 "
                    + image + " 0 R >> >> /Contents " + content + " 0 R >>");
            byte[] cs = ("q " + pw + " 0 0 " + ph + " 0 0 cm /Im0 Do Q\n").getBytes(StandardCharsets.US_ASCII);
            stream(out, offsets, "<< /Length " + cs.length + " >>", cs);
            ByteArrayOutputStream rgb = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(rgb)) {
                int[] row = new int[bm.getWidth()];
                byte[] line = new byte[row.length * 3];
                for (int y = 0; y < bm.getHeight(); y++) {
                    bm.getPixels(row, 0, row.length, 0, y, row.length, 1);
                    for (int x = 0; x < row.length; x++) {
                        line[3 * x] = (byte) (row[x] >> 16);
                        line[3 * x + 1] = (byte) (row[x] >> 8);
                        line[3 * x + 2] = (byte) row[x];
                    }
                    z.write(line);
                }
            }
            byte[] img = rgb.toByteArray();
            stream(out, offsets, "<< /Type /XObject /Subtype /Image /Width " + bm.getWidth() + " /Height " + bm.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode /Length " + img.length + " >>", img);
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(offsets.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        ascii(out, sb.toString());
        out.writeTo(os);
    }

    private static void obj(ByteArrayOutputStream out, List<Integer> offsets, String dict) throws IOException {
        offsets.add(out.size());
        ascii(out, offsets.size() + " 0 obj\n" + dict + "\nendobj\n");
    }

    private static void stream(ByteArrayOutputStream out, List<Integer> offsets, String dict, byte[] data) throws IOException {
        offsets.add(out.size());
        ascii(out, offsets.size() + " 0 obj\n" + dict + "\nstream\n");
        out.write(data);
        ascii(out, "\nendstream\nendobj\n");
    }

    private static void ascii(ByteArrayOutputStream out, String s) throws IOException {
        out.write(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
