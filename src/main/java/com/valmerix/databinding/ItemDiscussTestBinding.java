package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.compose.foundation.gestures.k0;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.IdRes;
import com.valmerix.LayoutRes;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for the item_discuss_test row. It holds the views that callers read after inflation.
 * Several other views are checked during inflation but are not kept.
 */
public final class ItemDiscussTestBinding implements ViewBinding {
    public final ImageView answerUserImage;
    public final LinearLayout allShareLayout;
    public final LinearLayout answerLayout;
    public final TextView answerText;
    public final WebView answerWebView;
    public final TextView answerUserName;
    public final ConstraintLayout feedCard;
    public final LinearLayout forumCard;
    public final WebView questionWebView;
    public final ImageView dotsIcon;

    public final TextView questionText;

    public final LinearLayout rootView;
    public final View separator;

    public final LinearLayout upvoteLayout;
    public final TextView upvoteText;

    /**
     * Stores the views exactly as passed, with no checks. The inflate method only calls this after
     * every required view was found non-null, so fields built that way are never null.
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
    }

    /**
     * Inflates item_discuss_test against the RecyclerView, passing false so the row is not
     * attached. The RecyclerView adds it later. Each required ID is then checked in a fixed order,
     * and the first one that is missing ends the chain with an exception.
     */
    public static ItemDiscussTestBinding inflate(LayoutInflater inflater, RecyclerView recyclerViewDialog) {
        // Passing the RecyclerView as parent lets the layout parameters in the XML be resolved,
        // while attachToRoot false leaves attaching to the adapter.
        View itemView = inflater.inflate(LayoutRes.item_discuss_test, recyclerViewDialog, false);
        // The variable id is reassigned before each lookup, so when a lookup gives null, id still
        // names that view. The error message after the chain relies on this, so every new check
        // must set id first.
        int id = IdRes.cvRoot;
        // The card is only checked for presence and is not stored in the binding. If it is
        // missing, inflation still fails.
        CardView rootCard = (CardView) k0.E(id, itemView);
        if(rootCard != null) {
            id = IdRes.feed_card;
            ConstraintLayout feedCard = (ConstraintLayout) k0.E(id, itemView);
            if(feedCard != null) {
                id = IdRes.forum_card;
                LinearLayout forumCard = (LinearLayout) k0.E(id, itemView);
                if(forumCard != null) {
                    id = IdRes.ivAnswerUserImage;
                    ImageView answerUserImage = (ImageView) k0.E(id, itemView);
                    if(answerUserImage != null) {
                        id = IdRes.ivCourseImage;
                        // The course image and the other checks below that keep no variable only
                        // assert that the view exists. Removing such a check lets a layout without
                        // that view inflate silently.
                        if(((RoundedImageView) k0.E(id, itemView)) != null) {
                            id = IdRes.ivDots;
                            ImageView dotsIcon = (ImageView) k0.E(id, itemView);
                            if(dotsIcon != null) {
                                id = IdRes.llAllShare;
                                LinearLayout allShareLayout = (LinearLayout) k0.E(id, itemView);
                                if(allShareLayout != null) {
                                    id = IdRes.llAnswerButton;
                                    if(((LinearLayout) k0.E(id, itemView)) != null) {
                                        id = IdRes.llAnswerLayout;
                                        LinearLayout answerLayout = (LinearLayout) k0.E(id, itemView);
                                        if(answerLayout != null) {
                                            id = IdRes.llButtonLayout;
                                            if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                id = IdRes.llContentStats;
                                                if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                    id = IdRes.llDefaultLayout;
                                                    if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                        id = IdRes.llSave;
                                                        if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                            id = IdRes.llShare;
                                                            if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                                id = IdRes.llShare2;
                                                                if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                                    // The row root is cast here, partway through the
                                                                    // chain. The cast throws ClassCastException, not the
                                                                    // NullPointerException below, if the layout's root
                                                                    // is not a LinearLayout.
                                                                    LinearLayout rootView = (LinearLayout) itemView;
                                                                    id = IdRes.llTitle;
                                                                    if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                                        id = IdRes.llUpvote;
                                                                        LinearLayout upvoteLayout = (LinearLayout) k0.E(id, itemView);
                                                                        if(upvoteLayout != null) {
                                                                            id = IdRes.llView;
                                                                            if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                                                id = IdRes.llVotingLayout;
                                                                                if(((LinearLayout) k0.E(id, itemView)) != null) {
                                                                                    id = IdRes.rlImage;
                                                                                    if(((RelativeLayout) k0.E(id, itemView)) != null) {
                                                                                        id = IdRes.rlVidIcon;
                                                                                        if(((RelativeLayout) k0.E(id, itemView)) != null) {
                                                                                            id = IdRes.tvAnswer;
                                                                                            TextView answerText = (TextView) k0.E(id, itemView);
                                                                                            if(answerText != null) {
                                                                                                id = IdRes.tvAnswerCount;
                                                                                                if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                    id = IdRes.tvAnswerDate;
                                                                                                    if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                        id = IdRes.tvAnswerUserName;
                                                                                                        TextView answerUserName = (TextView) k0.E(id, itemView);
                                                                                                        if(answerUserName != null) {
                                                                                                            id = IdRes.tvContentTitle;
                                                                                                            if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                id = IdRes.tvContentType;
                                                                                                                if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                    id = IdRes.tvNameAndDate;
                                                                                                                    if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                        id = IdRes.tvPageCount;
                                                                                                                        if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                            id = IdRes.tvQuestion;
                                                                                                                            TextView questionText = (TextView) k0.E(id, itemView);
                                                                                                                            if(questionText != null) {
                                                                                                                                id = IdRes.tvSave;
                                                                                                                                if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                    id = IdRes.tvSaved;
                                                                                                                                    if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                        id = IdRes.tvSeeMore;
                                                                                                                                        if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                            id = IdRes.tvSeeMore2;
                                                                                                                                            if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                                id = IdRes.tvShare;
                                                                                                                                                if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                                    id = IdRes.tvShare2;
                                                                                                                                                    if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                                        id = IdRes.tvUpvote;
                                                                                                                                                        TextView upvoteText = (TextView) k0.E(id, itemView);
                                                                                                                                                        if(upvoteText != null) {
                                                                                                                                                            id = IdRes.tvView;
                                                                                                                                                            if(((TextView) k0.E(id, itemView)) != null) {
                                                                                                                                                                id = IdRes.viewSeparator;
                                                                                                                                                                // The separator is kept as a plain View, so any view
                                                                                                                                                                // type with this ID passes.
                                                                                                                                                                View separator = k0.E(id, itemView);
                                                                                                                                                                if(separator != null) {
                                                                                                                                                                    id = IdRes.wvAnswer;
                                                                                                                                                                    WebView answerWebView = (WebView)k0.E(id, itemView);
                                                                                                                                                                    if(answerWebView != null) {
                                                                                                                                                                        id = IdRes.wvQuestion;
                                                                                                                                                                        WebView questionWebView = (WebView)k0.E(id, itemView);
                                                                                                                                                                        if(questionWebView != null) {
                                                                                                                                                                            // This is reached only when every lookup in the
                                                                                                                                                                            // chain returned non-null. It is the only normal
                                                                                                                                                                            // exit from the method.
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
        // This is reached after the first failed lookup. getResourceName turns the stored id into
        // its resource name, for example a missing tvUpvote shows its full resource name in the
        // message.
        String s = itemView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not null returned, so callers never hold a half-built
        // binding.
        throw new NullPointerException("Missing required view with ID: " + s);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
