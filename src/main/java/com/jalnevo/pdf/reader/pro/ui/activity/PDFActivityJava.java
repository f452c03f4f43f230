/*
 * Displays a PDF in a PDFView, opened either from a Document record passed as the "PDF_KEY" extra
 * or from the intent's data URI when no record is passed. onCreate registers or refreshes that
 * record through DocumentViewModel and then picks one of four loaders: file path or URI, each with
 * or without the password held in the password field. When a load fails, the password dialog
 * opens; submitting it reloads the same source with the entered password, and cancelling it
 * finishes the activity. The options bottom sheet switches night mode or horizontal scrolling and
 * reloads, and also handles favourites, renaming, deletion, page jumps and printing. Page changes
 * on a file-backed document are written back to its record.
 */
package com.jalnevo.pdf.reader.pro.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.v2.AdFactoryListener;
import com.google.android.gms.ads.ez.v2.AdmobUtilsV2;
import com.jalnevo.pdf.reader.pro.R;
import com.jalnevo.pdf.reader.pro.model.Document;
import com.jalnevo.pdf.reader.pro.ui.dialog.DialogPdfPasswordJava;
import com.jalnevo.pdf.reader.pro.ui.dialog.ItemOptionPDFBottomSheetDialogJava;
import com.jalnevo.pdf.reader.pro.viewmodel.AdditionToolFactoryProvider;
import com.jalnevo.pdf.reader.pro.viewmodel.AdditionToolViewModel;
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Viewing state is shared by all loaders: isNightMode, isHorizontalScroll and password are read on
 * every load, so changing one only takes effect when a loader runs again.
 */
public class PDFActivityJava extends AppCompatActivity {

    private PDFView pdfView;
    private Toolbar toolBar;
    private AdditionToolViewModel optionViewModel;
    private DocumentViewModel documentViewModel;
    private DialogPdfPasswordJava dialogInputPass;
    /**
     * An empty string means no password has been entered; the reloads after a night mode or scroll
     * change use this to choose between the no-password and password loaders.
     */
    private String password = "";
    private ProgressDialog dialogProgressBar;

    /**
     * Null when the activity was opened by a URI without a "PDF_KEY" extra; the read dispatchers
     * test it to choose path or URI loading, and page tracking is attached only in the path
     * loaders.
     */
    private Document doc;
    private boolean isNightMode;
    private boolean isHorizontalScroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Passing null rather than savedInstanceState keeps the base class from restoring saved
        // state, such as fragments, from an earlier instance.
        super.onCreate(null);
        setContentView(R.layout.activity_pdf);
        dialogProgressBar = new ProgressDialog(this);
        dialogProgressBar.setMessage(getString(R.string.txt_loading_pdf_file));

        // The listener is set before loadAds so an ad is shown as soon as it has loaded; load
        // errors are only logged.
        AdmobUtilsV2.getInstance(this).setListener(new AdFactoryListener() {
            @Override
            public void onError() {
                LogUtils.logString("Admob_V2", "onError");
            }

            @Override
            public void onLoaded() {
                LogUtils.logString("Admob_V2", "onLoaded");
                AdmobUtilsV2.getInstance(PDFActivityJava.this).showAds();
            }

        }).loadAds();

        // The document view model comes from a ViewModelProvider scoped to this activity, while
        // the tool view model is obtained by calling its factory's create directly.
        documentViewModel = new ViewModelProvider(PDFActivityJava.this).get(DocumentViewModel.class);
        optionViewModel = new AdditionToolFactoryProvider(getApplication()).create(AdditionToolViewModel.class);

        pdfView = findViewById(R.id.pdfView_outside);
        toolBar = findViewById(R.id.toolbar_pdf_open_outside);

        // Submitting stores the password and reloads from the same source, path or URI; the
        // callback's cancel closes the activity, since nothing can be shown without a readable
        // document.
        dialogInputPass = new DialogPdfPasswordJava(this, new DialogPdfPasswordJava.OnOpenPdfPasswordCallback() {
            @Override
            public void onSubmit(String pass) {
                password = pass;
                readDocumentWithPass();
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        // Cancelling the password dialog with back also finishes the activity; Go's own dismissal
        // does not.
        dialogInputPass.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        // initToolBar must run before setTitle below, because setTitle works through
        // getSupportActionBar, which is only set up by setSupportActionBar.
        initToolBar();

        Log.e("XXXX", "a: " + getIntent().getSerializableExtra("PDF_KEY"));
        Log.e("SplashActivity2", "a: " + getIntent().getData());

        if (getIntent().getSerializableExtra("PDF_KEY") != null) {
            doc = (Document) getIntent().getSerializableExtra("PDF_KEY");
            // If a stored record exists for this path, that record gets the open time and recent
            // flag and becomes doc, through which later page updates are written. Otherwise the
            // passed document is inserted as a new record.
            Document existDoc = documentViewModel.checkExistsDocument(doc.getPath());
            if (existDoc != null) {
                doc = existDoc;
                existDoc.setTimeLastOpen(System.currentTimeMillis());
                existDoc.setRecentOpen(true);
                documentViewModel.updateDocument(existDoc);
                readDocumentNoPass();
            } else {
                doc.setTimeLastOpen(System.currentTimeMillis());
                doc.setRecentOpen(true);
                documentViewModel.insertDocument(doc);

                readDocumentNoPass();
            }
            // The title is set only in this branch; a file opened by URI gets no title from this
            // activity.
            setTitle();
        } else {
            // With no extra, doc stays null and the dispatcher loads from getIntent().getData().
            readDocumentNoPass();
        }


    }

    /**
     * Shows the document name in bold as the action bar title; nothing happens while doc is null.
     */
    private void setTitle() {
        if (doc != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            SpannableStringBuilder str = new SpannableStringBuilder(doc.getName());
            // The span covers the whole name, from index 0 to its length, and the exclusive flags
            // leave text inserted at either edge unstyled.
            str.setSpan(new StyleSpan(Typeface.BOLD), 0, doc.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(str);

        }
    }

    /**
     * Both dispatchers choose the loader from doc alone: null means the intent URI, otherwise the
     * stored path.
     */
    private void readDocumentWithPass() {
        if (doc == null) {
            readDocumentUriWithPass();
        } else {
            readDocumentPathWithPass();
        }
    }

    private void readDocumentNoPass() {
        if (doc == null) {
            readDocumentUriNoPass();
        } else {
            readDocumentPathNoPass();
        }
    }

    /**
     * Reloads the file with the current password and keeps the page being shown through
     * defaultPage. Unlike the other loaders it shows no progress dialog, fits pages by width
     * instead of both dimensions, and on error also toasts the error message after reopening the
     * password dialog.
     */
    private final void readDocumentPathWithPass() {
        pdfView.fromFile(new File(doc.getPath())).nightMode(isNightMode).defaultPage(pdfView.getCurrentPage()).enableSwipe(true).enableDoubletap(true).enableAntialiasing(true).enableAnnotationRendering(true).pageFling(isHorizontalScroll).swipeHorizontal(isHorizontalScroll).spacing(1).autoSpacing(isHorizontalScroll).fitEachPage(true).pageFitPolicy(FitPolicy.WIDTH).pageSnap(isHorizontalScroll).password(password).onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        dialogProgressBar.dismiss();
                        showDialogPassword();
                        Toast.makeText(PDFActivityJava.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // Each page change writes the zero-based page index and the page count to
                        // doc and persists it, so the record keeps track of reading progress.
                        doc.setCurrentPageRead(page);
                        doc.setTotalPage(pageCount);
                        documentViewModel.updateDocument(doc);
                    }
                })
                .load();
    }

    /**
     * Shows the progress dialog, then loads the file without a password; onLoad dismisses it, and
     * onError dismisses it and opens the password dialog, so any load failure is answered with a
     * password prompt.
     */
    private final void readDocumentPathNoPass() {
        dialogProgressBar.show();
        try {
            // defaultPage takes the page currently shown, so a reload after a mode change stays on
            // the same page. pageFling, swipeHorizontal, autoSpacing and pageSnap all follow
            // isHorizontalScroll, so that one flag switches between vertical scrolling and snapped
            // horizontal paging.
            pdfView.fromFile(new File(doc.getPath())).nightMode(isNightMode).defaultPage(pdfView.getCurrentPage())
                    .enableSwipe(true).enableDoubletap(true).enableAntialiasing(true)
                    .enableAnnotationRendering(true).pageFling(isHorizontalScroll)
                    .swipeHorizontal(isHorizontalScroll).spacing(1).autoSpacing(isHorizontalScroll)
                    .fitEachPage(true).pageFitPolicy(FitPolicy.BOTH).pageSnap(isHorizontalScroll)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            dialogProgressBar.dismiss();
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            dialogProgressBar.dismiss();
                            showDialogPassword();
                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {
                            doc.setCurrentPageRead(page);
                            doc.setTotalPage(pageCount);
                            documentViewModel.updateDocument(doc);
                        }
                    }).load();
        } catch (Exception e) {
            // Only exceptions raised while building or starting the load end up here and are
            // printed; failures delivered to onError are handled by the listener above.
            e.printStackTrace();
        }

    }

    /**
     * Same setup as the path loaders but reads the intent's data URI and passes the password; no
     * page-change listener is attached, since there is no doc to record progress in.
     */
    private final void readDocumentUriWithPass() {
        dialogProgressBar.show();
        try {
            pdfView.fromUri(getIntent().getData()).nightMode(isNightMode).defaultPage(pdfView.getCurrentPage())
                    .enableSwipe(true).enableDoubletap(true).enableAntialiasing(true)
                    .enableAnnotationRendering(true).pageFling(isHorizontalScroll)
                    .swipeHorizontal(isHorizontalScroll).spacing(1)
                    .autoSpacing(isHorizontalScroll).password(password).fitEachPage(true)
                    .pageFitPolicy(FitPolicy.BOTH).pageSnap(isHorizontalScroll)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            dialogProgressBar.dismiss();
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            dialogProgressBar.dismiss();
                            showDialogPassword();
                        }
                    })
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the intent's data URI without a password; as in the other loaders, a failure hides the
     * progress dialog and asks for a password.
     */
    private final void readDocumentUriNoPass() {
        dialogProgressBar.show();
        try {
            pdfView.fromUri(getIntent().getData()).nightMode(isNightMode).defaultPage(pdfView.getCurrentPage())
                    .enableSwipe(true).enableDoubletap(true).enableAntialiasing(true)
                    .enableAnnotationRendering(true).pageFling(isHorizontalScroll)
                    .swipeHorizontal(isHorizontalScroll).spacing(1)
                    .autoSpacing(isHorizontalScroll)
                    .fitEachPage(true).pageFitPolicy(FitPolicy.BOTH).pageSnap(isHorizontalScroll)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {
                            dialogProgressBar.dismiss();
                        }
                    })
                    .onError(new OnErrorListener() {
                        @Override
                        public void onError(Throwable t) {
                            dialogProgressBar.dismiss();
                            showDialogPassword();
                        }
                    })
                    .load();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showDialogPassword() {
        dialogInputPass.show();
    }

    @Override
    protected void onStop() {
        // Hides the progress dialog when the activity stops, so it is not left showing after the
        // activity leaves the screen.
        if (dialogProgressBar != null) {
            dialogProgressBar.dismiss();
        }
        super.onStop();
    }

    /**
     * Makes the layout's toolbar the action bar, which every later getSupportActionBar call
     * depends on.
     */
    private final void initToolBar() {
        setSupportActionBar(toolBar);
        toolBar.inflateMenu(R.menu.menu_pdf);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Opens the options sheet with the current document, page and mode flags, and handles each
     * choice through the callback below.
     */
    private final void showBottomSheetDialog() {
        ItemOptionPDFBottomSheetDialogJava bottomItemOption = new ItemOptionPDFBottomSheetDialogJava(
                doc, pdfView.getCurrentPage(), isNightMode, isHorizontalScroll, new ItemOptionPDFBottomSheetDialogJava.OnDialogSelectCallBack() {
            @Override
            public void onAddFavourite(Document document) {
                // The passed document is updated when a record with its path exists and inserted
                // otherwise, so favouriting a file with no record yet creates one.
                Document existDoc = documentViewModel.checkExistsDocument(document.getPath());
                if (existDoc != null) {
                    document.setFavourite(true);
                    documentViewModel.updateDocument(document);
                } else {
                    document.setFavourite(true);
                    documentViewModel.insertDocument(document);
                }
                Toast.makeText(PDFActivityJava.this, getString(R.string.txt_add_to_favourite), Toast.LENGTH_LONG).show();
                AdmobUtilsV2.getInstance(PDFActivityJava.this).setListener(new AdFactoryListener() {
                    @Override
                    public void onError() {
                        LogUtils.logString("Admob_V2", "onError");
                    }

                    @Override
                    public void onLoaded() {
                        LogUtils.logString("Admob_V2", "onLoaded");
                        AdmobUtilsV2.getInstance(PDFActivityJava.this).showAds();
                    }
                }).loadAds();
            }

            @Override
            public void onReName(Document document, @NonNull String newPath, @NonNull String newName) {
                // Only the in-memory doc gets the new path and name; later file loads, page-change
                // updates and printing use the new path.
                doc.setPath(newPath);
                doc.setName(newName);
                setTitle();
            }

            @Override
            public void onDelete(Document document) {
                // The record is removed first, then the file; the activity reports RESULT_OK and
                // closes only when the file deletion succeeds, otherwise it stays open and shows
                // an error toast.
                documentViewModel.deleteDocumentByPath(document.getPath());
                if (documentViewModel.deleteFileInLocal(document.getPath())) {
                    Toast.makeText(PDFActivityJava.this, getString(R.string.txt_success_delete_file), Toast.LENGTH_LONG).show();
                    setResult(RESULT_OK);
                    finish();
                } else {
                    Toast.makeText(PDFActivityJava.this, getString(R.string.txt_error_delete_file), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onJumpToPage(int position) {
                // position is 1-based and jumpTo takes a zero-based index, so page 1 maps to index
                // 0, and the last index is one below the page count.
                if (position - 1 >= pdfView.getPageCount()) {
                    Toast.makeText(PDFActivityJava.this, R.string.error_jum_to_page, Toast.LENGTH_LONG).show();
                    return;
                }
                // For a 10-page document, position 10 jumps to index 9, while position 11 gives
                // 10, which is not below the count and is rejected above.
                pdfView.jumpTo((position - 1));
            }

            @Override
            public void onNightMode(Boolean nightMode) {
                // The new mode is applied by reloading with the loader that matches the password
                // state, since these settings reach the view only through a new load
                // configuration.
                isNightMode = nightMode;
                if (password.equals("")) {
                    readDocumentNoPass();
                } else {
                    readDocumentWithPass();
                }
                AdmobUtilsV2.getInstance(PDFActivityJava.this).setListener(new AdFactoryListener() {
                    @Override
                    public void onError() {
                        LogUtils.logString("Admob_V2", "onError");
                    }

                    @Override
                    public void onLoaded() {
                        LogUtils.logString("Admob_V2", "onLoaded");
                        AdmobUtilsV2.getInstance(PDFActivityJava.this).showAds();
                    }
                }).loadAds();
            }

            @Override
            public void onPrint() {
                // Prints by handing the print framework the file's bytes unchanged, under a job
                // named after the app.
                PrintManager printManager = (PrintManager) PDFActivityJava.this.getSystemService(Context.PRINT_SERVICE);
                String jobName = PDFActivityJava.this.getString(R.string.app_name) + " Document";
                printManager.print(jobName, new PrintDocumentAdapter() {

                    @Override
                    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                                         CancellationSignal cancellationSignal, LayoutResultCallback callback,
                                         Bundle metadata) {
                        // Layout is cancelled when asked; otherwise it reports a document named
                        // after doc with contentChanged true, so the framework then requests the
                        // content through onWrite.
                        if (cancellationSignal.isCanceled()) {
                            callback.onLayoutCancelled();
                            return;
                        }
                        PrintDocumentInfo pdi = new PrintDocumentInfo.Builder(doc.getName())
                                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                                .build();
                        callback.onLayoutFinished(pdi, true);
                    }

                    @Override
                    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
                        InputStream input = null;
                        OutputStream output = null;

                        try {
                            // Copies the whole file to the destination in 1024-byte chunks,
                            // without regard to the requested page ranges, and then reports
                            // ALL_PAGES as written.
                            input = new FileInputStream(doc.getPath());
                            output = new FileOutputStream(destination.getFileDescriptor());

                            byte[] buf = new byte[1024];
                            int bytesRead;

                            // read returns -1 at the end of the file, which ends the loop.
                            while ((bytesRead = input.read(buf)) > 0) {
                                output.write(buf, 0, bytesRead);
                            }

                            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});

                        } catch (Exception e) {
                            e.printStackTrace();
                            // A failed open, read or write is reported to the framework with the
                            // exception message, so the job ends as failed.
                            callback.onWriteFailed(e.getMessage());
                        } finally {
                            // Errors while closing the streams are only printed.
                            try {
                                input.close();
                                output.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, null);
            }

            @Override
            public void onEnableScrollHorPageViewer(Boolean isEnable, Document currentDoc) {
                // Same reload approach as night mode: the new flag drives fling, horizontal swipe,
                // auto spacing and page snap together.
                isHorizontalScroll = isEnable;
                if (password.equals("")) {
                    readDocumentNoPass();
                } else {
                    readDocumentWithPass();
                }
                AdmobUtilsV2.getInstance(PDFActivityJava.this).setListener(new AdFactoryListener() {
                    @Override
                    public void onError() {
                        LogUtils.logString("Admob_V2", "onError");
                    }

                    @Override
                    public void onLoaded() {
                        LogUtils.logString("Admob_V2", "onLoaded");
                        AdmobUtilsV2.getInstance(PDFActivityJava.this).showAds();
                    }
                }).loadAds();
            }

            @Override
            public void onRemoveFavourite(Document document) {
                // The favourite flag is cleared only for documents that have a record; the toast
                // is shown either way.
                Document existDoc = documentViewModel.checkExistsDocument(document.getPath());
                if (existDoc != null) {
                    document.setFavourite(false);
                    documentViewModel.updateDocument(document);
                }
                Toast.makeText(PDFActivityJava.this, getString(R.string.txt_remove_favourite), Toast.LENGTH_LONG).show();

            }
        });
        bottomItemOption.show(getSupportFragmentManager(), "");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Share is hidden when no document record is held, as when the file came as intent data;
        // the extra is read again in case doc was not set yet.
        getMenuInflater().inflate(R.menu.menu_pdf, menu);

        MenuItem itemShare = menu.findItem(R.id.item_share);
        if (doc == null) {
            doc = (Document) getIntent().getSerializableExtra("PDF_KEY");
            itemShare.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // home goes back, item_more opens the options sheet, and item_share shares the file only
        // when doc has a non-empty path.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.item_more:
                showBottomSheetDialog();
                break;
            case R.id.item_share:
                if (doc != null && !doc.getPath().isEmpty()) {
                    optionViewModel.shareFile(doc.getPath());
                }
        }
        return super.onOptionsItemSelected(item);
    }
}
