/* Stand-in for the iText 5 API (AGPL, not used): thin classes handing on to OpenPDF (com.github.librepdf:openpdf), whose API has the same shape. */
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

public class PageSize {
    public static final Rectangle A4 = com.lowagie.text.PageSize.A4;
}
