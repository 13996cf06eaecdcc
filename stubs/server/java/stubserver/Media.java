// Stand-in for the app's backend, which can't be had: the files it serves besides JSON, i.e.
// placeholder PNG images and the PDF invoice of a closed order (made with PDFBox).
package stubserver;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

final class Media {
    private Media() {}

    /** A 128x128 PNG of one colour picked from the name. */
    static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(128, 128, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 128, 128);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One A4 page (more if needed) listing the order's lines and totals. */
    static byte[] invoice(Store s, Store.Cart c) {
        List<String[]> rows = new ArrayList<>(); // {left, right}
        rows.add(new String[]{s.shopStr("title"), ""});
        rows.add(new String[]{s.shopStr("addressText"), ""});
        rows.add(new String[]{"Tax reg. " + s.shopStr("taxRegistrationNumber"), ""});
        rows.add(new String[]{"", ""});
        rows.add(new String[]{"INVOICE " + c.orderNo, Store.DATE.format(c.purchased)});
        rows.add(new String[]{"Channel: " + s.channelName(c.channelId) + "   Served by: " + c.user.name, ""});
        if (c.customer != null) rows.add(new String[]{"Customer: " + c.customer.name + " (" + c.customer.phoneNo + ")", ""});
        rows.add(new String[]{"", ""});
        for (Store.Line l : c.lines)
            rows.add(new String[]{l.qty + " x " + Store.details(l.stock) + (l.free ? " (free)" : " @ " + s.money(l.price)), s.money(Store.lineTotal(l))});
        rows.add(new String[]{"", ""});
        Object[] totals = {"Subtotal", c.total, "Promotions", c.promo, "Discount", c.disc + c.any, "Loyalty redemption", c.redemption,
                "Net sales", c.net, "Sales tax", c.tax, "Delivery charge", c.delivery, "Net payable", c.payable,
                "Payment charge", c.charge, "Total paid", c.collection};
        for (int k = 0; k < totals.length; k += 2)
            if ((Double) totals[k + 1] != 0 || k == 0 || k >= 14) rows.add(new String[]{(String) totals[k], s.money((Double) totals[k + 1])});
        for (Store.Tx t : c.txs) rows.add(new String[]{"Paid by " + t.mode.modeKey, s.money(t.base + t.charge)});
        if (c.reference != null && !c.reference.isBlank()) rows.add(new String[]{"Reference: " + c.reference, ""});
        for (java.util.Map<String, Object> r : c.returns)
            rows.add(new String[]{"Returned " + r.get("date") + ": " + r.get("quantity") + " x " + r.get("title"), "-" + s.money((Double) r.get("amount"))});
        try (PDDocument doc = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDType1Font font = new PDType1Font(Standard14Fonts.FontName.HELVETICA);
            float y = 0;
            PDPageContentStream cs = null;
            for (String[] r : rows) {
                if (cs == null || y < 50) {
                    if (cs != null) cs.close();
                    PDPage page = new PDPage(PDRectangle.A4);
                    doc.addPage(page);
                    cs = new PDPageContentStream(doc, page);
                    cs.setFont(font, 11);
                    y = 800;
                }
                text(cs, 50, y, r[0]);
                String right = safe(r[1]);
                text(cs, 545 - font.getStringWidth(right) / 1000 * 11, y, right);
                y -= 16;
            }
            cs.close();
            doc.save(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void text(PDPageContentStream cs, float x, float y, String t) throws IOException {
        cs.beginText();
        cs.newLineAtOffset(x, y);
        cs.showText(safe(t));
        cs.endText();
    }

    /** Standard-14 fonts only know Latin-1-ish text: anything else becomes '?'. */
    private static String safe(String t) {
        return t == null ? "" : t.chars().mapToObj(ch -> (ch >= 32 && ch < 127 || ch >= 160 && ch < 256) ? String.valueOf((char) ch) : "?").reduce("", String::concat);
    }
}
