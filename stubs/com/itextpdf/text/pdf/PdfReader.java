/* Stand-in for the iText 5 API (AGPL, not used): thin classes handing on to OpenPDF (com.github.librepdf:openpdf), whose API has the same shape. */
package com.itextpdf.text.pdf;

import java.io.IOException;

public class PdfReader extends com.lowagie.text.pdf.PdfReader {
    public PdfReader(String filename) throws IOException {
        super(filename);
    }
}
