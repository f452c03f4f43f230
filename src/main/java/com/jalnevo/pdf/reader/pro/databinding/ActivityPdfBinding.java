/*
 * Binds the activity_pdf layout, a ConstraintLayout root, to typed fields for an app bar, a
 * toolbar, a PDFView and a BannerAd view. inflate creates the tree and hands it to bind. bind
 * finds each child by ID in the order app bar, banner, PDF view, toolbar, and constructs the
 * binding only when all four exist. The first absent view stops the search and is reported by
 * resource name in a NullPointerException.
 */
package com.jalnevo.pdf.reader.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.ez.BannerAd;
import com.google.android.material.appbar.AppBarLayout;
import com.jalnevo.pdf.reader.pro.R;

public final class ActivityPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarPdfOpenOutside;

  @NonNull
  public final BannerAd bannerAd;

  @NonNull
  public final PDFView pdfViewOutside;

  @NonNull
  public final Toolbar toolbarPdfOpenOutside;

  private ActivityPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarPdfOpenOutside, @NonNull BannerAd bannerAd,
      @NonNull PDFView pdfViewOutside, @NonNull Toolbar toolbarPdfOpenOutside) {
    this.rootView = rootView;
    this.appBarPdfOpenOutside = appBarPdfOpenOutside;
    this.bannerAd = bannerAd;
    this.pdfViewOutside = pdfViewOutside;
    this.toolbarPdfOpenOutside = toolbarPdfOpenOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only on request. That addView comes
    // before bind, so a failing bind leaves it in parent.
    View root = inflater.inflate(R.layout.activity_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfBinding bind(@NonNull View rootView) {
    int id;
    // The block can only be left by a break, because success returns inside it. Reaching the code
    // after the block therefore always means id names a missing view.
    missingId: {
      id = R.id.app_bar_pdf_open_outside;
      AppBarLayout appBarPdfOpenOutside = rootView.findViewById(id);
      if (appBarPdfOpenOutside == null) {
        break missingId;
      }

      id = R.id.bannerAd;
      // The assignment casts to BannerAd. A view with this ID but of another class throws
      // ClassCastException instead of being reported as missing.
      BannerAd bannerAd = rootView.findViewById(id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.pdfView_outside;
      PDFView pdfViewOutside = rootView.findViewById(id);
      if (pdfViewOutside == null) {
        break missingId;
      }

      id = R.id.toolbar_pdf_open_outside;
      Toolbar toolbarPdfOpenOutside = rootView.findViewById(id);
      if (toolbarPdfOpenOutside == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A wrong root type with a missing child
      // therefore reports the missing ID, not a cast error.
      return new ActivityPdfBinding((ConstraintLayout) rootView, appBarPdfOpenOutside,
          bannerAd, pdfViewOutside, toolbarPdfOpenOutside);
    }
    // The resource name, not the raw int, goes into the message, e.g.
    // com.jalnevo.pdf.reader.pro:id/bannerAd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
