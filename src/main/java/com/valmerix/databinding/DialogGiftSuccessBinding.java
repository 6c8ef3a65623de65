/*
 * Holds view references for two different layouts behind one ViewBinding type, and the int variant
 * records which layout built the object. inflate creates the dialog_gift_success layout with a
 * RelativeLayout root (variant 0). bind wraps an existing LinearLayout-rooted tree (variant 1) and
 * stores its views in the same fields, so a field such as btnContinue holds a Button in one
 * variant and a ConstraintLayout in the other. Both factories look up each required child in a
 * fixed order and throw NullPointerException naming the first missing id. Each constructor then
 * fills a second group of fields through optional lookups from getRoot(), and any of these can end
 * up null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogGiftSuccessBinding implements ViewBinding {
    // Selects which layout this shared binding class was created for.
    public final int variant;
    /**
     * Typed as ViewGroup so either root fits; getRoot casts it back according to variant.
     */
    public final ViewGroup rootView;
    /**
     * These five fields are declared as View because variant 1 stores other widget kinds in them:
     * for example, clImprovement goes into btnContinue and rvContent into tvVisitApp. Cast them
     * only after checking variant.
     */
    public final View btnContinue;
    public final View ivClose;
    public final View ivShare;
    public final View ivWhatsapp;
    public final View tvVisitApp;
    /**
     * In variant 1 these six TextView fields hold tv1, tv2, tv3, tv5, tvNext and tvViewAll, in
     * that order.
     */
    public final TextView tvGiftedToEmail;
    public final TextView tvGiftedToPhone;
    public final TextView tvLoginWithEmail;
    public final TextView tvShareCode;
    public final TextView tvSubscriptionGiftedTo;
    public final TextView tvUseCode;
    /**
     * The fields from btnDone down are optional. Each is looked up once in the constructor and
     * stays null when the current layout has no child with that id.
     */
    public final TextView btnDone;
    public final TextView btnOk;
    public final ImageView ivShareFirst;
    public final ImageView ivShareMore;
    public final ImageView ivShareSecond;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final TextView tvEmail;
    public final TextView tvGiftCode;
    public final TextView tvGiftEmail;
    public final TextView tvGiftMessage;
    public final TextView tvGiftPhone;
    public final TextView tvGiftTitle;
    public final TextView tvOpenLink;
    public final TextView tvPhone;
    public final TextView tvTellFriend;
    public final TextView tvTellLogin;

    /**
     * Builds the variant 0 binding from views that inflate has already checked for null. variant
     * and rootView must be assigned before the optional lookups below, because getRoot() switches
     * on variant and casts rootView.
     */
    public DialogGiftSuccessBinding(RelativeLayout rootView, Button btnContinue, ImageView ivClose, ImageView ivShare, ImageView ivWhatsapp, TextView tvGiftedToEmail, TextView tvGiftedToPhone, TextView tvLoginWithEmail, TextView tvShareCode, TextView tvSubscriptionGiftedTo, TextView tvUseCode, TextView tvVisitApp) {
        variant = 0;
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.ivWhatsapp = ivWhatsapp;
        this.tvGiftedToEmail = tvGiftedToEmail;
        this.tvGiftedToPhone = tvGiftedToPhone;
        this.tvLoginWithEmail = tvLoginWithEmail;
        this.tvShareCode = tvShareCode;
        this.tvSubscriptionGiftedTo = tvSubscriptionGiftedTo;
        this.tvUseCode = tvUseCode;
        this.tvVisitApp = tvVisitApp;
        // findChildViewById searches only the root's descendants and returns null instead of
        // throwing when the id is absent.
        this.btnDone = ViewBindings.findChildViewById(getRoot(), R.id.btnDone);
        this.btnOk = ViewBindings.findChildViewById(getRoot(), R.id.btnOk);
        this.ivShareFirst = ViewBindings.findChildViewById(getRoot(), R.id.ivShareFirst);
        this.ivShareMore = ViewBindings.findChildViewById(getRoot(), R.id.ivShareMore);
        this.ivShareSecond = ViewBindings.findChildViewById(getRoot(), R.id.ivShareSecond);
        this.recyclerView = ViewBindings.findChildViewById(getRoot(), R.id.recyclerView);
        // Unlike the other lookups, this one uses View.findViewById, which also matches the root
        // itself. rootLayout can therefore be the RelativeLayout root when the root carries that
        // id.
        this.rootLayout = getRoot().findViewById(R.id.rootLayout);
        this.tvEmail = ViewBindings.findChildViewById(getRoot(), R.id.tvEmail);
        this.tvGiftCode = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftCode);
        this.tvGiftEmail = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftEmail);
        this.tvGiftMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftMessage);
        this.tvGiftPhone = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftPhone);
        this.tvGiftTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftTitle);
        this.tvOpenLink = ViewBindings.findChildViewById(getRoot(), R.id.tvOpenLink);
        this.tvPhone = ViewBindings.findChildViewById(getRoot(), R.id.tvPhone);
        this.tvTellFriend = ViewBindings.findChildViewById(getRoot(), R.id.tvTellFriend);
        this.tvTellLogin = ViewBindings.findChildViewById(getRoot(), R.id.tvTellLogin);
    }

    /**
     * Wraps an already inflated LinearLayout tree as variant 1. Every id below is required, and
     * the checks stop at the first null, so a tree missing both cvViewAll and tvNext reports only
     * cvViewAll. The root is cast to LinearLayout, so a root of any other type throws
     * ClassCastException.
     */
    public static DialogGiftSuccessBinding bind(View rootView) {
        // Despite its name, tv5 holds the resource id of the lookup in progress, so the exception
        // after the nesting can name whichever view was missing.
        int tv5 = R.id.clImprovement;
        ConstraintLayout clImprovement = ViewBindings.findChildViewById(rootView, tv5);
        if (clImprovement != null) {
            tv5 = R.id.cvViewAll;
            CardView cvViewAll = ViewBindings.findChildViewById(rootView, tv5);
            if (cvViewAll != null) {
                tv5 = R.id.llNext;
                LinearLayout llNext = ViewBindings.findChildViewById(rootView, tv5);
                if (llNext != null) {
                    tv5 = R.id.lrShimmerLayout;
                    LinearLayout lrShimmerLayout = ViewBindings.findChildViewById(rootView, tv5);
                    if (lrShimmerLayout != null) {
                        tv5 = R.id.rvContent;
                        RecyclerView rvContent = ViewBindings.findChildViewById(rootView, tv5);
                        if (rvContent != null) {
                            tv5 = R.id.tv1;
                            TextView tv1 = ViewBindings.findChildViewById(rootView, tv5);
                            if (tv1 != null) {
                                tv5 = R.id.tv2;
                                TextView tv2 = ViewBindings.findChildViewById(rootView, tv5);
                                if (tv2 != null) {
                                    tv5 = R.id.tv3;
                                    TextView tv3 = ViewBindings.findChildViewById(rootView, tv5);
                                    if (tv3 != null) {
                                        tv5 = R.id.tv4;
                                        // tv4 must be present for the binding to succeed, but the
                                        // view is not stored in any field.
                                        if ((TextView) ViewBindings.findChildViewById(rootView, tv5) != null) {
                                            tv5 = R.id.tv5;
                                            // Named tvFive because tv5 is already the id variable;
                                            // this view ends up in tvShareCode.
                                            TextView tvFive = ViewBindings.findChildViewById(rootView, tv5);
                                            if (tvFive != null) {
                                                tv5 = R.id.tvNext;
                                                TextView tvNext = ViewBindings.findChildViewById(rootView, tv5);
                                                if (tvNext != null) {
                                                    tv5 = R.id.tvViewAll;
                                                    TextView tvViewAll = ViewBindings.findChildViewById(rootView, tv5);
                                                    if (tvViewAll != null) {
                                                        return new DialogGiftSuccessBinding((LinearLayout) rootView, clImprovement, cvViewAll, llNext, lrShimmerLayout, rvContent, tv1, tv2, tv3, tvFive, tvNext, tvViewAll);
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
        // Reached only when a lookup returned null. getResourceName turns the id left in tv5 into
        // its package:type/entry name for the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(tv5)));
        throw nullPointerException;
    }

    /**
     * Inflates dialog_gift_success without a parent, so the root is not attached anywhere and the
     * caller must place getRoot() itself. It then checks each required child in order and returns
     * a variant 0 binding.
     */
    public static DialogGiftSuccessBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.dialog_gift_success, null, false);
        int id = R.id.btnContinue;
        Button btnContinue = ViewBindings.findChildViewById(view, id);
        if (btnContinue != null) {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose != null) {
                id = R.id.ivShare;
                ImageView ivShare = ViewBindings.findChildViewById(view, id);
                if (ivShare != null) {
                    id = R.id.ivWhatsapp;
                    ImageView ivWhatsapp = ViewBindings.findChildViewById(view, id);
                    if (ivWhatsapp != null) {
                        id = R.id.tvGiftedToEmail;
                        TextView tvGiftedToEmail = ViewBindings.findChildViewById(view, id);
                        if (tvGiftedToEmail != null) {
                            id = R.id.tvGiftedToPhone;
                            TextView tvGiftedToPhone = ViewBindings.findChildViewById(view, id);
                            if (tvGiftedToPhone != null) {
                                id = R.id.tvLoginWithEmail;
                                TextView tvLoginWithEmail = ViewBindings.findChildViewById(view, id);
                                if (tvLoginWithEmail != null) {
                                    id = R.id.tvReferralCodeArea;
                                    // tvReferralCodeArea is required for the binding to succeed
                                    // but is not kept.
                                    if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                        id = R.id.tvShareCode;
                                        TextView tvShareCode = ViewBindings.findChildViewById(view, id);
                                        if (tvShareCode != null) {
                                            id = R.id.tvSubscriptionGiftedTo;
                                            TextView tvSubscriptionGiftedTo = ViewBindings.findChildViewById(view, id);
                                            if (tvSubscriptionGiftedTo != null) {
                                                id = R.id.tvUseCode;
                                                TextView tvUseCode = ViewBindings.findChildViewById(view, id);
                                                if (tvUseCode != null) {
                                                    id = R.id.tvVisitApp;
                                                    TextView tvVisitApp = ViewBindings.findChildViewById(view, id);
                                                    if (tvVisitApp != null) {
                                                        return new DialogGiftSuccessBinding((RelativeLayout) view, btnContinue, ivClose, ivShare, ivWhatsapp, tvGiftedToEmail, tvGiftedToPhone, tvLoginWithEmail, tvShareCode, tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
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
        // id still holds the last id tried, which is the one whose lookup failed.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        throw nullPointerException;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Returns rootView cast to the root type recorded in variant: RelativeLayout for 0, and
        // LinearLayout for every other value.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }

    /**
     * Variant 1 constructor used by bind. It stores the twelve bound views in fields named after
     * the variant 0 layout, as the assignments below show. As in the other constructor, variant
     * and rootView are set first, so the optional lookups through getRoot() cast rootView to
     * LinearLayout.
     */
    public DialogGiftSuccessBinding(LinearLayout rootLayout, ConstraintLayout clImprovement, CardView cvViewAll, LinearLayout llNext, LinearLayout lrShimmerLayout, RecyclerView rvContent, TextView tv1, TextView tv2, TextView tv3, TextView tv5, TextView tvNext, TextView tvViewAll) {
        variant = 1;
        this.rootView = rootLayout;
        this.btnContinue = clImprovement;
        this.ivClose = cvViewAll;
        this.ivShare = llNext;
        this.ivWhatsapp = lrShimmerLayout;
        this.tvVisitApp = rvContent;
        this.tvGiftedToEmail = tv1;
        this.tvGiftedToPhone = tv2;
        this.tvLoginWithEmail = tv3;
        this.tvShareCode = tv5;
        this.tvSubscriptionGiftedTo = tvNext;
        this.tvUseCode = tvViewAll;
        this.btnDone = ViewBindings.findChildViewById(getRoot(), R.id.btnDone);
        this.btnOk = ViewBindings.findChildViewById(getRoot(), R.id.btnOk);
        this.ivShareFirst = ViewBindings.findChildViewById(getRoot(), R.id.ivShareFirst);
        this.ivShareMore = ViewBindings.findChildViewById(getRoot(), R.id.ivShareMore);
        this.ivShareSecond = ViewBindings.findChildViewById(getRoot(), R.id.ivShareSecond);
        this.recyclerView = ViewBindings.findChildViewById(getRoot(), R.id.recyclerView);
        // Here rootLayout goes through findChildViewById, so unlike in variant 0 it never matches
        // the root view itself.
        this.rootLayout = ViewBindings.findChildViewById(getRoot(), R.id.rootLayout);
        this.tvEmail = ViewBindings.findChildViewById(getRoot(), R.id.tvEmail);
        this.tvGiftCode = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftCode);
        this.tvGiftEmail = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftEmail);
        this.tvGiftMessage = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftMessage);
        this.tvGiftPhone = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftPhone);
        this.tvGiftTitle = ViewBindings.findChildViewById(getRoot(), R.id.tvGiftTitle);
        this.tvOpenLink = ViewBindings.findChildViewById(getRoot(), R.id.tvOpenLink);
        this.tvPhone = ViewBindings.findChildViewById(getRoot(), R.id.tvPhone);
        this.tvTellFriend = ViewBindings.findChildViewById(getRoot(), R.id.tvTellFriend);
        this.tvTellLogin = ViewBindings.findChildViewById(getRoot(), R.id.tvTellLogin);
    }
}
