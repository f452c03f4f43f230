/* Stand-in for the PDF renderer com.github.barteksc.pdfviewer (its library needs Android-only native code): it draws nothing; it opens the PDF with OpenPDF and reports load, page and error as the viewer does. */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
