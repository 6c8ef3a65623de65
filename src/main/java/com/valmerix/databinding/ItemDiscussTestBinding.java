/*
 * Collects the views of a list row, either inflated from item_discuss_test or passed in
 * ready-made. inflate checks that a fixed set of ids exists and throws NullPointerException naming
 * the first one missing. It hands fourteen of the found views plus the LinearLayout root to the
 * first constructor, which searches the root for every other field. The second constructor takes
 * its root and nineteen other views, fills the overlapping fields from those same arguments, and
 * searches rootView for the rest. On either path some fields can be null, and getRoot returns
 * rootView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemDiscussTestBinding implements ViewBinding {
    /**
     * Holds the ivAnswerUserImage view on both paths. inflate passes it in, while the second
     * constructor looks it up, so there it can be null.
     */
    public final ImageView answerUserImage;
    public final LinearLayout allShareLayout;
    /**
     * Filled from the llAnswerLayout id by inflate, but from the llAnswerUserLayout argument by
     * the second constructor.
     */
    public final LinearLayout answerLayout;
    public final TextView answerText;
    /**
     * After either constructor this is the same view as wvAnswer. One path passes the same
     * argument to both fields; the other finds both by the same id under the same root.
     */
    public final WebView answerWebView;
    public final TextView answerUserName;
    public final ConstraintLayout feedCard;
    public final LinearLayout forumCard;
    public final WebView questionWebView;
    /**
     * Filled from the ivDots id on both paths. Only the second constructor can leave it null.
     */
    public final ImageView dotsIcon;

    public final TextView questionText;

    /**
     * Returned by getRoot. It is also the parent that every lookup in both constructors searches.
     */
    public final LinearLayout rootView;
    /**
     * Holds the viewSeparator view on the inflate path and the upvoteSeparator argument on the
     * second constructor. answerSeparator is a separate field.
     */
    public final View separator;

    public final LinearLayout upvoteLayout;
    public final TextView upvoteText;
    public final View answerSeparator;
    public final com.makeramen.roundedimageview.RoundedImageView ivMainUserImage;
    public final ImageView ivUserImage;
    public final LinearLayout llAllShare;
    public final LinearLayout llAnswerUserLayout;
    public final LinearLayout llButtonLayout;
    public final LinearLayout llGroupChat;
    public final CardView mCardView;
    public final TextView tvAnswer;
    public final TextView tvAnswerCount;
    public final TextView tvMainUserName;
    public final TextView tvPostDate;
    public final TextView tvQuestion;
    public final TextView tvSeeMore;
    public final TextView tvSeeMore2;
    public final TextView tvUserName;
    public final WebView wvAnswer;
    public final WebView wvQuestion;
    /**
     * clickableView, tvDescription and tvReadMore are never passed in. Both constructors look them
     * up, so they are null whenever the layout lacks those ids.
     */
    public final LinearLayout clickableView;
    public final TextView tvDescription;
    public final TextView tvReadMore;

    /**
     * Used by inflate. It stores the fifteen views it is given, then searches getRoot() for the
     * remaining twenty-one fields. rootView is assigned first because getRoot returns it. Fields
     * whose ids inflate has already checked are non-null on that path: llAllShare, llButtonLayout,
     * tvAnswer, tvAnswerCount, tvQuestion, tvSeeMore, tvSeeMore2, wvAnswer and wvQuestion. The
     * others may be null.
     */
    public ItemDiscussTestBinding(LinearLayout rootView, ConstraintLayout feedCard, LinearLayout forumCard, ImageView answerUserImage, ImageView dotsIcon, LinearLayout allShareLayout, LinearLayout answerLayout, LinearLayout upvoteLayout, TextView answerText, TextView answerUserName, TextView questionText,  TextView upvoteText, View separator, WebView answerWebView, WebView questionWebView) {
        this.rootView = rootView;
        this.feedCard = feedCard;
        this.forumCard = forumCard;
        this.answerUserImage = answerUserImage;
        this.dotsIcon = dotsIcon;
        this.allShareLayout = allShareLayout;
        this.answerLayout = answerLayout;
        this.upvoteLayout = upvoteLayout;
        this.answerText = answerText;
        this.answerUserName = answerUserName;
        this.questionText = questionText;
        this.upvoteText = upvoteText;
        this.separator = separator;
        this.answerWebView = answerWebView;
        this.questionWebView = questionWebView;
        this.answerSeparator = ViewBindings.findChildViewById(getRoot(), R.id.answerSeparator);
        this.ivMainUserImage = ViewBindings.findChildViewById(getRoot(), R.id.ivMainUserImage);
        this.ivUserImage = ViewBindings.findChildViewById(getRoot(), R.id.ivUserImage);
        this.llAllShare = ViewBindings.findChildViewById(getRoot(), R.id.llAllShare);
        this.llAnswerUserLayout = ViewBindings.findChildViewById(getRoot(), R.id.llAnswerUserLayout);
        this.llButtonLayout = ViewBindings.findChildViewById(getRoot(), R.id.llButtonLayout);
        this.llGroupChat = ViewBindings.findChildViewById(getRoot(), R.id.llGroupChat);
        this.mCardView = ViewBindings.findChildViewById(getRoot(), R.id.mCardView);
        this.tvAnswer = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswer);
        this.tvAnswerCount = ViewBindings.findChildViewById(getRoot(), R.id.tvAnswerCount);
        this.tvMainUserName = ViewBindings.findChildViewById(getRoot(), R.id.tvMainUserName);
        this.tvPostDate = ViewBindings.findChildViewById(getRoot(), R.id.tvPostDate);
        this.tvQuestion = ViewBindings.findChildViewById(getRoot(), R.id.tvQuestion);
        this.tvSeeMore = ViewBindings.findChildViewById(getRoot(), R.id.tvSeeMore);
        this.tvSeeMore2 = ViewBindings.findChildViewById(getRoot(), R.id.tvSeeMore2);
        this.tvUserName = ViewBindings.findChildViewById(getRoot(), R.id.tvUserName);
        this.wvAnswer = ViewBindings.findChildViewById(getRoot(), R.id.wvAnswer);
        this.wvQuestion = ViewBindings.findChildViewById(getRoot(), R.id.wvQuestion);
        this.clickableView = ViewBindings.findChildViewById(getRoot(), R.id.clickableView);
        this.tvDescription = ViewBindings.findChildViewById(getRoot(), R.id.tvDescription);
        this.tvReadMore = ViewBindings.findChildViewById(getRoot(), R.id.tvReadMore);
    }

    /**
     * The group chat's question row (item_view_group_chat2, ExpandableTextAdapter): stores the views
     * passed in; the others of this class are looked up under the root and stay null when absent.
     */
    public ItemDiscussTestBinding(LinearLayout rootView, View answerSeparator, com.makeramen.roundedimageview.RoundedImageView ivMainUserImage, ImageView ivUserImage, LinearLayout llAllShare, LinearLayout llAnswerUserLayout, LinearLayout llButtonLayout, LinearLayout llGroupChat, CardView mCardView, TextView tvAnswer, TextView tvAnswerCount, TextView tvMainUserName, TextView tvPostDate, TextView tvQuestion, TextView tvSeeMore, TextView tvSeeMore2, TextView tvUserName, View upvoteSeparator, WebView wvAnswer, WebView wvQuestion) {
        // The lookups further down search the rootView argument directly rather than getRoot(), so
        // they do not depend on the order of these assignments.
        this.rootView = rootView;
        this.answerSeparator = answerSeparator;
        this.ivMainUserImage = ivMainUserImage;
        this.ivUserImage = ivUserImage;
        this.llAllShare = llAllShare;
        this.llAnswerUserLayout = llAnswerUserLayout;
        this.llButtonLayout = llButtonLayout;
        this.llGroupChat = llGroupChat;
        this.mCardView = mCardView;
        this.tvAnswer = tvAnswer;
        this.tvAnswerCount = tvAnswerCount;
        this.tvMainUserName = tvMainUserName;
        this.tvPostDate = tvPostDate;
        this.tvQuestion = tvQuestion;
        this.tvSeeMore = tvSeeMore;
        this.tvSeeMore2 = tvSeeMore2;
        this.tvUserName = tvUserName;
        // The upvoteSeparator argument lands in separator, while answerSeparator keeps its own
        // argument.
        this.separator = upvoteSeparator;
        this.wvAnswer = wvAnswer;
        this.wvQuestion = wvQuestion;
        this.feedCard = ViewBindings.findChildViewById(rootView, R.id.feed_card);
        this.forumCard = ViewBindings.findChildViewById(rootView, R.id.forum_card);
        this.answerUserImage = ViewBindings.findChildViewById(rootView, R.id.ivAnswerUserImage);
        this.dotsIcon = ViewBindings.findChildViewById(rootView, R.id.ivDots);
        // These fields reuse arguments instead of searching. allShareLayout is llAllShare,
        // answerLayout is llAnswerUserLayout, answerText is tvAnswer, answerUserName is
        // tvUserName, questionText is tvQuestion, and the two WebView fields are wvAnswer and
        // wvQuestion. A null argument therefore leaves both fields of its pair null.
        this.allShareLayout = llAllShare;
        this.answerLayout = llAnswerUserLayout;
        // upvoteLayout and upvoteText have no parameter here, so they are null unless rootView
        // contains llUpvote and tvUpvote.
        this.upvoteLayout = ViewBindings.findChildViewById(rootView, R.id.llUpvote);
        this.answerText = tvAnswer;
        this.answerUserName = tvUserName;
        this.questionText = tvQuestion;
        this.upvoteText = ViewBindings.findChildViewById(rootView, R.id.tvUpvote);
        this.answerWebView = wvAnswer;
        this.questionWebView = wvQuestion;
        this.clickableView = ViewBindings.findChildViewById(rootView, R.id.clickableView);
        this.tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
        this.tvReadMore = ViewBindings.findChildViewById(rootView, R.id.tvReadMore);
    }

    /**
     * Inflates item_discuss_test with recyclerViewDialog supplying layout params, but with
     * attachToRoot false, so the row is not attached here. It then checks forty-one ids one at a
     * time, in alphabetical order of id name, and returns only when every one is present.
     * Twenty-seven of them are only checked for presence and then dropped; the other fourteen go
     * to the first constructor along with the root.
     */
    public static ItemDiscussTestBinding inflate(LayoutInflater inflater, RecyclerView recyclerViewDialog) {
        View itemView = inflater.inflate(R.layout.item_discuss_test, recyclerViewDialog, false);
        // id is overwritten before each lookup, so at the throw it holds the id that failed. For
        // example, if everything up to tvAnswerCount is found but tvAnswerDate is not, the message
        // carries the resource name of tvAnswerDate.
        int id = R.id.cvRoot;
        // The CardView under cvRoot is required but not kept. The binding's root is the
        // LinearLayout itemView, not this card.
        CardView rootCard = ViewBindings.findChildViewById(itemView, id);
        if(rootCard != null) {
            id = R.id.feed_card;
            ConstraintLayout feedCard = ViewBindings.findChildViewById(itemView, id);
            if(feedCard != null) {
                id = R.id.forum_card;
                LinearLayout forumCard = ViewBindings.findChildViewById(itemView, id);
                if(forumCard != null) {
                    id = R.id.ivAnswerUserImage;
                    ImageView answerUserImage = ViewBindings.findChildViewById(itemView, id);
                    if(answerUserImage != null) {
                        id = R.id.ivCourseImage;
                        // A cast like this only checks the class of a found view. A view with this
                        // id but another class throws ClassCastException instead of reaching the
                        // missing-view message.
                        if(((RoundedImageView) ViewBindings.findChildViewById(itemView, id)) != null) {
                            id = R.id.ivDots;
                            ImageView dotsIcon = ViewBindings.findChildViewById(itemView, id);
                            if(dotsIcon != null) {
                                id = R.id.llAllShare;
                                LinearLayout allShareLayout = ViewBindings.findChildViewById(itemView, id);
                                if(allShareLayout != null) {
                                    id = R.id.llAnswerButton;
                                    // Presence-only, like every lookup compared to null without
                                    // being stored. A layout without llAnswerButton still makes
                                    // inflate throw, even though no field uses it.
                                    if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                        id = R.id.llAnswerLayout;
                                        LinearLayout answerLayout = ViewBindings.findChildViewById(itemView, id);
                                        if(answerLayout != null) {
                                            id = R.id.llButtonLayout;
                                            if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                id = R.id.llContentStats;
                                                if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                    id = R.id.llDefaultLayout;
                                                    if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                        id = R.id.llSave;
                                                        if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                            id = R.id.llShare;
                                                            if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                id = R.id.llShare2;
                                                                if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                    // The item root is cast only after fifteen ids have
                                                                    // been found. If the layout root is not a
                                                                    // LinearLayout, this line throws ClassCastException
                                                                    // rather than the missing-view exception.
                                                                    LinearLayout rootView = (LinearLayout) itemView;
                                                                    id = R.id.llTitle;
                                                                    if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                        id = R.id.llUpvote;
                                                                        // Kept for upvoteLayout. The second constructor
                                                                        // looks this same id up instead of receiving it.
                                                                        LinearLayout upvoteLayout = ViewBindings.findChildViewById(itemView, id);
                                                                        if(upvoteLayout != null) {
                                                                            id = R.id.llView;
                                                                            if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                id = R.id.llVotingLayout;
                                                                                if(((LinearLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                    id = R.id.rlImage;
                                                                                    if(((RelativeLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                        id = R.id.rlVidIcon;
                                                                                        if(((RelativeLayout) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                            id = R.id.tvAnswer;
                                                                                            // Stored as answerText. The first constructor also
                                                                                            // looks tvAnswer up into the tvAnswer field, so both
                                                                                            // fields reach this view.
                                                                                            TextView answerText = ViewBindings.findChildViewById(itemView, id);
                                                                                            if(answerText != null) {
                                                                                                id = R.id.tvAnswerCount;
                                                                                                if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                    id = R.id.tvAnswerDate;
                                                                                                    if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                        id = R.id.tvAnswerUserName;
                                                                                                        // tvAnswerUserName fills answerUserName on this
                                                                                                        // path, while the second constructor fills that
                                                                                                        // field from its tvUserName argument.
                                                                                                        TextView answerUserName = ViewBindings.findChildViewById(itemView, id);
                                                                                                        if(answerUserName != null) {
                                                                                                            id = R.id.tvContentTitle;
                                                                                                            if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                id = R.id.tvContentType;
                                                                                                                if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                    id = R.id.tvNameAndDate;
                                                                                                                    if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                        id = R.id.tvPageCount;
                                                                                                                        if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                            id = R.id.tvQuestion;
                                                                                                                            // After construction, both questionText and the
                                                                                                                            // tvQuestion field refer to this view.
                                                                                                                            TextView questionText = ViewBindings.findChildViewById(itemView, id);
                                                                                                                            if(questionText != null) {
                                                                                                                                id = R.id.tvSave;
                                                                                                                                if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                    id = R.id.tvSaved;
                                                                                                                                    if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                        id = R.id.tvSeeMore;
                                                                                                                                        if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                            id = R.id.tvSeeMore2;
                                                                                                                                            if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                                id = R.id.tvShare;
                                                                                                                                                if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                                    id = R.id.tvShare2;
                                                                                                                                                    if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                                        id = R.id.tvUpvote;
                                                                                                                                                        // On this path upvoteText can never be null. The
                                                                                                                                                        // second constructor has to look tvUpvote up, so
                                                                                                                                                        // there it can be.
                                                                                                                                                        TextView upvoteText = ViewBindings.findChildViewById(itemView, id);
                                                                                                                                                        if(upvoteText != null) {
                                                                                                                                                            id = R.id.tvView;
                                                                                                                                                            if(((TextView) ViewBindings.findChildViewById(itemView, id)) != null) {
                                                                                                                                                                id = R.id.viewSeparator;
                                                                                                                                                                // Becomes separator. The answerSeparator field is
                                                                                                                                                                // looked up later by its own id and may be null.
                                                                                                                                                                View separator = ViewBindings.findChildViewById(itemView, id);
                                                                                                                                                                if(separator != null) {
                                                                                                                                                                    id = R.id.wvAnswer;
                                                                                                                                                                    WebView answerWebView = (WebView)ViewBindings.findChildViewById(itemView, id);
                                                                                                                                                                    if(answerWebView != null) {
                                                                                                                                                                        id = R.id.wvQuestion;
                                                                                                                                                                        // wvQuestion is the last id in the chain. Reaching
                                                                                                                                                                        // the call below means all forty-one ids were found.
                                                                                                                                                                        WebView questionWebView = (WebView)ViewBindings.findChildViewById(itemView, id);
                                                                                                                                                                        if(questionWebView != null) {
                                                                                                                                                                            // Passes rootView rather than the cvRoot card, so
                                                                                                                                                                            // getRoot returns the outer LinearLayout.
                                                                                                                                                                            return new ItemDiscussTestBinding(rootView, feedCard, forumCard, answerUserImage, dotsIcon, allShareLayout, answerLayout, upvoteLayout, answerText, answerUserName, questionText, upvoteText, separator, answerWebView, questionWebView);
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into its full
        // resource name, and the message names only the first missing view even if later ones are
        // missing too.
        String s = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    @Override
    public View getRoot() {
        // Returns the stored LinearLayout with no cast, so this method itself cannot throw.
        return this.rootView;
    }
}
