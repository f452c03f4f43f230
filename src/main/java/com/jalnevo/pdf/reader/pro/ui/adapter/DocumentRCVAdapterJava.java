/*
 * Lists documents in a RecyclerView and places one native ad row at index 1, marked by a null list
 * entry. Both constructors request a native ad and keep the loaded view in nativeAdView; the
 * two-argument one also tries to insert the ad slot on load. addNativeAd inserts the marker only
 * when the list has more than one item and the ad reports loaded, and setListDoc runs it after
 * swapping in a new list. Every row comes from one layout, and bindDataToHolder shows either the
 * ad container or the file details, sending taps and option clicks to OnSelectItem.
 */
package com.jalnevo.pdf.reader.pro.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.ez.listenner.NativeAdListener;
import com.google.android.gms.ads.ez.nativead.AdmobNativeAdView;
import com.jalnevo.pdf.reader.pro.R;
import com.jalnevo.pdf.reader.pro.asynctask.FileUtils;
import com.jalnevo.pdf.reader.pro.model.Document;

import java.util.ArrayList;
import java.util.List;

public class DocumentRCVAdapterJava extends RecyclerView.Adapter {
    public static final int TYPE_LIST_VIEW = 0;
    public static final int TYPE_GRID_VIEW = 1;

    private Context mContext;
    /**
     * Raw list of Document entries in which null marks the ad slot; onBindViewHolder casts each
     * element to Document.
     */
    private List listDoc = new ArrayList<>();
    private OnSelectItem callBack;
    private AdmobNativeAdView nativeAdView;

    /**
     * Keeps the caller's list rather than a copy; here a loaded ad is only stored, so the slot
     * appears after a later setListDoc.
     */
    public DocumentRCVAdapterJava(Context context, List listDoc, OnSelectItem callBack) {
        mContext = context;
        this.listDoc = listDoc;
        this.callBack = callBack;
        Log.e("Check", "DocumentRCVAdapterJava: contruct");
        AdmobNativeAdView.getNativeAd(mContext, R.layout.native_admob_item, new NativeAdListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onLoaded(RelativeLayout nativeAdView) {
                DocumentRCVAdapterJava.this.nativeAdView = (AdmobNativeAdView) nativeAdView;
            }
        });
    }

    /**
     * listDoc stays the empty ArrayList until setListDoc, so an ad that loads before then is kept
     * but not yet inserted.
     */
    public DocumentRCVAdapterJava(Context context, OnSelectItem callBack) {
        mContext = context;

        this.callBack = callBack;

        Log.e("Check", "DocumentRCVAdapterJava: contruct");
        AdmobNativeAdView.getNativeAd(mContext, R.layout.native_admob_item, new NativeAdListener() {
            @Override
            public void onError() {

            }

            @Override
            public void onLoaded(RelativeLayout nativeAdView) {
                DocumentRCVAdapterJava.this.nativeAdView = (AdmobNativeAdView) nativeAdView;
                Log.e("Check", "DocumentRCVAdapterJava: onLoaded");
                addNativeAd();
            }
        });
    }

    private void addNativeAd() {
        // Example: three documents and a loaded ad give four entries, with null at index 1 and the
        // first document still at 0; with zero or one document nothing is inserted.
        if (listDoc.size() > 1 && nativeAdView != null) {
            if (nativeAdView.isLoaded()) {
                listDoc.add(1, null);
                this.notifyItemInserted(1);
            }
        }
    }

    public void setListDoc(List listDoc) {
        this.listDoc = listDoc;

        // The ad slot is in place before the full refresh.
        addNativeAd();
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves both row kinds; bindDataToHolder toggles its file and ad parts.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_list_document, parent, false);
        return new DocumentListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((DocumentListViewHolder) holder).bindDataToHolder((Document) listDoc.get(position));
    }

    @Override
    public int getItemCount() {
        return listDoc.size();
    }

    public class DocumentListViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout lnlFile;
        private RelativeLayout rllAds;
        private TextView textViewName, textViewDate, textViewDataSize;
        private ImageView imageViewIconFile, imageViewOption, imageViewBookMark;

        public DocumentListViewHolder(@NonNull View itemView) {
            super(itemView);

            lnlFile = itemView.findViewById(R.id.lnl_item_file__pdf);
            rllAds = itemView.findViewById(R.id.rll_item_file__ads);

            textViewName = itemView.findViewById(R.id.tvFileName);
            textViewDate = itemView.findViewById(R.id.tvFileDate);
            textViewDataSize = itemView.findViewById(R.id.tvFileSize);

            imageViewOption = itemView.findViewById(R.id.ivOptions);
            imageViewIconFile = itemView.findViewById(R.id.ivFileIcon);
        }

        public void bindDataToHolder(Document document) {
            // A null entry is the ad slot: the file row is hidden and the shared native ad view is
            // handed this row's container through addViewToLayout.
            if (document == null) {
                lnlFile.setVisibility(View.GONE);
                rllAds.setVisibility(View.VISIBLE);
                nativeAdView.addViewToLayout(rllAds);

                return;
            }

            // Visibility is reset on every bind because a recycled holder may last have shown the
            // ad.
            lnlFile.setVisibility(View.VISIBLE);
            rllAds.setVisibility(View.GONE);

            textViewName.setText(document.getName());
            textViewDate.setText(FileUtils.getDate(document.getCreateAt()));
            textViewDataSize.setText(FileUtils.getFileLength(document.getSize()));
            // Listeners are replaced on each bind so that a recycled row reports the document now
            // bound to it.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onTap(document);
                }
            });

            imageViewOption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onOption(document);
                }
            });
        }
    }

    public interface OnSelectItem {
        void onTap(Document document);

        void onOption(Document document);

        void onMark(Document document);
    }
}
