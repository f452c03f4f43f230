/* Stand-in for the iText 5 API (AGPL, not used): thin classes handing on to OpenPDF (com.github.librepdf:openpdf), whose API has the same shape. */
package com.itextpdf.text.pdf;

import java.io.OutputStream;

public class PdfWriter {
    public static final int ALLOW_PRINTING = com.lowagie.text.pdf.PdfWriter.ALLOW_PRINTING;
    public static final int ENCRYPTION_AES_128 = com.lowagie.text.pdf.PdfWriter.ENCRYPTION_AES_128;
    public static final int DO_NOT_ENCRYPT_METADATA = com.lowagie.text.pdf.PdfWriter.DO_NOT_ENCRYPT_METADATA;

    /**
     * Returns OpenPDF's writer rather than this class, while iText's returns its own PdfWriter.
     */
    public static com.lowagie.text.pdf.PdfWriter getInstance(com.lowagie.text.Document document, OutputStream os) {
        return com.lowagie.text.pdf.PdfWriter.getInstance(document, os);
    }
}
