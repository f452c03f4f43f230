/* Stand-in for the PDF renderer com.github.barteksc.pdfviewer (its library needs Android-only native code): it draws nothing; it opens the PDF with OpenPDF and reports load, page and error as the viewer does. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.lowagie.text.pdf.PdfReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class PDFView extends RelativeLayout {
    private int currentPage;
    private int pageCount;
    private boolean nightMode;
    private boolean swipeVertical = true;
    private OnPageChangeListener onPageChangeListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file, null);
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(null, uri);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public boolean isSwipeVertical() {
        return swipeVertical;
    }

    /**
     * Moves to the page, kept within the document, and reports the change.
     */
    public void jumpTo(int page) {
        if (pageCount == 0) return;
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pageCount);
    }

    public class Configurator {
        private final File file;
        private final Uri uri;
        private String password;
        private int defaultPage;
        private boolean nightMode;
        private boolean swipeHorizontal;
        private OnErrorListener onErrorListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file, Uri uri) {
            this.file = file;
            this.uri = uri;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            this.nightMode = nightMode;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        /**
         * This option and the ones below it ignore their argument and return at once, while the
         * library applies them to gestures, spacing, scrolling and page fitting.
         */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy pageFitPolicy) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        /**
         * Opens the document (with the password, if any) and reports on a later main-looper turn:
         * onLoad and onPageChange with the page count, or onError.
         */
        public void load() {
            byte[] pass = password == null ? null : password.getBytes();
            Handler handler = new Handler(Looper.getMainLooper());
            int pages;
            // The file is opened and its pages counted right here on the calling thread, even
            // before the view has a size. The library waits for layout, decodes in the background
            // and then calls back.
            try (InputStream input = file != null ? new FileInputStream(file)
                    : getContext().getContentResolver().openInputStream(uri)) {
                PdfReader reader = new PdfReader(input, pass);
                pages = reader.getNumberOfPages();
                reader.close();
            } catch (Exception e) {
                handler.post(() -> {
                    // With no error listener the failure is silently dropped, whereas the library
                    // logs it.
                    if (onErrorListener != null) onErrorListener.onError(e);
                });
                return;
            }
            pageCount = pages;
            PDFView.this.nightMode = nightMode;
            swipeVertical = !swipeHorizontal;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
            handler.post(() -> {
                if (onLoadCompleteListener != null) onLoadCompleteListener.loadComplete(pages);
                if (onPageChangeListener != null) onPageChangeListener.onPageChanged(currentPage, pages);
            });
        }
    }
}
