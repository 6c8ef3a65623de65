/*
 * Binds a document viewer screen whose root is a RelativeLayout. The screen holds a PDFView, two
 * web views, page-number, play and close controls, two floating action buttons and two included
 * layouts. bind finds each required child in a fixed order, binds the llimit and placeholder
 * includes through their own binding classes, and builds variant 0. The other public constructor
 * builds variant 1 from a LinearLayout and mostly TextView arguments. Both constructors end by
 * looking up a further group of optional views through getRoot, so variant and the field getRoot
 * returns must be set before those lookups. getViewerLayout and getLoadingView search again on
 * every call.
 */
package com.valmerix.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.valmerix.activity.CustomWebViewNew;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PdfViewerBinding implements ViewBinding {
    // Selects which layout this binding was created for
    public final int variant;
    /**
     * Returned by getRoot in variant 1; in variant 0 it holds the llad child instead.
     */
    public final LinearLayout llAd;
    /**
     * Typed Object so it can hold a LearnMoreCardBinding in variant 0 or a TextView in variant 1;
     * callers must check the type before casting.
     */
    public final Object llimitBinding;
    /**
     * Holds an EmptyStateBinding in variant 0 or a TextView in variant 1.
     */
    public final Object placeholderBinding;
    /**
     * In variant 0, bind passes the root here as well, so rlRoot and rootLayout refer to the same
     * RelativeLayout.
     */
    public final View rlRoot;
    /**
     * Filled from the child with id cvInfinityBanner2.
     */
    public final View cvInfinityBanner;
    public final View cvPlayTts;
    public final View cvTTs;
    public final View fabDownload;
    public final View fabShare;
    /**
     * tvText1 and tvText2 come from the ids text1 and text2.
     */
    public final TextView tvText1;
    public final TextView tvText2;
    public final View wvPdfViewer;
    /**
     * Returned by getRoot in variant 0, and the starting point for the optional lookups in that
     * variant.
     */
    public final RelativeLayout rootLayout;
    public final CardView cvPageNo;
    /**
     * Not final and set only by the variant 0 constructor, so it is null in variant 1.
     */
    public ImageView ivCloseTTS;
    public final View ivPlayTTS;
    public final LinearLayout llPdfToast;
    public final LinearLayout lrNoDataView;
    public final View pdfView;
    public final TextView tvPageNumber;
    public final View wvDoc;
    /**
     * This field and those after it are optional. Each is looked up once at the end of a
     * constructor with no presence check and stays null when the current root lacks it.
     */
    public final ImageView ivIconImage;
    public final ImageView ivIconTestImage;
    public final TextView tvContentType;
    public final TextView tvLiveDate;
    public final TextView tvLiveDateSubCourse;
    public final TextView tvLiveTime;
    public final TextView tvNumber;
    public final TextView tvQuestionCount;
    public final TextView tvTotalTime;
    public final TextView tvUnlock;
    public final TextView tvUnlockDynamic;
    public final TextView tvUnlockLive;
    public final TextView tvViewed;

    /**
     * view must be the root RelativeLayout. It is cast only after the placeholder lookup, so a
     * different root type fails with a ClassCastException rather than the missing-view message.
     */
    public static com.valmerix.databinding.PdfViewerBinding bind(View view) {
        int id = R.id.cvInfinityBanner2;
        RelativeLayout cvInfinityBanner2 = ViewBindings.findChildViewById(view, id);
        if (cvInfinityBanner2 != null) {
            id = R.id.cvPageNo;
            CardView cvPageNo = ViewBindings.findChildViewById(view, id);
            if (cvPageNo != null) {
                id = R.id.cvPlayTts;
                RelativeLayout cvPlayTts = ViewBindings.findChildViewById(view, id);
                if (cvPlayTts != null) {
                    id = R.id.cvTTs;
                    CardView cvTTs = ViewBindings.findChildViewById(view, id);
                    if (cvTTs != null) {
                        id = R.id.fabDownload;
                        FloatingActionButton fabDownload = ViewBindings.findChildViewById(view, id);
                        if (fabDownload != null) {
                            id = R.id.fabShare;
                            FloatingActionButton fabShare = ViewBindings.findChildViewById(view, id);
                            if (fabShare != null) {
                                id = R.id.ivCloseTTS;
                                ImageView ivCloseTTS = ViewBindings.findChildViewById(view, id);
                                if (ivCloseTTS != null) {
                                    id = R.id.ivPlayTTS;
                                    ImageView ivPlayTTS = ViewBindings.findChildViewById(view, id);
                                    if (ivPlayTTS != null) {
                                        id = R.id.llad;
                                        LinearLayout llad = ViewBindings.findChildViewById(view, id);
                                        if (llad != null) {
                                            id = R.id.llimit;
                                            // llimit is required and is bound right away, so
                                            // LearnMoreCardBinding's own lookups run before the
                                            // llpdfToast check.
                                            View E = ViewBindings.findChildViewById(view, id);
                                            if (E != null) {
                                                LearnMoreCardBinding bind = LearnMoreCardBinding.bind(E);
                                                id = R.id.llpdfToast;
                                                LinearLayout llpdfToast = ViewBindings.findChildViewById(view, id);
                                                if (llpdfToast != null) {
                                                    id = R.id.lrNoDataView;
                                                    LinearLayout lrNoDataView = ViewBindings.findChildViewById(view, id);
                                                    if (lrNoDataView != null) {
                                                        id = R.id.pdfView;
                                                        PDFView pdfView = ViewBindings.findChildViewById(view, id);
                                                        if (pdfView != null) {
                                                            id = R.id.placeholder;
                                                            // The placeholder include is handled the same way,
                                                            // and EmptyStateBinding.bind runs before the text1
                                                            // lookup.
                                                            View E2 = ViewBindings.findChildViewById(view, id);
                                                            if (E2 != null) {
                                                                EmptyStateBinding bind2 = EmptyStateBinding.bind(E2);
                                                                RelativeLayout relativeLayout5 = (RelativeLayout) view;
                                                                id = R.id.text1;
                                                                TextView text1 = ViewBindings.findChildViewById(view, id);
                                                                if (text1 != null) {
                                                                    id = R.id.text2;
                                                                    TextView text2 = ViewBindings.findChildViewById(view, id);
                                                                    if (text2 != null) {
                                                                        id = R.id.tvPageNumber;
                                                                        TextView tvPageNumber = ViewBindings.findChildViewById(view, id);
                                                                        if (tvPageNumber != null) {
                                                                            id = R.id.wvDoc;
                                                                            // wvDoc must be a CustomWebViewNew in the layout;
                                                                            // the field stores it as a plain View.
                                                                            CustomWebViewNew customWebViewNew = ViewBindings.findChildViewById(view, id);
                                                                            if (customWebViewNew != null) {
                                                                                id = R.id.wvPdfViewer;
                                                                                WebView wvPdfViewer = ViewBindings.findChildViewById(view, id);
                                                                                if (wvPdfViewer != null) {
                                                                                    // relativeLayout5 is passed twice, as rootLayout and
                                                                                    // as rlRoot. Many parameters share a type, so
                                                                                    // argument order alone decides which view lands in
                                                                                    // which field.
                                                                                    return new PdfViewerBinding(relativeLayout5, cvInfinityBanner2, cvPageNo, cvPlayTts, cvTTs, fabDownload, fabShare, ivCloseTTS, ivPlayTTS, llad, bind, llpdfToast, lrNoDataView, pdfView, bind2, relativeLayout5, text1, text2, tvPageNumber, customWebViewNew, wvPdfViewer);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first child that was not found. A failure inside one of the nested bind
        // calls does not reach this line.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Variant 0 returns rootLayout; any other value returns llAd. Because the constructors
        // call getRoot while filling the optional fields, this choice decides which tree those
        // lookups search.
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.llAd;
        }
    }

    /**
     * Variant 1 constructor. It maps arguments by position onto fields named for the viewer
     * screen. For example, roundedImageView goes to cvInfinityBanner, and TextView arguments fill
     * rlRoot, cvTTs, fabDownload, fabShare, llimitBinding, pdfView and others. ivCloseTTS is left
     * unset.
     */
    public PdfViewerBinding(LinearLayout llAd, RoundedImageView roundedImageView, RoundedImageView cvPlayTts, LinearLayout llPdfToast, LinearLayout lrNoDataView, CardView cvPageNo, RelativeLayout rootLayout, TextView tvText1, TextView tvText2, TextView tvPageNumber, TextView rlRoot, TextView cvTTs, TextView fabDownload, TextView fabShare, TextView ivPlayTTS, TextView llimitBinding, TextView pdfView, TextView placeholderBinding, TextView wvDoc, TextView wvPdfViewer) {
        // Must come first. If the optional lookups ran before this, variant would still read as 0
        // and getRoot would return rootLayout instead of llAd.
        this.variant = 1;
        this.llAd = llAd;
        this.cvInfinityBanner = roundedImageView;
        this.cvPlayTts = cvPlayTts;
        this.llPdfToast = llPdfToast;
        this.lrNoDataView = lrNoDataView;
        this.cvPageNo = cvPageNo;
        this.rootLayout = rootLayout;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvPageNumber = tvPageNumber;
        this.rlRoot = rlRoot;
        this.cvTTs = cvTTs;
        this.fabDownload = fabDownload;
        this.fabShare = fabShare;
        this.ivPlayTTS = ivPlayTTS;
        this.llimitBinding = llimitBinding;
        this.pdfView = pdfView;
        this.placeholderBinding = placeholderBinding;
        this.wvDoc = wvDoc;
        this.wvPdfViewer = wvPdfViewer;
        // Here getRoot returns llAd, so these searches run inside that LinearLayout. Any id it
        // lacks leaves its field null.
        this.ivIconImage = ViewBindings.findChildViewById(getRoot(), R.id.ivIconImage);
        this.ivIconTestImage = ViewBindings.findChildViewById(getRoot(), R.id.ivIconTestImage);
        this.tvContentType = ViewBindings.findChildViewById(getRoot(), R.id.tvContentType);
        this.tvLiveDate = ViewBindings.findChildViewById(getRoot(), R.id.tvLiveDate);
        this.tvLiveDateSubCourse = ViewBindings.findChildViewById(getRoot(), R.id.tvLiveDateSubCourse);
        this.tvLiveTime = ViewBindings.findChildViewById(getRoot(), R.id.tvLiveTime);
        this.tvNumber = ViewBindings.findChildViewById(getRoot(), R.id.tvNumber);
        this.tvQuestionCount = ViewBindings.findChildViewById(getRoot(), R.id.tvQuestionCount);
        this.tvTotalTime = ViewBindings.findChildViewById(getRoot(), R.id.tvTotalTime);
        this.tvUnlock = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlock);
        this.tvUnlockDynamic = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlockDynamic);
        this.tvUnlockLive = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlockLive);
        this.tvViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvViewed);
    }

    /**
     * Variant 0 constructor, called by bind with the views found there. The included layouts
     * arrive already bound as LearnMoreCardBinding and EmptyStateBinding.
     */
    public PdfViewerBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CardView cardView, RelativeLayout relativeLayout3, CardView cardView2, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LearnMoreCardBinding learnMoreCardBinding, LinearLayout linearLayout2, LinearLayout linearLayout3, PDFView pDFView, EmptyStateBinding emptyStateBinding, RelativeLayout relativeLayout4, TextView textView, TextView textView2, TextView textView3, CustomWebViewNew customWebViewNew, WebView webView) {
        this.variant = 0;
        // Assigned before the lookups below, which reach it through getRoot.
        this.rootLayout = relativeLayout;
        this.cvInfinityBanner = relativeLayout2;
        this.cvPageNo = cardView;
        this.cvPlayTts = relativeLayout3;
        this.cvTTs = cardView2;
        this.fabDownload = floatingActionButton;
        this.fabShare = floatingActionButton2;
        this.ivCloseTTS = imageView;
        this.ivPlayTTS = imageView2;
        this.llAd = linearLayout;
        this.llimitBinding = learnMoreCardBinding;
        this.llPdfToast = linearLayout2;
        this.lrNoDataView = linearLayout3;
        this.pdfView = pDFView;
        this.placeholderBinding = emptyStateBinding;
        this.rlRoot = relativeLayout4;
        this.tvText1 = textView;
        this.tvText2 = textView2;
        this.tvPageNumber = textView3;
        this.wvDoc = customWebViewNew;
        this.wvPdfViewer = webView;
        // These searches start from rootLayout, the RelativeLayout passed first.
        this.ivIconImage = ViewBindings.findChildViewById(getRoot(), R.id.ivIconImage);
        this.ivIconTestImage = ViewBindings.findChildViewById(getRoot(), R.id.ivIconTestImage);
        this.tvContentType = ViewBindings.findChildViewById(getRoot(), R.id.tvContentType);
        this.tvLiveDate = ViewBindings.findChildViewById(getRoot(), R.id.tvLiveDate);
        this.tvLiveDateSubCourse = ViewBindings.findChildViewById(getRoot(), R.id.tvLiveDateSubCourse);
        this.tvLiveTime = ViewBindings.findChildViewById(getRoot(), R.id.tvLiveTime);
        this.tvNumber = ViewBindings.findChildViewById(getRoot(), R.id.tvNumber);
        this.tvQuestionCount = ViewBindings.findChildViewById(getRoot(), R.id.tvQuestionCount);
        this.tvTotalTime = ViewBindings.findChildViewById(getRoot(), R.id.tvTotalTime);
        this.tvUnlock = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlock);
        this.tvUnlockDynamic = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlockDynamic);
        this.tvUnlockLive = ViewBindings.findChildViewById(getRoot(), R.id.tvUnlockLive);
        this.tvViewed = ViewBindings.findChildViewById(getRoot(), R.id.tvViewed);
    }

    /** The included viewer layout (motion layout of the video/document header); null when absent. */
    public DocViewerLayoutBinding getViewerLayout() {
        // Searches again on every call and passes each hit to DocViewerLayoutBinding.bind, so the
        // result is not cached in this binding.
        View view = ViewBindings.findChildViewById(getRoot(), R.id.viewerLayout);
        return view != null ? DocViewerLayoutBinding.bind(view) : null;
    }

    /** The loading view shown until the document is ready; null when this layout has none. */
    public View getLoadingView() {
        // Searches from getRoot, so in variant 1 it looks inside llAd rather than the
        // RelativeLayout.
        return ViewBindings.findChildViewById(getRoot(), R.id.loadingView);
    }
}
