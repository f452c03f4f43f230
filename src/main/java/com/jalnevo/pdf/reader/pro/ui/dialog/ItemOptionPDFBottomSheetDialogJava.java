/*
 * Presents a bottom sheet of actions for the PDF being viewed and forwards the chosen action to
 * the host through OnDialogSelectCallBack. The constructor stores the document, the current page
 * index and the viewer's night mode and scroll settings. onCreateView gets a DocumentViewModel
 * scoped to this fragment, and initView fills and wires the views. Most actions call the host and
 * dismiss at once. Go-to-page and rename open child dialogs and dismiss only after those report
 * back, and rename also updates the stored document record through the view model.
 */
package com.jalnevo.pdf.reader.pro.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.jalnevo.pdf.reader.pro.R;
import com.jalnevo.pdf.reader.pro.asynctask.FileUtils;
import com.jalnevo.pdf.reader.pro.model.Document;
import com.jalnevo.pdf.reader.pro.viewmodel.DocumentViewModel;

import java.io.File;

public class ItemOptionPDFBottomSheetDialogJava extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * May be null, in which case initView hides the file-specific rows; the scroll-mode actions
     * still pass it to the callback.
     */
    private Document document;
    /**
     * Starting page handed to the go-to-page dialog.
     */
    private int indexPage;
    private boolean isNightMode;
    /**
     * Picks which scroll-mode label is highlighted in blue: page-by-page when true, continuous
     * otherwise.
     */
    private boolean isHorizontalScroll;
    private TextView textNameFile, textFileDateAndSize, textRenameFile, textFavoriteFile, textDeleteFile, textViewGoToPage,tvFileSize, textViewPageByPage;
    private TextView textPrint, tvContPages;
    private SwitchCompat switchCompat;
    private DocumentViewModel documentViewModel;
    private OnDialogSelectCallBack callBack;
    public ItemOptionPDFBottomSheetDialogJava(Document document, int indexPage, boolean isNightMode, boolean isHorizontalScroll, OnDialogSelectCallBack callBack) {
        this.document = document;
        this.indexPage = indexPage;
        this.isNightMode = isNightMode;
        this.isHorizontalScroll = isHorizontalScroll;
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so it lives only as long as the sheet; only the rename flow
        // uses it.
        documentViewModel = new ViewModelProvider(this).get(DocumentViewModel.class);
        View view = inflater.inflate(R.layout.btm_sheet_open_pdf, container, false);
        initView(view);
        return view;
    }

    private void initView(@NonNull View view) {
        textNameFile = view.findViewById(R.id.tv_title_open_pdf);
        tvContPages = view.findViewById(R.id.tv_cont_pages);
        textViewPageByPage = view.findViewById(R.id.tv_page_by_page);
        textFileDateAndSize = view.findViewById(R.id.tv_date_size_open_pdf);
        textViewGoToPage = view.findViewById(R.id.tv_go_to_page_open_pdf);
        textRenameFile = view.findViewById(R.id.tv_rename_open_pdf);
        textFavoriteFile = view.findViewById(R.id.tv_fav_open_pdf);
        switchCompat = view.findViewById(R.id.switch_night_mode);
        textDeleteFile = view.findViewById(R.id.tv_delete_open_pdf);
        textPrint = view.findViewById(R.id.tv_print_open_pdf);

        // setData
        if (document != null) {
            textRenameFile.setVisibility(View.VISIBLE);
            textFavoriteFile.setVisibility(View.VISIBLE);
            textDeleteFile.setVisibility(View.VISIBLE);
            textPrint.setVisibility(View.VISIBLE);
            textNameFile.setText(document.getName());
            // The subtitle joins the formatted modification date and the file size with " - ".
            textFileDateAndSize.setText(FileUtils.getDate(document.getDateModified()) + " - " + FileUtils.getFileLength(document.getSize()));
            // onClick checks the same flag to choose between removing and adding, so the label
            // matches the action taken.
            if (document.isFavourite()) {
                textFavoriteFile.setText(getString(R.string.remove_from_fav));
            } else {
                textFavoriteFile.setText(getString(R.string.add_to_favourite));
            }
        } else {
            // With no document, the rename, favourite, delete and print rows, the thumbnail,
            // title, subtitle and divider are hidden, leaving go-to-page, the scroll modes and
            // night mode.
            textRenameFile.setVisibility(View.GONE);
            textFavoriteFile.setVisibility(View.GONE);
            textDeleteFile.setVisibility(View.GONE);
            textPrint.setVisibility(View.GONE);
            view.findViewById(R.id.iv_thumb_pdf_open_pdf).setVisibility(View.GONE);
            textNameFile.setVisibility(View.GONE);
            textFileDateAndSize.setVisibility(View.GONE);
            view.findViewById(R.id.view_one).setVisibility(View.GONE);
        }
        // Set before the change listener is attached below, so this initial state does not fire
        // onNightMode or dismiss the sheet.
        switchCompat.setChecked(isNightMode);
        if (isHorizontalScroll) {
            textViewPageByPage.setTextColor(Color.BLUE);
        } else {
            tvContPages.setTextColor(Color.BLUE);
        }
        textRenameFile.setOnClickListener(this);
        textFavoriteFile.setOnClickListener(this);
        textDeleteFile.setOnClickListener(this);
        textViewGoToPage.setOnClickListener(this);
        // onClick has no case for the switch's id, so only the checked-change listener acts on it.
        switchCompat.setOnClickListener(this);
        textPrint.setOnClickListener(this);
        tvContPages.setOnClickListener(this);
        textViewPageByPage.setOnClickListener(this);
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Reports the new switch state, then closes the sheet.
                callBack.onNightMode(isChecked);
                dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cont_pages:
                // false selects continuous scrolling; tv_page_by_page passes true for the same
                // callback.
                callBack.onEnableScrollHorPageViewer(false, document);
                dismiss();
                break;
            case R.id.tv_delete_open_pdf:
                callBack.onDelete(document);
                dismiss();
                break;
            case R.id.tv_fav_open_pdf:
                // Reads the favourite flag as it stood when the sheet was built.
                if (document.isFavourite()) {
                    callBack.onRemoveFavourite(document);
                } else {
                    callBack.onAddFavourite(document);
                }
                dismiss();
                break;
            case R.id.tv_go_to_page_open_pdf:
                // The sheet stays open while the child dialog shows. Choosing a page jumps and
                // dismisses it, while cancel leaves it open.
                DialogPdfGoPage dialogPdfGoPage = new DialogPdfGoPage(indexPage, new DialogPdfGoPage.OnGoToPageCallBack() {
                    @Override
                    public void onGoToPage(int index) {
                        callBack.onJumpToPage(index);
                        dismiss();
                    }

                    @Override
                    public void onCancelDialog() {

                    }
                });
                dialogPdfGoPage.show(getChildFragmentManager(), "dialogRename");
                break;
            case R.id.tv_page_by_page:
                callBack.onEnableScrollHorPageViewer(true, document);
                dismiss();
                break;
            case R.id.tv_print_open_pdf:
                callBack.onPrint();
                dismiss();
                break;
            case R.id.tv_rename_open_pdf:
                DialogPdfRename dialogChangePdfName = new DialogPdfRename(document, new DialogPdfRename.OnReNameCallBack() {

                    @Override
                    public void onRenameSuccess(Document doc, String newPath, String name) {
                        // Replaces the held document with the one the rename dialog reports.
                        document = doc;
                        File filePdf = new File(document.getPath());
                        // The old path is gone once the file has been renamed
                        if (!filePdf.exists()) {
                            // The lookup uses the path held in the returned document. If a record
                            // is found, its path and name are rewritten and saved, and the host is
                            // notified with the new values.
                            Document existDoc = documentViewModel.checkExistsDocument(document.getPath());
                            if (existDoc != null) {
                                existDoc.setPath(newPath);
                                existDoc.setName(name);
                                documentViewModel.updateDocument(existDoc);
                                callBack.onReName(document, newPath, name);
                                Toast.makeText(requireContext(), getString(R.string.txt_rename_success), Toast.LENGTH_LONG).show();
                            } else {
                                // No stored record matched, so failure is shown and nothing is
                                // saved or sent to the host.
                                Toast.makeText(requireContext(), getString(R.string.txt_rename_failed), Toast.LENGTH_LONG).show();
                            }
                            // Reached only when the old path is gone. If it still exists, the
                            // sheet stays open and nothing is reported.
                            dismiss();
                        }
                    }

                    @Override
                    public void onRenameFailed() {
                        // Failure from the rename dialog closes the sheet without notifying the
                        // host.
                        Toast.makeText(requireContext(), getString(R.string.txt_rename_failed), Toast.LENGTH_LONG).show();
                        dismiss();
                    }
                });
                dialogChangePdfName.show(getChildFragmentManager(), "dialogRename");
                break;
            default:
                break;
        }
    }

    /**
     * Implemented by the host. Each method matches one menu action, and the sheet dismisses itself
     * after calling any of them.
     */
    public interface OnDialogSelectCallBack {
        void onNightMode(Boolean isNightMode);

        void onJumpToPage(int indexPage);

        void onPrint();

        void onReName(Document doc, String newPath, String newName);

        void onDelete(Document document);

        void onAddFavourite(Document document);

        void onRemoveFavourite(Document document);

        /**
         * enable true means page-by-page scrolling, false means continuous.
         */
        void onEnableScrollHorPageViewer(Boolean enable, Document document);
    }
}
