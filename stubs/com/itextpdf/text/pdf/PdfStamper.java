/* Stand-in for the iText 5 API (AGPL, not used): thin classes handing on to OpenPDF (com.github.librepdf:openpdf), whose API has the same shape. */
package com.itextpdf.text.pdf;

import com.lowagie.text.DocumentException;

import java.io.IOException;
import java.io.OutputStream;

public class PdfStamper extends com.lowagie.text.pdf.PdfStamper {
    public PdfStamper(PdfReader reader, OutputStream os) throws DocumentException, IOException {
        super(reader, os);
    }

    /**
     * iText's "do not encrypt metadata" bit is OpenPDF's sign for "embedded files only", which
     * would leave the pages readable without the password; it is dropped, so the whole file,
     * metadata included, is encrypted with the chosen algorithm.
     */
    @Override
    public void setEncryption(byte[] userPassword, byte[] ownerPassword, int permissions, int encryptionType)
            throws DocumentException {
        super.setEncryption(userPassword, ownerPassword, permissions,
                encryptionType & ~com.lowagie.text.pdf.PdfWriter.DO_NOT_ENCRYPT_METADATA);
    }
}
