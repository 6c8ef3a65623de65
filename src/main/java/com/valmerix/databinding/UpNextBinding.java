/*
 * Binds an up-next screen with three parallel sections under a ConstraintLayout root, each section
 * having a LinearLayout, a RecyclerView, a chapter TextView and a course TextView. bind looks up
 * thirteen children in a fixed order, keeps twelve of them and passes them with the cast root to
 * the constructor, which only stores them. If any lookup returns null, bind throws
 * NullPointerException naming that id. getRoot returns the stored root.
 */
package com.valmerix.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class UpNextBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView firstList;
    public final LinearLayout firstLayout;
    public final TextView chapterName2;
    public final RecyclerView secondList;
    public final ConstraintLayout rootLayout;
    public final TextView chapterName1;
    public final TextView courseName1;
    public final RecyclerView thirdList;
    public final LinearLayout thirdLayout;
    public final TextView chapterName3;
    public final TextView courseName2;
    public final TextView courseName3;
    public final LinearLayout secondLayout;

    /**
     * Parameters are grouped by kind (layouts, lists, chapter names, course names), each group in
     * section order 1, 2, 3, unlike the interleaved field declarations.
     */
    public UpNextBinding(ConstraintLayout rootLayout, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextView chapterName1,
            TextView chapterName2, TextView chapterName3, TextView courseName1, TextView courseName2, TextView courseName3) {
        super();
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.chapterName1 = chapterName1;
        this.chapterName2 = chapterName2;
        this.chapterName3 = chapterName3;
        this.courseName1 = courseName1;
        this.courseName2 = courseName2;
        this.courseName3 = courseName3;
    }

    public static UpNextBinding bind(View view) {
        // id is updated before every lookup so the failure path can report it. For example, if
        // rvUpNext2 is missing, the nesting stops there with id set to rvUpNext2 and the later
        // lookups never run.
        int id = com.valmerix.R.id.ll1;
        LinearLayout firstLayout = ViewBindings.findChildViewById(view, id);
        if (firstLayout != null) {
            id = com.valmerix.R.id.ll2;
            LinearLayout secondLayout = ViewBindings.findChildViewById(view, id);
            if (secondLayout != null) {
                id = com.valmerix.R.id.ll3;
                LinearLayout thirdLayout = ViewBindings.findChildViewById(view, id);
                if (thirdLayout != null) {
                    id = com.valmerix.R.id.rvUpNext1;
                    RecyclerView firstList = ViewBindings.findChildViewById(view, id);
                    if (firstList != null) {
                        id = com.valmerix.R.id.rvUpNext2;
                        RecyclerView secondList = ViewBindings.findChildViewById(view, id);
                        if (secondList != null) {
                            id = com.valmerix.R.id.rvUpNext3;
                            RecyclerView thirdList = ViewBindings.findChildViewById(view, id);
                            if (thirdList != null) {
                                // tvChapterName, with no suffix, maps to chapterName1, alongside
                                // tvChapterName2 and tvChapterName3; tvCourseName maps to
                                // courseName1 in the same way.
                                id = com.valmerix.R.id.tvChapterName;
                                TextView chapterName1 = ViewBindings.findChildViewById(view, id);
                                if (chapterName1 != null) {
                                    id = com.valmerix.R.id.tvChapterName2;
                                    TextView chapterName2 = ViewBindings.findChildViewById(view, id);
                                    if (chapterName2 != null) {
                                        id = com.valmerix.R.id.tvChapterName3;
                                        TextView chapterName3 = ViewBindings.findChildViewById(view, id);
                                        if (chapterName3 != null) {
                                            id = com.valmerix.R.id.tvCourseName;
                                            TextView courseName1 = ViewBindings.findChildViewById(view, id);
                                            if (courseName1 != null) {
                                                id = com.valmerix.R.id.tvCourseName2;
                                                TextView courseName2 = ViewBindings.findChildViewById(view, id);
                                                if (courseName2 != null) {
                                                    id = com.valmerix.R.id.tvCourseName3;
                                                    TextView courseName3 = ViewBindings.findChildViewById(view, id);
                                                    if (courseName3 != null) {
                                                        // tvTitle must exist for bind to succeed, but the
                                                        // found view is only checked against null and is not
                                                        // passed to the constructor.
                                                        id = com.valmerix.R.id.tvTitle;
                                                        if ((TextView) ViewBindings.findChildViewById(view, id) != null) {
                                                            // The root cast to ConstraintLayout runs only after
                                                            // all thirteen lookups pass, so a missing child is
                                                            // reported before a wrong root type could fail the
                                                            // cast.
                                                            UpNextBinding upNextBinding = new UpNextBinding((ConstraintLayout) view, firstLayout, secondLayout, thirdLayout, firstList, secondList, thirdList, chapterName1, chapterName2, chapterName3, courseName1, courseName2, courseName3);
                                                            return upNextBinding;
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
        // getResourceName turns the id left by the failing lookup into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException npe = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw npe;
    }

    @Override
    public android.view.View getRoot() {
        // Returns the ConstraintLayout given to the constructor; this binding has no variants.
        return this.rootLayout;
    }
}
