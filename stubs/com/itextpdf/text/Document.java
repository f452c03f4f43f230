/* Stand-in for the iText 5 API (AGPL, not used): thin classes handing on to OpenPDF (com.github.librepdf:openpdf), whose API has the same shape. */
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

public class Document extends com.lowagie.text.Document {
    public Document() {
        super();
    }

    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }
}
