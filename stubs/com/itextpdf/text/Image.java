/* Stand-in for the iText 5 API (AGPL, not used): thin classes handing on to OpenPDF (com.github.librepdf:openpdf), whose API has the same shape. */
package com.itextpdf.text;

import com.lowagie.text.Rectangle;

import java.io.IOException;

public class Image extends com.lowagie.text.Image {
    public static final int MIDDLE = com.lowagie.text.Image.MIDDLE;

    private Image(com.lowagie.text.Image image) {
        super(image);
    }

    /**
     * The picture in JPEG, PNG, GIF or another format OpenPDF reads.
     */
    public static Image getInstance(byte[] imageData) throws IOException {
        return new Image(com.lowagie.text.Image.getInstance(imageData));
    }

    /**
     * Scales the picture, keeping its proportions, to fit inside the rectangle.
     */
    public void scaleToFit(Rectangle rectangle) {
        scaleToFit(rectangle.getWidth(), rectangle.getHeight());
    }
}
